/*
 * Inflates a layout whose LinearLayout root is the only view kept; no children are looked up. bind
 * accepts any view, rejects null, and casts it to LinearLayout.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.paypay.modulehome.R;

public final class TabItemMyBusinessOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TabItemMyBusinessOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemMyBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemMyBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.tab_item_my_business_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemMyBusinessOrderBinding bind(@NonNull View rootView) {
    // Because bind does no child lookups, this null check is its only guard. A null argument
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout argument throws ClassCastException here.
    return new TabItemMyBusinessOrderBinding((LinearLayout) rootView);
  }
}
