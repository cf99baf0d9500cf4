package app.ui.ads;

import android.content.DialogInterface;

import com.lorvozo.tajmahalphotoframes.fragment.HomeFragment;

/**
 * Dismiss listener for home dialogs that hides the dialog.
 */
public class HomeDismissListener implements DialogInterface.OnClickListener {
    /**
     * The fragment is not kept, and any button only dismisses.
     */
    public HomeDismissListener(HomeFragment homeFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
