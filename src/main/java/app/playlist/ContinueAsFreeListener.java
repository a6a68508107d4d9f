/*
 * On click, closes the activity's purchase dialog without starting any purchase.
 */
package app.playlist;

import android.view.View;

import com.soltarix.szvu.MainActivity;

public class ContinueAsFreeListener implements View.OnClickListener {
    public final MainActivity activity;

    public ContinueAsFreeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // purchaseDialog must already be set on the activity when the click arrives.
        activity.purchaseDialog.dismiss();
    }
}
