/*
 * Declares one operation that turns a source bitmap into a result bitmap.
 */
package app.filters;

import android.graphics.Bitmap;

/**
 * One step of a photo filter.
 */
public interface ImageEffect {
    Bitmap process(Bitmap source);
}
