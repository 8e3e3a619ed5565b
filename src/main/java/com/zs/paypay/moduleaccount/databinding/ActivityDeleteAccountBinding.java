/*
 * Gives the account deletion screen typed access to its eight child views, among them the TitleBar
 * and the RecyclerView of reasons. Both inflate overloads end in bind, which is the single place
 * where the view tree is checked. bind looks the views up in a fixed order and returns only when
 * every one is present. On the first absent view it throws, naming that view.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView deleteAccountHint;

  @NonNull
  public final TextView deleteAccountRule;

  @NonNull
  public final RelativeLayout deleteContainer;

  @NonNull
  public final TextView deleteHint;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteAccount, @NonNull TextView deleteAccountHint,
      @NonNull TextView deleteAccountRule, @NonNull RelativeLayout deleteContainer,
      @NonNull TextView deleteHint, @NonNull LinearLayout reasonContainer,
      @NonNull RecyclerView reasonRv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.deleteAccountHint = deleteAccountHint;
    this.deleteAccountRule = deleteAccountRule;
    this.deleteContainer = deleteContainer;
    this.deleteHint = deleteHint;
    this.reasonContainer = reasonContainer;
    this.reasonRv = reasonRv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params still come from parent. Attachment then happens
    // explicitly, which keeps it in one step for every caller. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path. The
    // alternative would be nesting eight null checks.
    missingId: {
      id = R.id.deleteAccount;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this ID but of another class fails
      // with ClassCastException rather than null.
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.deleteAccountHint;
      TextView deleteAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountHint == null) {
        break missingId;
      }

      id = R.id.deleteAccountRule;
      TextView deleteAccountRule = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountRule == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      RelativeLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.deleteHint;
      TextView deleteHint = ViewBindings.findChildViewById(rootView, id);
      if (deleteHint == null) {
        break missingId;
      }

      id = R.id.reasonContainer;
      LinearLayout reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.reasonRv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's top-level
      // view to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, deleteAccount,
          deleteAccountHint, deleteAccountRule, deleteContainer, deleteHint, reasonContainer,
          reasonRv, titleBar);
    }
    // getResourceName gives the full package:type/entry name. For example, if the first six
    // lookups succeed and reasonRv is absent, the message ends in id/reasonRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
