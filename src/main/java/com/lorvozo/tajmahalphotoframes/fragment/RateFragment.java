/*
 * Asks the user to rate the app. A dialog opens as soon as the view is created and again each time
 * click_here is pressed. Its single positive button tries the store app's market link first and
 * falls back to the web store page if that attempt throws. When j.isNetworkAvailable returns
 * false, a toast is shown instead, and the dialog is dismissed in every case.
 */
package com.lorvozo.tajmahalphotoframes.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvozo.tajmahalphotoframes.R;

import g.a.b.b.g.j;

public class RateFragment extends Fragment {
    @BindView(R.id.click_here)
    public Button click_here;
    public static final int defaultIndex=0;
    public View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_rate, container, false);

        ButterKnife.bind(this, rootView);
        // The dialog opens on every onCreateView, including when the fragment's view is recreated.
        showRateDialog();

        click_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateDialog();

            }
        });

        return rootView;
    }

    /**
     * Each call builds and shows a new dialog and keeps no reference to it.
     */
    public final void showRateDialog() {


            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Rate US");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage("If you enjoy using this App, Please take a moment to rate it.\nThanks for your support!");
            builder.setPositiveButton("Rate this application", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // getActivity() is used both for this check and for the package name, so the
                    // fragment must still be attached when the button is pressed.
                    if(j.isNetworkAvailable(getActivity())) {


                        try {
                            // The package name makes the link point to this app's own store
                            // listing.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                        } catch (Exception e) {
                            // If no app can handle the market: link, the exception lands here and
                            // the same listing opens over http instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                        }
                    }else{
                        Toast.makeText(getActivity(), "Please connect internet..", Toast.LENGTH_LONG).show();
                    }
                    // Dismissal happens after either branch, so the dialog closes whether or not
                    // the store opened.
                    dialog.dismiss();
                }
            });
            // Only a positive button is set, and the dialog can still be closed with back or an
            // outside tap because AlertDialog is cancelable by default.
            builder.show();
    }
}
