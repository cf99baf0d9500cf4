/*
 * Robolectric tests that follow a photo from the frame preview through the filter screen to the
 * album, checking real pixels. solidPicture writes a one-colour PNG to the app's cache folder. The
 * first test feeds that PNG to FramePreviewActivity as the picked gallery photo, through a faked
 * content-resolver cursor. The second test feeds it to FilterClassActivity as the framed picture.
 * Next must pass on a composite with the photo in the middle and the frame at the edge, and the
 * filters must work on copies.
 */
package com.lorvozo.tajmahalphotoframes;

import static com.lorvozo.tajmahalphotoframes.AppTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvozo.tajmahalphotoframes.activities.FilterClassActivity;
import com.lorvozo.tajmahalphotoframes.activities.FramePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode gives bitmaps real pixel data through drawing, PNG compression and
 * decoding, which every getPixel check here relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    static String solidPicture(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so decoding the file gives back
            // exactly the colour passed in.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void previewShowsFramePutsPickedPhotoUnderItAndGoesOn() throws Exception {
        // Landscape frame at position 4, which the assertion below expects to show land5: the
        // drawable number is the position plus one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FramePreviewActivity.class)
                .putExtra("preview", "Landscape").putExtra("pos", 4);
        FramePreviewActivity preview = Robolectric.buildActivity(FramePreviewActivity.class, intent).setup().get();
        assertEquals(R.drawable.land5, shadowOf(preview.frame_view.getDrawable()).getCreatedFromResId());

        String photoPath = solidPicture("photo.png", Color.RED);
        Uri picked = Uri.parse("content://gallery.test/photos/7");
        // Any query for the picked URI gets one row whose column 0 holds photoPath; moveToFirst
        // succeeds and close does nothing, so the activity can read the path as usual.
        shadowOf(preview.getContentResolver()).setCursor(picked, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndexOrThrow(String column) { return 0; }
            public String getString(int column) { return photoPath; }
            public void close() { }
        });
        click(preview.findViewById(R.id.pick_photo));
        Intent pick = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(preview).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Color.RED, ((BitmapDrawable) preview.photo_view.getDrawable()).getBitmap().getPixel(5, 5));

        click(preview.findViewById(R.id.next));
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(FilterClassActivity.class.getName(), next.getComponent().getClassName());
        Bitmap framed = BitmapFactory.decodeFile(next.getStringExtra("path"));
        Bitmap frame = BitmapFactory.decodeResource(preview.getResources(), R.drawable.land5);
        // The red centre shows the photo under the frame's opening; the corner pixel matching the
        // frame's own corner shows the frame drawn over it at the edge.
        assertEquals(Color.RED, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
        assertEquals(frame.getPixel(2, 2), framed.getPixel(2, 2));
    }

    @Test
    public void filtersApplyToAFreshCopyAndSaveGoesToTheAlbum() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterClassActivity.class)
                .putExtra("path", solidPicture("framed.png", Color.WHITE));
        FilterClassActivity filters = Robolectric.buildActivity(FilterClassActivity.class, intent).setup().get();
        RecyclerView strip = filters.thumbnails;
        assertEquals(3, strip.getAdapter().getItemCount());

        click(strip.findViewHolderForAdapterPosition(1).itemView);
        // Red channel at the corner after filter 1, then after filter 2: filter 2 must darken
        // more, and filter 1 must lower it below 255.
        int light = Color.red(filters.filteredBitmap.getPixel(0, 0));
        click(strip.findViewHolderForAdapterPosition(2).itemView);
        int strong = Color.red(filters.filteredBitmap.getPixel(0, 0));
        assertTrue(strong < light && light < 255);
        assertEquals(Color.WHITE, filters.filteredBitmap.getPixel(100, 100));
        assertEquals(2, filters.adapter.selectedPosition);

        click(strip.findViewHolderForAdapterPosition(0).itemView);
        // Position 0 shows white again and originalBitmap is still white, so the filters never
        // wrote into the original.
        assertEquals(Color.WHITE, ((BitmapDrawable) filters.imagePreview.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals(Color.WHITE, filters.originalBitmap.getPixel(0, 0));

        click(filters.findViewById(R.id.save));
        // Two saves leave two files in the album folder, so a save doesn't overwrite the previous
        // one.
        click(filters.findViewById(R.id.save));
        assertEquals(2, FilterClassActivity.albumFolder(filters).list().length);
    }
}
