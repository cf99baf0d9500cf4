/* Stand-in for the photo-filter library, whose native image code cannot run on the JVM. */
package i.f.a.b;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import app.filters.ImageEffect;

/** A filter: its sub-filters run in turn over the bitmap. */
public class a {
    public final List<ImageEffect> subFilters = new ArrayList<>();

    public void addSubFilter(ImageEffect subFilter) {
        subFilters.add(subFilter);
    }

    public Bitmap processFilter(Bitmap bitmap) {
        for (ImageEffect subFilter : subFilters) bitmap = subFilter.process(bitmap);
        return bitmap;
    }
}
