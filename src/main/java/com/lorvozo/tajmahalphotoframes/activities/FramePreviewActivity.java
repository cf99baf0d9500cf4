/*
 * Reads "preview" to choose between the landscape and portrait frame arrays, and "pos" to choose
 * one frame from it. The user can then pick a gallery photo. next composites the photo and frame
 * into the cache and opens FilterClassActivity with that file's path. The photo field carries the
 * picked bitmap from onActivityResult to next; when nothing was picked, next still runs and saves
 * the bare frame.
 */
package com.lorvozo.tajmahalphotoframes.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvozo.tajmahalphotoframes.R;
import com.lorvozo.tajmahalphotoframes.fragment.LandscapeFragment;
import com.lorvozo.tajmahalphotoframes.fragment.PortraitFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.media.MediaStoreUtils;

/**
 * Shows the frame picked in a grid ("preview" is its category, "pos" its position), a photo from
 * the gallery under it, and hands the framed photo on to FilterClassActivity.
 */
public class FramePreviewActivity extends AppCompatActivity {
    public static final int PICK_IMAGE = 1;

    public int frameRes;
    public ImageView frame_view;
    public ImageView photo_view;
    public Bitmap photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_preview);
        frame_view = findViewById(R.id.frame_view);
        photo_view = findViewById(R.id.photo_view);

        // Any value other than exactly "Landscape", including a missing extra, selects the
        // portrait frames. A new fragment instance is built here only to read its array.
        int[] frames = "Landscape".equals(getIntent().getStringExtra("preview"))
                ? new LandscapeFragment().landscapeFrames : new PortraitFragment().portraitFrames;
        // A missing "pos" falls back to 0, the first frame.
        frameRes = frames[getIntent().getIntExtra("pos", 0)];
        frame_view.setImageResource(frameRes);

        findViewById(R.id.pick_photo).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), PICK_IMAGE));
        findViewById(R.id.next).setOnClickListener(v -> next());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, cancelled picks and empty data are ignored, and the previous
        // photo stays.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) return;
        String path = MediaStoreUtils.getDataColumn(this, data.getData(), null, null);
        // When getDataColumn returns null, photo becomes null, and next then draws the frame
        // alone.
        photo = path == null ? null : BitmapFactory.decodeFile(path);
        photo_view.setImageBitmap(photo);
    }

    /**
     * Draws the photo under the frame into one bitmap, writes it to the cache and opens the
     * filter screen with its path.
     */
    public void next() {
        Bitmap frame = BitmapFactory.decodeResource(getResources(), frameRes);
        // The output has the frame's pixel size. The photo is stretched to fill it without keeping
        // its aspect ratio, and the frame is drawn last so it covers the photo wherever it is
        // opaque.
        Bitmap framed = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(framed);
        if (photo != null) canvas.drawBitmap(photo, null, new Rect(0, 0, frame.getWidth(), frame.getHeight()), null);
        canvas.drawBitmap(frame, 0, 0, null);
        // The cache name is fixed, so each call overwrites the last composite; PNG is lossless and
        // ignores the quality of 100.
        File file = new File(getCacheDir(), "framed.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            framed.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not keep the framed photo", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, FilterClassActivity.class).putExtra("path", file.getPath()));
    }
}
