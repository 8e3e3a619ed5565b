/*
 * Wraps the LinearLayout root of an inflated tab item without binding any children. Calls flow
 * from inflate to bind to the private constructor, and bind checks only for null and the root
 * type.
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

public final class TabItemMyGroupBuyingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TabItemMyGroupBuyingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemMyGroupBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemMyGroupBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. A later
    // addView on a null parent, when attachToParent is true, throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_item_my_group_buying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemMyGroupBuyingBinding bind(@NonNull View rootView) {
    // This check is the only failure path in bind besides the cast. A null argument throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException results when the view is not a LinearLayout.
    return new TabItemMyGroupBuyingBinding((LinearLayout) rootView);
  }
}
