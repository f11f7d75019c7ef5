/*
 * Holds typed references to the proxy screen's views: back and reload images, a status bar view, a
 * material TabLayout and a ViewPager2. inflate builds the tree from the layout resource, may
 * attach it to a parent, and passes the root to bind. bind casts the root to RelativeLayout and
 * fills each field by an id lookup.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.ralrovio.fastvpn.pro.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityProxyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityProxyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView reload, @NonNull View statusBarView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.reload = reload;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the return value is the layout's root rather than the parent, so bind can cast
    // it; the parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_proxy, parent, false);
    // A true flag with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by the id of its name; a layout without one leaves that field null.
   */
  @NonNull
  public static ActivityProxyBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout, or this cast throws ClassCastException. The TabLayout and
    // ViewPager2 lookups are cast to those types, so widgets of another class under these ids fail
    // here.
    return new ActivityProxyBinding((RelativeLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.backImg),
        ViewBindings.findChildViewById(rootView, R.id.reload),
        ViewBindings.findChildViewById(rootView, R.id.statusBarView),
        ViewBindings.findChildViewById(rootView, R.id.tabLayout),
        ViewBindings.findChildViewById(rootView, R.id.viewPager));
  }
}
