/*
 * Uses the network snapshot from NetworkStateFragment. When connected, it requests a native ad and
 * binds it into the template once the ad arrives; otherwise it hides the template. Separately, it
 * asks for both storage permissions together if either is missing, and shows one explanation
 * dialog if any is refused.
 */
package com.lorvozo.tajmahalphotoframes.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.lorvozo.tajmahalphotoframes.R;
import com.lorvozo.tajmahalphotoframes.nativeads.TemplateView;

import app.model.style.NativeAdStyles;
import app.ui.ads.HomeAdLoadListener;
import app.ui.ads.HomeDismissListener;
import app.ui.ads.HomeSettingsClickListener;
import app.ui.ads.HomeVideoCallback;
import app.ui.ads.NativeAdRequest;
import app.ui.network.NetworkStateFragment;

/**
 * The start screen: a native ad in its template, and the storage permissions asked for.
 */
public class HomeFragment extends NetworkStateFragment {
    public static final int STORAGE_REQUEST = 101;
    /**
     * These are asked as one group, so one answer returns to onRequestPermissionsResult and one
     * dialog covers both.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public TemplateView templateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        templateView = rootView.findViewById(R.id.my_template);

        if (networkInfo != null && networkInfo.isConnected()) {
            NativeAdRequest.load(getActivity(), ad -> {
                // The ad can arrive after the screen is gone; in that case it is destroyed rather
                // than bound to a dead activity.
                if (getActivity() == null || getActivity().isDestroyed()) {
                    ad.destroy();
                    return;
                }
                // Styles are set before the ad is bound, and the template becomes visible only
                // once an ad has arrived.
                templateView.setStyles(new NativeAdStyles());
                templateView.setVisibility(View.VISIBLE);
                templateView.setNativeAd(ad);
                ad.getVideoController().setVideoLifecycleCallbacks(new HomeVideoCallback(this));
            }, new HomeAdLoadListener(this));
        } else {
            templateView.setVisibility(View.GONE);
        }

        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(STORAGE_PERMISSIONS, STORAGE_REQUEST);
                // One missing permission is enough to ask for the whole array, and break keeps it
                // to a single request.
                break;
            }
        }
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            // The first refused entry shows the dialog and returns, so several refusals give one
            // dialog and an empty result gives none.
            if (result != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("Permission needed")
                        .setMessage("Storage permission is needed to load and save your photos.")
                        .setPositiveButton("Settings", new HomeSettingsClickListener(this))
                        .setNegativeButton("Cancel", new HomeDismissListener(this))
                        .show();
                return;
            }
        }
    }
}
