/*
 * Displays the user's saved personal details, read once in onCreate through DatabaseHelper, or a
 * prompt when nothing is saved. The toolbar menu comes from two inflated menu resources. Its
 * update item starts PersonalDetailsUpdateActivity. Its delete item asks for confirmation in a
 * dialog, then removes the stored row and restarts this screen so the views are filled again from
 * the table. All feedback goes through snackbarMessages, which anchors to the view with id
 * coordinatorLayout.
 */
package app.busbooking.busbooking;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Shows the saved personal details and offers update and delete from the toolbar menu.
 */
public class PersonalDetailsActivity extends AppCompatActivity {

    /**
     * Bound in onCreate; tv_isPersonalDetailsSet only receives text when no details are saved, and
     * the other four only when details exist.
     */
    TextView tv_firstName, tv_lastName, tv_nationalID, tv_address, tv_isPersonalDetailsSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_details);

        // Kept as a local so the delete listener below can capture it; one helper serves both the
        // delete and the initial read.
        DatabaseHelper databaseHelper = new DatabaseHelper(this);

        tv_firstName = findViewById(R.id.tv_firstName);
        tv_lastName = findViewById(R.id.tv_lastName);
        tv_nationalID = findViewById(R.id.tv_nationalID);
        tv_address = findViewById(R.id.tv_address);
        tv_isPersonalDetailsSet = findViewById(R.id.tv_isPersonalDetailsSet);

        MaterialToolbar toolbar = findViewById(R.id.mt_personalDetails);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only because setSupportActionBar ran on the line before;
        // the up arrow it enables arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both menu items are handled in this listener; returning true marks every click as
        // handled, including items that match neither id.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.i_update){
                    Intent intent = new Intent(PersonalDetailsActivity.this, PersonalDetailsUpdateActivity.class);
                    startActivity(intent);
                }

                else if (item.getItemId() == R.id.i_delete){
                    AlertDialog.Builder builder = new AlertDialog.Builder(PersonalDetailsActivity.this);
                    builder.setTitle("Delete details").setMessage("Are you sure?")
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    snackbarMessages("Operation canceled");
                                }
                            }).setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the row keyed "1" in PERSONAL_DETAILS is removed; the
                                    // screen reads details back through getPersonalDetails, so
                                    // that row is what it shows.
                                    databaseHelper.deleteRecord("1", "PERSONAL_DETAILS");
                                    snackbarMessages("Details deleted successfully");

                                    // Reload this screen to reflect the deleted details
                                    Intent intent = new Intent(PersonalDetailsActivity.this, PersonalDetailsActivity.class);
                                    // CLEAR_TOP together with finish() leaves a single fresh
                                    // instance, whose onCreate finds the list empty and shows the
                                    // prompt instead of stale text.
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

        // Show user's personal details
        List<String> personalDetails = databaseHelper.getPersonalDetails();
        // An empty list means no saved row; otherwise indices 1 to 4 are shown, so a non-empty
        // list needs at least five entries and index 0 is never displayed.
        if (personalDetails.isEmpty()) {
            tv_isPersonalDetailsSet.setText("No personal details saved. Tap the edit icon to get started.");
        }
        else {
            tv_firstName.setText(personalDetails.get(1));
            tv_lastName.setText(personalDetails.get(2));
            tv_nationalID.setText(personalDetails.get(3));
            tv_address.setText(personalDetails.get(4));
        }
    }

    // Snackbar method for showing all user messages
    public void snackbarMessages(String message) {
        // The layout must contain a view with id coordinatorLayout; Snackbar.make searches upward
        // from it for a parent to attach to.
        Snackbar.make(findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Both menu resources inflate into the same menu, update items first, then delete items.
     */
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.update_menu, menu);
        inflater.inflate(R.menu.delete_menu, menu);
        return true;
    }

    /**
     * Only the up arrow is handled here; finish() returns to the previous screen, and every item
     * still passes on to the superclass.
     */
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
