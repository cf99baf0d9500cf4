package app.ui.touch;

import android.view.View;

/**
 * Callback interface for single and long click events on RecyclerView items.
 */
public interface RecyclerClickListener {

    /**
     * The position comes from getChildAdapterPosition and may be RecyclerView.NO_POSITION (-1) for
     * a child being removed.
     */
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
