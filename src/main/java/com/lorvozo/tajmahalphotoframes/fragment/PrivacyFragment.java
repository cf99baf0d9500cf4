/*
 * Shows the privacy policy HTML bundled in the app's assets inside a WebView. Long presses and
 * haptic feedback are turned off, and the horizontal scrollbar is hidden. The WebView reaches the
 * fragment through ButterKnife binding.
 */
package com.lorvozo.tajmahalphotoframes.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvozo.tajmahalphotoframes.R;

public class PrivacyFragment extends Fragment {
    @BindView(R.id.webvw_show)
    public WebView webvw_show;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_privacy, container, false);
        ButterKnife.bind(this, rootView);
        webvw_show.loadUrl("file:///android_asset/privacypolicy.html");

        webvw_show.setHorizontalScrollBarEnabled(false);
        // Passing null removes any touch listener, so normal scrolling and taps still work.
        webvw_show.setOnTouchListener(null);
        webvw_show.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, which stops the WebView's default
                // long-press handling such as text selection.
                return true;
            }
        });
        webvw_show.setLongClickable(false);
        webvw_show.setHapticFeedbackEnabled(false);
        return rootView;
    }
}
