/*
 * Binds the views of the order detail layout to final fields: three IconTextRow rows, seven
 * TextViews, an ImageView and two containers under a LinearLayout root. The inflate methods
 * inflate the layout unattached, optionally add it to a parent, and pass the root to bind. bind
 * looks up thirteen children in a fixed order. It returns a binding only if every one is present,
 * and otherwise throws a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.moduleproduct.R;

public final class ActivityBusinessOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextRow discountAmount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ConstraintLayout groupContainer;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  /**
   * The group-buying detail binding has a field of the same name declared as TextView; each bind
   * casts to its own declared type, so the node with this id in this layout must be an
   * IconTextRow.
   */
  @NonNull
  public final IconTextRow originAmount;

  @NonNull
  public final LinearLayout packageContainer;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final IconTextRow totalAmount;

  /**
   * Three parameters share the IconTextRow type and seven share TextView, so a swapped argument in
   * bind would compile and silently bind the wrong row.
   */
  private ActivityBusinessOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextRow discountAmount, @NonNull TextView goodsName,
      @NonNull ConstraintLayout groupContainer, @NonNull ImageView merchantImage,
      @NonNull TextView merchantName, @NonNull TextView orderNo, @NonNull TextView orderStatus,
      @NonNull TextView orderTime, @NonNull IconTextRow originAmount,
      @NonNull LinearLayout packageContainer, @NonNull TextView remark,
      @NonNull TextView remarkContent, @NonNull IconTextRow totalAmount) {
    this.rootView = rootView;
    this.discountAmount = discountAmount;
    this.goodsName = goodsName;
    this.groupContainer = groupContainer;
    this.merchantImage = merchantImage;
    this.merchantName = merchantName;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.originAmount = originAmount;
    this.packageContainer = packageContainer;
    this.remark = remark;
    this.remarkContent = remarkContent;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout params; the view is not attached until
    // addView, and never when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_business_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Example: with groupContainer absent, discountAmount and goodsName are found, id is set to
    // R.id.groupContainer, and the break skips the remaining ten lookups.
    missingId: {
      id = R.id.discountAmount;
      IconTextRow discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.groupContainer;
      ConstraintLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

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

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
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

      id = R.id.originAmount;
      IconTextRow originAmount = ViewBindings.findChildViewById(rootView, id);
      if (originAmount == null) {
        break missingId;
      }

      // The same id name appears in the group-buying detail binding, but each lookup is scoped to
      // the rootView passed in, so reusing the name across layouts does not mix up their views.
      id = R.id.package_container;
      LinearLayout packageContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkContent;
      TextView remarkContent = ViewBindings.findChildViewById(rootView, id);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      IconTextRow totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on a root of another type throws a
      // ClassCastException after all lookups have succeeded.
      return new ActivityBusinessOrderDetailBinding((LinearLayout) rootView, discountAmount,
          goodsName, groupContainer, merchantImage, merchantName, orderNo, orderStatus, orderTime,
          originAmount, packageContainer, remark, remarkContent, totalAmount);
    }
    // For R.id.totalAmount this yields a name ending in id/totalAmount, which points the message
    // at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
