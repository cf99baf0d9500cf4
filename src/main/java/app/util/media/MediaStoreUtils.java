/*
 * Queries a content URI through the ContentResolver for its _data column and returns the first
 * row's value as a string.
 */
package app.util.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Utility helpers for resolving file system paths from {@link Uri}s.
 */
public class MediaStoreUtils {
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[] { "_data" }, selection, selectionArgs, null);
            // Returns null when the query gives no cursor or no rows; getColumnIndexOrThrow throws
            // if _data is absent, and the finally block closes the cursor on every path.
            if (cursor != null && cursor.moveToFirst())
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            if (cursor != null)
                cursor.close();
            return null;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }
}
