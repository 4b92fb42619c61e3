/*
 * Hosts the bookings tabs. onCreate sets up the toolbar with an up arrow and wires the two
 * buttons, each of which passes a new fragment instance to openFragment. openFragment swaps the
 * fragment in R.id.fragmentContainerView without a back stack entry, so Back leaves the screen
 * instead of stepping between tabs. The up arrow, reported as android.R.id.home, finishes the
 * activity.
 */
package app.busbooking.busbooking;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Bookings screen. The layout starts with InTransitFragment; the two buttons switch between the
 * in transit and the completed tickets.
 */
public class BookingsActivity extends AppCompatActivity {

    Button btn_inTransit, btn_completed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookings);

        //Toolbar
        MaterialToolbar materialToolbar = findViewById(R.id.mt_bookings);
        setSupportActionBar(materialToolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so it is not null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btn_inTransit = findViewById(R.id.btn_inTransit);
        btn_completed = findViewById(R.id.btn_completed);

        btn_inTransit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new instance on every tap, so tapping the tab already shown rebuilds it from
                // scratch.
                openFragment(new InTransitFragment());
            }
        });

        btn_completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFragment(new CompletedFragment());
            }
        });
    }

    public void openFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // No addToBackStack, so each replace discards the previous tab rather than keeping it for
        // Back.
        fragmentTransaction.replace(R.id.fragmentContainerView, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) this.finish();
        return super.onOptionsItemSelected(item);
    }
}
