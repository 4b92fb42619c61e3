/*
 * Screen changes that a page in a WebView can call from JavaScript, each marked
 * @JavascriptInterface. The two open methods start BookingsActivity or StoreActivity with
 * CLEAR_TOP and NEW_TASK; NEW_TASK lets mContext be a Context that is not an Activity.
 * finishStoreActivity closes the StoreActivity that mContext refers to.
 */
package app.busbooking.busbooking;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

//create class for web view interface
public class WebViewInterface {
    Context mContext;
    TicketPurchaseFragment ticketPurchaseFragment;

    WebViewInterface(Context c) {
        mContext = c;
    }

    @JavascriptInterface
    public void openBookingsActivity(){
        Intent intent = new Intent(mContext, BookingsActivity.class);
        // CLEAR_TOP closes any activities above an existing BookingsActivity in the task instead
        // of stacking a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void openStoreActivity(){
        Intent intent = new Intent(mContext, StoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void finishStoreActivity(){
        // Requires mContext to be a StoreActivity; any other Context makes this cast throw
        // ClassCastException.
        StoreActivity storeActivity = (StoreActivity) mContext;
        storeActivity.finish();
    }
}
