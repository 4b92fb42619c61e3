/*
 * Saves a new OneMoney number and returns to the details screen. The save button accepts the input
 * only when it is exactly 10 characters long and writes it through
 * DatabaseHelper.updateOnemoneyDetails. It then restarts PaymentDetailsOnemoneyActivity, which
 * shows the new last digits. A wrong length, or an exception from the save, shows a snackbar and
 * keeps the user on this screen.
 */
package app.busbooking.busbooking;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import app.busbooking.busbooking.databinding.ActivityPaymentDetailsOnemoneyUpdateBinding;

public class PaymentDetailsOnemoneyUpdateActivity extends AppCompatActivity {

    ActivityPaymentDetailsOnemoneyUpdateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentDetailsOnemoneyUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.mtUpdateOnemoney);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts exactly 10 characters, as the EcoCash screen does.
                if (binding.etOnemoneyNumber.getText().length() == 10){
                    // Only the length is checked; for example, 9 or 11 characters show the error
                    // message, and the content itself is not checked here.
                    try {
                        // -1 is passed as the ModelSettings id; the entered text and the label
                        // "OneMoney" fill the other two arguments.
                        ModelSettings modelSettings = new ModelSettings(-1, binding.etOnemoneyNumber.getText().toString(), "OneMoney");
                        DatabaseHelper databaseHelper = new DatabaseHelper(PaymentDetailsOnemoneyUpdateActivity.this);
                        databaseHelper.updateOnemoneyDetails(modelSettings);

                        Intent intent = new Intent(PaymentDetailsOnemoneyUpdateActivity.this, PaymentDetailsOnemoneyActivity.class);
                        // With CLEAR_TOP, the details screen already below this one is finished
                        // and created again, so its onCreate reads the updated record; finish then
                        // removes this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } catch (Exception e){
                        snackbarMessages("Error updating OneMoney details.");
                    }
                }
                else snackbarMessages("Please enter valid OneMoney number.");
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
