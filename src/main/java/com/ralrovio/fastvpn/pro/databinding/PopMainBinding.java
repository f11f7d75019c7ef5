package com.ralrovio.fastvpn.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addTimeBtn;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView timeTv;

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
}
