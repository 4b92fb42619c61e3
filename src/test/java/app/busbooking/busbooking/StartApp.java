package app.busbooking.busbooking;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.busbooking.stubs.BusBookingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app from its launcher under Robolectric, against the server replacement in stubs/,
 * and prints the screen that shows. Not a test: run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    @Test
    public void start() throws Exception {
        BusBookingServer.start();
        try {
            Activity launcher = Robolectric.buildActivity(RequestPhoneActivity.class).setup().get();
            List<String> texts = new ArrayList<>();
            visibleTexts(launcher.getWindow().getDecorView(), texts);
            System.out.println(launcher.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        } finally {
            BusBookingServer.stop();
        }
    }

    /** The text of each visible text view, or its hint when it is empty. */
    private static void visibleTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visibleTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
