package app.busbooking.busbooking;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the saved EcoCash number by its last four digits and offers update and delete from the
 * toolbar menu.
 */
public class PaymentDetailsEcocashActivity extends AppCompatActivity {

    TextView tv_isEcoCashNumberSet, tv_storeLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details_ecocash);

        DatabaseHelper databaseHelper = new DatabaseHelper(this);

        tv_isEcoCashNumberSet = findViewById(R.id.tv_isEcoCashNumberSet);
        tv_storeLink = findViewById(R.id.tv_storeLink);

        MaterialToolbar toolbar = findViewById(R.id.mt_paymentDetailsEcocash);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Handles the update and delete items inflated in onCreateOptionsMenu. It returns true for
        // every item, so none falls through to default handling.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.i_update){
                    Intent intent = new Intent(PaymentDetailsEcocashActivity.this, PaymentDetailsEcocashUpdateActivity.class);
                    startActivity(intent);
                }

                else if (item.getItemId() == R.id.i_delete){
                    AlertDialog.Builder builder = new AlertDialog.Builder(PaymentDetailsEcocashActivity.this);
                    builder.setTitle("Delete details").setMessage("Are you sure?")
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    snackbarMessages("Operation canceled");
                                }
                            }).setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Always deletes row "1". The delete runs before the reload,
                                    // so the recreated screen reads the table without that row.
                                    databaseHelper.deleteRecord("1", "ECOCASH_DETAILS");
                                    snackbarMessages("Details deleted successfully");

                                    // Reload this screen to reflect the deleted details
                                    Intent intent = new Intent(PaymentDetailsEcocashActivity.this, PaymentDetailsEcocashActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    // Finishing keeps the old instance, with its stale text, off
                                    // the back stack.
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

        // Validate user's EcoCash details
        try {
            // Element 1 of the returned list is read as the number.
            String ecocashNumber = databaseHelper.getEcocashDetails().get(1);
            // Keeps the last four characters, e.g. "0123456789" gives "6789".
            String lastDigits = ecocashNumber.substring(ecocashNumber.length() - 4);

            tv_isEcoCashNumberSet.setText("Your EcoCash number ends with " + lastDigits);
            tv_storeLink.setText("Click to purchase tickets");
        }
        catch (Exception e){
            // Reached when the list is too short, or the entry is null or under four characters.
            // The store link then keeps its layout text but still gets the click
            // listener below.
            tv_isEcoCashNumberSet.setText("No EcoCash details saved. Tap the edit icon to get started.");
        }

        // Link to store activity to continue purchasing tickets
        tv_storeLink.setOnClickListener(new View.OnClickListener() {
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
        // The current layout must contain a CoordinatorLayout with id coordinatorLayout. Otherwise
        // Snackbar.make fails.
        Snackbar.make(findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_LONG).show();
    }

    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Inflate the menu to use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.update_menu, menu);
        // Both menus inflate into the same menu, so update and delete show together.
        inflater.inflate(R.menu.delete_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
