/*
 * Shows one bus route's details from the fragment arguments and lets the user pay for a ticket
 * with one of two phone-number payment methods or by card. Each payment handler reads the stored
 * name and payment details from DatabaseHelper and asks for confirmation in a dialog. On Checkout
 * it posts a JSON order through a Volley queue that stops once its one request finishes. The card
 * handler instead posts a pre-authorization and shows the returned HTML in a WebView dialog; when
 * the saved currency choice is 2, it first fetches an exchange rate and converts the fare.
 * Results, failures and missing-detail prompts all appear as Snackbars on the layout's
 * coordinatorLayout, and some of these can replace the host activity with a settings or bookings
 * screen.
 */
package app.busbooking.busbooking;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The route strings are read from the arguments under fixed keys each time they are needed, both
 * for display and for every payment handler. The fragment therefore holds no route state of its
 * own beyond the Bundle.
 */
public class TicketPurchaseFragment extends Fragment {

    /**
     * These keys are only used by newInstance and onCreate. The route values that onCreateView and
     * the payment handlers read come from the same arguments Bundle under other keys, so the
     * caller must put those keys in the Bundle as well.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * This is reassigned each time openOtpConfirmationDialog runs, so it always refers to the
     * WebView of the most recently opened OTP dialog.
     */
    WebView wv_zimswitchOtpConfirmation;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process death. Any inputs travel in the arguments Bundle instead.
     */
    public TicketPurchaseFragment() {

    }

    /**
     * Builds a fragment whose arguments hold only the two values under ARG_PARAM1 and ARG_PARAM2.
     * No route keys are set here, so the route fields on screen would show empty unless more
     * arguments are added.
     */
    public static TicketPurchaseFragment newInstance(String param1, String param2) {
        TicketPurchaseFragment fragment = new TicketPurchaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check lets the fragment be created with no arguments at all; in that case both
        // fields keep their default of null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The third argument is false because the fragment manager attaches the returned view to
        // the container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_ticket_purchase, container, false);
        super.onCreate(savedInstanceState);

        DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());

        TextView tv_sourceRank = view.findViewById(R.id.tv_sourceRank);
        TextView tv_source = view.findViewById(R.id.tv_source);
        TextView tv_destinationRank = view.findViewById(R.id.tv_destinationRank);
        TextView tv_destination = view.findViewById(R.id.tv_destination);
        TextView tv_busFare = view.findViewById(R.id.tv_busFare);
        TextView tv_travellingTime = view.findViewById(R.id.tv_travellingTime);
        TextView tv_participatingBanks = view.findViewById(R.id.tv_participatingBanks);

        // Unlike onCreate, these reads do not check for null arguments, so the fragment must have
        // an arguments Bundle by now. A key that is missing gives null, and setText(null) below
        // shows an empty field rather than failing.
        String stv_sourceRank = getArguments().getString("sourceRank");
        String stv_source = getArguments().getString("source");
        String stv_destinationRank = getArguments().getString("destinationRank");
        String stv_destination = getArguments().getString("destination");
        String stv_busFare = getArguments().getString("busFare");
        String stv_travellingTime = getArguments().getString("travellingTime");

        tv_sourceRank.setText(stv_sourceRank);
        tv_source.setText(stv_source);
        tv_destinationRank.setText(stv_destinationRank);
        tv_destination.setText(stv_destination);
        tv_busFare.setText(stv_busFare);
        tv_travellingTime.setText(stv_travellingTime);

        ImageView iv_ecocash = view.findViewById(R.id.iv_ecocash);
        ImageView iv_onemoney = view.findViewById(R.id.iv_onemoney);
        ImageView iv_zimswitch = view.findViewById(R.id.iv_zimswitch);

        // Each image passes the exact label its handler compares against. A handler given any
        // other label reads the arguments and then does nothing else.
        iv_ecocash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ecoCashPayment("EcoCash");
            }
        });

        iv_onemoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oneMoneyPayment("OneMoney");
            }
        });

        iv_zimswitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zimswitchOnlinePayment("Zimswitch");
            }
        });

        // The banks list replaces whatever is in fc_view. The transaction is added to the back
        // stack under the ARG_PARAM1 string, so pressing back pops it and restores this fragment.
        tv_participatingBanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                ParticipatingBanksFragment participatingBanksFragment = new ParticipatingBanksFragment();
                fragmentTransaction.replace(R.id.fc_view, participatingBanksFragment);
                fragmentTransaction.addToBackStack(ARG_PARAM1);
                fragmentTransaction.commit();
            }
        });

        return view;
    }

    public void mobilePayment(String paymentMethod) {

    }

        /**
         * Pays through the first phone-number method. It validates the stored details up front,
         * then defers all network work to the dialog's Checkout button. The JSON order is posted
         * to the purchase endpoint, and the result is shown as a Snackbar.
         */
        public void ecoCashPayment(String paymentMethod) {
        DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());

        // The arguments are read again on every call instead of being cached in fields. The
        // listeners below capture these local copies, so they send the values the fragment holds
        // at click time.
        String stv_sourceRank = getArguments().getString("sourceRank");
        String stv_source = getArguments().getString("source");
        String stv_destinationRank = getArguments().getString("destinationRank");
        String stv_destination = getArguments().getString("destination");
        String stv_busFare = getArguments().getString("busFare");
        String stv_travellingTime = getArguments().getString("travellingTime");

        if (paymentMethod.equals("EcoCash")) {
            String firstName = "";
            String lastName = "";

            // Index 1 holds the first name and index 2 the last name of the personal details row.
            // Any exception, such as an empty result with no saved row, shows the personal-details
            // prompt and ends the call before any dialog is built.
            try {
                firstName = databaseHelper.getPersonalDetails().get(1);
                lastName = databaseHelper.getPersonalDetails().get(2);
            } catch (Exception e) {
                snackbarMessagesActionCallPersonalDetailsUpdateActivity("Update personal details, go to");
                return;
            }

            // This try covers both reading the stored number at index 1 and building the dialog. A
            // failure in either shows the payment-details prompt instead of a dialog.
            try {
                String ecocashNumber = databaseHelper.getEcocashDetails().get(1);

                // Anonymous listeners can only capture effectively final locals. firstName and
                // lastName are reassigned above, so they are copied into finals first.
                String finalFirstName = firstName;
                String finalLastName = lastName;
                // Cancel only shows a message; it never sends a request. Checkout sends the order.
                // The dialog is the only way to reach the network from this handler.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle("Pay with " + paymentMethod)
                        .setMessage("Are you sure?")
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                snackbarMessages("Transaction canceled.");
                            }
                        })
                        .setPositiveButton("Checkout", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A new queue is created on every Checkout, so repeated taps each
                                // get their own queue and request.
                                RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
                                // The queue serves this one request; its threads stop once it is done
                                requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
                                // The phone number is read when the button is clicked, not when
                                // the method is called. The method's try blocks have already
                                // finished by then, so a failure in this read is not caught by
                                // them.
                                String phone = databaseHelper.getUserAccount().get(1);

                                // The order carries the route values as the original strings from
                                // the arguments, plus a fixed currency of USD. The customer name
                                // is sent as "first last", joined with one space.
                                JSONObject postDataObject = new JSONObject();
                                try {
                                    postDataObject.put("customer", finalFirstName + " " + finalLastName);
                                    postDataObject.put("phone", phone);
                                    postDataObject.put("sourceRank", stv_sourceRank);
                                    postDataObject.put("source", stv_source);
                                    postDataObject.put("destinationRank", stv_destinationRank);
                                    postDataObject.put("destination", stv_destination);
                                    postDataObject.put("busFare", stv_busFare);
                                    postDataObject.put("currency", "USD");
                                    postDataObject.put("travellingTime", stv_travellingTime);
                                    postDataObject.put("paymentMethod", paymentMethod);
                                    postDataObject.put("ecocashNumber", ecocashNumber);
                                    // The "request sent" message appears as soon as the payload is
                                    // built and before the request is queued, so the user sees it
                                    // even if the post later fails.
                                    snackbarMessages("Payment request sent to " + ecocashNumber + " . " + "Enter PIN to complete.");
                                } catch (JSONException e) {
                                    // put with a String key and String value throws only for a
                                    // null key, which never happens with these literals. This
                                    // catch is therefore reached only in theory, and it would turn
                                    // the error into an unchecked exception.
                                    throw new RuntimeException(e);
                                }

                                // The anonymous subclass body is empty, so the request behaves
                                // like a plain JsonObjectRequest that sends the JSON body built
                                // above.
                                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                                        "https://busbooking.app/api/busbooking/set/PurchaseTicket.php",

                                        postDataObject,
                                        response -> {
                                            try {
                                                // The server is expected to answer with a shape like
                                                // {"purchase_details":[{"operationStatus":"true"}]}.
                                                // A missing array, an empty array or a missing key
                                                // raises JSONException and ends in "Transaction
                                                // failed."
                                                JSONArray ticketPurchaseDetail = response.getJSONArray("purchase_details");
                                                JSONObject jsonObject = ticketPurchaseDetail.getJSONObject(0);
                                                String operationStatus = jsonObject.getString("operationStatus");
                                                // The status is compared as a string. "true" offers
                                                // the bookings screen and "false" shows a failure.
                                                // Any other value, such as "pending", shows nothing
                                                // at all.
                                                if (operationStatus.equals("true")) {
                                                    snackbarMessagesActionCallBookingsActivity("To view tickets, go to");
                                                } else if (operationStatus.equals("false")) {
                                                    snackbarMessages("Transaction failed.");
                                                }
                                            } catch (JSONException e) {
                                                snackbarMessages("Transaction failed.");
                                                return;
                                            }
                                        },
                                            error -> {
                                                snackbarMessages("You're offline. Try turning on Wi-Fi or mobile data.");
                                                return;
                                            })
                                        {
                                    };

                                // Sets an initial timeout of 0 ms, one retry and a backoff
                                // multiplier of 1.0. These are passed straight through to Volley.
                                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                        0,
                                        1,
                                        1.0f));
                                requestQueue.add(jsonObjectRequest);
                            }
                        });
                alertDialog.create().show();
            } catch (Exception e) {
                // The payment-details prompt does not check for a missing view. If the fragment's
                // view is already gone it throws, and the fallback prompt runs instead; that
                // prompt returns quietly when there is no view.
                try {
                    snackbarMessagesActionCallEcocashUpdateActivity("Update EcoCash details, go to");
                } catch (Exception e2) {
                    // Fall back to the personal details prompt
                    snackbarMessagesActionCallPersonalDetailsUpdateActivity("Update personal details, go to");
                }
            }
        }
    }

    /**
     * Follows the same steps as ecoCashPayment for the second phone-number method: check the
     * stored details, confirm in a dialog, then post the order to the same purchase endpoint. It
     * reads the number from getOnemoneyDetails and shows its own details prompt.
     */
    public void oneMoneyPayment(String paymentMethod) {
        DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());

        String stv_sourceRank = getArguments().getString("sourceRank");
        String stv_source = getArguments().getString("source");
        String stv_destinationRank = getArguments().getString("destinationRank");
        String stv_destination = getArguments().getString("destination");
        String stv_busFare = getArguments().getString("busFare");
        String stv_travellingTime = getArguments().getString("travellingTime");

        // Only the exact label sent by iv_onemoney passes this check. Any other value leaves the
        // method with no effect.
        if (paymentMethod.equals("OneMoney")) {
            String firstName = "";
            String lastName = "";

            try {
                firstName = databaseHelper.getPersonalDetails().get(1);
                lastName = databaseHelper.getPersonalDetails().get(2);
            } catch (Exception e) {
                snackbarMessagesActionCallPersonalDetailsUpdateActivity("Update personal details, go to");
                return;
            }

            try {
                // The stored number is at index 1. A failure here, or while building the dialog
                // below, leads to this method's own payment-details prompt.
                String onemoneyNumber = databaseHelper.getOnemoneyDetails().get(1);

                String finalFirstName = firstName;
                String finalLastName = lastName;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle("Pay with " + paymentMethod)
                        .setMessage("Are you sure?")
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                snackbarMessages("Transaction canceled.");
                            }
                        })
                        .setPositiveButton("Checkout", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Each Checkout gets its own queue, which stops after its single
                                // request completes, so queues do not pile up across taps.
                                RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
                                // The queue serves this one request; its threads stop once it is done
                                requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
                                String phone = databaseHelper.getUserAccount().get(1);

                                // Unlike the first handler's payload, this one has no currency
                                // field. Apart from that the fields match.
                                JSONObject postDataObject = new JSONObject();
                                try {
                                    postDataObject.put("customer", finalFirstName + " " + finalLastName);
                                    postDataObject.put("phone", phone);
                                    postDataObject.put("sourceRank", stv_sourceRank);
                                    postDataObject.put("source", stv_source);
                                    postDataObject.put("destinationRank", stv_destinationRank);
                                    postDataObject.put("destination", stv_destination);
                                    postDataObject.put("busFare", stv_busFare);
                                    postDataObject.put("travellingTime", stv_travellingTime);
                                    postDataObject.put("paymentMethod", paymentMethod);
                                    // The number is sent under the same "ecocashNumber" key the
                                    // first handler uses, so the server reads both methods'
                                    // numbers from one field.
                                    postDataObject.put("ecocashNumber", onemoneyNumber);
                                    snackbarMessages("Payment request sent to " + onemoneyNumber + " . " + "Enter PIN to complete.");
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }

                                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                                        "https://busbooking.app/api/busbooking/set/PurchaseTicket.php",

                                        postDataObject,
                                        response -> {
                                            try {
                                                // The reply is parsed the same way as in
                                                // ecoCashPayment:
                                                // purchase_details[0].operationStatus must be "true"
                                                // or "false", and any other value shows nothing.
                                                JSONArray ticketPurchaseDetail = response.getJSONArray("purchase_details");
                                                JSONObject jsonObject = ticketPurchaseDetail.getJSONObject(0);
                                                String operationStatus = jsonObject.getString("operationStatus");
                                                if (operationStatus.equals("true")) {
                                                    snackbarMessagesActionCallBookingsActivity("To view tickets, go to");
                                                } else if (operationStatus.equals("false")) {
                                                    snackbarMessages("Transaction failed.");
                                                }
                                            } catch (JSONException e) {
                                                snackbarMessages("Transaction failed.");
                                                return;
                                            }
                                        },
                                            error -> {
                                                snackbarMessages("You're offline. Try turning on Wi-Fi or mobile data.");
                                                return;
                                            })
                                        {
                                    };

                                // This is the same retry setup as the first handler: an initial
                                // timeout of 0 ms, one retry and a backoff multiplier of 1.0.
                                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                        0,
                                        1,
                                        1.0f));
                                requestQueue.add(jsonObjectRequest);
                            }
                        });
                alertDialog.create().show();
            } catch (Exception e) {
                try {
                    // If the view is gone this prompt throws, because it does not check for a null
                    // view, and the guarded personal-details prompt runs instead.
                    snackbarMessagesActionCallOnemoneyUpdateActivity("Update OneMoney details, go to");
                } catch (Exception e2) {
                    // Fall back to the personal details prompt
                    snackbarMessagesActionCallPersonalDetailsUpdateActivity("Update personal details, go to");
                }
            }
        }
    }

        /**
         * Pays by card through a pre-authorization step instead of a direct purchase. The stored
         * currency choice picks the path: 1 posts the fare in USD, and 2 first fetches an exchange
         * rate and posts the converted fare. On success the server's reply feeds
         * openOtpConfirmationDialog.
         */
        public void zimswitchOnlinePayment(String paymentMethod) {
        DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());

        // The phone number is read before any branch and outside every try block. A failing read
        // therefore throws out of the click handler before any prompt can appear.
        String phone = databaseHelper.getUserAccount().get(1);
        String stv_sourceRank = getArguments().getString("sourceRank");
        String stv_source = getArguments().getString("source");
        String stv_destinationRank = getArguments().getString("destinationRank");
        String stv_destination = getArguments().getString("destination");
        String stv_busFare = getArguments().getString("busFare");
        String stv_travellingTime = getArguments().getString("travellingTime");

        // The currency choice comes from the private "switch_currency" preferences and defaults to
        // 1 when it was never saved. Only 1 and 2 are handled; any other stored value makes the
        // method do nothing after these reads.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("switch_currency", Context.MODE_PRIVATE);
        int selectedCurrency = sharedPreferences.getInt("selectedCurrency", 1);

        if (paymentMethod.equals("Zimswitch")) {

            if (selectedCurrency==1) {
                String firstName = "";
                String lastName = "";

                try {
                    // The name is read the same way as in the phone-number handlers: index 1 is
                    // the first name and index 2 the last. A failure shows the personal-details
                    // prompt and stops the method.
                    firstName = databaseHelper.getPersonalDetails().get(1);
                    lastName = databaseHelper.getPersonalDetails().get(2);
                } catch (Exception e) {
                    snackbarMessagesActionCallPersonalDetailsUpdateActivity("Update personal details, go to");
                    return;
                }

                try {
                    // The stored card row gives the number at index 1, the holder at 2 and the
                    // expiry at 3. The details are read three separate times, one call for each
                    // field.
                    String cardNumber = databaseHelper.getZimswitchCardDetails().get(1);
                    String cardHolder = databaseHelper.getZimswitchCardDetails().get(2);
                    String cardExpiryDate = databaseHelper.getZimswitchCardDetails().get(3);
                    // Held in memory only; after a restart the card must be entered again
                    String cardCvv = Objects.requireNonNull(ModelSettings.getZimswitchCardCvv());

                    String finalFirstName = firstName;
                    String finalLastName = lastName;
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle("Pay with " + paymentMethod)
                            .setMessage("Are you sure?")
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    snackbarMessages("Transaction canceled.");
                                }
                            })
                            .setPositiveButton("Checkout", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
                                    // The queue serves this one request; its threads stop once it is done
                                    requestQueue.addRequestFinishedListener(request -> requestQueue.stop());

                                    // The pre-authorization payload sends the route strings and
                                    // the fare unchanged as received, together with all four card
                                    // fields.
                                    JSONObject preAuthorizePayment_postDataObject = new JSONObject();
                                    try {
                                        preAuthorizePayment_postDataObject.put("customer", finalFirstName + " " + finalLastName);
                                        preAuthorizePayment_postDataObject.put("phone", phone);
                                        preAuthorizePayment_postDataObject.put("sourceRank", stv_sourceRank);
                                        preAuthorizePayment_postDataObject.put("source", stv_source);
                                        preAuthorizePayment_postDataObject.put("destinationRank", stv_destinationRank);
                                        preAuthorizePayment_postDataObject.put("destination", stv_destination);
                                        preAuthorizePayment_postDataObject.put("busFare", stv_busFare);
                                        preAuthorizePayment_postDataObject.put("travellingTime", stv_travellingTime);
                                        preAuthorizePayment_postDataObject.put("paymentMethod", paymentMethod);
                                        preAuthorizePayment_postDataObject.put("cardNumber", cardNumber);
                                        preAuthorizePayment_postDataObject.put("cardHolder", cardHolder);
                                        preAuthorizePayment_postDataObject.put("cardExpiryDate", cardExpiryDate);
                                        preAuthorizePayment_postDataObject.put("cardCvv", cardCvv);
                                        snackbarMessages("Processing payment request.");
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }

                                    JsonObjectRequest preAuthorizePayment_jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                                            "https://busbooking.app/api/payment_gateway/zimswitch_online/PreAuthorizePaymentUSD.php",

                                            preAuthorizePayment_postDataObject,
                                            response -> {
                                                try {
                                                    // The reply must look like
                                                    // {"transaction_details":[{"purchaseAuthentication":"<html>"}]}.
                                                    // The string is passed as-is to the OTP dialog as a
                                                    // full HTML page, and any JSON problem ends in
                                                    // "Transaction failed."
                                                    JSONArray transactionDetail = response.getJSONArray("transaction_details");
                                                    JSONObject jsonObject = transactionDetail.getJSONObject(0);
                                                    String purchaseAuthentication = jsonObject.getString("purchaseAuthentication");

                                                    openOtpConfirmationDialog(purchaseAuthentication);
                                                } catch (JSONException e) {
                                                    snackbarMessages("Transaction failed.");
                                                    return;
                                                }
                                            },
                                                error -> {
                                                    snackbarMessages("You're offline. Try turning on Wi-Fi or mobile data.");
                                                    return;
                                                }
                                                )
                                            {
                                        };

                                    preAuthorizePayment_jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                            0,
                                            1,
                                            1.0f));
                                    requestQueue.add(preAuthorizePayment_jsonObjectRequest);
                                }
                            });
                    alertDialog.create().show();
                } catch (Exception e) {
                    try {
                        // If the view is gone, the card prompt returns quietly because it checks
                        // for a null view. So this fallback runs only when something else in that
                        // prompt throws.
                        snackbarMessagesActionCallZimswitchUpdateActivity("Update Zimswitch details, go to");
                    } catch (Exception e2) {
                        // Fall back to the personal details prompt
                        snackbarMessagesActionCallPersonalDetailsUpdateActivity("Update personal details, go to");
                    }
                }
            }

            else if (selectedCurrency==2) {
                // Currency choice 2 sends this form request first. The dialog is built only inside
                // its response, so the user sees nothing until the exchange rate arrives.
                StringRequest currencyConverter_stringRequest = new StringRequest(StringRequest.Method.POST,
                        "https://busbooking.app/api/payment_gateway/zimswitch_online/CurrencyConverter.php",
                        response -> {
                            // An empty body means no rate and ends with a message. A non-empty
                            // body must be a plain number, such as "25.5". Both the fare and the
                            // rate are parsed before any stored details are checked.
                            if (!response.isEmpty()) {
                                // The fare argument is assumed to be in USD. For example, a fare
                                // of "10" and a rate of "25.5" give 10 × 25.5 = 255.0.
                                double busFareUSD = Double.parseDouble(stv_busFare);
                                double exchangeRateZWG = Double.parseDouble(response);

                                String firstName = "";
                                String lastName = "";

                                // Because the details are read here, inside the network callback,
                                // a missing profile is reported only after the rate request has
                                // finished.
                                try {
                                    firstName = databaseHelper.getPersonalDetails().get(1);
                                    lastName = databaseHelper.getPersonalDetails().get(2);
                                } catch (Exception e) {
                                    snackbarMessagesActionCallPersonalDetailsUpdateActivity("Update personal details, go to");
                                    return;
                                }

                                try {
                                    String cardNumber = databaseHelper.getZimswitchCardDetails().get(1);
                                    String cardHolder = databaseHelper.getZimswitchCardDetails().get(2);
                                    String cardExpiryDate = databaseHelper.getZimswitchCardDetails().get(3);
                                    // Held in memory only; after a restart the card must be entered again
                                    String cardCvv = Objects.requireNonNull(ModelSettings.getZimswitchCardCvv());

                                    String finalFirstName = firstName;
                                    String finalLastName = lastName;
                                    // This dialog is created from inside the Volley response
                                    // callback, which runs on the main thread, so building and
                                    // showing UI here is allowed.
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                    alertDialog.setTitle("Pay with " + paymentMethod)
                                            .setMessage("Are you sure?")
                                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    snackbarMessages("Transaction canceled.");
                                                }
                                            })
                                            .setPositiveButton("Checkout", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
                                                    // The queue serves this one request; its threads stop once it is done
                                                    requestQueue.addRequestFinishedListener(request -> requestQueue.stop());

                                                    // The conversion is done at click time from the two
                                                    // parsed values. With the numbers above, 255.0 is
                                                    // what goes into busFare.
                                                    double busFareZWG = busFareUSD*exchangeRateZWG;

                                                    JSONObject preAuthorizePayment_postDataObject = new JSONObject();
                                                    try {
                                                        preAuthorizePayment_postDataObject.put("customer", finalFirstName + " " + finalLastName);
                                                        preAuthorizePayment_postDataObject.put("phone", phone);
                                                        preAuthorizePayment_postDataObject.put("sourceRank", stv_sourceRank);
                                                        preAuthorizePayment_postDataObject.put("source", stv_source);
                                                        preAuthorizePayment_postDataObject.put("destinationRank", stv_destinationRank);
                                                        preAuthorizePayment_postDataObject.put("destination", stv_destination);
                                                        // The converted fare is put as a double, so the JSON
                                                        // carries a number such as 255.0 rather than the
                                                        // original string. put rejects NaN and infinite
                                                        // values with JSONException, and the catch below
                                                        // rethrows it as an unchecked exception.
                                                        preAuthorizePayment_postDataObject.put("busFare", busFareZWG);
                                                        preAuthorizePayment_postDataObject.put("travellingTime", stv_travellingTime);
                                                        preAuthorizePayment_postDataObject.put("paymentMethod", paymentMethod);
                                                        preAuthorizePayment_postDataObject.put("cardNumber", cardNumber);
                                                        preAuthorizePayment_postDataObject.put("cardHolder", cardHolder);
                                                        preAuthorizePayment_postDataObject.put("cardExpiryDate", cardExpiryDate);
                                                        preAuthorizePayment_postDataObject.put("cardCvv", cardCvv);
                                                        snackbarMessages("Processing payment request.");
                                                    } catch (JSONException e) {
                                                        throw new RuntimeException(e);
                                                    }

                                                    // This posts to the ZWG pre-authorization endpoint
                                                    // instead of the USD one. Apart from the fare, the
                                                    // body matches the USD branch.
                                                    JsonObjectRequest preAuthorizePayment_jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                                                            "https://busbooking.app/api/payment_gateway/zimswitch_online/PreAuthorizePaymentZWG.php",

                                                            preAuthorizePayment_postDataObject,
                                                            response -> {
                                                                try {
                                                                    // The reply is read the same way as the USD reply:
                                                                    // transaction_details[0].purchaseAuthentication
                                                                    // holds HTML for the OTP dialog.
                                                                    JSONArray transactionDetail = response.getJSONArray("transaction_details");
                                                                    JSONObject jsonObject = transactionDetail.getJSONObject(0);
                                                                    String purchaseAuthentication = jsonObject.getString("purchaseAuthentication");

                                                                    openOtpConfirmationDialog(purchaseAuthentication);
                                                                } catch (JSONException e) {
                                                                    snackbarMessages("Transaction failed.");
                                                                    return;
                                                                }
                                                            },
                                                            error -> {
                                                                snackbarMessages("You're offline. Try turning on Wi-Fi or mobile data.");
                                                                return;
                                                            }
                                                    )
                                                    {
                                                    };

                                                    preAuthorizePayment_jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                                            0,
                                                            1,
                                                            1.0f));
                                                    requestQueue.add(preAuthorizePayment_jsonObjectRequest);
                                                }
                                            });
                                    alertDialog.create().show();
                                } catch (Exception e) {
                                    try {
                                        snackbarMessagesActionCallZimswitchUpdateActivity("Update Zimswitch details, go to");
                                    } catch (Exception e2) {
                                        // Fall back to the personal details prompt
                                        snackbarMessagesActionCallPersonalDetailsUpdateActivity("Update personal details, go to");
                                    }
                                }
                            }
                            else {
                                snackbarMessages("No exchange rate found.");
                            }
                        },
                        error -> {
                            snackbarMessages("You're offline. Try turning on Wi-Fi or mobile data.");
                            return;
                        })
                {
                    // StringRequest sends these values as a URL-encoded form body. The only field
                    // asks for the ZWG rate.
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("currencyCode", "ZWG");
                        return params;
                    }
                };

                // The queue is created after the request is fully built and stops itself once the
                // rate request finishes, so this branch uses two queues in turn: this one and the
                // one created at Checkout.
                RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
                // The queue serves this one request; its threads stop once it is done
                requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
                requestQueue.add(currencyConverter_stringRequest);
            }
        }
    }

    /**
     * Shows the server-supplied HTML in a WebView inside a dialog so the user can complete the
     * card check. The dialog closes when the user taps Cancel or after a fixed delay, whichever
     * comes first.
     */
    public void openOtpConfirmationDialog(String htmlTemplate) {
        // A network answer may arrive after the user has left this ticket
        if (getView() == null) return;
        // The dialog fills the screen width and wraps its height. Because setCancelable(false) is
        // set, back presses and taps outside do not close it; only Cancel or the timer below do.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.otp_confirmation_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        wv_zimswitchOtpConfirmation = dialog.findViewById(R.id.wv_zimswitchOtpConfirmation);
        // With a plain WebViewClient set, links and redirects inside the page load in this WebView
        // instead of being handed to an external browser.
        wv_zimswitchOtpConfirmation.setWebViewClient(new WebViewClient());

        // A null base URL makes the WebView use about:blank as the page's base, so the page has no
        // server origin of its own.
        wv_zimswitchOtpConfirmation.loadDataWithBaseURL(null, htmlTemplate, "text/html", "utf-8", null);
        WebSettings webSettings = wv_zimswitchOtpConfirmation.getSettings();
        // JavaScript is turned on so the returned page's scripts can run. The interface makes the
        // @JavascriptInterface methods of a new WebViewInterface callable from those scripts as
        // window.AndroidWebView.
        webSettings.setJavaScriptEnabled(true);
        wv_zimswitchOtpConfirmation.addJavascriptInterface(new WebViewInterface(getActivity()), "AndroidWebView");

        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog. Nothing is sent back to the server, and the timer
                // below keeps running until it fires.
                dialog.dismiss();
            }
        });

        dialog.show();

        // After 180000 ms, which is three minutes, the timer closes the dialog whether or not the
        // user has already dismissed it. It then cancels itself so its background thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dialog.dismiss();
                timer.cancel();
            }
        }, 180000);
    }

    /**
     * This inner client loads every requested URL in the same WebView and returns true to claim
     * the navigation. onPageStarted only passes the call on to the superclass.
     */
    public class WebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Shows a plain message for Snackbar.LENGTH_LONG. Any exception, including the null view after
     * the fragment's view is destroyed, is swallowed, so a late network answer shows nothing and
     * does not crash.
     */
    public void snackbarMessages(String message) {
        try {
            Snackbar snackbar = Snackbar
                    .make(getView().findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_LONG);
            snackbar.show();
        } catch (Exception e) {

        }
    }

    /**
     * Offers a Settings action that leads to the personal-details screen. LENGTH_INDEFINITE is
     * replaced by an explicit 5000 ms duration, so the prompt closes itself after five seconds.
     */
    public void snackbarMessagesActionCallPersonalDetailsUpdateActivity(String message) {
        // A network answer may arrive after the user has left this ticket
        if (getView() == null) return;
        Snackbar snackbar = Snackbar
                .make(getView().findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setDuration(5000);
        snackbar.setAction("Settings", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only asks the activity to end, so the fragment is still attached when
                // startActivity runs. Calling overridePendingTransition(0, 0) both around finish
                // and after the start suppresses the close and open animations.
                Intent intent = new Intent(getActivity(), PersonalDetailsUpdateActivity.class);
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * This is the same prompt for the first phone-number method's details screen, but it does not
     * check for a null view. When the view is gone, getView() throws, and the payment handlers
     * catch that and fall back to the personal-details prompt.
     */
    public void snackbarMessagesActionCallEcocashUpdateActivity(String message) {
        Snackbar snackbar = Snackbar
                .make(getView().findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setDuration(5000);
        snackbar.setAction("Settings", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is finished and the details screen is started with no
                // transition animation, the same sequence the personal-details prompt uses.
                Intent intent = new Intent(getActivity(), PaymentDetailsEcocashUpdateActivity.class);
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * This is the same prompt for the second phone-number method's details screen. It also has no
     * null-view check, so its callers rely on their nested catch when the view is gone.
     */
    public void snackbarMessagesActionCallOnemoneyUpdateActivity(String message) {
        Snackbar snackbar = Snackbar
                .make(getView().findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setDuration(5000);
        snackbar.setAction("Settings", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the switch, the user goes back only to whatever lies under the finished
                // host activity, because that activity is closed first.
                Intent intent = new Intent(getActivity(), PaymentDetailsOnemoneyUpdateActivity.class);
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * The card-details prompt checks for a missing view like the personal-details one, so when
     * called after the view is gone it returns without showing anything.
     */
    public void snackbarMessagesActionCallZimswitchUpdateActivity(String message) {
        // A network answer may arrive after the user has left this ticket
        if (getView() == null) return;
        Snackbar snackbar = Snackbar
                .make(getView().findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setDuration(5000);
        snackbar.setAction("Settings", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is finished and the card-details screen is started with
                // animations suppressed, so the user returns to this flow only by navigating back
                // in.
                Intent intent = new Intent(getActivity(), PaymentDetailsZimswitchUpdateActivity.class);
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Shown only after the server reports operationStatus "true". It stays for 30000 ms, which is
     * thirty seconds, longer than the five-second prompts, to leave time to tap Bookings.
     */
    public void snackbarMessagesActionCallBookingsActivity(String message) {
        // A network answer may arrive after the user has left this ticket
        if (getView() == null) return;
        Snackbar snackbar = Snackbar
                .make(getView().findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setDuration(30000);
        snackbar.setAction("Bookings", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping Bookings closes the host activity and opens BookingsActivity without
                // animation, so the purchase screen is not left on the activity stack.
                Intent intent = new Intent(getActivity(), BookingsActivity.class);
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }
}
