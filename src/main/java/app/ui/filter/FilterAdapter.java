/*
 * Binds a list of filter items to thumbnail rows in a RecyclerView. Each row is inflated from
 * thumbnail_list_item, shows the bitmap held in the item's field a, and gets a FilterClickListener
 * that carries this adapter, the item and its position. That click listener casts the adapter's
 * listener to FilterClassActivity, draws the filtered preview, then writes selectedPosition and
 * refreshes the whole list.
 */
package app.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvozo.tajmahalphotoframes.R;

import java.util.List;

/**
 * Adapter for the filter thumbnail strip. Renders filter previews and forwards
 * click events to the activity via {@link FilterListener}.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ThumbnailViewHolder> {

    public List<i.f.a.c.a> items;
    public FilterListener listener;
    /**
     * Index of the last tapped thumbnail, written by FilterClickListener; starts at 0.
     */
    public int selectedPosition = 0;

    /**
     * Declares no methods; FilterClickListener casts the stored instance to FilterClassActivity to
     * reach its bitmaps and preview view.
     */
    public interface FilterListener {
    }

    /**
     * The list reference itself is kept, not a copy, so getItemCount and binding follow any later
     * changes the caller makes to it.
     */
    public FilterAdapter(Context context, List<i.f.a.c.a> items, FilterListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thumbnail_list_item, parent, false);

        return new ThumbnailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ThumbnailViewHolder holder, final int position) {
        final i.f.a.c.a item = items.get(position);

        holder.thumbnail.setImageBitmap(item.a);
        // A fresh listener is attached on every bind, so the captured item and position always
        // match the row this recycled holder currently shows.
        holder.thumbnail.setOnClickListener(new FilterClickListener(this, item, position));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ThumbnailViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }
}
