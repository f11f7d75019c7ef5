/*
 * Binds the fragment_proxy layout, a FrameLayout root that holds a RecyclerView, to typed fields.
 * Both inflate overloads inflate without attaching. They add the root to the parent only when
 * asked, then pass the view to bind, which casts the root and looks the list up by id.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralrovio.fastvpn.pro.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class FragmentProxyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentProxyBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied, because no
    // ViewGroup generates them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater's attach flag stays false and addView below does the attaching, so the layout
    // root is returned. With attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by the id of its name; a layout without one leaves that field null.
   */
  @NonNull
  public static FragmentProxyBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given root is not a FrameLayout.
    return new FragmentProxyBinding((FrameLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.recyclerView));
  }
}
