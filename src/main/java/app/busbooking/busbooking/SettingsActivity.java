package app.busbooking.busbooking;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.appbar.MaterialToolbar;

public class SettingsActivity extends AppCompatActivity {

    TableLayout tl_personalDetails, tl_paymentDetails;
    Switch sw_displayMode;
    TextView tv_dark_light_mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        //create database object
        DatabaseHelper databaseHelper = new DatabaseHelper(SettingsActivity.this);

        //set title bar back button
        MaterialToolbar materialToolbar = findViewById(R.id.mt_settings);
        setSupportActionBar(materialToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //store display dark/light mode button
        sw_displayMode = findViewById(R.id.sw_displayMode);

        // One preferences file holds both the switch position and the dark-mode flag that the
        // label reads below.
        SharedPreferences sharedPreferences = getSharedPreferences("switch_display_mode", MODE_PRIVATE);
        // With nothing saved, the switch shows off, as the app runs in light mode.
        sw_displayMode.setChecked(sharedPreferences.getBoolean("value", false));


        //set dark light text selector
        tv_dark_light_mode = findViewById(R.id.tv_dark_light_mode);
        // The label is set once here from the saved flag, not from the mode currently in effect.
        if (sharedPreferences.getBoolean("isDarkModeOn", false) == true) {
            tv_dark_light_mode.setText("Current mode is dark");
        }else {
            tv_dark_light_mode.setText("Current mode is light");
        }



        //store display mode
        sw_displayMode.setOnClickListener(new View.OnClickListener() {
            // onClick fires after the switch has toggled, so isChecked() already gives the new
            // position.
            @Override
            public void onClick(View view) {
                if (sw_displayMode.isChecked()) {

                    //declare share references object
                    SharedPreferences.Editor editor = getSharedPreferences("switch_display_mode", MODE_PRIVATE).edit();
                    // AppCompat holds the night mode only for the running process; these saved
                    // flags are what remain after a restart.
                    editor.putBoolean("value", true);

                    //set check to true
                    sw_displayMode.setChecked(true);

                    //force the app into dark mode regardless of the system setting
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

                    //set dark/light text selector
                    editor.putBoolean("isDarkModeOn", true);

                    //save to settings
                    editor.apply();
                }
                else {

                    //declare and open shared preferences in private mode
                    SharedPreferences.Editor editor = getSharedPreferences("switch_display_mode", MODE_PRIVATE).edit();
                    // Both keys must be written in each branch so the switch and the label agree
                    // on the next load.
                    editor.putBoolean("value", false);

                    //set check to false
                    sw_displayMode.setChecked(false);

                    //force the app into light mode regardless of the system setting
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

                    //set dark/light text selector
                    editor.putBoolean("isDarkModeOn", false);

                    //save preferences
                    editor.apply();
                }
            }
        });

        //open personal details
        tl_personalDetails = findViewById(R.id.tl_personalDetails);
        tl_personalDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingsActivity.this, PersonalDetailsActivity.class);
                // No finish() is called, so Back returns to settings.
                startActivity(intent);
            }
        });

        //open payment details
        tl_paymentDetails = findViewById(R.id.tl_paymentDetails);
        tl_paymentDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingsActivity.this, PaymentDetailsActivity.class);
                startActivity(intent);
            }
        });

    }



    //enable back button on title bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up finishes this screen and returns to whatever lies beneath, not to a fixed parent.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
