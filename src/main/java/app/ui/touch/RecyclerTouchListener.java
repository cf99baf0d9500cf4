/*
 * Turns raw touches on a RecyclerView into item clicks and long clicks. onInterceptTouchEvent
 * feeds events to a GestureDetector, and when it reports a tap over a child, the listener's
 * onClick gets that child and its adapter position. Long presses are handled in the detector
 * callback, which finds the child under the press itself. Intercept always returns false, so
 * scrolling and child views keep working.
 */
package app.ui.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView touch helper that forwards single/long click events to a provided
 * {@link RecyclerClickListener} using a {@link GestureDetector}.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public RecyclerClickListener listener;


    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final RecyclerClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent return true on the finger lift
                // of a tap, which onInterceptTouchEvent uses as its click signal.
                return true;
            }
            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    listener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuit order, touches outside any child never reach the detector, so a
        // long press must also start on an item.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onClick(child, rv.getChildAdapterPosition(child));
        }

        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {


    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {


    }


}
