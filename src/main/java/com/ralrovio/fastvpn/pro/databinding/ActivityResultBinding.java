/*
 * Holds typed references to the views of the result layout, whose root is a ConstraintLayout: a
 * RecyclerView, a native ad container, a share block and a back image. inflate builds the tree,
 * may attach it to a parent, and hands the root to bind. bind looks each child up by id and passes
 * the results to the constructor in order.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovio.fastvpn.pro.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here shareLayout is a ConstraintLayout, while the about binding types the same id as a
   * TextView. The id resource is shared, but each binding casts it to the class used in its own
   * layout.
   */
  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final View statusBarView;

  public ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull FrameLayout nativeAdView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout shareLayout, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.shareLayout = shareLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by the id of its name; a layout without one leaves that field null.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout makes this cast throw ClassCastException; the
    // arguments follow constructor order.
    return new ActivityResultBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.backImg),
        ViewBindings.findChildViewById(rootView, R.id.nativeAdView),
        ViewBindings.findChildViewById(rootView, R.id.recyclerView),
        ViewBindings.findChildViewById(rootView, R.id.shareLayout),
        ViewBindings.findChildViewById(rootView, R.id.statusBarView));
  }
}
