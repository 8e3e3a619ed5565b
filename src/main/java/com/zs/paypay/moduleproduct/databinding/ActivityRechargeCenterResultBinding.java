/*
 * Holds typed references to every view on the recharge result screen: a three-step row with icons
 * and splitter views, a set of IconTextRow rows, a redeem code area and a service area, under a
 * title bar. Both inflate paths end in bind, which looks up twenty-eight children by ID beneath
 * the root and passes them with the root to the private constructor. Binding is all or nothing:
 * the first absent child raises a NullPointerException naming it, so each public field of a
 * returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;

public final class ActivityRechargeCenterResultBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout there; getRoot is its only outside access.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised spelling of its ID; bind reads it from R.id.ServicerText.
   */
  @NonNull
  public final TextView ServicerText;

  @NonNull
  public final TextView copyRedeemCode;

  @NonNull
  public final TextView firstStep;

  @NonNull
  public final ImageView firstStepIcon;

  /**
   * This and the other IconTextRow fields are found by their own IDs in bind; a view under one of
   * these IDs that is not an IconTextRow fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final IconTextRow orderId;

  @NonNull
  public final IconTextRow orderObject;

  @NonNull
  public final IconTextRow orderPayMethod;

  @NonNull
  public final TextView orderReason;

  @NonNull
  public final LinearLayout orderStatusContainer;

  @NonNull
  public final IconTextRow orderTime;

  @NonNull
  public final IconTextRow productDes;

  @NonNull
  public final IconTextRow rechargePhone;

  @NonNull
  public final TextView redeemCode;

  @NonNull
  public final LinearLayout redeemCodeContainer;

  @NonNull
  public final FontTextView redeemCodeShow;

  @NonNull
  public final IconTextRow refundMoney;

  @NonNull
  public final IconTextRow refundOrderId;

  @NonNull
  public final IconTextRow refundTime;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView secondStep;

  @NonNull
  public final ImageView secondStepIcon;

  @NonNull
  public final LinearLayout serviceContainer;

  @NonNull
  public final ImageView serviceIcon;

  /**
   * Typed as plain View, so a view of any class under its ID binds here.
   */
  @NonNull
  public final View step12Split;

  @NonNull
  public final View step23Split;

  @NonNull
  public final TextView thirdStep;

  @NonNull
  public final ImageView thirdStepStepIcon;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the root and twenty-eight children in the order bind passes them. Several parameters
   * share a type, for example nine IconTextRow and eight TextView, so swapping two of them would
   * still compile and silently bind views to the wrong fields.
   */
  private ActivityRechargeCenterResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ServicerText, @NonNull TextView copyRedeemCode,
      @NonNull TextView firstStep, @NonNull ImageView firstStepIcon, @NonNull IconTextRow orderId,
      @NonNull IconTextRow orderObject, @NonNull IconTextRow orderPayMethod,
      @NonNull TextView orderReason, @NonNull LinearLayout orderStatusContainer,
      @NonNull IconTextRow orderTime, @NonNull IconTextRow productDes,
      @NonNull IconTextRow rechargePhone, @NonNull TextView redeemCode,
      @NonNull LinearLayout redeemCodeContainer, @NonNull FontTextView redeemCodeShow,
      @NonNull IconTextRow refundMoney, @NonNull IconTextRow refundOrderId,
      @NonNull IconTextRow refundTime, @NonNull TextView result, @NonNull TextView secondStep,
      @NonNull ImageView secondStepIcon, @NonNull LinearLayout serviceContainer,
      @NonNull ImageView serviceIcon, @NonNull View step12Split, @NonNull View step23Split,
      @NonNull TextView thirdStep, @NonNull ImageView thirdStepStepIcon,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ServicerText = ServicerText;
    this.copyRedeemCode = copyRedeemCode;
    this.firstStep = firstStep;
    this.firstStepIcon = firstStepIcon;
    this.orderId = orderId;
    this.orderObject = orderObject;
    this.orderPayMethod = orderPayMethod;
    this.orderReason = orderReason;
    this.orderStatusContainer = orderStatusContainer;
    this.orderTime = orderTime;
    this.productDes = productDes;
    this.rechargePhone = rechargePhone;
    this.redeemCode = redeemCode;
    this.redeemCodeContainer = redeemCodeContainer;
    this.redeemCodeShow = redeemCodeShow;
    this.refundMoney = refundMoney;
    this.refundOrderId = refundOrderId;
    this.refundTime = refundTime;
    this.result = result;
    this.secondStep = secondStep;
    this.secondStepIcon = secondStepIcon;
    this.serviceContainer = serviceContainer;
    this.serviceIcon = serviceIcon;
    this.step12Split = step12Split;
    this.step23Split = step23Split;
    this.thirdStep = thirdStep;
    this.thirdStepStepIcon = thirdStepStepIcon;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCenterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params but never lets the inflater attach, because with
   * attachToRoot true it would return the parent instead of this layout's root. Attaching is done
   * by addView afterwards, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityRechargeCenterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_center_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCenterResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // All twenty-eight lookups share one id variable, assigned just before each search; a break
    // skips the return and lands on the throw with id naming the failed view. Example: if
    // ServicerText through orderReason are present but orderStatusContainer is absent, the message
    // uses R.id.orderStatusContainer and none of the later views are searched.
    missingId: {
      id = R.id.ServicerText;
      // findChildViewById looks beneath rootView and returns null when nothing there has this ID;
      // the assignment casts the result to the declared type.
      TextView ServicerText = ViewBindings.findChildViewById(rootView, id);
      if (ServicerText == null) {
        break missingId;
      }

      id = R.id.copyRedeemCode;
      TextView copyRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (copyRedeemCode == null) {
        break missingId;
      }

      id = R.id.firstStep;
      TextView firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.firstStepIcon;
      ImageView firstStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstStepIcon == null) {
        break missingId;
      }

      id = R.id.orderId;
      IconTextRow orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderObject;
      IconTextRow orderObject = ViewBindings.findChildViewById(rootView, id);
      if (orderObject == null) {
        break missingId;
      }

      id = R.id.orderPayMethod;
      IconTextRow orderPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (orderPayMethod == null) {
        break missingId;
      }

      id = R.id.orderReason;
      TextView orderReason = ViewBindings.findChildViewById(rootView, id);
      if (orderReason == null) {
        break missingId;
      }

      id = R.id.orderStatusContainer;
      LinearLayout orderStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusContainer == null) {
        break missingId;
      }

      id = R.id.orderTime;
      IconTextRow orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.productDes;
      IconTextRow productDes = ViewBindings.findChildViewById(rootView, id);
      if (productDes == null) {
        break missingId;
      }

      id = R.id.rechargePhone;
      IconTextRow rechargePhone = ViewBindings.findChildViewById(rootView, id);
      if (rechargePhone == null) {
        break missingId;
      }

      id = R.id.redeemCode;
      TextView redeemCode = ViewBindings.findChildViewById(rootView, id);
      if (redeemCode == null) {
        break missingId;
      }

      id = R.id.redeemCodeContainer;
      LinearLayout redeemCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeContainer == null) {
        break missingId;
      }

      id = R.id.redeemCodeShow;
      FontTextView redeemCodeShow = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeShow == null) {
        break missingId;
      }

      id = R.id.refundMoney;
      IconTextRow refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.refundOrderId;
      IconTextRow refundOrderId = ViewBindings.findChildViewById(rootView, id);
      if (refundOrderId == null) {
        break missingId;
      }

      id = R.id.refundTime;
      IconTextRow refundTime = ViewBindings.findChildViewById(rootView, id);
      if (refundTime == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.secondStep;
      TextView secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.secondStepIcon;
      ImageView secondStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondStepIcon == null) {
        break missingId;
      }

      id = R.id.serviceContainer;
      LinearLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      // The resource ID is step1_2Split while the field is step12Split; search the layout for the
      // underscored name, and likewise for step2_3Split below.
      id = R.id.step1_2Split;
      View step12Split = ViewBindings.findChildViewById(rootView, id);
      if (step12Split == null) {
        break missingId;
      }

      id = R.id.step2_3Split;
      View step23Split = ViewBindings.findChildViewById(rootView, id);
      if (step23Split == null) {
        break missingId;
      }

      id = R.id.thirdStep;
      TextView thirdStep = ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) {
        break missingId;
      }

      id = R.id.thirdStepStepIcon;
      ImageView thirdStepStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepStepIcon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; this is reached only when
      // every lookup above returned a view.
      return new ActivityRechargeCenterResultBinding((LinearLayout) rootView, ServicerText,
          copyRedeemCode, firstStep, firstStepIcon, orderId, orderObject, orderPayMethod,
          orderReason, orderStatusContainer, orderTime, productDes, rechargePhone, redeemCode,
          redeemCodeContainer, redeemCodeShow, refundMoney, refundOrderId, refundTime, result,
          secondStep, secondStepIcon, serviceContainer, serviceIcon, step12Split, step23Split,
          thirdStep, thirdStepStepIcon, titleBar);
    }
    // getResourceName gives the ID in package:type/entry form; it throws
    // Resources.NotFoundException for an ID it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException whose message is the fixed prefix joined to that
    // resource name; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
