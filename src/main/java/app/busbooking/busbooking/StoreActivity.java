/*
 * Keeps a ticket list saved on the device in step with the server. On creation it fetches the
 * server's current update status and compares its version with the one saved in
 * ticket_update_status.bin. When there is no readable saved status, or the versions differ, it
 * calls writeTicketsToFile. That method downloads the ticket list, serializes it to tickets.bin,
 * and only then calls writeTicketUpdateStatusToFile, which fetches the status again and saves it.
 * Each request gets its own Volley queue, and every result is shown in a Snackbar after onCreate
 * has returned.
 */
package app.busbooking.busbooking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreActivity extends AppCompatActivity {
    /**
     * Sets up the toolbar, then starts the version check. Nothing is read from disk until the
     * server answers, so with no network the saved files stay untouched and only the offline
     * message appears.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        //Toolbar
        MaterialToolbar materialToolbar = findViewById(R.id.mt_store);
        setSupportActionBar(materialToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called; the Up
        // arrow it shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //get current update version number from server
        //进行服务器请求，获取JSON对象响应
        //在Volley库中，JsonObjectRequest是一个请求对象，
        // 用于发送HTTP请求并从服务器接收JSON对象响应。
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The queue serves this one request; its threads stop once it is done
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                //从服务器中的JSON文件中读取
                "https://busbooking.app/api/busbooking/get/tickets/inter_africa/TicketUpdateStatus.php",
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        //对响应中的"data"字段进行一些操作
                        try {
                            //读取储存在手机中的更新状态
                            File file = new File(getFilesDir(), "ticket_update_status.bin");

                            // null means there is no usable saved status, which forces a download
                            // at the version check below.
                            TicketUpdateStatus ticketUpdateStatus = null;

                            // A missing file is ignored on purpose. An unreadable one, such as a
                            // saved object whose class has since changed, is treated the same, so
                            // the list is downloaded again and the file rewritten.
                            try {
                                // 读取对象
                                ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(file));
                                // The file holds the single TicketUpdateStatus that
                                // writeTicketUpdateStatusToFile writes.
                                ticketUpdateStatus = (TicketUpdateStatus) objectInputStream.readObject();

                                objectInputStream.close();
                            }catch (FileNotFoundException e){
                            } catch (IOException e) {
                                ticketUpdateStatus = null;
                            } catch (ClassNotFoundException e) {
                                ticketUpdateStatus = null;
                            }

                            // Only the first element of the data array is used. An empty array or
                            // a missing key throws JSONException, which skips the update and is
                            // only logged below.
                            JSONArray jsonArray = response.getJSONArray("data");

                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String last_update_time = jsonObject.getString("time");
                            String last_update_version_number = jsonObject.getString("version");

                            // Versions are compared as plain strings with equals, and the time
                            // plays no part. A saved "3" against a server "4" triggers a download,
                            // and so does "3" against "3.0".
                            if(ticketUpdateStatus == null || !ticketUpdateStatus.getUpdateVersionNumber().equals(last_update_version_number)){

                                //更新列表
                                snackbarMessages("Updating files now...");
                                // This only queues the request and returns at once. The update
                                // status is saved once the list has been written.
                                writeTicketsToFile(StoreActivity.this);
                            }

                        } catch (JSONException e) {
                            // A malformed status response is only logged, and the saved list stays
                            // as it is.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any network or server error ends up here; nothing on disk is changed.
                        error.printStackTrace();
                        try{
                            // Any exception from showing the message is swallowed, so this error
                            // path cannot crash the activity.
                            snackbarMessages("You're offline. Try turning on Wi-Fi or mobile data.");
                        }catch (Exception e2){

                        }
                    }
                }
        );
        // Adding the request starts it. Volley runs the listeners above later on the main thread.
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Downloads the full ticket list and converts each entry to a ModelTicket. The whole ArrayList
     * is written as one object to tickets.bin, replacing any earlier content, and then the update
     * status is saved.
     */
    public void writeTicketsToFile(Context context) {
        // 发送请求并解析响应
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The queue serves this one request; its threads stop once it is done
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        // context is only passed on to writeTicketUpdateStatusToFile; the queue and the file path
        // come from this activity itself.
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
                                    // Each entry needs all six keys. A missing key throws
                                    // JSONException, which abandons the whole batch.
                                    String sourceRank = jsonObject.getString("sourceRank");
                                    String source = jsonObject.getString("source");
                                    String destinationRank = jsonObject.getString("destinationRank");
                                    String destination = jsonObject.getString("destination");
                                    String busFare = jsonObject.getString("busFare");
                                    String travellingTime = jsonObject.getString("travellingTime");

                                    // Both leading fields are fixed to "Inter Africa".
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

                                    // The list keeps the order of the server's array.
                                    modelTicketArrayList.add(modelTicket);
                                }

                                // The file is opened only once every entry has been read, so a
                                // bad entry leaves the saved list as it was.
                                // 创建一个文件输出流和一个对象输出流
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                ObjectOutputStream objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(fileOutputStream));

                                // The list is written as one ArrayList object.
                                // StoreFragment.readTicketsFromFile reads it back with one
                                // readObject and a cast to ArrayList<ModelTicket>, so writer and
                                // reader must keep the same format.
                                objectOutputStream.writeObject(modelTicketArrayList);

                                // Closing also flushes the BufferedOutputStream; without it the
                                // end of the data could stay in the buffer and the file would be
                                // cut short.
                                objectOutputStream.close();

                                //将更新时间更新到file
                                writeTicketUpdateStatusToFile(context);
                            } catch (JSONException | IOException e){
                                // The status file is not rewritten on this path, so the next
                                // launch still sees an old version and downloads again.
                                e.printStackTrace();
                            }
                        } catch (JSONException e){
                            // Reached when the response has no data array; nothing is written.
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
     * Fetches the update status a second time instead of reusing the one read in onCreate. It
     * saves the first data entry as the TicketUpdateStatus that the next onCreate compares
     * against.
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

                            // FileOutputStream truncates the earlier status, so the file ends up
                            // holding exactly one object.
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(fileOutputStream));

                            objectOutputStream.writeObject(new TicketUpdateStatus(last_update_time, last_update_version_number));

                            objectOutputStream.close();

                            // The bar offers a Refresh action that recreates this activity; see
                            // snackbarMessagesActionRefreshActivity.
                            snackbarMessagesActionRefreshActivity("Updating files successfully completed");

                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The status stays unsaved, so the next launch finds a mismatch and
                        // downloads the list again.
                        error.printStackTrace();
                    }
                });
        requestQueue.add(jsonObjectRequest);
    }

    public void snackbarMessages(String message){
        // Needs a view with id coordinatorLayout in this activity's layout. Snackbar.make throws
        // if findViewById finds none, and this helper does not catch it.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    public void snackbarMessagesActionRefreshActivity(String message){
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_INDEFINITE);
        // setDuration(10000) replaces LENGTH_INDEFINITE at once, so the bar closes after 10
        // seconds unless Refresh is tapped.
        snackbar.setDuration(10000);
        snackbar.setAction("Refresh", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart the activity
                Intent intent = new Intent(StoreActivity.this, StoreActivity.class);
                // finish comes before startActivity, and overridePendingTransition(0, 0) follows
                // each call. This suppresses the exit and entry animations, so the restart looks
                // like an in-place reload.
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                overridePendingTransition(0, 0);
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen. super is still called, and its result returned, for
        // every item.
        if (item.getItemId() == android.R.id.home) this.finish();
        return super.onOptionsItemSelected(item);
    }
}
