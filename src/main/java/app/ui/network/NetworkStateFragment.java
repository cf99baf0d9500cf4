/*
 * Takes a one-time snapshot of the active network in onCreate and stores it in networkInfo;
 * nothing refreshes it afterwards, so it reflects connectivity at creation time.
 */
package app.ui.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that reads the active network info when it is created.
 */
public class NetworkStateFragment extends Fragment {

    public NetworkInfo networkInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, so readers must check before use.
        networkInfo = cm.getActiveNetworkInfo();
    }
}
