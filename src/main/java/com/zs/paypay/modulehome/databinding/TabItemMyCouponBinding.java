/*
 * Holds the LinearLayout root of an inflated tab item and nothing else. The inflate overloads and
 * bind all end in the private constructor, and bind performs no ID lookups.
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

public final class TabItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TabItemMyCouponBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; if attachToParent is true it must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.tab_item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemMyCouponBinding bind(@NonNull View rootView) {
    // With no child views to find, the only checks are this null test and the cast below. A null
    // argument throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the argument is not a LinearLayout.
    return new TabItemMyCouponBinding((LinearLayout) rootView);
  }
}
