/*
 * Inflates the row_business_coupon_list layout and binds its child views beneath a CardView root.
 * The binding keeps that root twice: the private root field is returned by getRoot, and the public
 * rootView field refers to the same object. That lets callers reach the card as a field without
 * calling getRoot. bind looks up each child in a fixed order and builds the instance only after
 * all of them are found; the first one missing makes it throw with that id's name.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleproduct.R;

public final class RowBusinessCouponListBinding implements ViewBinding {
  /**
   * The card returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatTextView coupon;

  @NonNull
  public final AppCompatTextView couponDes;

  @NonNull
  public final View diver;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView periodOfValidity;

  @NonNull
  public final TextView receiveCoupon;

  /**
   * Set from the same cast of the root as root, so getRoot() and rootView are always one object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView title;

  private RowBusinessCouponListBinding(@NonNull CardView root, @NonNull AppCompatTextView coupon,
      @NonNull AppCompatTextView couponDes, @NonNull View diver, @NonNull ImageView ivStatus,
      @NonNull TextView limit, @NonNull TextView periodOfValidity, @NonNull TextView receiveCoupon,
      @NonNull CardView rootView, @NonNull TextView title) {
    this.root = root;
    this.coupon = coupon;
    this.couponDes = couponDes;
    this.diver = diver;
    this.ivStatus = ivStatus;
    this.limit = limit;
    this.periodOfValidity = periodOfValidity;
    this.receiveCoupon = receiveCoupon;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static RowBusinessCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false inflate the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBusinessCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the branch below handles attaching so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.row_business_coupon_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBusinessCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon;
      // The cast in this assignment needs an AppCompatTextView; a view of another class with this
      // id throws ClassCastException rather than being reported as missing.
      AppCompatTextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.couponDes;
      AppCompatTextView couponDes = ViewBindings.findChildViewById(rootView, id);
      if (couponDes == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      // The resource id is period_of_validity while the field is periodOfValidity, so renaming the
      // id in the layout also changes this lookup.
      id = R.id.period_of_validity;
      TextView periodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (periodOfValidity == null) {
        break missingId;
      }

      id = R.id.receiveCoupon;
      TextView receiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (receiveCoupon == null) {
        break missingId;
      }

      // The card itself fills rootView, so no id lookup is needed for it; the cast runs before
      // title is checked, so a root that is not a CardView throws ClassCastException even when
      // title is also missing.
      CardView rootView2 = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the root field; both arguments are the same object.
      return new RowBusinessCouponListBinding((CardView) rootView, coupon, couponDes, diver,
          ivStatus, limit, periodOfValidity, receiveCoupon, rootView2, title);
    }
    // id still holds the id of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
