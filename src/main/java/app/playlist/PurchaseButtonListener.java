/*
 * Moves from the purchase offer to the buy dialog. It dismisses the activity's purchaseDialog
 * first, then calls MainActivity's static showBuyPopup for this activity.
 */
package app.playlist;

import android.view.View;

import com.soltarix.szvu.MainActivity;

/**
 * Closes the purchase offer and opens the buy dialog.
 */
public class PurchaseButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public PurchaseButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.purchaseDialog.dismiss();
        MainActivity.showBuyPopup(activity);
    }
}
