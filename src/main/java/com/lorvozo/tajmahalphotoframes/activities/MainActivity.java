/*
 * Runs the app's main screen: a navigation drawer wired to a navigation controller, one native ad
 * request, and an exit prompt on back. onCreate binds the view fields through ButterKnife before
 * anything touches the drawer, menu icon or navigation view. loadNativeAd builds a loader,
 * registers callbacks and sends a single request; its load callback stores the ad in nativeAd.
 * onBackPressed later places that ad in the exit dialog when it is non-null. Back handling pops
 * fragment entries, closes the drawer, then either prompts before exiting or falls back to the
 * default behaviour.
 */
package com.lorvozo.tajmahalphotoframes.activities;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvozo.tajmahalphotoframes.R;
import com.lorvozo.tajmahalphotoframes.baseClasses.BaseActivity;
import com.lorvozo.tajmahalphotoframes.nativeads.TemplateView;
import com.google.android.gms.internal.ads.zzaaz;
import com.google.android.gms.internal.ads.zzaei;
import com.google.android.material.navigation.NavigationView;

import app.model.style.NativeAdStyles;

import g.a.b.b.g.j;

import i.d.b.a.a.c;
import i.d.b.a.a.e;
import i.d.b.a.a.f0.a;
import i.d.b.a.a.f0.b;
import i.d.b.a.a.m;
import i.d.b.a.a.o;
import i.d.b.a.e.a.ck2;
import i.d.b.a.e.a.cl2;
import i.d.b.a.e.a.cn2;
import i.d.b.a.e.a.je;
import i.d.b.a.e.a.lk2;
import i.d.b.a.e.a.nj2;
import i.d.b.a.e.a.pk2;
import i.d.b.a.e.a.tj2;
import i.d.b.a.e.a.xa;
import i.d.b.a.e.a.zm2;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer_layout;
    /**
     * Set only by the load callback in loadNativeAd and null until then, so the exit dialog shows
     * an ad only after a successful load.
     */
    public a nativeAd;
    public FragmentManager fragmentManager;
    @BindView(R.id.menu_icon)
    public ImageView menu_icon;
    @BindView(R.id.navigation_view_layout)
    public NavigationView navigation_view_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView and precede every use of the @BindView fields; otherwise
        // menu_icon and the other bound fields are still null when listeners are attached below.
        ButterKnife.bind(this,getWindow().getDecorView());
        fragmentManager = getSupportFragmentManager();

        // The ad is requested at most once per creation, and only if networkInfo reports a
        // connection at this moment; otherwise nativeAd stays null for the activity's lifetime.
        if (networkInfo != null && networkInfo.isConnected())
            loadNativeAd();

        menu_icon.setOnClickListener(v -> drawer_layout.openDrawer(GravityCompat.START));
        // A null tint list keeps each menu icon's own colours instead of one uniform tint.
        navigation_view_layout.setItemIconTintList(null);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Menu item ids are matched to destinations of the graph in nav_host_fragment, so picking
        // an item navigates there.
        NavigationUI.setupWithNavController(navigation_view_layout, navController);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onBackPressed() {
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
        drawer_layout.closeDrawer(GravityCompat.START);

        // Only when the framework fragment manager reports no entries does back go on to the
        // prompt or the default handling; with entries present, the call ends after closing the
        // drawer.
        if (getFragmentManager().getBackStackEntryCount() <= 0) {
            if (j.isNetworkAvailable(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View exitLayout = getLayoutInflater().inflate(R.layout.exit_layout, null);
                Button yes = exitLayout.findViewById(R.id.id_exit_pos_btm);
                Button no = exitLayout.findViewById(R.id.id_exit_neg_btm);
                TextView txt_title = exitLayout.findViewById(R.id.id_exit_title);
                TextView txt_message = exitLayout.findViewById(R.id.id_exit_message);
                TemplateView my_template = exitLayout.findViewById(R.id.my_template);
                // Hidden by default and shown only when an ad was stored, so a null nativeAd
                // leaves no empty ad space in the dialog.
                my_template.setVisibility(View.GONE);

                if (nativeAd != null) {
                    NativeAdStyles styles = new NativeAdStyles();
                    my_template.setStyles(styles);
                    my_template.setVisibility(View.VISIBLE);
                    my_template.setNativeAd(nativeAd);
                }

                txt_title.setText("Exit");
                txt_message.setText("Do you want to exit?");
                builder.setView(exitLayout);
                final AlertDialog dialog = builder.create();
                // Outside taps no longer dismiss it, so leaving takes the yes button, the no
                // button or the back key.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // finishAffinity closes this activity together with the activities below it in the
                // task that share its affinity, not just this screen.
                yes.setOnClickListener(v -> finishAffinity());
                no.setOnClickListener(v -> dialog.dismiss());

            } else {
                // Without a network no prompt is shown and the default back handling runs
                // directly.
                super.onBackPressed();
            }
        }
    }

    /**
     * Builds a native ad loader from the native_advanced resource id and starts one request. A
     * failing step is logged and the remaining steps still run, but no request is made when the
     * loader could not be built.
     */
    public final void loadNativeAd() {
        String admobNativeId = getResources().getString(R.string.native_advanced);
        o.checkNotNull(this, "context cannot be null");
        ck2 clientFactory = pk2.j.b;
        xa adapterCreator = new xa();
        cl2 adLoaderBuilder = (cl2) new lk2(clientFactory, this, admobNativeId, adapterCreator).zzd(this, false);

        a.c nativeAdListener = new a.c() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onNativeAdLoaded(a unifiedNativeAd) {
                Log.d("TAG", "Native Ad Loaded");
                // The response can arrive after the activity is gone; the ad is then destroyed
                // instead of being stored in a dead activity. isDestroyed needs API 17, hence the
                // annotation.
                if (MainActivity.this.isDestroyed()) {
                    unifiedNativeAd.destroy();
                    Log.d("TAG", "Native Ad Destroyed");
                    return;
                }
                MainActivity.this.nativeAd = unifiedNativeAd;
            }
        };
        try {
            adLoaderBuilder.zza(new je(nativeAdListener));
        } catch (RemoteException ex) {
            j.zzd("Failed to add google native ad listener", ex);
        }

        c adListener = new c() {
            @Override
            public void onAdFailedToLoad(m error) {
                Log.d("TAG", "Native Ad Failed To Load");
            }
        };
        try {
            adLoaderBuilder.zzb(new nj2(adListener));
        } catch (RemoteException ex) {
            j.zzd("Failed to set AdListener.", ex);
        }

        b nativeAdOptions = new b.a().build();
        // Stays null when building throws, and the null check before sending then skips the
        // request entirely.
        e adLoader = null;
        try {
            // Option values are copied from a default-built options object; its e field is wrapped
            // only when present, otherwise null is passed in that position.
            adLoaderBuilder.zza(new zzaei(4, nativeAdOptions.a, -1, nativeAdOptions.c, nativeAdOptions.d,
                    nativeAdOptions.e != null ? new zzaaz(nativeAdOptions.e) : null, nativeAdOptions.f, nativeAdOptions.b));
        } catch (RemoteException ex) {
            j.zzd("Failed to specify native ad options", ex);
        }
        try {
            adLoader = new e(this, adLoaderBuilder.zzrf());
        } catch (RemoteException ex) {
            j.zzc("Failed to build AdLoader.", ex);
        }

        cn2 requestBuilder = new cn2();
        // The entry has to be added before the request is built from requestBuilder on the next
        // line to take part in it.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        zm2 adRequest = new zm2(requestBuilder);
        try {
            if (adLoader != null) {
                // One attempt only: a failure reaches onAdFailedToLoad, which just logs, so
                // nativeAd stays null with no retry.
                adLoader.b.zzb(tj2.zza(adLoader.a, adRequest));
            }
        } catch (RemoteException ex) {
            j.zzc("Failed to load ad.", ex);
        }
    }
}
