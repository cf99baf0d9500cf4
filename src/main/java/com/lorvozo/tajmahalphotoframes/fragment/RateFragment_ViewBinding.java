/*
 * Connects RateFragment's click_here field to its Button in the layout and clears it again on
 * unbind.
 */
package com.lorvozo.tajmahalphotoframes.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvozo.tajmahalphotoframes.R;

public class RateFragment_ViewBinding implements Unbinder {
  private RateFragment target;

  @UiThread
  public RateFragment_ViewBinding(RateFragment target, View source) {
    this.target = target;

    // Binding fails if the view is missing or is not a Button, so the click listener set later
    // always has a target.
    target.click_here = Utils.findRequiredViewAsType(source, R.id.click_here, "field 'click_here'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the Button field is cleared; rootView is left set.
    target.click_here = null;
  }
}
