/*
 * Binds the views of the activity_business_pay layout so callers reach them as typed fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each of the seventeen required children by id and stops at the first one
 * that is missing. Only when every lookup succeeds does the private constructor store the views,
 * and getRoot then returns the ConstraintLayout the layout must have at its root.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.CommonMoneyInput;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;

/**
 * Every public field is final and is set once by the private constructor, so a binding always
 * refers to the views of the single hierarchy that was passed to bind.
 */
public final class ActivityBusinessPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type fixes the root tag that bind requires the
   * layout to have.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coupon;

  /**
   * Declared as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View couponDiver2;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final CommonMoneyInput moneyInput;

  @NonNull
  public final View moneyInputDiver1;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payAmountTitle;

  @NonNull
  public final TextView remark;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView even though both share the
   * type.
   */
  @NonNull
  public final ConstraintLayout remarkContainer;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final FontTextView selectCoupon;

  @NonNull
  public final FontTextView selectRemark;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountTitle;

  private ActivityBusinessPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coupon,
      @NonNull View couponDiver2, @NonNull TextView couponTitle,
      @NonNull CommonMoneyInput moneyInput, @NonNull View moneyInputDiver1, @NonNull TextView pay,
      @NonNull TextView payAmountTitle, @NonNull TextView remark,
      @NonNull ConstraintLayout remarkContainer, @NonNull TextView remarkTitle,
      @NonNull FontTextView selectCoupon, @NonNull FontTextView selectRemark,
      @NonNull TextView shopName, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView totalAmount,
      @NonNull TextView totalAmountTitle) {
    // No null checks are done here because bind only reaches this constructor after every lookup
    // has returned non-null.
    this.rootView = rootView;
    this.coupon = coupon;
    this.couponDiver2 = couponDiver2;
    this.couponTitle = couponTitle;
    this.moneyInput = moneyInput;
    this.moneyInputDiver1 = moneyInputDiver1;
    this.pay = pay;
    this.payAmountTitle = payAmountTitle;
    this.remark = remark;
    this.remarkContainer = remarkContainer;
    this.remarkTitle = remarkTitle;
    this.selectCoupon = selectCoupon;
    this.selectRemark = selectRemark;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.titleContainer = titleContainer;
    this.totalAmount = totalAmount;
    this.totalAmountTitle = totalAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
    // layout-specific methods.
    return rootView;
  }

  @NonNull
  public static ActivityBusinessPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the layout_ attributes on the root tag into
    // LayoutParams; the container that later receives the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater never attaches the view itself; a non-null parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_business_pay, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so a caller passing true must also
      // pass a non-null parent or this call fails with a NullPointerException.
      parent.addView(root);
    }
    // bind can throw, and in that case the root may already have been added to parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; the success path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.coupon;
      // findChildViewById searches the descendants of rootView and casts the match to the declared
      // type, so a view of the wrong class under this id fails with a ClassCastException.
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.couponDiver2;
      View couponDiver2 = ViewBindings.findChildViewById(rootView, id);
      if (couponDiver2 == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.moneyInput;
      CommonMoneyInput moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.moneyInputDiver1;
      View moneyInputDiver1 = ViewBindings.findChildViewById(rootView, id);
      if (moneyInputDiver1 == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payAmountTitle;
      TextView payAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTitle == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkContainer;
      ConstraintLayout remarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarkContainer == null) {
        break missingId;
      }

      id = R.id.remarkTitle;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.selectCoupon;
      FontTextView selectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (selectCoupon == null) {
        break missingId;
      }

      id = R.id.selectRemark;
      FontTextView selectRemark = ViewBindings.findChildViewById(rootView, id);
      if (selectRemark == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountTitle;
      TextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitle == null) {
        break missingId;
      }

      // The root itself is never looked up by id; if the layout's root is not a ConstraintLayout,
      // this cast throws a ClassCastException.
      return new ActivityBusinessPayBinding((ConstraintLayout) rootView, coupon, couponDiver2,
          couponTitle, moneyInput, moneyInputDiver1, pay, payAmountTitle, remark, remarkContainer,
          remarkTitle, selectCoupon, selectRemark, shopName, titleBar, titleContainer, totalAmount,
          totalAmountTitle);
    }
    // Example: if remark is missing, id holds R.id.remark and the message reads "Missing required
    // view with ID: " followed by the package name, ":id/remark"; the eight earlier lookups
    // succeeded and the later ones were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
