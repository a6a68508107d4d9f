/*
 * Click handler for the buy dialog's confirm button. It reads the radio choice from the dialog,
 * picks the matching product details held by the activity and hands them to the activity's billing
 * client.
 */
package app.playlist;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.soltarix.szvu.MainActivity;
import com.soltarix.szvu.R;

/**
 * Starts the purchase of the checked product and closes the buy dialog. Without product details
 * (billing not connected) there is nothing to buy.
 */
public class BuyAppListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public BuyAppListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RadioButton fullProduct = dialog.findViewById(R.id.rbBuyFullProduct);
        // Any state other than the full-product button being checked selects the subscription,
        // including neither button checked.
        SkuDetails sku = fullProduct.isChecked() ? activity.fullPriceSku : activity.subscriptionSku;
        if (sku != null) {
            activity.billingClient.launchBillingFlow(activity,
                    BillingFlowParams.newBuilder().setSkuDetails(sku).build());
        }
        // The dialog closes whether or not a billing flow was started.
        dialog.dismiss();
    }
}
