/*
 * Inflates the activity_set_agent_topup layout and binds its root LinearLayout and nine child
 * views, four of them IconTextRow rows, into final public fields. The one-argument inflate passes
 * a null parent to the three-argument form, which inflates and optionally attaches before calling
 * bind. bind fetches each child by id in field order. It either builds the instance with all of
 * them or throws, naming the first id that could not be found.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.view.MoneyInput;

/**
 * 金额设置充值
 */
public final class ActivitySetAgentTopupBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot. bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beneficiaryContainer;

  @NonNull
  public final IconTextRow beneficiaryPaysHandlingFees;

  @NonNull
  public final MoneyInput moneyInput;

  @NonNull
  public final IconTextRow otherAccount;

  @NonNull
  public final IconTextRow otherName;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final IconTextRow totalAmount;

  /**
   * Only bind calls this, so every argument is already known to be non-null. The four IconTextRow
   * parameters share a type, so their order must match the fields they fill.
   */
  private ActivitySetAgentTopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beneficiaryContainer,
      @NonNull IconTextRow beneficiaryPaysHandlingFees, @NonNull MoneyInput moneyInput,
      @NonNull IconTextRow otherAccount, @NonNull IconTextRow otherName,
      @NonNull TextView recharge, @NonNull TextView title, @NonNull TitleBar titleBar,
      @NonNull IconTextRow totalAmount) {
    this.rootView = rootView;
    this.beneficiaryContainer = beneficiaryContainer;
    this.beneficiaryPaysHandlingFees = beneficiaryPaysHandlingFees;
    this.moneyInput = moneyInput;
    this.otherAccount = otherAccount;
    this.otherName = otherName;
    this.recharge = recharge;
    this.title = title;
    this.titleBar = titleBar;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAgentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAgentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is supplied. The parent only supplies
    // layout params, and attaching happens on the next line if requested.
    View root = inflater.inflate(R.layout.activity_set_agent_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAgentTopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets one error path serve all nine lookups. Its only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.beneficiaryContainer;
      LinearLayout beneficiaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryContainer == null) {
        break missingId;
      }

      id = R.id.beneficiaryPaysHandlingFees;
      // Returns null if no descendant of the root has this id, which aborts binding. The root
      // itself is not searched.
      IconTextRow beneficiaryPaysHandlingFees = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryPaysHandlingFees == null) {
        break missingId;
      }

      id = R.id.moneyInput;
      MoneyInput moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.otherAccount;
      IconTextRow otherAccount = ViewBindings.findChildViewById(rootView, id);
      if (otherAccount == null) {
        break missingId;
      }

      id = R.id.otherName;
      IconTextRow otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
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

      id = R.id.totalAmount;
      IconTextRow totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySetAgentTopupBinding((LinearLayout) rootView, beneficiaryContainer,
          beneficiaryPaysHandlingFees, moneyInput, otherAccount, otherName, recharge, title,
          titleBar, totalAmount);
    }
    // If, say, otherAccount and totalAmount are both absent, id was last set to otherAccount
    // before the break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
