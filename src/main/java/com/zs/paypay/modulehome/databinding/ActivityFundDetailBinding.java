/*
 * Holds typed references to the activity_fund_detail layout's views: a title and content, type,
 * order number and date texts, before and after amounts with titles, and a remark text with its
 * container. inflate inflates the layout and passes its root to bind. bind finds each of the
 * eleven ids under that root and either builds the binding or throws naming the first absent id,
 * so no field of a returned instance is null.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class ActivityFundDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterAmount;

  @NonNull
  public final TextView afterAmountTitle;

  @NonNull
  public final TextView beforeAmount;

  @NonNull
  public final TextView beforeAmountTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView remark;

  /**
   * remarkContainer is a LinearLayout, not a TextView. Each field's type must match the class in
   * the layout, because the generic lookup's result is cast on assignment and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout remarkContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityFundDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView afterAmount,
      @NonNull TextView afterAmountTitle, @NonNull TextView beforeAmount,
      @NonNull TextView beforeAmountTitle, @NonNull TextView date, @NonNull TextView orderNo,
      @NonNull TextView remark, @NonNull LinearLayout remarkContainer, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView type) {
    this.rootView = rootView;
    this.afterAmount = afterAmount;
    this.afterAmountTitle = afterAmountTitle;
    this.beforeAmount = beforeAmount;
    this.beforeAmountTitle = beforeAmountTitle;
    this.date = date;
    this.orderNo = orderNo;
    this.remark = remark;
    this.remarkContainer = remarkContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root as the layout's own root,
    // which bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed; the
      // order of lookups decides which id is reported when several are absent.
      id = R.id.afterAmount;
      TextView afterAmount = ViewBindings.findChildViewById(rootView, id);
      if (afterAmount == null) {
        break missingId;
      }

      id = R.id.afterAmountTitle;
      TextView afterAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (afterAmountTitle == null) {
        break missingId;
      }

      id = R.id.beforeAmount;
      TextView beforeAmount = ViewBindings.findChildViewById(rootView, id);
      if (beforeAmount == null) {
        break missingId;
      }

      id = R.id.beforeAmountTitle;
      TextView beforeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (beforeAmountTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkContainer;
      LinearLayout remarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarkContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ActivityFundDetailBinding((LinearLayout) rootView, afterAmount, afterAmountTitle,
          beforeAmount, beforeAmountTitle, date, orderNo, remark, remarkContainer, tvContent,
          tvTitle, type);
    }
    // Example: with remark and type both absent, the lookups run through orderNo and break at
    // remark, so the message names remark, not type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
