/*
 * Holds typed references to the language screen's views, among them a RecyclerView, a native ad
 * container and a next label. The two-argument inflate builds the tree from the layout resource
 * and may attach it to a parent. It then calls bind, which casts the root to LinearLayout and
 * fills each field by an id lookup. Callers show getRoot() and work through the fields.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovio.fastvpn.pro.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull FrameLayout nativeAdView, @NonNull TextView next, @NonNull RecyclerView recyclerView,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.nativeAdView = nativeAdView;
    this.next = next;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout's own root, not the parent, so
    // bind receives the view it casts.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // If this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by the id of its name; a layout without one leaves that field null.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Arguments go in constructor order; the root must be a LinearLayout, or the cast throws
    // ClassCastException.
    return new ActivityLanguageBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.backImg),
        ViewBindings.findChildViewById(rootView, R.id.nativeAdView),
        ViewBindings.findChildViewById(rootView, R.id.next),
        ViewBindings.findChildViewById(rootView, R.id.recyclerView),
        ViewBindings.findChildViewById(rootView, R.id.statusBarView));
  }
}
