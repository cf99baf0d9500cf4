/*
 * Decodes the file named by the "path" extra and builds three thumbnails from one scaled copy:
 * unfiltered, and vignettes with alpha 80 and 220. Each thumbnail item stores its rendered bitmap
 * together with the filter that made it. The list goes to FilterAdapter with this activity as
 * listener. save writes filteredBitmap when it is non-null, otherwise the original, as a new JPEG
 * in albumFolder, which AlbumFragment also lists.
 */
package com.lorvozo.tajmahalphotoframes.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvozo.tajmahalphotoframes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.filters.vignette.VignetteFilter;
import app.ui.filter.FilterAdapter;

/**
 * Shows the picture at "path" with a strip of filter thumbnails, and saves the shown picture into
 * the album folder.
 */
public class FilterClassActivity extends AppCompatActivity implements FilterAdapter.FilterListener {
    /**
     * Thumbnail width in pixels; the height follows the original's aspect ratio.
     */
    public static final int THUMBNAIL_WIDTH = 120;

    public Bitmap originalBitmap;
    public Bitmap filteredBitmap;
    public ImageView imagePreview;
    public RecyclerView thumbnails;
    public FilterAdapter adapter;
    public final List<i.f.a.c.a> thumbnailItems = new ArrayList<>();

    /**
     * The app's album folder: the filter screen saves into it and the album lists it.
     */
    public static File albumFolder(Context context) {
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Album");
        // The mkdirs result is ignored: it is false when the folder already exists, and the File
        // is returned either way.
        folder.mkdirs();
        return folder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        imagePreview = findViewById(R.id.imagePreview);
        thumbnails = findViewById(R.id.thumbnails);

        originalBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        imagePreview.setImageBitmap(originalBitmap);

        // The height keeps the aspect ratio in integer math and is floored at 1. A 4000x3000 photo
        // gives 120*3000/4000 = 90. A 4000x20 strip gives 0, which is raised to 1 so
        // createScaledBitmap never gets a zero height.
        Bitmap small = Bitmap.createScaledBitmap(originalBitmap, THUMBNAIL_WIDTH,
                Math.max(1, THUMBNAIL_WIDTH * originalBitmap.getHeight() / originalBitmap.getWidth()), true);
        addThumbnail(small, new i.f.a.b.a());
        addThumbnail(small, vignette(80));
        addThumbnail(small, vignette(220));

        thumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new FilterAdapter(this, thumbnailItems, this);
        thumbnails.setAdapter(adapter);
        findViewById(R.id.save).setOnClickListener(v -> save());
    }

    public i.f.a.b.a vignette(int alpha) {
        i.f.a.b.a filter = new i.f.a.b.a();
        filter.addSubFilter(new VignetteFilter(this, alpha));
        return filter;
    }

    public void addThumbnail(Bitmap small, i.f.a.b.a filter) {
        i.f.a.c.a item = new i.f.a.c.a();
        // Every filter gets its own mutable ARGB_8888 copy, so the shared small bitmap is never
        // the one processFilter receives.
        item.a = filter.processFilter(small.copy(Bitmap.Config.ARGB_8888, true));
        item.b = filter;
        thumbnailItems.add(item);
    }

    public void save() {
        Bitmap shown = filteredBitmap != null ? filteredBitmap : originalBitmap;
        try {
            // createTempFile puts a unique part between "frame_" and ".jpg", so saves never
            // overwrite each other, and the file is kept.
            File file = File.createTempFile("frame_", ".jpg", albumFolder(this));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 95 of 100. An IOException while opening or writing reaches the
                // catch below and shows the failure toast.
                shown.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            Toast.makeText(this, "Saved to album", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show();
        }
    }
}
