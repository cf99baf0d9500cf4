/*
 * Robolectric tests of MainActivity's screens: home, portrait and landscape grids, album, rate and
 * privacy, opened with AppTest's launch, shown and open helpers. The ad loader posts its ad or
 * failure on the main looper, naming the ad "Test ad for" plus the ad unit id, so a headline tells
 * which unit was asked for. tap, checkGrid, forgetStarted and refuseAndCheckDialog are shared
 * checks: a grid must hold ten frames in two columns and open the tapped one. A refused permission
 * must offer a dialog whose buttons open the app's settings or just close.
 */
package com.lorvozo.tajmahalphotoframes;

import static com.lorvozo.tajmahalphotoframes.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvozo.tajmahalphotoframes.activities.FramePreviewActivity;
import com.lorvozo.tajmahalphotoframes.activities.MainActivity;
import com.lorvozo.tajmahalphotoframes.fragment.*;
import com.lorvozo.tajmahalphotoframes.nativeads.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.ads.HomeAdLoadListener;
import app.ui.ads.HomeVideoCallback;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Taps the item at position as a finger would, through the grid's touch listener. */
    static void tap(RecyclerView grid, int position) {
        // Both events go to the RecyclerView itself; the item's left and top are in grid
        // coordinates, so x and y hit the item's centre as the grid sees it.
        View item = grid.findViewHolderForAdapterPosition(position).itemView;
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP keeps the DOWN's down time and comes 50 ms later, so the pair reads as one short
        // tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void checkGrid(MainActivity activity, RecyclerView grid, TemplateView template, String category) {
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, template.getVisibility());
        assertNotNull(template.nativeAd);
        // Position 2 must reach the preview as pos 2; the default of -1 makes a missing extra
        // fail.
        tap(grid, 2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FramePreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(category, started.getStringExtra("preview"));
        assertEquals(2, started.getIntExtra("pos", -1));
    }

    /** Forgets the activities started so far, the system's permission request among them. */
    static void forgetStarted(MainActivity activity) {
        // getNextStartedActivity removes the intent it returns, so the empty loop drains the queue
        // until null.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    /** Refuses the permission asked for and checks that the dialog's Settings and Cancel work. */
    static void refuseAndCheckDialog(MainActivity activity, Fragment screen, int requestCode) {
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // One denial for each permission asked, in the same order.
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Cleared first, so the only intent the positive button starts is the settings one checked
        // below.
        forgetStarted(activity);
        // The refusal is handed straight to the fragment with its own request code.
        screen.onRequestPermissionsResult(requestCode, asked, refused);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());

        // A second refusal must show a fresh dialog; its negative button closes it and starts
        // nothing.
        screen.onRequestPermissionsResult(requestCode, asked, refused);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void homeShowsAdAndHandlesRefusedPermission() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        HomeFragment home = (HomeFragment) shown(activity);
        // The ad is named after its ad unit, so this shows that home loaded the native_advanced
        // unit.
        assertTrue(home.templateView.headlineView.getText().toString().contains(activity.getString(R.string.native_advanced)));
        // b holds the video controller's stored lifecycle callbacks, so home must have registered
        // a HomeVideoCallback.
        assertTrue(home.templateView.nativeAd.getVideoController().b instanceof HomeVideoCallback);
        assertArrayEquals(HomeFragment.STORAGE_PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        refuseAndCheckDialog(activity, home, HomeFragment.STORAGE_REQUEST);

        // A failure toasts its code, 3 here; after destroy, a failure with code 0 leaves the
        // latest toast unchanged, so nothing is shown once the screen is gone.
        new HomeAdLoadListener(home).onAdFailedToLoad(3);
        assertEquals("Failed to load native ad: 3", ShadowToast.getTextOfLatestToast());
        controller.destroy();
        new HomeAdLoadListener(home).onAdFailedToLoad(0);
        assertEquals("Failed to load native ad: 3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void portraitAndLandscapeGridsOpenTheTappedFrame() {
        MainActivity activity = launch().get();
        // Portrait keeps its ad in adView and landscape keeps its ad in templateView; checkGrid
        // puts both through the same checks.
        PortraitFragment portrait = (PortraitFragment) open(activity, R.id.nav_portrait);
        checkGrid(activity, portrait.portrait_recycler_view, portrait.adView, "Portrait");
        LandscapeFragment landscape = (LandscapeFragment) open(activity, R.id.nav_landscape);
        checkGrid(activity, landscape.landscape_recycler_view, landscape.templateView, "Landscape");
    }

    /** Closes the app on each grid before its ad arrives: the late ad is dropped, nothing fails. */
    @Test
    public void gridsClosedBeforeTheirAdArrivesDoNotCrash() {
        for (int screen : new int[]{R.id.nav_portrait, R.id.nav_landscape}) {
            ActivityController<MainActivity> controller = launch();
            // A fresh launch for each screen. The menu action navigates, and
            // executePendingTransactions attaches the grid at once, so the primary navigation
            // fragment is that grid.
            controller.get().navigation_view_layout.getMenu().performIdentifierAction(screen, 0);
            FragmentManager screens = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
            screens.executePendingTransactions();
            Fragment grid = screens.getPrimaryNavigationFragment();
            // The activity is destroyed before the main looper runs, so the loader's posted ad
            // arrives only afterwards, on a detached fragment; the test passes if that delivery
            // throws nothing.
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(grid.getActivity());
        }
    }

    @Test
    public void offlineScreensAskNoAd() {
        // Offline is set before launch, so home already sees no connection when it decides on its
        // ad.
        offline();
        MainActivity activity = launch().get();
        assertEquals(View.GONE, ((HomeFragment) shown(activity)).templateView.getVisibility());
        PortraitFragment portrait = (PortraitFragment) open(activity, R.id.nav_portrait);
        assertEquals(View.GONE, portrait.adView.getVisibility());
        // No ad object either: offline screens hide the view and no ad reaches them.
        assertNull(portrait.adView.nativeAd);
        LandscapeFragment landscape = (LandscapeFragment) open(activity, R.id.nav_landscape);
        assertEquals(View.GONE, landscape.templateView.getVisibility());
        assertNull(landscape.templateView.nativeAd);
    }

    @Test
    public void albumListsSavedPicturesAndHandlesRefusedPermission() throws Exception {
        MainActivity activity = launch().get();
        // The album reads the same folder that the filter screen saves to; two empty files are
        // made there before the album opens, so its list holds 2.
        File folder = com.lorvozo.tajmahalphotoframes.activities.FilterClassActivity.albumFolder(activity);
        assertTrue(new File(folder, "one.jpg").createNewFile() && new File(folder, "two.jpg").createNewFile());
        AlbumFragment album = (AlbumFragment) open(activity, R.id.nav_album);
        assertEquals(2, album.album_recycler_view.getAdapter().getItemCount());
        refuseAndCheckDialog(activity, album, AlbumFragment.READ_REQUEST);
    }

    @Test
    public void rateDialogOpensStoreOnlineAndToastsOffline() {
        MainActivity activity = launch().get();
        RateFragment rate = (RateFragment) open(activity, R.id.nav_rate);
        forgetStarted(activity);
        // Opening the rate screen shows its dialog at once.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(rate.click_here);
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        // The first dialog's positive button still works after click_here has shown a new one;
        // online, it starts a market: URI for this package.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        // Nothing handles market: here, so the store's web page opens.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());

        offline();
        // Offline, the positive button only toasts and starts nothing, with activity checks still
        // on.
        click(rate.click_here);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Please connect internet..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Unbinding clears the bound button once; a second unbind is refused.
        Unbinder binding = ButterKnife.bind(rate, rate.getView());
        binding.unbind();
        assertNull(rate.click_here);
        assertThrows(IllegalStateException.class, binding::unbind);
    }

    @Test
    public void privacyLoadsTheBundledPage() throws Exception {
        MainActivity activity = launch().get();
        PrivacyFragment privacy = (PrivacyFragment) open(activity, R.id.nav_privacy);
        // The WebView must load the bundled asset by its android_asset URL; reading the asset then
        // shows it exists and carries the policy title.
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(privacy.webvw_show).getLastLoadedUrl());
        String page = new String(activity.getAssets().open("privacypolicy.html").readAllBytes());
        assertTrue(page.contains("Privacy Policy"));
    }
}
