/*
 * Binds the row_business_list layout, whose root is a CardView, to fifteen typed child references:
 * one FlexboxLayout, four LinearLayouts, four ImageViews and six TextViews. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves the children one after another and
 * either builds the binding or throws, naming the first missing ID. Instances come only from bind
 * through the private constructor, so each field is set once and none is null.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zs.paypay.modulehome.R;

public final class RowBusinessListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlexboxLayout couponLayout;

  @NonNull
  public final LinearLayout groupBuyingContainer;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAtm;

  @NonNull
  public final LinearLayout otherCouponLayout;

  @NonNull
  public final LinearLayout systemCouponContainer;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAtmHint;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order in bind must match this parameter list. Several parameters share a type
   * (four LinearLayouts, four ImageViews, six TextViews), so a swap compiles and silently binds a
   * field to the wrong view.
   */
  private RowBusinessListBinding(@NonNull CardView rootView, @NonNull FlexboxLayout couponLayout,
      @NonNull LinearLayout groupBuyingContainer, @NonNull LinearLayout imageLayout,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivAtm, @NonNull LinearLayout otherCouponLayout,
      @NonNull LinearLayout systemCouponContainer, @NonNull TextView tvActivityTime,
      @NonNull TextView tvAddress, @NonNull TextView tvAtmHint, @NonNull TextView tvDistance,
      @NonNull TextView tvSales, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.groupBuyingContainer = groupBuyingContainer;
    this.imageLayout = imageLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAtm = ivAtm;
    this.otherCouponLayout = otherCouponLayout;
    this.systemCouponContainer = systemCouponContainer;
    this.tvActivityTime = tvActivityTime;
    this.tvAddress = tvAddress;
    this.tvAtmHint = tvAtmHint;
    this.tvDistance = tvDistance;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is not attached and gets no container layout params; the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView itself, which bind casts; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_business_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBusinessListBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing view's ID is reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.couponLayout;
      // findChildViewById searches the descendants of rootView but not the CardView root itself,
      // so each of these IDs must be on a child.
      FlexboxLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.groupBuyingContainer;
      LinearLayout groupBuyingContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyingContainer == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivAtm;
      ImageView ivAtm = ViewBindings.findChildViewById(rootView, id);
      if (ivAtm == null) {
        break missingId;
      }

      id = R.id.otherCouponLayout;
      LinearLayout otherCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherCouponLayout == null) {
        break missingId;
      }

      id = R.id.systemCouponContainer;
      LinearLayout systemCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemCouponContainer == null) {
        break missingId;
      }

      id = R.id.tvActivityTime;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAtmHint;
      TextView tvAtmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmHint == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the CardView cast fails with
      // ClassCastException if the layout root changes type.
      return new RowBusinessListBinding((CardView) rootView, couponLayout, groupBuyingContainer,
          imageLayout, iv1, iv2, iv3, ivAtm, otherCouponLayout, systemCouponContainer,
          tvActivityTime, tvAddress, tvAtmHint, tvDistance, tvSales, tvTitle);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the message
    // shows the layout ID as written in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
