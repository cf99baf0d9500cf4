/*
 * Builds a two-column grid of the ten landscape drawables through FrameAdapter. A tap sends
 * "Landscape" and the tapped position to FramePreviewActivity, which reads the same array from a
 * new LandscapeFragment, so the order here decides which frame opens. Ad results go to
 * LandscapeNativeAdListener and LandscapeAdFailedListener, and long presses do nothing.
 */
package com.lorvozo.tajmahalphotoframes.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvozo.tajmahalphotoframes.R;
import com.lorvozo.tajmahalphotoframes.activities.FramePreviewActivity;
import com.lorvozo.tajmahalphotoframes.nativeads.TemplateView;

import app.ui.adapter.FrameAdapter;
import app.ui.ads.LandscapeAdFailedListener;
import app.ui.ads.LandscapeNativeAdListener;
import app.ui.ads.NativeAdRequest;
import app.ui.network.NetworkStateFragment;
import app.ui.touch.RecyclerClickListener;
import app.ui.touch.RecyclerTouchListener;

/**
 * Shows the landscape frames in a two-column grid. Tapping a frame opens FramePreviewActivity, and
 * a native ad is requested only while a network connection is reported.
 */
public class LandscapeFragment extends NetworkStateFragment {
    public FrameAdapter adapter;
    public RecyclerView landscape_recycler_view;
    public TemplateView templateView;

    /**
     * The tapped position is passed on as "pos" and indexes this array.
     */
    public int[] landscapeFrames = {
            R.drawable.land1,
            R.drawable.land2,
            R.drawable.land3,
            R.drawable.land4,
            R.drawable.land5,
            R.drawable.land6,
            R.drawable.land7,
            R.drawable.land8,
            R.drawable.land9,
            R.drawable.land10
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_landscape, container, false);
        landscape_recycler_view = rootView.findViewById(R.id.landscape_recycler_view);
        templateView = rootView.findViewById(R.id.my_template);

        if (networkInfo != null && networkInfo.isConnected()) {
            NativeAdRequest.load(getActivity(), new LandscapeNativeAdListener(this), new LandscapeAdFailedListener(this));
            // Unlike HomeFragment, this shows the template as soon as the request is sent, before
            // any ad has loaded.
            templateView.setVisibility(View.VISIBLE);
        } else {
            templateView.setVisibility(View.GONE);
        }

        // Tells RecyclerView its own size does not change with adapter contents, which holds
        // because the array is fixed.
        landscape_recycler_view.setHasFixedSize(true);
        landscape_recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new FrameAdapter(getActivity(), landscapeFrames);
        landscape_recycler_view.setAdapter(adapter);
        landscape_recycler_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), landscape_recycler_view, new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent i = new Intent(getActivity(), FramePreviewActivity.class);
                // The text must be exactly "Landscape"; anything else makes FramePreviewActivity
                // use the portrait frames.
                i.putExtra("preview", "Landscape");
                i.putExtra("pos", position);
                startActivity(i);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        return rootView;
    }
}
