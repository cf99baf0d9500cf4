package app.ui.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lorvozo.tajmahalphotoframes.fragment.AlbumFragment;

/**
 * Click listener that dismisses a permission dialog and opens the app settings
 * screen so the user can grant permissions manually.
 */
public class AlbumSettingsClickListener implements DialogInterface.OnClickListener {
    public final AlbumFragment albumFragment;

    public AlbumSettingsClickListener(AlbumFragment albumFragment) {
        this.albumFragment = albumFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // This opens this app's details page in system settings, where permissions can be granted.
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this package name selects this app's page.
        final Uri uri = Uri.fromParts("package", albumFragment.getActivity().getPackageName(), null);
        intent.setData(uri);
        // With FLAG_ACTIVITY_NEW_TASK, settings opens in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        albumFragment.startActivity(intent);
    }
}
