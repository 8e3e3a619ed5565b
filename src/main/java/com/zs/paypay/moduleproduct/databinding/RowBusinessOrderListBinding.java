/*
 * Binds an order-list row whose root is a CardView to typed references for five child views plus
 * the root. inflate always inflates without attaching, optionally adds the root to the parent,
 * then hands off to bind, which resolves each child by ID in a fixed order and throws naming the
 * first one missing.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleproduct.R;

public final class RowBusinessOrderListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final CardView rootView;

  private RowBusinessOrderListBinding(@NonNull CardView rootView_,
      @NonNull ImageView merchantImage, @NonNull TextView merchantName,
      @NonNull TextView orderStatus, @NonNull TextView orderTime, @NonNull TextView payAmount,
      @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.merchantImage = merchantImage;
    this.merchantName = merchantName;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.payAmount = payAmount;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static RowBusinessOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBusinessOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_business_order_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBusinessOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.merchantImage;
      ImageView merchantImage = ViewBindings.findChildViewById(rootView, id);
      if (merchantImage == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.payAmount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-CardView root fails here with
      // ClassCastException after all five child checks have passed.
      CardView root = (CardView) rootView;

      return new RowBusinessOrderListBinding((CardView) rootView, merchantImage, merchantName,
          orderStatus, orderTime, payAmount, root);
    }
    // The label and this local share a name without clash because Java keeps statement labels and
    // variables in separate namespaces; id names the first absent child, e.g. merchantName when
    // both it and payAmount are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
