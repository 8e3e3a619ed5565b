/*
 * Holds the views of a LinearLayout-rooted layout that contains a SmartRefreshLayout, a
 * RecyclerView, two TextViews and an inner LinearLayout named totalContainer. bind finds all five
 * children by id in order and builds the holder, stopping at the first one absent with a
 * NullPointerException naming its id. inflate inflates the layout and feeds its root to bind.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zs.paypay.moduleproduct.R;

public final class FragmentSelectBusinessCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView selectConfirm;

  /**
   * Here the SmartRefreshLayout is a child found by id rather than the root, so it is a different
   * object from rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout totalContainer;

  private FragmentSelectBusinessCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponCount, @NonNull RecyclerView recycleView,
      @NonNull TextView selectConfirm, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout totalContainer) {
    this.rootView = rootView;
    this.couponCount = couponCount;
    this.recycleView = recycleView;
    this.selectConfirm = selectConfirm;
    this.smartRefreshLayout = smartRefreshLayout;
    this.totalContainer = totalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBusinessCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBusinessCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. addView below relies on parent being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_business_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBusinessCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.couponCount;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.selectConfirm;
      TextView selectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (selectConfirm == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The lookup result is cast to SmartRefreshLayout on assignment, so a view of another type
      // under this id throws ClassCastException before the null check is reached.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.totalContainer;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentSelectBusinessCouponBinding((LinearLayout) rootView, couponCount,
          recycleView, selectConfirm, smartRefreshLayout, totalContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
