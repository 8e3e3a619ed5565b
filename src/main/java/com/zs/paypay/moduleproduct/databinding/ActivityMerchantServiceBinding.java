/*
 * Wraps the activity_merchant_service layout so callers reach its named child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree from the
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up each of the 26
 * child ids under that root in a fixed order. Only when every lookup succeeds does bind call the
 * private constructor, so an instance never holds a null view. The first absent id stops the
 * search and becomes the message of a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;

public final class ActivityMerchantServiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * passed view to NestedScrollView, so it is always that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and set once by the constructor, so the references stay fixed
   * for the life of the binding and point into the same tree as rootView.
   */
  @NonNull
  public final TextView QRCodeNum;

  @NonNull
  public final FontTextView arrow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView fundTitle;

  /**
   * Declared as plain View, so callers get only View methods here and need a cast for anything
   * more specific.
   */
  @NonNull
  public final View hasUnReadMsg;

  @NonNull
  public final LinearLayout helpAllContainer;

  @NonNull
  public final LinearLayout helpContainer;

  @NonNull
  public final TextView improveImmediate;

  @NonNull
  public final ConstraintLayout improveMerchantContainer;

  @NonNull
  public final TextView improveShopHint;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView loanHint;

  @NonNull
  public final LinearLayout manageClerkContainer;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantNum;

  @NonNull
  public final LinearLayout myQrCodeContainer;

  @NonNull
  public final LinearLayout openLoanContainer;

  @NonNull
  public final LinearLayout receiveRecordContainer;

  @NonNull
  public final LinearLayout statisticalAnalysisContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final FontTextView tvArrowRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FontTextView useLoanStatus;

  /**
   * Private, so an instance can only come from bind or the inflate overloads that call it; it
   * stores the references it is given without checking them.
   */
  private ActivityMerchantServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView QRCodeNum, @NonNull FontTextView arrow, @NonNull LinearLayout container,
      @NonNull TextView fundTitle, @NonNull View hasUnReadMsg,
      @NonNull LinearLayout helpAllContainer, @NonNull LinearLayout helpContainer,
      @NonNull TextView improveImmediate, @NonNull ConstraintLayout improveMerchantContainer,
      @NonNull TextView improveShopHint, @NonNull ImageView ivCrown, @NonNull ImageView ivHot,
      @NonNull TextView loanHint, @NonNull LinearLayout manageClerkContainer,
      @NonNull TextView merchantName, @NonNull TextView merchantNum,
      @NonNull LinearLayout myQrCodeContainer, @NonNull LinearLayout openLoanContainer,
      @NonNull LinearLayout receiveRecordContainer,
      @NonNull LinearLayout statisticalAnalysisContainer, @NonNull TitleBar titleBar,
      @NonNull LinearLayout titleLayout, @NonNull TextView total,
      @NonNull FontTextView tvArrowRight, @NonNull TextView tvTitle,
      @NonNull FontTextView useLoanStatus) {
    this.rootView = rootView;
    this.QRCodeNum = QRCodeNum;
    this.arrow = arrow;
    this.container = container;
    this.fundTitle = fundTitle;
    this.hasUnReadMsg = hasUnReadMsg;
    this.helpAllContainer = helpAllContainer;
    this.helpContainer = helpContainer;
    this.improveImmediate = improveImmediate;
    this.improveMerchantContainer = improveMerchantContainer;
    this.improveShopHint = improveShopHint;
    this.ivCrown = ivCrown;
    this.ivHot = ivHot;
    this.loanHint = loanHint;
    this.manageClerkContainer = manageClerkContainer;
    this.merchantName = merchantName;
    this.merchantNum = merchantNum;
    this.myQrCodeContainer = myQrCodeContainer;
    this.openLoanContainer = openLoanContainer;
    this.receiveRecordContainer = receiveRecordContainer;
    this.statisticalAnalysisContainer = statisticalAnalysisContainer;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.total = total;
    this.tvArrowRight = tvArrowRight;
    this.tvTitle = tvTitle;
    this.useLoanStatus = useLoanStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to build
    // LayoutParams from, and the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's LayoutParams from parent
    // without attaching it. Attaching happens in the next step, so bind always receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_merchant_service, parent, false);
    // attachToParent set to true needs a non-null parent; with null, addView here throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a view that was already inflated from this layout elsewhere; a root of any other
   * class fails the NestedScrollView cast at the end.
   */
  @NonNull
  public static ActivityMerchantServiceBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, skipping the return, while
    // id still holds the id just tried. For example, if QRCodeNum and arrow are found but
    // container is not, id equals R.id.container when control leaves the block.
    missingId: {
      id = R.id.QRCodeNum;
      // findChildViewById returns null when no view under rootView has the id; a view that has the
      // id but is of another class fails the cast on assignment with a ClassCastException instead
      // of reaching the null check.
      TextView QRCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (QRCodeNum == null) {
        break missingId;
      }

      id = R.id.arrow;
      FontTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fundTitle;
      TextView fundTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundTitle == null) {
        break missingId;
      }

      id = R.id.hasUnReadMsg;
      View hasUnReadMsg = ViewBindings.findChildViewById(rootView, id);
      if (hasUnReadMsg == null) {
        break missingId;
      }

      id = R.id.helpAllContainer;
      LinearLayout helpAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpAllContainer == null) {
        break missingId;
      }

      id = R.id.helpContainer;
      LinearLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      // This resource id, like improve_shop_hint, iv_crown and iv_hot, uses underscores while the
      // matching fields use camelCase, so the field name and the id name differ here.
      id = R.id.improve_Immediate;
      TextView improveImmediate = ViewBindings.findChildViewById(rootView, id);
      if (improveImmediate == null) {
        break missingId;
      }

      id = R.id.improveMerchantContainer;
      ConstraintLayout improveMerchantContainer = ViewBindings.findChildViewById(rootView, id);
      if (improveMerchantContainer == null) {
        break missingId;
      }

      id = R.id.improve_shop_hint;
      TextView improveShopHint = ViewBindings.findChildViewById(rootView, id);
      if (improveShopHint == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.loanHint;
      TextView loanHint = ViewBindings.findChildViewById(rootView, id);
      if (loanHint == null) {
        break missingId;
      }

      id = R.id.manageClerkContainer;
      LinearLayout manageClerkContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageClerkContainer == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantNum;
      TextView merchantNum = ViewBindings.findChildViewById(rootView, id);
      if (merchantNum == null) {
        break missingId;
      }

      id = R.id.myQrCodeContainer;
      LinearLayout myQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.openLoanContainer;
      LinearLayout openLoanContainer = ViewBindings.findChildViewById(rootView, id);
      if (openLoanContainer == null) {
        break missingId;
      }

      id = R.id.receiveRecordContainer;
      LinearLayout receiveRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiveRecordContainer == null) {
        break missingId;
      }

      id = R.id.statisticalAnalysisContainer;
      LinearLayout statisticalAnalysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticalAnalysisContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvArrowRight;
      FontTextView tvArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.useLoanStatus;
      FontTextView useLoanStatus = ViewBindings.findChildViewById(rootView, id);
      if (useLoanStatus == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the cast throws ClassCastException if rootView
      // is not a NestedScrollView.
      return new ActivityMerchantServiceBinding((NestedScrollView) rootView, QRCodeNum, arrow,
          container, fundTitle, hasUnReadMsg, helpAllContainer, helpContainer, improveImmediate,
          improveMerchantContainer, improveShopHint, ivCrown, ivHot, loanHint,
          manageClerkContainer, merchantName, merchantNum, myQrCodeContainer, openLoanContainer,
          receiveRecordContainer, statisticalAnalysisContainer, titleBar, titleLayout, total,
          tvArrowRight, tvTitle, useLoanStatus);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing loanHint
    // yields a message ending in id/loanHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
