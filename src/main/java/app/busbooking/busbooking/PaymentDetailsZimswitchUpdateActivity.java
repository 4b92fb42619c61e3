/*
 * Saves card details and returns to the Zimswitch details screen. The save button requires all
 * four fields to be non-empty and builds a ModelSettings from them. It writes that through
 * DatabaseHelper.updateZimswitchDetails and then starts ServiceAutoDeleteData. Finally it restarts
 * PaymentDetailsZimswitchActivity, which shows the new last four digits. An empty field, or an
 * exception from the save, shows a snackbar instead and keeps the user on this screen.
 */
package app.busbooking.busbooking;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import app.busbooking.busbooking.databinding.ActivityPaymentDetailsZimswitchUpdateBinding;

public class PaymentDetailsZimswitchUpdateActivity extends AppCompatActivity {

    ActivityPaymentDetailsZimswitchUpdateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentDetailsZimswitchUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.mtUpdateZimswitch);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //all fields must be filled in
                if (binding.etCardNumber.getText().length() > 0 && binding.etCardHolder.getText().length() > 0 && binding.etCardExpiryDate.getText().length() > 0 && binding.etCardCvv.getText().length() > 0) {
                    // Only emptiness is checked; number length, expiry format and CVV length are
                    // not, so a single space in each field passes.
                    try {
                        // Argument order is the id -1, the "Zimswitch" label, then number, holder,
                        // expiry date and CVV; swapping any of them stores the values under the
                        // wrong fields.
                        ModelSettings modelSettings = new ModelSettings(-1, "Zimswitch", binding.etCardNumber.getText().toString(), binding.etCardHolder.getText().toString(), binding.etCardExpiryDate.getText().toString(), binding.etCardCvv.getText().toString());
                        DatabaseHelper databaseHelper = new DatabaseHelper(PaymentDetailsZimswitchUpdateActivity.this);
                        // If this throws, execution jumps to the catch, so the service below is
                        // never started and the screen stays open with an error message.
                        databaseHelper.updateZimswitchDetails(modelSettings);

                        // The saved card is deleted again five minutes later
                        startService(new Intent(PaymentDetailsZimswitchUpdateActivity.this, ServiceAutoDeleteData.class));

                        Intent intent = new Intent(PaymentDetailsZimswitchUpdateActivity.this, PaymentDetailsZimswitchActivity.class);
                        // With CLEAR_TOP, the details screen already below this one is finished
                        // and created again, so its onCreate reads the new card; finish then
                        // removes this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } catch (Exception e){
                        snackbarMessages("Error updating Zimswitch details.");
                    }
                }
                else snackbarMessages("Please complete form before submitting.");
            }
        });
    }

    // Snackbar method for showing all user messages
    public void snackbarMessages(String message) {
        Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
    }

    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
