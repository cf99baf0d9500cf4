/*
 * Runs the app under Robolectric. launch builds MainActivity from the package's launcher intent
 * and drains the main looper. shown reads the nav host's primary fragment, and open fires a drawer
 * menu item by id. The tests cover the drawer, each destination, the exit dialog online and
 * offline, and the app-open ad cycle. offline must run before launch because screens read the
 * network state when they are created.
 */
package com.lorvozo.tajmahalphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.lorvozo.tajmahalphotoframes.activities.MainActivity;
import com.lorvozo.tajmahalphotoframes.applications.AppOpenManager;
import com.lorvozo.tajmahalphotoframes.applications.FrameApplication;
import com.lorvozo.tajmahalphotoframes.fragment.*;
import com.lorvozo.tajmahalphotoframes.nativeads.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads.appopen.AppOpenAdCallback;

/** Starts the app as its launcher does; also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher activity is not MainActivity, so every test
        // starts from the real entry point.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // Idles the main looper so posted work runs before the test inspects anything.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes getActiveNetworkInfo return null, which the screens treat as
        // offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static Fragment shown(MainActivity activity) {
        // Navigation commits fragment transactions asynchronously, so the looper is drained before
        // the primary fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment open(MainActivity activity, int itemId) {
        activity.navigation_view_layout.getMenu().performIdentifierAction(itemId, 0);
        return shown(activity);
    }

    @Test
    public void startsAtHomeAndMenuIconOpensDrawer() {
        MainActivity activity = launch().get();
        assertTrue(activity.getApplication() instanceof FrameApplication);
        assertNotNull(((FrameApplication) activity.getApplication()).appOpenManager);
        assertTrue(shown(activity) instanceof HomeFragment);
        activity.menu_icon.performClick();
        View decor = activity.getWindow().getDecorView();
        // The drawer slides on as frames are drawn.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        assertTrue(activity.drawer_layout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity activity = launch().get();
        // Each open navigates from the previous screen and the sequence ends at home, so every
        // destination must also be leavable.
        assertTrue(open(activity, R.id.nav_portrait) instanceof PortraitFragment);
        assertTrue(open(activity, R.id.nav_landscape) instanceof LandscapeFragment);
        assertTrue(open(activity, R.id.nav_album) instanceof AlbumFragment);
        assertTrue(open(activity, R.id.nav_rate) instanceof RateFragment);
        assertTrue(open(activity, R.id.nav_privacy) instanceof PrivacyFragment);
        assertTrue(open(activity, R.id.nav_home) instanceof HomeFragment);
    }

    @Test
    public void backOnlineAsksWithTheAdAndYesFinishes() {
        MainActivity activity = launch().get();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit", ((TextView) dialog.findViewById(R.id.id_exit_title)).getText().toString());
        TemplateView template = dialog.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        // The assertion expects the bound ad's headline to include the native_advanced string.
        assertTrue(template.headlineView.getText().toString().contains(activity.getString(R.string.native_advanced)));

        // The negative button must dismiss without finishing; the second back press then needs a
        // fresh dialog whose positive button finishes the activity.
        dialog.findViewById(R.id.id_exit_neg_btm).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_exit_pos_btm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOfflineGoesBackWithoutDialog() {
        offline();
        MainActivity activity = launch().get();
        // Offline, no native ad is held, and back must finish at once with no dialog ever shown.
        assertNull(activity.nativeAd);
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appOpenAdShowsWhenAppComesToFrontThenNextIsFetched() {
        ActivityController<MainActivity> controller = launch();
        AppOpenManager manager = ((FrameApplication) controller.get().getApplication()).appOpenManager;
        // This ad was loaded by the AppOpenManager constructor at app start, and launch idled the
        // looper so it has arrived.
        i.d.b.a.a.h0.a first = manager.appOpenAd;
        assertNotNull(first);
        // Stopping brings startedActivities back to 0, so the following start counts as coming to
        // the front and shows first.
        controller.pause().stop();
        controller.start();
        assertTrue(first.b instanceof AppOpenAdCallback);
        assertTrue(AppOpenManager.isShowingAd);
        // After the looper drains, the test expects isShowingAd to be cleared and a new, different
        // ad to be held in place of the first.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }
}
