/* Stand-in for the photo-filter library, whose native image code cannot run on the JVM. */
package i.f.a.c;

import android.graphics.Bitmap;

/** A thumbnail item: its picture a and its filter b. */
public class a {
    public Bitmap a;
    public i.f.a.b.a b;
}
