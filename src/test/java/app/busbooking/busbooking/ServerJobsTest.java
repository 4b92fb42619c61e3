/*
 * Robolectric tests for the flows that talk to the server: registration, ticket download,
 * purchases, bookings, scanned tickets and the Zimswitch bank page. They run against
 * BusBookingServer, a stub started before each test and stopped after it. Its switches decide what
 * it answers (setPaying, setTicketListDown, scanTickets), and codeSentTo reports the code it
 * issued. Replies arrive on the main looper, so each step is followed by Screens.await, which
 * idles the looper and sleeps until a condition holds. The helpers here seed an active account,
 * open the first saved ticket, and press dialog and snackbar buttons.
 */
package app.busbooking.busbooking;

import static android.os.Looper.getMainLooper;
import static app.busbooking.busbooking.Screens.await;
import static app.busbooking.busbooking.Screens.click;
import static app.busbooking.busbooking.Screens.nextStarted;
import static app.busbooking.busbooking.Screens.snackbars;
import static app.busbooking.busbooking.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.busbooking.stubs.BusBookingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The jobs that talk to the server, against its replacement in stubs/. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServerJobsTest {

    /**
     * The one phone number used both in the local database and in calls to the stub.
     */
    private static final String PHONE = "0771234567";
    private final Context context = RuntimeEnvironment.getApplication();
    private final DatabaseHelper databaseHelper = new DatabaseHelper(context);

    @Before
    public void startServer() throws Exception {
        BusBookingServer.start();
    }

    @After
    public void stopServer() {
        BusBookingServer.stop();
    }

    /**
     * Seeds a user, marks the account active and stores personal details, which purchases need.
     */
    private void activeAccountWithPersonalDetails() {
        databaseHelper.createUser(new ModelUser(-1, PHONE));
        databaseHelper.updateIsActive(true);
        databaseHelper.updatePersonalDetails(new ModelSettings(-1, "Tendai", "Moyo", "63-123456A42", "12 Samora Machel Ave, Harare"));
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A RecyclerView creates no row views until measured and laid out; measure(0, 0) passes
     * unspecified specs and layout gives it a 1080 by 1920 area, so holders for the first rows
     * exist.
     */
    private static RecyclerView list(android.app.Activity activity, int id) {
        RecyclerView recyclerView = activity.findViewById(id);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    /** Opens the store on the saved ticket list, letting it download the list first if need be. */
    private StoreActivity openFirstTicket() throws Exception {
        // Fresh storage has no ticket list, so a first store instance downloads it; the wait ends
        // only when the success snackbar is shown and the file exists.
        if (!new File(context.getFilesDir(), "tickets.bin").exists()) {
            StoreActivity first = Robolectric.buildActivity(StoreActivity.class).setup().get();
            await(() -> snackbars(first).contains("Updating files successfully completed")
                    && new File(context.getFilesDir(), "tickets.bin").exists());
        }
        // A second instance loads the saved list; clicking row 0 selects that ticket, and idling
        // lets its details appear.
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        list(store, R.id.rv_tickets_list).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        return store;
    }

    private static void checkout() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Clicks the action of the snackbar on screen, for example the link to bookings or settings,
     * then idles so the started screen is recorded.
     */
    private static void clickSnackbarAction(android.app.Activity activity) {
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * BookingsActivity swaps fragments in fragmentContainerView, and the tests check the type of
     * the current one.
     */
    private Fragment bookingsFragment(BookingsActivity bookings) {
        return bookings.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    @Test
    public void registerThenVerifyWithTheIssuedCode() throws Exception {
        RequestPhoneActivity request = Robolectric.buildActivity(RequestPhoneActivity.class).setup().get();
        type(request, R.id.et_phone, PHONE);
        click(request, R.id.btn_phoneRequest);
        // The user row is written only after the stub replies, so the test waits for it before
        // checking the started screen.
        await(() -> !databaseHelper.getUserAccount().isEmpty());
        assertEquals(VerifyPhoneActivity.class.getName(), nextStarted());

        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        assertEquals("Enter 6-digit code sent to " + PHONE, text(verify, R.id.tv_display_phone));
        // The stub reports the code it issued, so the test can type a code that is too short, a
        // wrong one, then the right one.
        String code = BusBookingServer.codeSentTo(PHONE);
        // Five digits fail the six-digit check before anything is sent.
        type(verify, R.id.et_otp, code.substring(0, 5));
        click(verify, R.id.btn_verifyPhone);
        await(() -> snackbars(verify).contains("Please enter valid 6 digit code."));

        // Adds one and wraps at a million with zero padding, for example "123456" to "123457" and
        // "999999" to "000000", giving six digits that never equal the issued code.
        type(verify, R.id.et_otp, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        click(verify, R.id.btn_verifyPhone);
        await(() -> snackbars(verify).contains("OTP code did not match, please try again."));
        // Index 3 of the user account is the active flag as text, still "false" after a wrong
        // code.
        assertEquals("false", databaseHelper.getUserAccount().get(3));

        type(verify, R.id.et_otp, code);
        click(verify, R.id.btn_verifyPhone);
        // A matching code downloads the ticket list and its status, so the wait covers both files
        // before the flag is checked.
        await(() -> new File(context.getFilesDir(), "tickets.bin").exists() && new File(context.getFilesDir(), "ticket_update_status.bin").exists());
        assertEquals("true", databaseHelper.getUserAccount().get(3));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void storeDownloadsTheListOnceAndListsTheSavedTickets() throws Exception {
        activeAccountWithPersonalDetails();
        // An unreadable saved status counts as none; a list that fails to download saves no status
        File status = new File(context.getFilesDir(), "ticket_update_status.bin");
        // Three bytes are not a valid serialized stream, so the saved status cannot be read and
        // counts as none.
        Files.write(status.toPath(), new byte[] {1, 2, 3});
        // With the list download failing, the store starts updating; the loop then idles for about
        // a second (20 × 50 ms) so the failed reply is handled before the stub recovers.
        BusBookingServer.setTicketListDown(true);
        StoreActivity failed = Robolectric.buildActivity(StoreActivity.class).setup().get();
        await(() -> snackbars(failed).contains("Updating files now..."));
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        BusBookingServer.setTicketListDown(false);

        // With no status saved by the failed attempt, this instance downloads again and succeeds.
        StoreActivity first = Robolectric.buildActivity(StoreActivity.class).setup().get();
        await(() -> snackbars(first).contains("Updating files successfully completed"));
        // The success snackbar's action restarts the store: this instance finishes and a new
        // StoreActivity is started.
        clickSnackbarAction(first);
        assertTrue(first.isFinishing());
        assertEquals(StoreActivity.class.getName(), nextStarted());

        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView tickets = list(store, R.id.rv_tickets_list);
        // The stub serves five tickets; the first row is Inter Africa to Bulawayo.
        assertEquals(5, tickets.getAdapter().getItemCount());
        android.view.View firstRow = tickets.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Inter Africa", ((android.widget.TextView) firstRow.findViewById(R.id.tv_operatorName)).getText().toString());
        assertEquals("Bulawayo", ((android.widget.TextView) firstRow.findViewById(R.id.tv_destination)).getText().toString());

        // The saved version is the server's, so nothing is downloaded again
        Thread.sleep(500);
        // snackbars idles the looper first, so any update started during the half-second sleep
        // would already have shown its message.
        assertTrue(snackbars(store).isEmpty());
    }

    @Test
    public void ecocashPurchaseFailsUnpaidThenShowsInBookingsWithItsQrCode() throws Exception {
        activeAccountWithPersonalDetails();
        databaseHelper.updateEcocashDetails(new ModelSettings(-1, "0781234567", "EcoCash"));
        // openFirstTicket downloads the list on first use, then selects row 0, whose details fill
        // these views.
        StoreActivity store = openFirstTicket();
        assertEquals("Harare", text(store, R.id.tv_source));
        assertEquals("25.00", text(store, R.id.tv_busFare));
        assertEquals("06:00", text(store, R.id.tv_travellingTime));

        // The stub does not take payment until setPaying(true), so this first checkout ends in the
        // failure snackbar.
        click(store, R.id.iv_ecocash);
        checkout();
        await(() -> snackbars(store).contains("Transaction failed."));

        BusBookingServer.setPaying(true);
        click(store, R.id.iv_ecocash);
        checkout();
        // Once payment succeeds, the snackbar links to bookings, and its action starts
        // BookingsActivity.
        await(() -> snackbars(store).contains("To view tickets, go to"));
        clickSnackbarAction(store);
        assertEquals(BookingsActivity.class.getName(), nextStarted());

        BookingsActivity bookings = Robolectric.buildActivity(BookingsActivity.class).setup().get();
        // The count message uses the singular for one ticket and the plural, as below, for two.
        await(() -> text(bookings, R.id.tv_inTransitTicketCountMessage).equals("You have 1 in transit ticket found."));
        RecyclerView inTransit = list(bookings, R.id.rv_intransit_tickets);
        android.view.View row = inTransit.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Tendai Moyo", ((android.widget.TextView) row.findViewById(R.id.tv_passenger)).getText().toString());
        // The ticket id is shown masked, starting with ten asterisks.
        assertTrue(((android.widget.TextView) row.findViewById(R.id.tv_ticketID)).getText().toString().startsWith("**********"));
        // The QR image appears later than the row text, so the test waits for the drawable.
        await(() -> ((ImageView) row.findViewById(R.id.iv_qrImage)).getDrawable() != null);

        // Leaving the ticket before the purchase is answered
        StoreActivity left = openFirstTicket();
        click(left, R.id.iv_ecocash);
        checkout();
        shadowOf(getMainLooper()).idle();
        left.onBackPressed();
        BookingsActivity again = Robolectric.buildActivity(BookingsActivity.class).setup().get();
        await(() -> text(again, R.id.tv_inTransitTicketCountMessage).equals("You have 2 in transit tickets found."));
    }

    @Test
    public void scannedTicketMovesFromInTransitToCompleted() throws Exception {
        activeAccountWithPersonalDetails();
        databaseHelper.updateOnemoneyDetails(new ModelSettings(-1, "0711234567", "OneMoney"));
        // Payment is switched on before checkout, so this OneMoney purchase succeeds the first
        // time.
        BusBookingServer.setPaying(true);
        StoreActivity store = openFirstTicket();
        click(store, R.id.iv_onemoney);
        checkout();
        await(() -> snackbars(store).contains("To view tickets, go to"));

        // The stub marks the phone's tickets as scanned, so bookings finds none in transit and
        // shows the empty fragment.
        BusBookingServer.scanTickets(PHONE);
        BookingsActivity bookings = Robolectric.buildActivity(BookingsActivity.class).setup().get();
        await(() -> bookingsFragment(bookings) instanceof EmptyCollectionsFragment);

        click(bookings, R.id.btn_completed);
        // The completed count view exists only once the completed fragment is in place, so null is
        // checked before its text.
        await(() -> bookings.findViewById(R.id.tv_completedTicketCountMessage) != null
                && text(bookings, R.id.tv_completedTicketCountMessage).equals("You have 1 completed ticket found."));
        android.view.View row = list(bookings, R.id.rv_completed_tickets).findViewHolderForAdapterPosition(0).itemView;
        // Completed rows show a scan id starting with SCAN and the payment method used.
        assertTrue(((android.widget.TextView) row.findViewById(R.id.tv_scanID)).getText().toString().startsWith("SCAN"));
        assertEquals("OneMoney", ((android.widget.TextView) row.findViewById(R.id.tv_paymentMethod)).getText().toString());
    }

    @Test
    public void missingDetailsPointToTheirSettingsAndBanksAreListed() throws Exception {
        // Here a user exists without personal details; the store points the EcoCash purchase to
        // the personal details form.
        databaseHelper.createUser(new ModelUser(-1, PHONE));
        StoreActivity withoutPersonalDetails = openFirstTicket();
        click(withoutPersonalDetails, R.id.iv_ecocash);
        await(() -> snackbars(withoutPersonalDetails).contains("Update personal details, go to"));
        clickSnackbarAction(withoutPersonalDetails);
        assertEquals(PersonalDetailsUpdateActivity.class.getName(), nextStarted());

        // After the personal details are added, the missing Zimswitch card points to the card form
        // instead.
        activeAccountWithPersonalDetails();
        StoreActivity withoutCard = openFirstTicket();
        click(withoutCard, R.id.iv_zimswitch);
        await(() -> snackbars(withoutCard).contains("Update Zimswitch details, go to"));
        clickSnackbarAction(withoutCard);
        assertEquals(PaymentDetailsZimswitchUpdateActivity.class.getName(), nextStarted());

        StoreActivity store = openFirstTicket();
        // The participating-banks link places ParticipatingBanksFragment in the fc_view container.
        click(store, R.id.tv_participatingBanks);
        assertTrue(store.getSupportFragmentManager().findFragmentById(R.id.fc_view) instanceof ParticipatingBanksFragment);
    }

    @Test
    public void zimswitchCheckoutShowsTheBankPageInUsdAndZwg() throws Exception {
        activeAccountWithPersonalDetails();
        // A complete card, including the CVV, is seeded so the Zimswitch checkout reaches the bank
        // page.
        databaseHelper.updateZimswitchDetails(new ModelSettings(-1, "Zimswitch", "4000123412349876", "T MOYO", "12/30", "123"));
        StoreActivity store = openFirstTicket();

        click(store, R.id.iv_zimswitch);
        checkout();
        // The bank page is a plain Dialog, not an AlertDialog, so the wait ends when the latest
        // dialog is of another type.
        await(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.wv_zimswitchOtpConfirmation);
        // The page HTML is loaded with loadDataWithBaseURL; it carries the amount, the route and
        // the card's last four digits.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Pay USD 25.00 for Harare to Bulawayo with the card ending 9876"));

        // Currency 2 is ZWG, as saved by the payment screen; commit() makes it visible before the
        // next checkout.
        context.getSharedPreferences("switch_currency", Context.MODE_PRIVATE).edit().putInt("selectedCurrency", 2).commit();
        ShadowDialog.getLatestDialog().dismiss();
        click(store, R.id.iv_zimswitch);
        // The confirm dialog is awaited until it shows again before its positive button is
        // pressed.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        checkout();
        await(() -> ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        Dialog otp = ShadowDialog.getLatestDialog();
        page = otp.findViewById(R.id.wv_zimswitchOtpConfirmation);
        // The same 25.00 fare now appears as 671.25 in ZWG, which is 25.00 × 26.85.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Pay ZWG 671.25"));

        // The bank page's buttons call back into the app
        WebViewInterface callbacks = (WebViewInterface) shadowOf(page).getJavascriptInterface("AndroidWebView");
        callbacks.openBookingsActivity();
        assertEquals(BookingsActivity.class.getName(), nextStarted());
        callbacks.openStoreActivity();
        assertEquals(StoreActivity.class.getName(), nextStarted());
        callbacks.finishStoreActivity();
        assertTrue(store.isFinishing());
    }

    @Test
    public void withoutTheServerTheAppSaysItIsOffline() throws Exception {
        // The stub is stopped before the request, so the request fails and the app reports that it
        // is offline.
        BusBookingServer.stop();
        RequestPhoneActivity request = Robolectric.buildActivity(RequestPhoneActivity.class).setup().get();
        type(request, R.id.et_phone, PHONE);
        click(request, R.id.btn_phoneRequest);
        await(() -> snackbars(request).contains("You're offline. Try turning on Wi-Fi or mobile data."));
        // A failed request creates no user row.
        assertTrue(databaseHelper.getUserAccount().isEmpty());

        databaseHelper.createUser(new ModelUser(-1, PHONE));
        // With a user stored but the server gone, bookings shows its network error fragment.
        BookingsActivity bookings = Robolectric.buildActivity(BookingsActivity.class).setup().get();
        await(() -> bookingsFragment(bookings) instanceof NetworkErrorFragment);
    }
}
