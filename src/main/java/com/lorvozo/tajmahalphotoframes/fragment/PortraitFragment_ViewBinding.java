/*
 * Connects PortraitFragment's recycler field to its view in the inflated layout and sets the field
 * back to null on unbind. Each binder serves one target, and that target is released when the
 * binder is unbound.
 */
package com.lorvozo.tajmahalphotoframes.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvozo.tajmahalphotoframes.R;

public class PortraitFragment_ViewBinding implements Unbinder {
  private PortraitFragment target;

  @UiThread
  public PortraitFragment_ViewBinding(PortraitFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout has no view with this id or the view is not a RecyclerView.
    target.portrait_recycler_view = Utils.findRequiredViewAsType(source, R.id.portrait_recycler_view, "field 'portrait_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitFragment target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound field is cleared; adView, rootView and adapter keep their references.
    target.portrait_recycler_view = null;
  }
}
