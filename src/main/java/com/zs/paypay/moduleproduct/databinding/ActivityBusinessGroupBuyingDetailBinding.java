/*
 * Binds the views of the group-buying detail layout to typed final fields, so callers reach each
 * child without doing their own lookups. Callers either go through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up twenty
 * child views in a fixed order and hands them all to the private constructor. If any one is absent
 * it throws instead, so a returned binding has every field set and its root is a LinearLayout.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;

public final class ActivityBusinessGroupBuyingDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final AppCompatTextView applyRefund;

  @NonNull
  public final TextView applyRefundHint;

  /**
   * Declared as the Banner widget, so the layout node with id banner must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView dateLimit;

  @NonNull
  public final ImageView groupBuyingCode;

  @NonNull
  public final TextView groupBuyingCodeHint;

  @NonNull
  public final TextView groupBuyingName;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView merchantVerificationHint;

  @NonNull
  public final TextView originAmount;

  @NonNull
  public final LinearLayout packageContainer;

  @NonNull
  public final AppCompatTextView pay;

  @NonNull
  public final TextView realAmount;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView useDate;

  /**
   * Sixteen of the parameters are TextView or AppCompatTextView, so arguments swapped in bind
   * would still compile and silently bind the wrong view; the argument order must follow the
   * parameter list.
   */
  private ActivityBusinessGroupBuyingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull AppCompatTextView applyRefund,
      @NonNull TextView applyRefundHint, @NonNull Banner banner, @NonNull TextView dateLimit,
      @NonNull ImageView groupBuyingCode, @NonNull TextView groupBuyingCodeHint,
      @NonNull TextView groupBuyingName, @NonNull TextView hint,
      @NonNull TextView merchantVerificationHint, @NonNull TextView originAmount,
      @NonNull LinearLayout packageContainer, @NonNull AppCompatTextView pay,
      @NonNull TextView realAmount, @NonNull TextView remark, @NonNull TextView remarkContent,
      @NonNull ScrollView scrollView, @NonNull TextView title1, @NonNull TitleBar titleBar,
      @NonNull TextView useDate) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.applyRefund = applyRefund;
    this.applyRefundHint = applyRefundHint;
    this.banner = banner;
    this.dateLimit = dateLimit;
    this.groupBuyingCode = groupBuyingCode;
    this.groupBuyingCodeHint = groupBuyingCodeHint;
    this.groupBuyingName = groupBuyingName;
    this.hint = hint;
    this.merchantVerificationHint = merchantVerificationHint;
    this.originAmount = originAmount;
    this.packageContainer = packageContainer;
    this.pay = pay;
    this.realAmount = realAmount;
    this.remark = remark;
    this.remarkContent = remarkContent;
    this.scrollView = scrollView;
    this.title1 = title1;
    this.titleBar = titleBar;
    this.useDate = useDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached until the caller adds it somewhere, for
   * example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityBusinessGroupBuyingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBusinessGroupBuyingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the result as the inflated root
    // itself, since LayoutInflater.inflate with attach set to true returns the parent instead; the
    // parent is still passed so that its LayoutParams type is used for the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.activity_business_group_buying_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds the listed ids; each ViewBindings.findChildViewById result
   * is cast to the declared local type when it is assigned.
   */
  @NonNull
  public static ActivityBusinessGroupBuyingDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Example: if the layout lacks remark, the fourteen lookups from actionContainer to realAmount
    // succeed, the fifteenth sets id to R.id.remark and breaks out, and the later lookups never
    // run, so only that first gap is reported even when useDate is also absent.
    missingId: {
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.applyRefund;
      AppCompatTextView applyRefund = ViewBindings.findChildViewById(rootView, id);
      if (applyRefund == null) {
        break missingId;
      }

      id = R.id.applyRefundHint;
      TextView applyRefundHint = ViewBindings.findChildViewById(rootView, id);
      if (applyRefundHint == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dateLimit;
      TextView dateLimit = ViewBindings.findChildViewById(rootView, id);
      if (dateLimit == null) {
        break missingId;
      }

      id = R.id.groupBuyingCode;
      ImageView groupBuyingCode = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyingCode == null) {
        break missingId;
      }

      id = R.id.groupBuyingCodeHint;
      TextView groupBuyingCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyingCodeHint == null) {
        break missingId;
      }

      id = R.id.groupBuyingName;
      TextView groupBuyingName = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyingName == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.merchant_verification_hint;
      TextView merchantVerificationHint = ViewBindings.findChildViewById(rootView, id);
      if (merchantVerificationHint == null) {
        break missingId;
      }

      id = R.id.originAmount;
      TextView originAmount = ViewBindings.findChildViewById(rootView, id);
      if (originAmount == null) {
        break missingId;
      }

      id = R.id.package_container;
      LinearLayout packageContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer == null) {
        break missingId;
      }

      id = R.id.pay;
      AppCompatTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.realAmount;
      TextView realAmount = ViewBindings.findChildViewById(rootView, id);
      if (realAmount == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.useDate;
      TextView useDate = ViewBindings.findChildViewById(rootView, id);
      if (useDate == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast throws a
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityBusinessGroupBuyingDetailBinding((LinearLayout) rootView, actionContainer,
          applyRefund, applyRefundHint, banner, dateLimit, groupBuyingCode, groupBuyingCodeHint,
          groupBuyingName, hint, merchantVerificationHint, originAmount, packageContainer, pay,
          realAmount, remark, remarkContent, scrollView, title1, titleBar, useDate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/remark rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as a NullPointerException rather than a null return, so a caller
    // that wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
