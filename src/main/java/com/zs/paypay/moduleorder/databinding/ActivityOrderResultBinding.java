/*
 * Exposes the activity_order_result layout as twenty typed child references plus its LinearLayout
 * root. The views include ImageViews, text views, LinearLayouts, a CardView, a TitleBar and four
 * IconTextRow views. Creation always goes through bind, either directly or from an inflate
 * overload. bind checks the twenty children one by one in a fixed order and throws at the first
 * absent id, so callers never see a partly filled instance. getRoot returns the root passed to
 * bind.
 */
package com.zs.paypay.moduleorder.databinding;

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

import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.R;

public final class ActivityOrderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNameAndCard;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView cashBackAmount;

  @NonNull
  public final TextView cashBackAmountTitle;

  @NonNull
  public final CardView cashBackContainer;

  @NonNull
  public final TextView cashBackHint;

  @NonNull
  public final TextView complete;

  /**
   * IconTextRow is a custom view; findChildViewById returns it typed through its generic return,
   * so a view of another class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final IconTextRow discountedPrice;

  @NonNull
  public final IconTextRow feeContainer;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView myCashBack;

  @NonNull
  public final IconTextRow orderAccount;

  @NonNull
  public final IconTextRow orderMoney;

  @NonNull
  public final TextView orderReason;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final LinearLayout payWayContainer;

  @NonNull
  public final TextView receiveCashBack;

  @NonNull
  public final TextView result;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Argument order matches the lookup order in bind, which passes each found view straight
   * through.
   */
  private ActivityOrderResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankIcon,
      @NonNull TextView bankNameAndCard, @NonNull LinearLayout bottomContainer,
      @NonNull TextView cashBackAmount, @NonNull TextView cashBackAmountTitle,
      @NonNull CardView cashBackContainer, @NonNull TextView cashBackHint,
      @NonNull TextView complete, @NonNull IconTextRow discountedPrice,
      @NonNull IconTextRow feeContainer, @NonNull ImageView ivHint, @NonNull TextView myCashBack,
      @NonNull IconTextRow orderAccount, @NonNull IconTextRow orderMoney,
      @NonNull TextView orderReason, @NonNull TextView payWay,
      @NonNull LinearLayout payWayContainer, @NonNull TextView receiveCashBack,
      @NonNull TextView result, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankNameAndCard = bankNameAndCard;
    this.bottomContainer = bottomContainer;
    this.cashBackAmount = cashBackAmount;
    this.cashBackAmountTitle = cashBackAmountTitle;
    this.cashBackContainer = cashBackContainer;
    this.cashBackHint = cashBackHint;
    this.complete = complete;
    this.discountedPrice = discountedPrice;
    this.feeContainer = feeContainer;
    this.ivHint = ivHint;
    this.myCashBack = myCashBack;
    this.orderAccount = orderAccount;
    this.orderMoney = orderMoney;
    this.orderReason = orderReason;
    this.payWay = payWay;
    this.payWayContainer = payWayContainer;
    this.receiveCashBack = receiveCashBack;
    this.result = result;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; addView below does it when asked, and needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break reports exactly the first missing view in this order.
    // If bankIcon and bankNameAndCard are found but bottomContainer is absent, the message names
    // bottomContainer and the remaining seventeen lookups never run.
    missingId: {
      id = R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bankNameAndCard;
      TextView bankNameAndCard = ViewBindings.findChildViewById(rootView, id);
      if (bankNameAndCard == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // The layout id is cash_back_amount while the field is cashBackAmount; snake_case ids map to
      // camelCase fields, so searches for this view must use the underscore id.
      id = R.id.cash_back_amount;
      TextView cashBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashBackAmount == null) {
        break missingId;
      }

      id = R.id.cash_back_amount_title;
      TextView cashBackAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashBackAmountTitle == null) {
        break missingId;
      }

      // cashBackContainer keeps a camelCase id, unlike the three cash_back_* text ids around it.
      id = R.id.cashBackContainer;
      CardView cashBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashBackContainer == null) {
        break missingId;
      }

      id = R.id.cash_back_hint;
      TextView cashBackHint = ViewBindings.findChildViewById(rootView, id);
      if (cashBackHint == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.discountedPrice;
      IconTextRow discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.feeContainer;
      IconTextRow feeContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeContainer == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      // my_cash_back maps to the field myCashBack; the same mapping applies to receive_cash_back
      // below.
      id = R.id.my_cash_back;
      TextView myCashBack = ViewBindings.findChildViewById(rootView, id);
      if (myCashBack == null) {
        break missingId;
      }

      id = R.id.orderAccount;
      IconTextRow orderAccount = ViewBindings.findChildViewById(rootView, id);
      if (orderAccount == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      IconTextRow orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.orderReason;
      TextView orderReason = ViewBindings.findChildViewById(rootView, id);
      if (orderReason == null) {
        break missingId;
      }

      id = R.id.payWay;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.payWayContainer;
      LinearLayout payWayContainer = ViewBindings.findChildViewById(rootView, id);
      if (payWayContainer == null) {
        break missingId;
      }

      id = R.id.receive_cash_back;
      TextView receiveCashBack = ViewBindings.findChildViewById(rootView, id);
      if (receiveCashBack == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only if all twenty lookups returned non-null views; the root must be a
      // LinearLayout or the cast throws.
      return new ActivityOrderResultBinding((LinearLayout) rootView, bankIcon, bankNameAndCard,
          bottomContainer, cashBackAmount, cashBackAmountTitle, cashBackContainer, cashBackHint,
          complete, discountedPrice, feeContainer, ivHint, myCashBack, orderAccount, orderMoney,
          orderReason, payWay, payWayContainer, receiveCashBack, result, titleBar);
    }
    // The exception message carries the failing id's resource name, so a missing receive_cash_back
    // reads as a name ending in id/receive_cash_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
