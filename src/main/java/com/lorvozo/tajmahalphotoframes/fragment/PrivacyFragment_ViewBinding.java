/*
 * Connects PrivacyFragment's WebView field to the view with id webvw_show and clears it again on
 * unbind, at most once per binder.
 */
package com.lorvozo.tajmahalphotoframes.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvozo.tajmahalphotoframes.R;

public class PrivacyFragment_ViewBinding implements Unbinder {
  private PrivacyFragment target;

  @UiThread
  public PrivacyFragment_ViewBinding(PrivacyFragment target, View source) {
    this.target = target;

    // Binding fails at once if the layout has no view with this id or the view is not a WebView.
    target.webvw_show = Utils.findRequiredViewAsType(source, R.id.webvw_show, "field 'webvw_show'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the WebView field is released, and the WebView itself is not destroyed here.
    target.webvw_show = null;
  }
}
