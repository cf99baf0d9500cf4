/*
 * Dismisses the dialog, then opens the system app-details settings screen for this app's own
 * package so the user can change permissions there. The package name is read from the fragment's
 * current activity at click time.
 */
package app.ui.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lorvozo.tajmahalphotoframes.fragment.HomeFragment;

/**
 * Click listener that opens the app settings page for granting permissions.
 */
public class HomeSettingsClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment homeFragment;

    public HomeSettingsClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        final Uri uri = Uri.fromParts("package", homeFragment.getActivity().getPackageName(), null);
        intent.setData(uri);
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task instead of on top of
        // this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeFragment.startActivity(intent);
    }
}
