/*
 * Handles a tap on a filter thumbnail. It resets the activity's filtered bitmap to a mutable
 * ARGB_8888 copy of the original, runs the tapped item's filter on that copy and shows the result
 * in the preview. It then records the tapped position in the adapter and refreshes every row.
 */
package app.ui.filter;

import android.graphics.Bitmap;
import android.view.View;

import com.lorvozo.tajmahalphotoframes.activities.FilterClassActivity;

/**
 * Click listener that applies the selected filter to the preview and
 * updates the {@link FilterAdapter} selection.
 */
public class FilterClickListener implements View.OnClickListener {
    public final int position;
    public final FilterAdapter adapter;
    public final i.f.a.c.a item;

    public FilterClickListener(FilterAdapter adapter, i.f.a.c.a item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        i.f.a.b.a filter = item.b;

        final FilterClassActivity activity = (FilterClassActivity) adapter.listener;
        // Copying from the original first means each filter starts from the unmodified image
        // instead of stacking on the previous result.
        activity.filteredBitmap = activity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        activity.imagePreview.setImageBitmap(filter.processFilter(activity.filteredBitmap));

        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }


}
