/*
 * Binds a selectable coupon-list row with a CardView root to typed references for ten child views
 * plus the root, among them a selection image, a count text, and a reason text with a plain
 * divider view. Both inflate methods funnel into bind, which looks up each required child by ID in
 * a fixed order and throws with the resource name of the first one missing. The constructor is
 * private and called only after every check passes, so an instance never holds a null view.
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

public final class RowBusinessSelectMyCouponListBinding implements ViewBinding {
  /**
   * getRoot returns this; bind passes the same root object for the public rootView field, so both
   * point to one CardView.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final AppCompatTextView coupon;

  @NonNull
  public final AppCompatTextView couponDes;

  @NonNull
  public final ImageView ivSelectCoupon;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView notAvailableReason;

  @NonNull
  public final TextView periodOfValidity;

  @NonNull
  public final View reasonDiver;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  private RowBusinessSelectMyCouponListBinding(@NonNull CardView rootView_,
      @NonNull AppCompatTextView coupon, @NonNull AppCompatTextView couponDes,
      @NonNull ImageView ivSelectCoupon, @NonNull TextView limit,
      @NonNull TextView notAvailableReason, @NonNull TextView periodOfValidity,
      @NonNull View reasonDiver, @NonNull CardView rootView, @NonNull AppCompatTextView status,
      @NonNull TextView title, @NonNull TextView tvCount) {
    this.rootView_ = rootView_;
    this.coupon = coupon;
    this.couponDes = couponDes;
    this.ivSelectCoupon = ivSelectCoupon;
    this.limit = limit;
    this.notAvailableReason = notAvailableReason;
    this.periodOfValidity = periodOfValidity;
    this.reasonDiver = reasonDiver;
    this.rootView = rootView;
    this.status = status;
    this.title = title;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static RowBusinessSelectMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBusinessSelectMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for the root; attachment,
    // if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.row_business_select_my_coupon_list_, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBusinessSelectMyCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coupon;
      AppCompatTextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.couponDes;
      AppCompatTextView couponDes = ViewBindings.findChildViewById(rootView, id);
      if (couponDes == null) {
        break missingId;
      }

      id = R.id.ivSelectCoupon;
      ImageView ivSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCoupon == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.notAvailableReason;
      TextView notAvailableReason = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableReason == null) {
        break missingId;
      }

      id = R.id.period_of_validity;
      TextView periodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (periodOfValidity == null) {
        break missingId;
      }

      id = R.id.reasonDiver;
      View reasonDiver = ViewBindings.findChildViewById(rootView, id);
      if (reasonDiver == null) {
        break missingId;
      }

      // Cast of the root itself, not a lookup; throws ClassCastException if the inflated root is
      // not a CardView, but only after the seven earlier children were found.
      CardView root = (CardView) rootView;

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the first argument and root are the same
      // object.
      return new RowBusinessSelectMyCouponListBinding((CardView) rootView, coupon, couponDes,
          ivSelectCoupon, limit, notAvailableReason, periodOfValidity, reasonDiver, root, status,
          title, tvCount);
    }
    // id keeps the value set just before the failing lookup; if tvCount is the only absent child,
    // every earlier check passes and the message names tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
