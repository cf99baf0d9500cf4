/*
 * Reads the network state once in onCreate, so networkInfo is a snapshot that does not follow
 * later changes. Subclasses must call super.onCreate before they read it.
 */
package com.lorvozo.tajmahalphotoframes.baseClasses;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that reads the active network info when it is created, as NetworkStateFragment does
 * for fragments. networkInfo is null when no network is active.
 */
public class BaseActivity extends AppCompatActivity {

    public NetworkInfo networkInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = cm.getActiveNetworkInfo();
    }
}
