/*
 * Robolectric tests for the screens that need no server. Each test builds an activity through its
 * whole startup lifecycle and drives it the way a user would, through typed text, clicks, toolbar
 * menus and dialog buttons. Each then checks the snackbars shown, the intent of the next started
 * activity, or what DatabaseHelper and SharedPreferences now hold. The helpers idle the main
 * looper after each action so that posted work, dialogs and started intents have settled before
 * any assertion. Since Robolectric starts no activity from an intent, each later screen is opened
 * again with open() to continue a flow.
 */
package app.busbooking.busbooking;

import static app.busbooking.busbooking.Screens.click;
import static app.busbooking.busbooking.Screens.nextStarted;
import static app.busbooking.busbooking.Screens.snackbars;
import static app.busbooking.busbooking.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

/** The screens that work without the server, opened the way the app opens them. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScreensTest {

    /**
     * JUnit creates a new test instance for each test method, so these fields are rebuilt for
     * every test on the application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final DatabaseHelper databaseHelper = new DatabaseHelper(context);

    /**
     * setup() runs create, start, post-create, resume and visible, so views, listeners and the
     * toolbar menu exist when the activity is returned.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Sets the text directly, without key events, so whatever the screen reads from the field on
     * save sees exactly this string.
     */
    private static void type(AppCompatActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The toolbar's menu is filled by posted work, so the looper is idled first;
     * performIdentifierAction dispatches the item as if tapped, and the second idle lets any
     * dialog or started activity settle.
     */
    private static void menu(AppCompatActivity activity, int toolbarId, int itemId) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((Toolbar) activity.findViewById(toolbarId)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Presses the positive button of the most recent AlertDialog, for example Continue in the
     * delete dialog, which runs that button's listener.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherRefusesAShortNumberAndForwardsAnExistingAccount() {
        // "077123" has six characters and is refused on the spot, so the launcher shows a snackbar
        // and stays open.
        RequestPhoneActivity request = open(RequestPhoneActivity.class);
        type(request, R.id.et_phone, "077123");
        click(request, R.id.btn_phoneRequest);
        assertTrue(snackbars(request).contains("Please enter a valid phone number."));
        assertFalse(request.isFinishing());

        // With a stored but inactive user, a fresh launcher finishes itself at once and forwards
        // to verification.
        databaseHelper.createUser(new ModelUser(-1, "0771234567"));
        assertTrue(open(RequestPhoneActivity.class).isFinishing());
        assertEquals(VerifyPhoneActivity.class.getName(), nextStarted());

        // Once the account is marked active, the launcher skips verification and forwards to the
        // home screen.
        databaseHelper.updateIsActive(true);
        open(RequestPhoneActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void homeCardsOpenTheirScreensAndLeavingDeletesTheCard() {
        // commit() writes synchronously, so MainActivity reads dark mode as on when it is created
        // on the next line.
        context.getSharedPreferences("switch_display_mode", Context.MODE_PRIVATE).edit().putBoolean("isDarkModeOn", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The default night mode is static on AppCompatDelegate, so this check shows that
        // MainActivity applied the saved preference while starting.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        MainActivity main = controller.get();
        // The cards and screens arrays are paired by index; nextStarted removes each started
        // intent, so each click is checked against its own screen only.
        int[] cards = {R.id.cv_store, R.id.cv_bookings, R.id.cv_updates, R.id.cv_settings, R.id.cv_help};
        Class<?>[] screens = {StoreActivity.class, BookingsActivity.class, UpdatesActivity.class, SettingsActivity.class, HelpActivity.class};
        for (int i = 0; i < cards.length; i++) {
            click(main, cards[i]);
            assertEquals(screens[i].getName(), nextStarted());
        }

        // Card details are stored just before the destroy, so an empty read afterwards shows that
        // leaving the home screen removes them.
        databaseHelper.updateZimswitchDetails(new ModelSettings(-1, "Zimswitch", "4000123412341234", "T MOYO", "12/30", "123"));
        controller.destroy();
        assertTrue(databaseHelper.getZimswitchCardDetails().isEmpty());
    }

    @Test
    public void darkModeSwitchStartsOffAndSavesTheMode() {
        // Fresh storage holds no display-mode preference, so the switch starts unchecked and the
        // label reports light mode.
        SettingsActivity settings = open(SettingsActivity.class);
        Switch displayMode = settings.findViewById(R.id.sw_displayMode);
        assertFalse(displayMode.isChecked());
        assertEquals("Current mode is light", text(settings, R.id.tv_dark_light_mode));

        // performClick toggles the switch and fires its listener, which saves the preference and
        // changes the night mode.
        displayMode.performClick();
        assertTrue(context.getSharedPreferences("switch_display_mode", Context.MODE_PRIVATE).getBoolean("isDarkModeOn", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // A second SettingsActivity reads the saved preference, so its switch starts checked.
        assertTrue(((Switch) open(SettingsActivity.class).findViewById(R.id.sw_displayMode)).isChecked());

        click(settings, R.id.tl_personalDetails);
        assertEquals(PersonalDetailsActivity.class.getName(), nextStarted());
        click(settings, R.id.tl_paymentDetails);
        assertEquals(PaymentDetailsActivity.class.getName(), nextStarted());
    }

    @Test
    public void personalDetailsNeedEveryFieldAndAreShownAndDeleted() {
        // Storage starts empty here, so the prompt text is shown instead of details.
        PersonalDetailsActivity details = open(PersonalDetailsActivity.class);
        assertTrue(text(details, R.id.tv_isPersonalDetailsSet).startsWith("No personal details saved"));
        menu(details, R.id.mt_personalDetails, R.id.i_update);
        assertEquals(PersonalDetailsUpdateActivity.class.getName(), nextStarted());

        PersonalDetailsUpdateActivity update = open(PersonalDetailsUpdateActivity.class);
        type(update, R.id.et_firstName, "Tendai");
        type(update, R.id.et_lastName, "Moyo");
        type(update, R.id.et_nationalID, "63-123456A42");
        // Three of the four fields are filled and the address is missing, so saving is refused
        // with a snackbar.
        click(update, R.id.btn_save);
        assertTrue(snackbars(update).contains("Please complete form before submitting."));

        // With all four fields filled, saving goes back to the details screen.
        type(update, R.id.et_address, "12 Samora Machel Ave, Harare");
        click(update, R.id.btn_save);
        assertEquals(PersonalDetailsActivity.class.getName(), nextStarted());

        // A new instance reads the saved row, so the typed first name and address appear in their
        // text views.
        details = open(PersonalDetailsActivity.class);
        assertEquals("Tendai", text(details, R.id.tv_firstName));
        assertEquals("12 Samora Machel Ave, Harare", text(details, R.id.tv_address));

        menu(details, R.id.mt_personalDetails, R.id.i_delete);
        // confirm() presses Continue, whose listener deletes the stored row; after it, both reads
        // are expected to come back empty.
        confirm();
        assertTrue(databaseHelper.getPersonalDetails().isEmpty());
        assertTrue(databaseHelper.getSettings().isEmpty());
    }

    @Test
    public void paymentDetailsOpenEachMethodAndSaveTheCardCurrency() {
        PaymentDetailsActivity payment = open(PaymentDetailsActivity.class);
        // Each payment method row starts its own details screen; nextStarted is read after each
        // click so no intent is left over.
        click(payment, R.id.tl_ecocash);
        assertEquals(PaymentDetailsEcocashActivity.class.getName(), nextStarted());
        click(payment, R.id.tl_onemoney);
        assertEquals(PaymentDetailsOnemoneyActivity.class.getName(), nextStarted());
        click(payment, R.id.tl_zimswitch);
        assertEquals(PaymentDetailsZimswitchActivity.class.getName(), nextStarted());

        // USD is checked on a fresh install; the read below defaults to 1, so the check passes
        // only if the click really stored 2.
        assertTrue(((android.widget.RadioButton) payment.findViewById(R.id.rb_usd)).isChecked());
        click(payment, R.id.rb_zwg);
        assertEquals(2, context.getSharedPreferences("switch_currency", Context.MODE_PRIVATE).getInt("selectedCurrency", 1));
        // A new instance restores ZWG from the saved preference.
        assertTrue(((android.widget.RadioButton) open(PaymentDetailsActivity.class).findViewById(R.id.rb_zwg)).isChecked());
    }

    @Test
    public void ecocashNumberNeedsTenCharactersAndShowsItsLastFour() {
        PaymentDetailsEcocashUpdateActivity update = open(PaymentDetailsEcocashUpdateActivity.class);
        // "077123456" has nine characters, one short of the ten required, so it is refused.
        type(update, R.id.et_ecocashNumber, "077123456");
        click(update, R.id.btn_save);
        assertTrue(snackbars(update).contains("Please enter valid EcoCash number."));

        type(update, R.id.et_ecocashNumber, "0771234567");
        click(update, R.id.btn_save);
        assertEquals(PaymentDetailsEcocashActivity.class.getName(), nextStarted());

        PaymentDetailsEcocashActivity details = open(PaymentDetailsEcocashActivity.class);
        // The last four characters of the saved "0771234567" are 4567.
        assertEquals("Your EcoCash number ends with 4567", text(details, R.id.tv_isEcoCashNumberSet));
        click(details, R.id.tv_storeLink);
        // The intent is read directly here, and not through nextStarted, so its flags can be
        // checked as well as its class.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // Started from the application's context, the store needs a task of its own
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void onemoneyNumberIsSavedShownAndDeleted() {
        PaymentDetailsOnemoneyUpdateActivity update = open(PaymentDetailsOnemoneyUpdateActivity.class);
        // "07112345" has eight characters and is refused; the ten-character number below is
        // accepted.
        type(update, R.id.et_onemoneyNumber, "07112345");
        click(update, R.id.btn_save);
        assertTrue(snackbars(update).contains("Please enter valid OneMoney number."));
        type(update, R.id.et_onemoneyNumber, "0711234567");
        click(update, R.id.btn_save);
        assertEquals(PaymentDetailsOnemoneyActivity.class.getName(), nextStarted());

        PaymentDetailsOnemoneyActivity details = open(PaymentDetailsOnemoneyActivity.class);
        assertEquals("Your OneMoney number ends with 4567", text(details, R.id.tv_isOneMoneyNumberSet));
        // The delete item opens a confirmation dialog; confirm() presses Continue, which removes
        // the stored OneMoney row.
        menu(details, R.id.mt_paymentDetailsOnemoney, R.id.i_delete);
        confirm();
        assertTrue(databaseHelper.getOnemoneyDetails().isEmpty());
        // A fresh details screen then finds no row and shows its prompt.
        assertTrue(text(open(PaymentDetailsOnemoneyActivity.class), R.id.tv_isOneMoneyNumberSet).startsWith("No OneMoney details saved"));
    }

    @Test
    public void zimswitchCardNeedsEveryFieldAndStartsItsAutoDelete() {
        PaymentDetailsZimswitchUpdateActivity update = open(PaymentDetailsZimswitchUpdateActivity.class);
        // The card number, holder and expiry are filled but the CVV is missing, so saving is
        // refused.
        type(update, R.id.et_cardNumber, "4000123412349876");
        type(update, R.id.et_cardHolder, "T MOYO");
        type(update, R.id.et_cardExpiryDate, "12/30");
        click(update, R.id.btn_save);
        assertTrue(snackbars(update).contains("Please complete form before submitting."));

        type(update, R.id.et_cardCvv, "123");
        click(update, R.id.btn_save);
        // Saving a complete card starts ServiceAutoDeleteData before returning to the card details
        // screen.
        assertEquals(ServiceAutoDeleteData.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals(PaymentDetailsZimswitchActivity.class.getName(), nextStarted());
        // The security code is held in memory for the payment, never in the database
        assertEquals("null", databaseHelper.getZimswitchCardDetails().get(4));

        PaymentDetailsZimswitchActivity details = open(PaymentDetailsZimswitchActivity.class);
        // The last four digits of "4000123412349876" are 9876.
        assertEquals("Your card number ends with 9876", text(details, R.id.tv_tokenIdentifier));
        menu(details, R.id.mt_paymentDetailsZimswitch, R.id.i_update);
        assertEquals(PaymentDetailsZimswitchUpdateActivity.class.getName(), nextStarted());
    }

    @Test
    public void updatesShowTheSavedTicketListStatus() throws Exception {
        // Fresh storage has no status file, so reading it fails and the fallback message appears.
        assertTrue(text(open(UpdatesActivity.class), R.id.textView2).startsWith("No ticket list has been downloaded yet"));

        // Writes the same serialized form that UpdatesActivity reads; try-with-resources closes
        // the stream before the screen opens the file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), "ticket_update_status.bin")))) {
            out.writeObject(new TicketUpdateStatus("2026-12-01 08:00:00", "7"));
        }
        UpdatesActivity updates = open(UpdatesActivity.class);
        // The stored time and version appear behind their fixed prefixes.
        assertEquals("Ticket list last updated: 2026-12-01 08:00:00", text(updates, R.id.textView2));
        assertEquals("Version: 7", text(updates, R.id.textView3));
    }

    @Test
    public void helpShowsTheQuestionsAnswersAndAbout() {
        HelpActivity help = open(HelpActivity.class);
        StringBuilder shown = new StringBuilder();
        // Finds the question list by layout position: the second child of the toolbar's parent,
        // then that child's first child, whose children are all TextViews.
        android.view.ViewGroup list = (android.view.ViewGroup) ((android.view.ViewGroup) help.findViewById(R.id.mt_help).getParent()).getChildAt(1);
        list = (android.view.ViewGroup) list.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) shown.append(((android.widget.TextView) list.getChildAt(i)).getText()).append('\n');
        // A sample of questions, answers and the about text; each must appear somewhere in the
        // joined text of the list.
        int[] strings = {R.string.q1, R.string.ans1, R.string.q6, R.string.ans6, R.string.about_busbooking};
        for (int id : strings) assertTrue(shown.toString().contains(help.getString(id)));
    }
}
