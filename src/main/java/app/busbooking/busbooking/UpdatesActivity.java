/*
 * Shows when the saved ticket list was last updated and which version it is. It reads one
 * Java-serialized TicketUpdateStatus from the app's private files directory in onCreate. Any
 * failure while reading, such as a missing file, falls back to a message pointing the user to the
 * store.
 */
package app.busbooking.busbooking;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * Shows when the saved ticket list was last updated and its version, as written to
 * ticket_update_status.bin by StoreActivity and VerifyPhoneActivity.
 */
public class UpdatesActivity extends AppCompatActivity {

    TextView tv_updateTime, tv_updateVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updates);

        //Toolbar
        MaterialToolbar materialToolbar = findViewById(R.id.mt_updates);
        setSupportActionBar(materialToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The time goes to textView2 and the version to textView3; the tests read these two ids.
        tv_updateTime = findViewById(R.id.textView2);
        tv_updateVersion = findViewById(R.id.textView3);

        //读取储存在手机中的更新状态
        File file = new File(getFilesDir(), "ticket_update_status.bin");
        try {
            // The file must hold a single serialized object of the class cast to below; any other
            // stored type fails at the cast.
            ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(file));
            TicketUpdateStatus ticketUpdateStatus = (TicketUpdateStatus) objectInputStream.readObject();
            objectInputStream.close();

            tv_updateTime.setText("Ticket list last updated: " + ticketUpdateStatus.getLastUpdateTime());
            tv_updateVersion.setText("Version: " + ticketUpdateStatus.getUpdateVersionNumber());
        } catch (Exception e) {
            tv_updateTime.setText("No ticket list has been downloaded yet. Open the store to get it.");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow finishes the screen; every item still reaches the superclass.
        if (item.getItemId() == android.R.id.home) this.finish();
        return super.onOptionsItemSelected(item);
    }
}
