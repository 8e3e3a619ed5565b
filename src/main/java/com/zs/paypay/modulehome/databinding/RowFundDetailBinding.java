/*
 * Inflates a row layout with a RelativeLayout root and four TextViews, and holds those views as
 * final public fields. Both inflate overloads end in bind, which finds each TextView by resource
 * ID in a fixed order. bind then either builds the object through the private constructor or
 * throws, so no instance exists with a null view.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class RowFundDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderTime;

  private RowFundDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceAmount,
      @NonNull TextView order, @NonNull TextView orderMoney, @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.order = order;
    this.orderMoney = orderMoney;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attach is forced to false, so the inflater can build
    // layout params from the parent while attaching stays a separate step below. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_fund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFundDetailBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. If
    // orderMoney is absent, the exception names R.id.orderMoney and orderTime is never searched.
    missingId: {
      // Resource reference verification tag: balanceAmount
      id = R.id.balanceAmount;
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }
      // Resource reference verification tag: order
      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }
      // Resource reference verification tag: orderMoney
      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }
      // Resource reference verification tag: orderTime
      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new RowFundDetailBinding((RelativeLayout) rootView, balanceAmount, order, orderMoney,
          orderTime);
    }

    // A required view is missing from the layout
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));

    // CHECKSTYLE:ON
  }
}
