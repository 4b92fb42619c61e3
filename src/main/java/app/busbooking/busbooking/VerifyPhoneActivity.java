/*
 * Screen where the user enters the one-time code sent to the phone number in the local account
 * row. On creation it goes straight to MainActivity if that row is already marked active.
 * Otherwise the button posts the phone number and code to the server. A reply of account_active
 * marks the local account active, starts the same ticket download and status save as
 * StoreActivity, and opens MainActivity. The download keeps running after this screen finishes,
 * and its messages go through a Snackbar helper that swallows any failure.
 */
package app.busbooking.busbooking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerifyPhoneActivity extends AppCompatActivity {
    Button btn_verifyPhone;
    EditText et_otp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);

        //Database helper
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        //check if user has active account and go to main page
        try{
            // Index 3 of the account row is parsed. parseBoolean gives true
            // only for "true", ignoring case. Any other value, or any exception, keeps the user on
            // this screen.
            boolean isActive = Boolean.parseBoolean(databaseHelper.getUserAccount().get(3));

            // Both openMainContent and the finish here only schedule the switch, so the rest of
            // onCreate still runs.
            if(isActive){
                openMainContent();
                finish();
            }
        }catch (Exception e2){

        }

        btn_verifyPhone = findViewById(R.id.btn_verifyPhone);

        et_otp = findViewById(R.id.et_otp);

        TextView tv_display_phone = findViewById(R.id.tv_display_phone);
        // Index 1 of the account row holds the phone number, which is shown here and posted below.
        tv_display_phone.setText("Enter 6-digit code sent to "+databaseHelper.getUserAccount().get(1));

        btn_verifyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // The phone number and code are read once per tap and captured by the request
                    // and its listener.
                    String phone = databaseHelper.getUserAccount().get(1);
                    String stringOTP = String.valueOf(et_otp.getText());

                    //Post请求
                    StringRequest stringPostRequest = new StringRequest(Request.Method.POST,
                        "https://busbooking.app/api/busbooking/set/VerifyBusBookingUser.php",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // 在这里处理响应的数据
                                // Judged on the code that was sent, not on later edits
                                if(String.valueOf(stringOTP.length()).equals("6")){
                                    //Account verified
                                    if(response.equals("account_active")){
                                        //在数据库更新isActive字段
                                        databaseHelper.updateIsActive(true);

                                        snackbarMessages("Your account is successfully activated.");

                                        //更新列表和列表更新时间
                                        // The update status is saved once the list has been written
                                        writeTicketsToFile(VerifyPhoneActivity.this);

                                        // Opens MainActivity without waiting for the download. Its
                                        // callbacks still run later, writing tickets.bin and then
                                        // the status file.
                                        openMainContent();
                                    }else{
                                        snackbarMessages("OTP code did not match, please try again.");
                                    }
                                }else{
                                    snackbarMessages("Please enter valid 6 digit code.");
                                }

                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // 处理错误
                                snackbarMessages("You're offline. Try turning on Wi-Fi or mobile data.");
                            }
                        }
                    ) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();
                            params.put("phone", phone); // 添加phone参数
                            params.put("otp", stringOTP); //添加otp参数
                            return params;
                        }
                    };

                    // A new queue is created on each tap and stopped once its request finishes.
                    RequestQueue requestQueue = Volley.newRequestQueue(VerifyPhoneActivity.this);
                    // The queue serves this one request; its threads stop once it is done
                    requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
                    requestQueue.add(stringPostRequest);

                }catch (Exception e2){
                    // Any exception while building or queuing the request is rethrown unchecked,
                    // which crashes the app.
                    throw new RuntimeException(e2);
                }
            }
        });
    }

    /**
     * Same download and file format as StoreActivity.writeTicketsToFile, writing to tickets.bin and
     * then saving the update status.
     */
    public void writeTicketsToFile(Context context) {
        // 发送请求并解析响应
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The queue serves this one request; its threads stop once it is done
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                "https://busbooking.app/api/busbooking/get/tickets/inter_africa/Tickets.php",
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            //从JSON中获取JSONArray
                            JSONArray jsonArray = response.getJSONArray("data");

                            // 定义一个文件对象
                            File file = new File(getFilesDir(), "tickets.bin");

                            ArrayList<ModelTicket> modelTicketArrayList = new ArrayList<>();
                            try {
                                // 遍历JSONArray，将每个元素转换为ModelTicket
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String sourceRank = jsonObject.getString("sourceRank");
                                    String source = jsonObject.getString("source");
                                    String destinationRank = jsonObject.getString("destinationRank");
                                    String destination = jsonObject.getString("destination");
                                    String busFare = jsonObject.getString("busFare");
                                    String travellingTime = jsonObject.getString("travellingTime");

                                    ModelTicket modelTicket = new ModelTicket(
                                            "Inter Africa",
                                            "Inter Africa",
                                            sourceRank,
                                            source,
                                            destinationRank,
                                            destination,
                                            busFare,
                                            travellingTime
                                    );

                                    modelTicketArrayList.add(modelTicket);
                                }

                                // The file is opened only once every entry has been read, so a
                                // bad entry leaves the saved list as it was.
                                // 创建一个文件输出流和一个对象输出流
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                ObjectOutputStream objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(fileOutputStream));

                                // Must stay in the same format that
                                // StoreFragment.readTicketsFromFile reads back.
                                objectOutputStream.writeObject(modelTicketArrayList);

                                // Closing flushes the buffered stream, so the file is complete
                                // before the status is saved.
                                objectOutputStream.close();

                                // Reached only after the list has been written, so StoreActivity
                                // will then find matching versions and skip its own download.
                                writeTicketUpdateStatusToFile(context);
                            } catch (JSONException | IOException e){
                                e.printStackTrace();
                            }
                        } catch (JSONException e){
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                });
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Fetches the update status and saves its first data entry as a TicketUpdateStatus in
     * ticket_update_status.bin, replacing any earlier one.
     */
    public void writeTicketUpdateStatusToFile(Context context){
        // 发送请求并解析响应
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The queue serves this one request; its threads stop once it is done
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                "https://busbooking.app/api/busbooking/get/tickets/inter_africa/TicketUpdateStatus.php",
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("data");

                            File file = new File(getFilesDir(), "ticket_update_status.bin");

                            JSONObject jsonObject= jsonArray.getJSONObject(0);
                            String last_update_time = jsonObject.getString("time");
                            String last_update_version_number = jsonObject.getString("version");

                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(fileOutputStream));

                            objectOutputStream.writeObject(new TicketUpdateStatus(last_update_time, last_update_version_number));

                            objectOutputStream.close();

                            // A plain bar with no Refresh action. If this screen's views are gone,
                            // the helper drops the message.
                            snackbarMessages("Updating files successfully completed.");

                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The status stays unsaved, so StoreActivity will find no matching version
                        // and download the list again.
                        error.printStackTrace();
                    }
                });
        requestQueue.add(jsonObjectRequest);
    }

    public void snackbarMessages(String message){
        // Any exception, including a missing coordinatorLayout, is swallowed and the message is
        // dropped.
        try{
            Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_LONG);
            snackbar.show();
        }catch (Exception e){

        }
    }

    /**
     * Finishing this screen removes it from the back stack, so going back from MainActivity does
     * not return to code entry.
     */
    public void openMainContent() {
        Intent intent = new Intent(VerifyPhoneActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
