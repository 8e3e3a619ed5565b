/*
 * Turns the activity_order_detail layout into typed references to its views. Both inflate
 * overloads build the view tree, then hand its root to bind. bind looks up twenty-three child
 * views by id and passes them, with the root, to the private constructor. The root is also stored
 * as smartRefreshLayout, so that field and getRoot() are the same object. A caller can instead
 * call bind directly on a root it already holds. Either way, a missing view ends in an exception,
 * so a returned binding never holds a null.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to SmartRefreshLayout in bind; the smartRefreshLayout field
   * holds this same instance.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final View bankCardSplit;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final IconTextRow discountedPrice;

  /**
   * Looked up by the resource id download_cert, so a missing-view error names download_cert, not
   * downloadCert.
   */
  @NonNull
  public final TextView downloadCert;

  @NonNull
  public final IconTextRow feeContainer;

  @NonNull
  public final IconTextRow orderAccount;

  @NonNull
  public final IconTextRow orderAmount;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final IconTextRow orderNumber;

  @NonNull
  public final TextView orderResult;

  @NonNull
  public final IconTextRow orderTime;

  @NonNull
  public final IconTextRow orderType;

  @NonNull
  public final IconTextRow origOrderNumber;

  @NonNull
  public final TextView payAmountTitle;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final LinearLayout payWayContainer;

  @NonNull
  public final View payWaySplit;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it is identical to getRoot()
   * and can never be reported as missing.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final IconTextRow transferRemark;

  @NonNull
  public final LinearLayout withdrawBankCardContainer;

  @NonNull
  public final ImageView withdrawBankIcon;

  @NonNull
  public final TextView withdrawBankName;

  /**
   * Private, so bind is the only way to build an instance, and bind only calls this after every
   * lookup has returned a view.
   */
  private ActivityOrderDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull View bankCardSplit, @NonNull ImageView bankIcon, @NonNull TextView bankName,
      @NonNull IconTextRow discountedPrice, @NonNull TextView downloadCert,
      @NonNull IconTextRow feeContainer, @NonNull IconTextRow orderAccount,
      @NonNull IconTextRow orderAmount, @NonNull TextView orderMoney,
      @NonNull IconTextRow orderNumber, @NonNull TextView orderResult,
      @NonNull IconTextRow orderTime, @NonNull IconTextRow orderType,
      @NonNull IconTextRow origOrderNumber, @NonNull TextView payAmountTitle,
      @NonNull TextView payWay, @NonNull LinearLayout payWayContainer, @NonNull View payWaySplit,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBar titleBar,
      @NonNull IconTextRow transferRemark, @NonNull LinearLayout withdrawBankCardContainer,
      @NonNull ImageView withdrawBankIcon, @NonNull TextView withdrawBankName) {
    this.rootView = rootView;
    this.bankCardSplit = bankCardSplit;
    this.bankIcon = bankIcon;
    this.bankName = bankName;
    this.discountedPrice = discountedPrice;
    this.downloadCert = downloadCert;
    this.feeContainer = feeContainer;
    this.orderAccount = orderAccount;
    this.orderAmount = orderAmount;
    this.orderMoney = orderMoney;
    this.orderNumber = orderNumber;
    this.orderResult = orderResult;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.origOrderNumber = origOrderNumber;
    this.payAmountTitle = payAmountTitle;
    this.payWay = payWay;
    this.payWayContainer = payWayContainer;
    this.payWaySplit = payWaySplit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.transferRemark = transferRemark;
    this.withdrawBankCardContainer = withdrawBankCardContainer;
    this.withdrawBankIcon = withdrawBankIcon;
    this.withdrawBankName = withdrawBankName;
  }

  /**
   * Returns the root with its concrete layout type, so callers get SmartRefreshLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built without layout params from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params here; attaching is done by the explicit addView below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Collects the views from a root that already exists. The views are searched for among the
   * root's descendants, not matched against the root itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, leaving id set to the
    // id that failed. For example, if the bankIcon view is absent, control leaves right after the
    // bankIcon lookup with id equal to R.id.bankIcon. The views after it are never searched.
    missingId: {
      id = R.id.bankCardSplit;
      View bankCardSplit = ViewBindings.findChildViewById(rootView, id);
      if (bankCardSplit == null) {
        break missingId;
      }

      id = R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.discountedPrice;
      IconTextRow discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.download_cert;
      TextView downloadCert = ViewBindings.findChildViewById(rootView, id);
      if (downloadCert == null) {
        break missingId;
      }

      id = R.id.feeContainer;
      IconTextRow feeContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeContainer == null) {
        break missingId;
      }

      id = R.id.orderAccount;
      IconTextRow orderAccount = ViewBindings.findChildViewById(rootView, id);
      if (orderAccount == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      IconTextRow orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      IconTextRow orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderResult;
      TextView orderResult = ViewBindings.findChildViewById(rootView, id);
      if (orderResult == null) {
        break missingId;
      }

      id = R.id.orderTime;
      IconTextRow orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.orderType;
      IconTextRow orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.origOrderNumber;
      IconTextRow origOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (origOrderNumber == null) {
        break missingId;
      }

      id = R.id.payAmountTitle;
      TextView payAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTitle == null) {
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

      id = R.id.payWaySplit;
      View payWaySplit = ViewBindings.findChildViewById(rootView, id);
      if (payWaySplit == null) {
        break missingId;
      }

      // A plain cast with no id check, placed between the lookups: a root that isn't a
      // SmartRefreshLayout throws ClassCastException here instead of the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.transferRemark;
      IconTextRow transferRemark = ViewBindings.findChildViewById(rootView, id);
      if (transferRemark == null) {
        break missingId;
      }

      id = R.id.withdrawBankCardContainer;
      LinearLayout withdrawBankCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankCardContainer == null) {
        break missingId;
      }

      id = R.id.withdrawBankIcon;
      ImageView withdrawBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankIcon == null) {
        break missingId;
      }

      id = R.id.withdrawBankName;
      TextView withdrawBankName = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityOrderDetailBinding((SmartRefreshLayout) rootView, bankCardSplit, bankIcon,
          bankName, discountedPrice, downloadCert, feeContainer, orderAccount, orderAmount,
          orderMoney, orderNumber, orderResult, orderTime, orderType, origOrderNumber, payAmountTitle,
          payWay, payWayContainer, payWaySplit, smartRefreshLayout, titleBar, transferRemark,
          withdrawBankCardContainer, withdrawBankIcon, withdrawBankName);
    }
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: <package>:id/bankIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
