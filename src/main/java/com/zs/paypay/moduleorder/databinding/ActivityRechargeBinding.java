/*
 * Inflates the activity_recharge layout and exposes its root LinearLayout plus 21 child views as
 * typed, non-null final fields. Both inflate overloads lead into bind, which looks up each child
 * by resource id in a fixed order and passes all of them to the private constructor in one call.
 * If any lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * id, so a binding object exists only when every view was found. Instances hold no other state,
 * and getRoot returns the same root view each time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.view.MoneyInput;

/**
 * 充值
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * The view bind received, kept as the root. bind casts it to LinearLayout, so the top element of
   * the layout must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor from a lookup that bind has
   * already checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNameAndCard;

  @NonNull
  public final FontTextView choosePayWay;

  @NonNull
  public final TextView createFixedRefAccount;

  @NonNull
  public final ImageView ivRef;

  @NonNull
  public final MoneyInput moneyInput;

  @NonNull
  public final LinearLayout payWayContainer;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final ConstraintLayout refContainer;

  @NonNull
  public final LinearLayout stiRechargeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActiveKWIK;

  @NonNull
  public final FontTextView tvArrowRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyEntityId;

  @NonNull
  public final TextView tvCopyRefId;

  @NonNull
  public final TextView tvEntityId;

  @NonNull
  public final TextView tvIban;

  @NonNull
  public final TextView tvRefId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields above. Swapping two arguments of the same type, such as two TextViews, would still
   * compile but would wire the fields to the wrong views.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankIcon,
      @NonNull TextView bankNameAndCard, @NonNull FontTextView choosePayWay,
      @NonNull TextView createFixedRefAccount, @NonNull ImageView ivRef,
      @NonNull MoneyInput moneyInput, @NonNull LinearLayout payWayContainer,
      @NonNull TextView recharge, @NonNull ConstraintLayout refContainer,
      @NonNull LinearLayout stiRechargeContainer, @NonNull TextView title,
      @NonNull TitleBar titleBar, @NonNull TextView tvActiveKWIK, @NonNull FontTextView tvArrowRight,
      @NonNull TextView tvContent, @NonNull TextView tvCopyEntityId,
      @NonNull TextView tvCopyRefId, @NonNull TextView tvEntityId, @NonNull TextView tvIban,
      @NonNull TextView tvRefId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankNameAndCard = bankNameAndCard;
    this.choosePayWay = choosePayWay;
    this.createFixedRefAccount = createFixedRefAccount;
    this.ivRef = ivRef;
    this.moneyInput = moneyInput;
    this.payWayContainer = payWayContainer;
    this.recharge = recharge;
    this.refContainer = refContainer;
    this.stiRechargeContainer = stiRechargeContainer;
    this.title = title;
    this.titleBar = titleBar;
    this.tvActiveKWIK = tvActiveKWIK;
    this.tvArrowRight = tvArrowRight;
    this.tvContent = tvContent;
    this.tvCopyEntityId = tvCopyEntityId;
    this.tvCopyRefId = tvCopyRefId;
    this.tvEntityId = tvEntityId;
    this.tvIban = tvIban;
    this.tvRefId = tvRefId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type, while the actual attach is left to the next step. With a null
    // parent, no params are built.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bankIcon;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. Its generic result is cast to the declared type, so a view with
      // the right id but the wrong class throws ClassCastException here instead of breaking.
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bankNameAndCard;
      TextView bankNameAndCard = ViewBindings.findChildViewById(rootView, id);
      if (bankNameAndCard == null) {
        break missingId;
      }

      id = R.id.choosePayWay;
      FontTextView choosePayWay = ViewBindings.findChildViewById(rootView, id);
      if (choosePayWay == null) {
        break missingId;
      }

      // The resource id here uses underscores, create_fixed_ref_account, while the field is named
      // createFixedRefAccount. Renaming the id in the layout means changing this reference too.
      id = R.id.create_fixed_ref_account;
      TextView createFixedRefAccount = ViewBindings.findChildViewById(rootView, id);
      if (createFixedRefAccount == null) {
        break missingId;
      }

      id = R.id.ivRef;
      ImageView ivRef = ViewBindings.findChildViewById(rootView, id);
      if (ivRef == null) {
        break missingId;
      }

      id = R.id.moneyInput;
      MoneyInput moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.payWayContainer;
      LinearLayout payWayContainer = ViewBindings.findChildViewById(rootView, id);
      if (payWayContainer == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.refContainer;
      ConstraintLayout refContainer = ViewBindings.findChildViewById(rootView, id);
      if (refContainer == null) {
        break missingId;
      }

      id = R.id.stiRechargeContainer;
      LinearLayout stiRechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (stiRechargeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvActiveKWIK;
      TextView tvActiveKWIK = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveKWIK == null) {
        break missingId;
      }

      id = R.id.tvArrowRight;
      FontTextView tvArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRight == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopyEntityId;
      TextView tvCopyEntityId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEntityId == null) {
        break missingId;
      }

      id = R.id.tvCopyRefId;
      TextView tvCopyRefId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRefId == null) {
        break missingId;
      }

      id = R.id.tvEntityId;
      TextView tvEntityId = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityId == null) {
        break missingId;
      }

      id = R.id.tvIban;
      TextView tvIban = ViewBindings.findChildViewById(rootView, id);
      if (tvIban == null) {
        break missingId;
      }

      id = R.id.tvRefId;
      TextView tvRefId = ViewBindings.findChildViewById(rootView, id);
      if (tvRefId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 21 lookups found a view. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new ActivityRechargeBinding((LinearLayout) rootView, bankIcon, bankNameAndCard,
          choosePayWay, createFixedRefAccount, ivRef, moneyInput, payWayContainer, recharge,
          refContainer, stiRechargeContainer, title, titleBar, tvActiveKWIK, tvArrowRight, tvContent,
          tvCopyEntityId, tvCopyRefId, tvEntityId, tvIban, tvRefId, tvTitle);
    }
    // id still holds the first failed lookup, because each step writes id before searching. For
    // example, if both bankIcon and tvTitle were absent, the block breaks at bankIcon, and only
    // that name, in package:id/entry form, ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
