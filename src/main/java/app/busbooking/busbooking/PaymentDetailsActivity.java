/*
 * Lists the three payment methods and stores the card currency choice. Tapping a method's table
 * row starts that method's details activity. On create, the radio group is set from the
 * "selectedCurrency" entry in the "switch_currency" preferences. After that, each change writes
 * the new choice back to the same entry.
 */
package app.busbooking.busbooking;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Opens the EcoCash, OneMoney and Zimswitch screens and keeps the card currency that
 * TicketPurchaseFragment reads: "selectedCurrency" 1 is USD, 2 is ZWG.
 */
public class PaymentDetailsActivity extends AppCompatActivity {

    TableLayout tl_ecocash, tl_onemoney, tl_zimswitch;
    RadioGroup rg_currency;
    RadioButton rb_usd, rb_zwg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);

        //set title bar back button
        MaterialToolbar materialToolbar = findViewById(R.id.mt_paymentDetails);
        setSupportActionBar(materialToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //open payment method screens
        tl_ecocash = findViewById(R.id.tl_ecocash);
        tl_ecocash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PaymentDetailsActivity.this, PaymentDetailsEcocashActivity.class));
            }
        });

        tl_onemoney = findViewById(R.id.tl_onemoney);
        tl_onemoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PaymentDetailsActivity.this, PaymentDetailsOnemoneyActivity.class));
            }
        });

        tl_zimswitch = findViewById(R.id.tl_zimswitch);
        tl_zimswitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PaymentDetailsActivity.this, PaymentDetailsZimswitchActivity.class));
            }
        });

        //card currency
        rg_currency = findViewById(R.id.rg_currency);
        rb_usd = findViewById(R.id.rb_usd);
        rb_zwg = findViewById(R.id.rb_zwg);

        // When nothing is stored, the default 1 applies and USD starts checked; any stored value
        // other than 2 also shows USD.
        SharedPreferences sharedPreferences = getSharedPreferences("switch_currency", MODE_PRIVATE);
        if (sharedPreferences.getInt("selectedCurrency", 1) == 2) rb_zwg.setChecked(true);
        else rb_usd.setChecked(true);

        // The listener is registered after the initial setChecked, so restoring the saved choice
        // does not trigger a write.
        rg_currency.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                SharedPreferences.Editor editor = getSharedPreferences("switch_currency", MODE_PRIVATE).edit();
                // Checking rb_zwg writes 2; any other checked id, rb_usd included, writes 1.
                editor.putInt("selectedCurrency", checkedId == R.id.rb_zwg ? 2 : 1);
                // apply writes to disk in the background, but the in-memory preferences hold the
                // new value at once for readers in this process.
                editor.apply();
            }
        });
    }

    //enable back button on title bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
