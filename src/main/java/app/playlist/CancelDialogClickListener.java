/*
 * Click handler that closes its dialog by calling cancel on it whenever the view it is attached to
 * is clicked.
 */
package app.playlist;

import android.app.Dialog;
import android.view.View;

import com.soltarix.szvu.MainActivity;

public class CancelDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelDialogClickListener(MainActivity activity, Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
