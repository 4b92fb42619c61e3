package app.busbooking.busbooking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

public class RequestPhoneActivity extends AppCompatActivity {

    Button btn_phoneRequest;
    EditText et_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_request_phone);

        //create database helper object
        DatabaseHelper databaseHelper = new DatabaseHelper(this);

        //move user to main activity if phone is confirmed, otherwise to otp verification; stay here if no account exists
        try {

            //check that phone number is confirmed
            String phoneConfirmed = databaseHelper.getUserAccount().get(3);
            // parseBoolean gives true only for "true" in any letter case; null or any other text,
            // such as "1", goes to verification. Any exception, including when no account exists,
            // is swallowed and this screen stays open.
            if (Boolean.parseBoolean(phoneConfirmed) == true) {
                openMainActivity();
                finish();
            }
            else {
                openVerifyPhoneActivity();
                finish();
            }
        }catch (Exception e){

        }

        //Initiate button
        btn_phoneRequest = findViewById(R.id.btn_phoneRequest);
        et_phone = findViewById(R.id.et_phone);

        //Save new user
        btn_phoneRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //check phone number validity
                if (et_phone.getText().length() == 10) {

                    // Only the character count is checked: any ten characters pass, and nothing is
                    // trimmed.
                    try {
                        //store user phone as string for the post parameters
                        String thePhoneNumber;
                        thePhoneNumber = String.valueOf(et_phone.getText());

                        //make post request to server
                        String url = "https://busbooking.example/api/busbooking/set/RegisterBusBookingUser.php";
                        // Any response the server returns, whatever its body, counts as success
                        // and creates the local user. An error answer from the server is reported
                        // as such; no answer at all is reported as offline.
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {

                            //create user with the phone that was sent
                            createNewUser(thePhoneNumber);

                            //open verify phone activity
                            openVerifyPhoneActivity();


                        }, error -> {

                            //set server error or offline message
                            snackbarMessages(error.networkResponse != null ? "Error creating account, please try again." : "You're offline. Try turning on Wi-Fi or mobile data.");

                        }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<String, String>();
                                // Volley sends these as a form-encoded POST body, not as JSON.
                                params.put("phone", thePhoneNumber);

                                return params;
                            }
                        };

                        //execute POST REQUEST to upload user phone to server
                        RequestQueue requestQueue = Volley.newRequestQueue(RequestPhoneActivity.this);
                        // The queue serves this one request; its threads stop once it is done
                        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
                        // A stalled connection gives up after 10 seconds; the one retry can send
                        // the same phone to the server twice.
                        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
                        requestQueue.add(stringRequest);
                    }catch (Exception e){
                        snackbarMessages("Error creating account, please try again.");
                    }

                }
                else {

                    //snackbar message
                    snackbarMessages("Please enter a valid phone number.");
                }

            }

        });

    }

    //snackbar messages
    public void snackbarMessages(String message) {
        try {
            CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinatorLayout);
            Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
        }catch (Exception e){

        }
    }

    //save user to database
    public void createNewUser(String phone) {
        //create database object of ModelUser
        ModelUser user = new ModelUser(-1, phone);

        //create database helper object and add the user
        DatabaseHelper databaseHelper = new DatabaseHelper(RequestPhoneActivity.this);
        // The phone is the one that was sent, whatever the field holds when the response arrives.
        databaseHelper.createUser(user);
    }

    //open verify phone activity
    public void openVerifyPhoneActivity() {
        Intent intent = new Intent(RequestPhoneActivity.this, VerifyPhoneActivity.class);
        startActivity(intent);
        finish();
    }

    //open main activity
    public void openMainActivity() {
        Intent intent = new Intent(RequestPhoneActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
