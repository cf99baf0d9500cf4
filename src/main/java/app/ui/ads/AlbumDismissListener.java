package app.ui.ads;

import android.content.DialogInterface;

import com.lorvozo.tajmahalphotoframes.fragment.AlbumFragment;

/**
 * Dismiss listener for album dialogs that simply hides the dialog.
 */
public class AlbumDismissListener implements DialogInterface.OnClickListener {
    /**
     * The fragment is not kept, and every button only dismisses.
     */
    public AlbumDismissListener(AlbumFragment albumFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
