/*
 * Provides static helpers: a connected check that is false when no network is active, and two
 * loggers under the tag Ads, zzc at error level and zzd at warning level.
 */
package g.a.b.b.g;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Network check and error logging shared by the screens.
 */
public class j {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void zzc(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzd(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
