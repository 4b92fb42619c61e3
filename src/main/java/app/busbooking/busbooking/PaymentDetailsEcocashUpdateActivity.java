/*
 * Lets the user enter an EcoCash number, checks that it is ten characters long, and stores it
 * through ModelSettings and DatabaseHelper. It then returns to the EcoCash details screen. A wrong
 * length, or an exception while saving, shows a Snackbar and keeps the user on this screen.
 */
package app.busbooking.busbooking;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;

public class PaymentDetailsEcocashUpdateActivity extends AppCompatActivity {

    Button btn_save;
    EditText et_ecocashNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details_ecocash_update);

        MaterialToolbar toolbar = findViewById(R.id.mt_updateEcocash);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        et_ecocashNumber = findViewById(R.id.et_ecocashNumber);
        btn_save = findViewById(R.id.btn_save);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the text length into a string and compares it with "10", which is the same
                // as length() == 10. It counts characters, so this check alone does not ensure
                // they are digits.
                if (String.valueOf(et_ecocashNumber.getText().length()).equals("10")){
                    try {
                        // The wallet constructor writes the number into the static ecocashNumber
                        // of ModelSettings with id -1, and updateEcocashDetails then receives that
                        // object.
                        ModelSettings modelSettings = new ModelSettings(-1, et_ecocashNumber.getText().toString(), "EcoCash");
                        DatabaseHelper databaseHelper = new DatabaseHelper(PaymentDetailsEcocashUpdateActivity.this);
                        databaseHelper.updateEcocashDetails(modelSettings);

                        Intent intent = new Intent(PaymentDetailsEcocashUpdateActivity.this, PaymentDetailsEcocashActivity.class);
                        // CLEAR_TOP removes the activities above an existing details screen in the
                        // stack. Without SINGLE_TOP, that screen is recreated, so its onCreate
                        // reads the new number.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } catch (Exception e){
                        snackbarMessages("Error updating EcoCash details.");
                    }
                }
                else snackbarMessages("Please enter valid EcoCash number.");
            }
        });
    }

    // Snackbar method for showing all user messages
    public void snackbarMessages(String message) {
        // This layout needs a view with id coordinatorLayout so that Snackbar.make can find a
        // parent.
        Snackbar.make(findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_LONG).show();
    }

    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
