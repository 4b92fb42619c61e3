/*
 * Deletes stored Zimswitch card data five minutes after the service is started, then stops itself.
 * Each start schedules its own one-shot Timer task, which passes "1" and ZIMSWITCH_DETAILS to
 * DatabaseHelper.deleteRecord. Binding is not supported.
 */
package app.busbooking.busbooking;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Timer;
import java.util.TimerTask;

public class ServiceAutoDeleteData extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                //delete stored card data
                deleteCardData();

                //shutdown service
                stopService(new Intent(ServiceAutoDeleteData.this, ServiceAutoDeleteData.class));
                // Ends the Timer's background thread, which would otherwise stay alive after its
                // only task.
                timer.cancel();
            }
        }, 300000); //delay of 5 minutes in milliseconds

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    //delete zimswitch data from database
    public void deleteCardData() {
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        databaseHelper.deleteRecord("1", "ZIMSWITCH_DETAILS");
    }
}
