/*
 * Shows a form for first name, last name, national ID and address, and writes it to the local
 * database when saved. The save click checks that every trimmed field is non-empty. It then builds
 * a ModelSettings with id -1 from the trimmed text, passes it to
 * DatabaseHelper.updatePersonalDetails, returns to PersonalDetailsActivity and closes this screen.
 * An incomplete form, or any exception during saving, leaves the screen open with a Snackbar
 * message. The toolbar's home arrow just closes it.
 */
package app.busbooking.busbooking;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;

public class PersonalDetailsUpdateActivity extends AppCompatActivity {

    Button btn_save;
    /**
     * Bound in onCreate before the click listener is set, so the listener always finds them
     * assigned.
     */
    EditText et_firstName, et_lastName, et_nationalID, et_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_details_update);

        MaterialToolbar materialToolbar = findViewById(R.id.mt_personalDetailsUpdate);
        setSupportActionBar(materialToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above; the arrow
        // it enables arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        et_firstName = findViewById(R.id.et_firstName);
        et_lastName = findViewById(R.id.et_lastName);
        et_nationalID = findViewById(R.id.et_nationalID);
        et_address = findViewById(R.id.et_address);
        btn_save = findViewById(R.id.btn_save);


        //save button
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //all fields must be filled in
                if (!String.valueOf(et_firstName.getText()).trim().isEmpty() && !String.valueOf(et_lastName.getText()).trim().isEmpty() && !String.valueOf(et_nationalID.getText()).trim().isEmpty()  && !String.valueOf(et_address.getText()).trim().isEmpty()) {

                    //create database object of ModelSettings
                    try {
                        // Each field was checked after trimming, so none is saved empty.
                        ModelSettings user = new ModelSettings(-1, et_firstName.getText().toString().trim(), et_lastName.getText().toString().trim(), et_nationalID.getText().toString().trim(), et_address.getText().toString().trim());

                        //create database helper object and update personal details
                        DatabaseHelper databaseHelper = new DatabaseHelper(PersonalDetailsUpdateActivity.this);
                        databaseHelper.updatePersonalDetails(user);

                        Intent intent = new Intent(PersonalDetailsUpdateActivity.this, PersonalDetailsActivity.class);
                        // Clears any activities above an existing PersonalDetailsActivity so Back
                        // does not return to this form; with the standard launch mode that
                        // instance is finished and recreated.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // Closes the form even when no earlier PersonalDetailsActivity existed for
                        // the flag to clear.
                        finish();

                    }catch (Exception e){
                        //snackbar message
                        snackbarMessages("Error updating personal details.");
                    }
                }
                else {
                    //data not fully captured
                    snackbarMessages("Please complete form before submitting.");
                }
            }
        });
    }

    //snackbar method
    public void snackbarMessages(String message) {
        // Any failure showing the message, such as the coordinator layout not being found, is
        // swallowed, so the user sees nothing.
        try {
            CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinatorLayout);
            Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
        }catch (Exception e){

        }
    }

    //enable back button on title bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
