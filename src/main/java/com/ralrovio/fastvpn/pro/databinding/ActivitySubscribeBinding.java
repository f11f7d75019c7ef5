/*
 * Holds typed references to the subscribe screen: a back image, a hint label, a RecyclerView, a
 * status bar view and a subscribe button label. inflate builds the tree from the layout resource,
 * may add it to a parent, and hands the root to bind. bind casts the root to LinearLayout and
 * looks up each child by id.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovio.fastvpn.pro.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView subBtn;

  /**
   * hintTv and subBtn are both TextViews, so their order here and in bind must stay matched, or
   * the two swap silently.
   */
  public ActivitySubscribeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView hintTv, @NonNull RecyclerView recyclerView, @NonNull View statusBarView,
      @NonNull TextView subBtn) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.hintTv = hintTv;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the inflater returns the layout's root and not the parent, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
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
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivitySubscribeBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.backImg),
        ViewBindings.findChildViewById(rootView, R.id.hintTv),
        ViewBindings.findChildViewById(rootView, R.id.recyclerView),
        ViewBindings.findChildViewById(rootView, R.id.statusBarView),
        ViewBindings.findChildViewById(rootView, R.id.subBtn));
  }
}
