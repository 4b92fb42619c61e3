/*
 * Shows the signed-in account's completed bus tickets in a scrolling list. When the view is built,
 * the account phone is read from DatabaseHelper and POSTed as JSON to the completed-tickets
 * endpoint. The reply then does one of two things: it swaps the host container to
 * EmptyCollectionsFragment, or it fills completedTicketList for AdapterCompleted. A network error
 * instead swaps in NetworkErrorFragment. The list object is shared with the adapter, so it is
 * cleared and refilled in place. The ticket count message lives in the host activity's layout, not
 * in this fragment's view.
 */
package app.busbooking.busbooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompletedFragment extends Fragment {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapterCompleted;
    /**
     * Handed to AdapterCompleted by reference in onCreateView. The response handler clears and
     * refills this same object, so assigning a new list here would leave the adapter showing the
     * old one.
     */
    ArrayList<ModelBookingsTicket> completedTicketList = new ArrayList<>();
    private TextView completedTicketCount;
    private ProgressBar progressBar;
    /**
     * Stays false in this class, so the response handler never shows the progress bar and hides it
     * once a ticket is read.
     */
    private boolean isProgressBarVisible = false;

    public CompletedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_completed, container, false);

        recyclerView = v.findViewById(R.id.rv_completed_tickets);
        progressBar = v.findViewById(R.id.pb_loading);

        recyclerView.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here, but it is attached to the RecyclerView only inside the
        // response loop, once at least one ticket has been read.
        adapterCompleted = new AdapterCompleted(completedTicketList, getContext());
        try {
            // Sends the request straight away. A JSONException can only come from building the
            // request body; it is rethrown unchecked, which ends view creation.
            completedTicketList();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        return v;
    }

    private void completedTicketList() throws JSONException {
        // A new queue is made on each call, so every fresh view sends its own request.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // The queue serves this one request; its threads stop once it is done
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        List<String> personalDetails = new DatabaseHelper(getContext()).getUserAccount();
        // Element 1 of getUserAccount is the phone. With no account row the list is empty and
        // get(1) throws IndexOutOfBoundsException.
        String phone = personalDetails.get(1);
        String url = "https://coach-tickets.example/api/coachapp/get/tickets/inter_africa/CompletedTickets.php";
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("phone", phone);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(isProgressBarVisible){
                    progressBar.setVisibility(View.VISIBLE);
                }

                try {
                    // The server flags an empty list through empty_ticket_list[0].contents. If
                    // that key is missing or malformed, the exception is swallowed and parsing of
                    // completed_tickets below still runs, even after a swap.
                    String emptyTicketList = response.getJSONArray("empty_ticket_list").getJSONObject(0).getString("contents");
                    if (emptyTicketList.equals("0")) {
                        // load empty tickets fragment
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        // A null name with the INCLUSIVE flag pops every back stack entry, so Back
                        // does not return to this screen.
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction ft = fm.beginTransaction();
                        EmptyCollectionsFragment emptyCollectionsFragment = new EmptyCollectionsFragment();
                        ft.replace(R.id.fragmentContainerView, emptyCollectionsFragment);
                        ft.commit();
                    }
                } catch (Exception e) {
                    //empty
                }

                try {
                    JSONArray jsonArray = response.getJSONArray("completed_tickets");
                    // Clearing first stops a repeated response from stacking duplicate tickets in
                    // the shared list.
                    completedTicketList.clear();
                    // Any missing key throws JSONException and ends the loop. Tickets read before
                    // it stay in the list, but notifyDataSetChanged and the count message below
                    // are skipped.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject ticket = jsonArray.getJSONObject(i);

                        String id = ticket.getString("id");
                        String timestamp = ticket.getString("timestamp");
                        String ticketID = ticket.getString("ticketID");
                        // Keeps the characters from index 27 onward. For example, a 35-character
                        // ID leaves its last 8, which are shown after ten asterisks.
                        String ticketIDEnd = ticketID.substring(27);

                        String customer = ticket.getString("customer");
                        String phone = ticket.getString("phone");
                        String sourceRank = ticket.getString("sourceRank");
                        String source = ticket.getString("source");
                        String destinationRank = ticket.getString("destinationRank");
                        String destination = ticket.getString("destination");
                        String busFare = ticket.getString("busFare");
                        String currency = ticket.getString("currency");
                        String travellingTime = ticket.getString("travellingTime");
                        String scanTimestamp = ticket.getString("scanTimestamp");
                        String scanID = ticket.getString("scanID");
                        String transactionMethod = ticket.getString("paymentMethod");
                        String transactionID = ticket.getString("transactionID");
                        if (!isProgressBarVisible) {
                            progressBar.setVisibility(View.GONE);
                        }

                        // A transaction ID of 16 characters or fewer is shown whole on the first line
                        String transactionIDLine1 = transactionID.substring(0, Math.min(16, transactionID.length()));
                        // The second line holds what follows index 16. A 20-character ID splits
                        // into 16 and 4 characters; a 10-character ID leaves this empty, so the
                        // text ends with a newline.
                        String transactionIDLine2 = transactionID.substring(Math.min(16, transactionID.length()));

                        completedTicketList.add(new ModelBookingsTicket(timestamp, "**********" + ticketIDEnd, customer, phone, sourceRank, source, destinationRank, destination, busFare, currency, travellingTime, scanTimestamp, scanID, transactionMethod, transactionIDLine1 + "\n" + transactionIDLine2));
                        // Setting the adapter on each pass means an empty array never attaches it
                        // here.
                        recyclerView.setAdapter(adapterCompleted);

                    }
                    adapterCompleted.notifyDataSetChanged();

                    // Only counts of one or more change the message; with zero tickets the
                    // existing text is left as it was.
                    if(adapterCompleted.getItemCount() == 1){
                        setCompletedTicketCounterMessage("You have 1 completed ticket found.");
                    } else if (adapterCompleted.getItemCount() > 1) {
                        setCompletedTicketCounterMessage("You have " + adapterCompleted.getItemCount() + " completed tickets found.");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure, such as no connection, a timeout or an error status, swaps
                // the container to NetworkErrorFragment. Exceptions raised while swapping, for
                // example when the fragment is no longer attached, are ignored.
                try {
                    //fragmentManager and fragmentTransaction
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction ft = fm.beginTransaction();
                    NetworkErrorFragment networkErrorFragment = new NetworkErrorFragment();
                    ft.replace(R.id.fragmentContainerView, networkErrorFragment);
                    ft.commit();
                } catch (Exception e) {
                    // empty
                }
            }
        }) {
        };

        requestQueue.add(jsonObjectRequest);
    }

    public void setCompletedTicketCounterMessage(String message) {
        try {
            // The counter TextView is looked up in the host activity rather than this fragment's
            // view. If getActivity() is null or the view is absent, the exception is caught and
            // logged.
            completedTicketCount = getActivity().findViewById(R.id.tv_completedTicketCountMessage);
            completedTicketCount.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
