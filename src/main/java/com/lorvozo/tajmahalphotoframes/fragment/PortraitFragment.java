/*
 * Builds the portrait-frame grid screen: the layout is inflated, the recycler view is bound, and
 * then the native ad area is set up according to the inherited networkInfo. When networkInfo
 * reports a connection, an ad loader is assembled step by step, given listeners that hold this
 * fragment, and asked to load a request, and the template view is shown. Otherwise the template
 * view is hidden. The ten frame drawables then fill a two-column grid, and a tap opens
 * FramePreviewActivity with the "Portrait" preview and the tapped position.
 */
package com.lorvozo.tajmahalphotoframes.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvozo.tajmahalphotoframes.R;
import com.lorvozo.tajmahalphotoframes.activities.FramePreviewActivity;
import com.lorvozo.tajmahalphotoframes.nativeads.TemplateView;
import com.google.android.gms.internal.ads.zzaaz;
import com.google.android.gms.internal.ads.zzaei;

import g.a.b.b.g.j;

import app.ui.adapter.FrameAdapter;
import app.ui.network.NetworkStateFragment;
import app.ui.ads.PortraitNativeAdListener;
import app.ui.ads.PortraitAdFailedListener;
import app.ui.touch.RecyclerClickListener;
import app.ui.touch.RecyclerTouchListener;
import i.d.b.a.a.e;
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

/**
 * networkInfo comes from NetworkStateFragment and is read only in onCreateView, so the ad decision
 * is made once each time the view is created.
 */
public class PortraitFragment extends NetworkStateFragment {
    public FrameAdapter adapter;

    @BindView(R.id.portrait_recycler_view)
    public RecyclerView portrait_recycler_view;

    //ads
    public TemplateView adView;

    /**
     * The array order decides which frame a position refers to: tapping the third cell sends "pos"
     * 2, which indexes R.drawable.port3.
     */
    public int[] portraitFrames={
            R.drawable.port1,
            R.drawable.port2,
            R.drawable.port3,
            R.drawable.port4,
            R.drawable.port5,
            R.drawable.port6,
            R.drawable.port7,
            R.drawable.port8,
            R.drawable.port9,
            R.drawable.port10
    };

    public View rootView;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_portrait, container, false);
        // Binding must run before portrait_recycler_view is touched, because that field stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, rootView);

        // adView is looked up directly instead of through @BindView, so the unbinder never clears
        // it.
        adView = rootView.findViewById(R.id.my_template);

        // A null networkInfo is treated the same as a disconnected one, and the ad area is hidden.
        if(networkInfo!=null && networkInfo.isConnected()){
            // Build the native ad loader and request an ad
            FragmentActivity activity = getActivity();
            String adUnitId = getResources().getString(R.string.native_advanced);
            o.checkNotNull(activity, "context cannot be null");
            ck2 client = pk2.j.b;
            xa adapterCreator = new xa();
            // Each configuration step below has its own try block, so a RemoteException in one
            // step is only logged and the later steps still run.
            cl2 loaderBuilder = (cl2) new lk2(client, activity, adUnitId, adapterCreator).zzd(activity, false);

            // Both listeners are handed this fragment, so ad callbacks can reach its views after
            // the request is sent.
            PortraitNativeAdListener nativeAdListener = new PortraitNativeAdListener(this);
            try {
                loaderBuilder.zza(new je(nativeAdListener));
            } catch (RemoteException ex) {
                j.zzd("Failed to add google native ad listener", ex);
            }

            PortraitAdFailedListener adListener = new PortraitAdFailedListener(this);
            try {
                loaderBuilder.zzb(new nj2(adListener));
            } catch (RemoteException ex) {
                j.zzd("Failed to set AdListener.", ex);
            }

            i.d.b.a.a.f0.b nativeAdOptions = new i.d.b.a.a.f0.b.a().build();
            // adLoader stays null if the build step fails, and the load step checks for that
            // before using it.
            e adLoader = null;
            try {
                loaderBuilder.zza(new zzaei(4, nativeAdOptions.a, -1, nativeAdOptions.c, nativeAdOptions.d,
                        nativeAdOptions.e != null ? new zzaaz(nativeAdOptions.e) : null,
                        nativeAdOptions.f, nativeAdOptions.b));
            } catch (RemoteException ex) {
                j.zzd("Failed to specify native ad options", ex);
            }

            try {
                adLoader = new e(activity, loaderBuilder.zzrf());
            } catch (RemoteException ex) {
                j.zzc("Failed to build AdLoader.", ex);
            }

            cn2 requestBuilder = new cn2();
            // The fixed string has to be added to requestBuilder before zm2 is constructed from
            // it.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            zm2 request = new zm2(requestBuilder);
            try {
                if (adLoader != null) {
                    adLoader.b.zzb(tj2.zza(adLoader.a, request));
                }
            } catch (RemoteException ex) {
                j.zzc("Failed to load ad.", ex);
            }


            // The template becomes visible as soon as the request is issued, before any ad has
            // arrived.
            adView.setVisibility(View.VISIBLE);
        }else{
            adView.setVisibility(View.GONE);
        }


        portrait_recycler_view.setHasFixedSize(true);
        // Two columns, so the ten frames lay out as five rows.
        portrait_recycler_view.setLayoutManager(new GridLayoutManager(getActivity(),2));

        adapter = new FrameAdapter(getActivity(),portraitFrames);

        portrait_recycler_view.setAdapter(adapter);


        // Taps are caught by an item touch listener rather than by the adapter.
        portrait_recycler_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), portrait_recycler_view, new RecyclerClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The receiving activity reads "preview" to choose the frame set and "pos" to pick
                // the index inside it, so both keys must keep these names.
                Intent i=new Intent(getActivity(), FramePreviewActivity.class);
                i.putExtra("preview","Portrait");
                i.putExtra("pos", position);
                startActivity(i);

            }

            // A long press is consumed here with no action.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        return rootView;
    }
}
