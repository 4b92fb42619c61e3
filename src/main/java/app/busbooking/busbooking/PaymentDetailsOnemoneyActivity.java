/*
 * Shows whether a OneMoney number is saved and lets the user update or delete it, or go on to the
 * store. onCreate reads the number through DatabaseHelper and shows its last four digits; any
 * failure there falls back to a prompt. The toolbar menu, built from the update and delete menus,
 * opens PaymentDetailsOnemoneyUpdateActivity or asks for confirmation before deleting. After a
 * delete the screen restarts itself, so the text is worked out again from the database.
 */
package app.busbooking.busbooking;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import app.busbooking.busbooking.databinding.ActivityPaymentDetailsOnemoneyBinding;

/**
 * Shows the saved OneMoney number by its last four digits and offers update and delete from the
 * toolbar menu.
 */
public class PaymentDetailsOnemoneyActivity extends AppCompatActivity {

    ActivityPaymentDetailsOnemoneyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentDetailsOnemoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // One helper serves both the initial read and the delete triggered from the dialog, which
        // the anonymous listeners capture.
        DatabaseHelper databaseHelper = new DatabaseHelper(this);

        setSupportActionBar(binding.mtPaymentDetailsOnemoney);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.mtPaymentDetailsOnemoney.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Both ids come from the menus inflated in onCreateOptionsMenu; the listener
                // returns true for every item, so each click counts as handled.
                if (item.getItemId() == R.id.i_update){
                    Intent intent = new Intent(PaymentDetailsOnemoneyActivity.this, PaymentDetailsOnemoneyUpdateActivity.class);
                    startActivity(intent);
                }

                else if (item.getItemId() == R.id.i_delete){
                    // Nothing is deleted until Continue is pressed; Cancel only shows a message,
                    // and the screen stays as it was.
                    AlertDialog.Builder builder = new AlertDialog.Builder(PaymentDetailsOnemoneyActivity.this);
                    builder.setTitle("Delete details").setMessage("Are you sure?")
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    snackbarMessages("Operation canceled");
                                }
                            }).setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The arguments are fixed as "1" and "ONEMONEY_DETAILS",
                                    // whatever number is currently shown.
                                    databaseHelper.deleteRecord("1", "ONEMONEY_DETAILS");
                                    snackbarMessages("Details deleted successfully");

                                    // Reload this screen to reflect the deleted details
                                    Intent intent = new Intent(PaymentDetailsOnemoneyActivity.this, PaymentDetailsOnemoneyActivity.class);
                                    // CLEAR_TOP together with finish on this instance makes the
                                    // new instance replace it rather than stack on top, and its
                                    // onCreate reads the database afresh.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            });

                    // Create and show the dialog
                    AlertDialog deleteDialog = builder.create();
                    deleteDialog.show();
                }
                return true;
            }
        });

        // Validate user's OneMoney details
        try {
            // Index 1 of the returned list is taken as the number; an empty or shorter list throws
            // and lands in the catch below.
            String onemoneyNumber = databaseHelper.getOnemoneyDetails().get(1);
            // Keeps the last four characters; for example, "1234567890" has length 10, so
            // substring(6) gives "7890". A value shorter than four makes the start index negative,
            // and that exception is caught too.
            String lastDigits = onemoneyNumber.substring(onemoneyNumber.length() - 4);

            binding.tvIsOneMoneyNumberSet.setText("Your OneMoney number ends with " + lastDigits);
            binding.tvStoreLink.setText("Click to purchase tickets");
        }
        catch (Exception e){
            // Any exception in the try is treated as no saved details; tvStoreLink then keeps its
            // layout text, but the click listener below is still attached.
            binding.tvIsOneMoneyNumberSet.setText("No OneMoney details saved. Tap the edit icon to get started.");
        }

        // Link to store activity to continue purchasing tickets
        binding.tvStoreLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), StoreActivity.class);
                // Started from the application's context, the store needs a new task; the old one
                // is cleared
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    // Snackbar method for showing all user messages
    public void snackbarMessages(String message) {
        // Messages are anchored to coordinatorLayout and shown for Snackbar.LENGTH_LONG.
        Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
    }

    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.update_menu, menu);
        // Both menu resources inflate into the same menu, so the toolbar carries the update and
        // the delete item together.
        inflater.inflate(R.menu.delete_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow is reported as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
