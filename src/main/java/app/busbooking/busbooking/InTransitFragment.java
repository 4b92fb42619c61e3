/*
 * Shows the account's in-transit bus tickets in reverse of the server's order, each with a QR code
 * image address. When the view is built, it reads the account phone from DatabaseHelper and POSTs
 * it as JSON to the in-transit endpoint. The reply becomes ModelBookingsTicket entries in
 * inTransitTicketList, the same list AdapterInTransit holds. An empty-list flag or a network error
 * instead replaces the host container with EmptyCollectionsFragment or NetworkErrorFragment. The
 * adapter keeps its own request queue, which onDestroyView stops together with the view.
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

public class InTransitFragment extends Fragment {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapterInTransit;
    /**
     * Handed to AdapterInTransit by reference. The response handler clears and refills this same
     * object, so it must not be replaced with a new list.
     */
    ArrayList<ModelBookingsTicket> inTransitTicketList = new ArrayList<>();
    /**
     * Reassigned from the host activity's layout on each count update, not from this fragment's
     * view.
     */
    public TextView inTransitTicketCount;
    private ProgressBar progressBar;
    /**
     * Stays false in this class, so parsing a ticket hides the progress bar and it is never shown
     * again.
     */
    private boolean isProgressBarVisible = false;

    public InTransitFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_in_transit, container, false);

        recyclerView = v.findViewById(R.id.rv_intransit_tickets);
        progressBar = v.findViewById(R.id.pb_loading);

        recyclerView.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapterInTransit = new AdapterInTransit(inTransitTicketList, getContext());
        // The adapter is attached before the request, so an empty reply still leaves an empty
        // adapter in place.
        recyclerView.setAdapter(adapterInTransit);
        try {
            // Sends the request straight away. A JSONException can only come from building the
            // body and is rethrown unchecked.
            inTransitTicketList();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        // The adapter's QR code requests end with the view it fills
        ((AdapterInTransit) adapterInTransit).requestQueue.stop();
        super.onDestroyView();
    }


    private void inTransitTicketList() throws JSONException {
        // A new queue is made on each call, separate from the adapter's own queue that
        // onDestroyView stops.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // The queue serves this one request; its threads stop once it is done
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        List<String> personalDetails = new DatabaseHelper(getContext()).getUserAccount();
        // Element 1 of getUserAccount is the account phone. It is sent in the body and also names
        // the QR code folder below; with no account row, get(1) throws.
        String phone = personalDetails.get(1);
        String url = "https://coach-tickets.example/api/coachapp/get/tickets/inter_africa/InTransitTickets.php";
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("phone", phone);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(isProgressBarVisible){
                    progressBar.setVisibility(View.VISIBLE);
                }
                try {
                    // Empty ticket list
                    String emptyTicketList = response.getJSONArray("empty_ticket_list").getJSONObject(0).getString("contents");

                    // A "0" replaces the container with EmptyCollectionsFragment after popping the
                    // whole back stack. Failures reading the flag are silently ignored, so the
                    // ticket array below is still parsed.
                    if (emptyTicketList.equals("0")) {
                        // load empty tickets fragment
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction ft = fm.beginTransaction();
                        EmptyCollectionsFragment emptyCollectionsFragment = new EmptyCollectionsFragment();
                        ft.replace(R.id.fragmentContainerView, emptyCollectionsFragment);
                        ft.commit();
                    }

                } catch (Exception e) {
                }

                try {
                    // Load Data to recycler view
                    JSONArray jsonArray = response.getJSONArray("in_transit_tickets");
                    // Clearing first stops a repeated response from duplicating tickets in the
                    // shared list.
                    inTransitTicketList.clear();
                    // Any missing key throws JSONException and ends the loop. Tickets already
                    // added stay, but notifyDataSetChanged and the count message are skipped.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject ticket = jsonArray.getJSONObject(i);

                        String id = ticket.getString("id");

                        String timestamp = ticket.getString("timestamp");
                        String ticketID = ticket.getString("ticketID");
                        // Keeps the characters from index 27 onward; for example, a 35-character
                        // ID shows its last 8 after ten asterisks. The QR address still uses the
                        // full ID.
                        String ticketIDEnd = ticketID.substring(27);

                        String customer = ticket.getString("customer");
                        String customerPhone = ticket.getString("phone");
                        String sourceRank = ticket.getString("sourceRank");
                        String source = ticket.getString("source");
                        String destinationRank = ticket.getString("destinationRank");
                        String destination = ticket.getString("destination");
                        String busFare = ticket.getString("busFare");
                        String currency = ticket.getString("currency");
                        String travellingTime = ticket.getString("travellingTime");
                        String transactionMethod = ticket.getString("paymentMethod");
                        String transactionID = ticket.getString("transactionID");

                        // QR code image lives under the account holder's folder
                        String qrCode = "https://coach-tickets.example/users/coachapp_users/"+phone+"/bus_ticket/qr_code/"+ticket.getString("ticketID")+".png";

                        if (!isProgressBarVisible) {
                            progressBar.setVisibility(View.GONE);
                        }

                        // A transaction ID of 16 characters or fewer is shown whole on the first line
                        String transactionIDLine1 = transactionID.substring(0, Math.min(16, transactionID.length()));
                        // The remainder after index 16 goes on the second line. A 20-character ID
                        // gives 16 and 4 characters; a 10-character ID leaves this empty.
                        String transactionIDLine2 = transactionID.substring(Math.min(16, transactionID.length()));


                        // Inserting at index 0 reverses the server's order: tickets A, B, C arrive
                        // and are shown as C, B, A.
                        inTransitTicketList.add(0, new ModelBookingsTicket(timestamp, "**********" + ticketIDEnd, customer, customerPhone, sourceRank, source, destinationRank, destination, busFare, currency, travellingTime, transactionMethod, transactionIDLine1 + "\n" + transactionIDLine2, qrCode));
                        // Setting the same adapter again on each pass makes the RecyclerView drop
                        // its views and bind from scratch.
                        recyclerView.setAdapter(adapterInTransit);

                    }

                    // The list was cleared and refilled
                    adapterInTransit.notifyDataSetChanged();

                    // Only counts of one or more change the message; with zero tickets the
                    // existing text stays.
                    if(adapterInTransit.getItemCount() == 1){
                        // message counter for no. tickets
                        setInTransitTicketCounterMessage("You have 1 in transit ticket found.");
                    } else if (adapterInTransit.getItemCount() > 1) {
                        // message counter for no. tickets
                        setInTransitTicketCounterMessage("You have " + adapterInTransit.getItemCount() + " in transit tickets found.");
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
                // example when the fragment is detached, are logged.
                try {
                    // Fragment manager and Fragment transaction
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction ft = fm.beginTransaction();
                    NetworkErrorFragment networkErrorFragment = new NetworkErrorFragment();
                    ft.replace(R.id.fragmentContainerView, networkErrorFragment);
                    ft.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
        };

        requestQueue.add(jsonObjectRequest);
    }

    public void setInTransitTicketCounterMessage(String message) {
        try {
            // The counter TextView is looked up in the host activity. If getActivity() is null or
            // the view is absent, the exception is caught and logged.
            inTransitTicketCount = getActivity().findViewById(R.id.tv_inTransitTicketCountMessage);
            inTransitTicketCount.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
