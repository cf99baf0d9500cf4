/*
 * Lists the album folder once when the view is created, sorts the files, and shows them two per
 * row through an inline adapter. The adapter decodes each file at full size on bind into the
 * frame_item layout. Pictures saved later appear only when the view is created again. A refused
 * read permission opens a dialog whose buttons go to AlbumSettingsClickListener and
 * AlbumDismissListener.
 */
package com.lorvozo.tajmahalphotoframes.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvozo.tajmahalphotoframes.R;
import com.lorvozo.tajmahalphotoframes.activities.FilterClassActivity;

import java.io.File;
import java.util.Arrays;

import app.ui.ads.AlbumDismissListener;
import app.ui.ads.AlbumSettingsClickListener;

/**
 * Shows the pictures saved to the album folder in a grid, and asks for the storage read
 * permission.
 */
public class AlbumFragment extends Fragment {
    public static final int READ_REQUEST = 102;

    public RecyclerView album_recycler_view;
    public File[] pictures;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_album, container, false);
        album_recycler_view = rootView.findViewById(R.id.album_recycler_view);
        // albumFolder also creates the folder, so on a first run this lists an empty folder.
        pictures = FilterClassActivity.albumFolder(getActivity()).listFiles();
        // File compares by path name, so the grid follows lexicographic file-name order.
        Arrays.sort(pictures);
        album_recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        album_recycler_view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // An empty anonymous subclass is used because ViewHolder is abstract; the image
                // view is looked up again on each bind.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.frame_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView image = holder.itemView.findViewById(R.id.frame_image);
                // Decodes from disk on every bind. A file that cannot be decoded gives null, which
                // leaves the item blank.
                image.setImageBitmap(BitmapFactory.decodeFile(pictures[position].getPath()));
            }

            @Override
            public int getItemCount() {
                return pictures.length;
            }
        });

        // The permission is asked after the grid is set up, so the list shown is the one read
        // before any answer.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_REQUEST);
        }
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because a single permission was asked. An empty result,
        // as when the request is interrupted, shows no dialog.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("Permission needed")
                    .setMessage("Storage permission is needed to show your album.")
                    .setPositiveButton("Settings", new AlbumSettingsClickListener(this))
                    .setNegativeButton("Cancel", new AlbumDismissListener(this))
                    .show();
        }
    }
}
