/*
 * Blends a vignette drawable over a bitmap: process decodes it, scales it to the source's size and
 * draws it at the stored alpha straight onto the source, which it returns.
 */
package app.filters.vignette;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lorvozo.tajmahalphotoframes.R;

import app.filters.ImageEffect;

public class VignetteFilter implements ImageEffect {

	public Context context;
	public int alpha = 0;

	public VignetteFilter(Context context,int alpha) {
		this.context=context;
		this.alpha=alpha;
	}
	@Override
	public Bitmap process(Bitmap source) {
	
		Bitmap effectBitmap = BitmapFactory.decodeResource(
				context.getResources(), R.drawable.vignette);
		effectBitmap = Bitmap.createScaledBitmap(effectBitmap,
				source.getWidth(), source.getHeight(), true);
		
		Paint screenPaint = new Paint();
        screenPaint.setAntiAlias(true);
        // Paint alpha runs from 0 to 255; at 0 the overlay leaves the source unchanged.
        screenPaint.setAlpha(alpha);
        
		// Draws the scaled vignette over the source bitmap in place
		Canvas canvas = new Canvas(source);
		// The source must be a mutable bitmap for the Canvas to draw onto it.
		canvas.drawBitmap(effectBitmap, 0, 0, screenPaint);
		
		return source;
	}
}
