/*
 * Fills MainActivity's three bound view fields from a source view and clears them again on unbind.
 * The constructor stores the activity and looks up each id; unbind nulls the fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.lorvozo.tajmahalphotoframes.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.lorvozo.tajmahalphotoframes.R;
import com.google.android.material.navigation.NavigationView;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing id or an unexpected view class fails here at bind time, with the quoted field name
    // in the error.
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.menu_icon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menu_icon'", ImageView.class);
    target.navigation_view_layout = Utils.findRequiredViewAsType(source, R.id.navigation_view_layout, "field 'navigation_view_layout'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer_layout = null;
    target.menu_icon = null;
    target.navigation_view_layout = null;
  }
}
