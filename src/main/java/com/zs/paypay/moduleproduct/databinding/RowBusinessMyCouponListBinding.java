/*
 * Binds a coupon-list row layout whose root is a CardView to typed references for nine child views
 * plus the root. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view straight to bind. bind checks every required
 * child in a fixed order and throws on the first one it cannot find, so a built instance holds
 * only non-null views.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleproduct.R;

public final class RowBusinessMyCouponListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final AppCompatTextView coupon;

  @NonNull
  public final AppCompatTextView couponDes;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView periodOfValidity;

  /**
   * Not a child lookup: bind fills it by casting the root itself, so it always equals getRoot().
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final LinearLayout storeNameContainer;

  @NonNull
  public final TextView title;

  private RowBusinessMyCouponListBinding(@NonNull CardView rootView_,
      @NonNull AppCompatTextView coupon, @NonNull AppCompatTextView couponDes,
      @NonNull TextView limit, @NonNull TextView periodOfValidity, @NonNull CardView rootView,
      @NonNull ImageView shareImage, @NonNull AppCompatTextView status,
      @NonNull TextView storeName, @NonNull LinearLayout storeNameContainer,
      @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.coupon = coupon;
    this.couponDes = couponDes;
    this.limit = limit;
    this.periodOfValidity = periodOfValidity;
    this.rootView = rootView;
    this.shareImage = shareImage;
    this.status = status;
    this.storeName = storeName;
    this.storeNameContainer = storeNameContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static RowBusinessMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBusinessMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent without adding it yet.
    View root = inflater.inflate(R.layout.row_business_my_coupon_list_, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand after inflation; a true attachToParent with a null parent
      // throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBusinessMyCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coupon;
      // Returns null when no descendant carries this ID, which sends control to the error path
      // with id still holding the ID just tried.
      AppCompatTextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.couponDes;
      AppCompatTextView couponDes = ViewBindings.findChildViewById(rootView, id);
      if (couponDes == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.period_of_validity;
      TextView periodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (periodOfValidity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; a missing view checked before
      // this point is reported first.
      CardView root = (CardView) rootView;

      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeNameContainer;
      LinearLayout storeNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeNameContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowBusinessMyCouponListBinding((CardView) rootView, coupon, couponDes, limit,
          periodOfValidity, root, shareImage, status, storeName, storeNameContainer, title);
    }
    // id still holds the last ID assigned before the break, so the message names the first missing
    // view in check order; if both couponDes and title are absent, couponDes is reported because
    // it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
