/*
 * Holds the pop-up layout's root and its three children: an add-time label, a cancel image and a
 * time label. inflate builds the tree, may attach it to a parent, and passes the root to bind.
 * bind casts the root to RelativeLayout and fills each field by an id lookup.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovio.fastvpn.pro.R;

public final class PopMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addTimeBtn;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView timeTv;

  /**
   * addTimeBtn and timeTv share the TextView type, so their order here and in bind must match or
   * they swap silently.
   */
  public PopMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTimeBtn,
      @NonNull ImageView cancel, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addTimeBtn = addTimeBtn;
    this.cancel = cancel;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater's return value the pop-up's own root, so bind can cast it;
    // attaching is done below.
    View root = inflater.inflate(R.layout.pop_main, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by the id of its name; a layout without one leaves that field null.
   */
  @NonNull
  public static PopMainBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new PopMainBinding((RelativeLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.addTimeBtn),
        ViewBindings.findChildViewById(rootView, R.id.cancel),
        ViewBindings.findChildViewById(rootView, R.id.timeTv));
  }
}
