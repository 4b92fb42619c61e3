/*
 * Acts as the home screen. On creation it applies the saved dark-mode choice to the whole app,
 * finds five card views in the layout and wires each one to start its own screen. Navigation only
 * goes forward through startActivity, so each target screen stacks on top of this one. When this
 * activity is destroyed, it asks DatabaseHelper to delete the ZIMSWITCH_DETAILS record with id
 * "1".
 */
package app.busbooking.busbooking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

public class MainActivity extends AppCompatActivity {

    /**
     * These are assigned in onCreate after setContentView and stay null before that. Each id must
     * exist in activity_main; otherwise findViewById returns null and the setOnClickListener call
     * on it fails.
     */
    public CardView cv_store, cv_bookings, cv_updates, cv_settings, cv_help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Get save data in SharedPreferences to enable Dark Mode
        SharedPreferences sharedPreferences = getSharedPreferences("switch_display_mode", Context.MODE_PRIVATE);
        // With no saved value the default false applies, so a first launch uses light mode. The
        // file name and key must match the ones used wherever the choice is saved.
        boolean isDarkModeOn = sharedPreferences.getBoolean("isDarkModeOn", false);

        // Switch Dark Mode on-off based on users
        if (isDarkModeOn)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        cv_store = findViewById(R.id.cv_store);
        cv_bookings = findViewById(R.id.cv_bookings);
        cv_updates = findViewById(R.id.cv_updates);
        cv_settings = findViewById(R.id.cv_settings);
        cv_help = findViewById(R.id.cv_help);

        cv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreActivity();
            }
        });

        cv_bookings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBookingsActivity();
            }
        });

        cv_updates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUpdatesActivity();
            }
        });

        cv_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettingsActivity();
            }
        });

        cv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelpActivity();
            }
        });
    }

    // Home Activities
    public void openStoreActivity(){
        Intent intent = new Intent(this, StoreActivity.class);
        startActivity(intent);
    }

    public void openBookingsActivity(){
        Intent intent = new Intent(this, BookingsActivity.class);
        startActivity(intent);
    }

    public void openUpdatesActivity(){
        Intent intent = new Intent(this, UpdatesActivity.class);
        startActivity(intent);
    }

    public void openSettingsActivity(){
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    public void openHelpActivity(){
        Intent intent = new Intent(this, HelpActivity.class);
        startActivity(intent);
    }

    public void deleteCardData(){
        // Targets the row with id "1" in ZIMSWITCH_DETAILS, so saved card details are dropped
        // whenever this activity ends.
        new DatabaseHelper(MainActivity.this).deleteRecord("1", "ZIMSWITCH_DETAILS");
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy(). onDestroy also runs when the system recreates the
        // activity, for example on rotation, so the card record is deleted then as well.
        deleteCardData();
        super.onDestroy();
    }
}
