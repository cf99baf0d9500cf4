/*
 * Binds an array of drawable resource ids to a RecyclerView with one item per id. Each row is
 * inflated from frame_item, and its frame_image view is set from the id at that position. The item
 * count is the array length.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvozo.tajmahalphotoframes.R;

/**
 * Shows each frame drawable in a grid item.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {

    public final Context context;
    /**
     * The array is held as given, not copied, so changes to it show after the next bind, and
     * positions always index it directly.
     */
    public final int[] frames;

    public FrameAdapter(Context context, int[] frames) {
        this.context = context;
        this.frames = frames;
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameViewHolder(LayoutInflater.from(context).inflate(R.layout.frame_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int position) {
        holder.frame.setImageResource(frames[position]);
    }

    @Override
    public int getItemCount() {
        return frames.length;
    }

    public static class FrameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView frame;

        public FrameViewHolder(View view) {
            super(view);
            frame = view.findViewById(R.id.frame_image);
        }
    }
}
