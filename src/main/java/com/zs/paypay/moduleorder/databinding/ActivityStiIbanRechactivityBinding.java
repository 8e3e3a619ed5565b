/*
 * Holds typed references to the views of the activity_sti_iban_rechactivity layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every required child by
 * ID and calls the private constructor only when all of them are found, so each public field of a
 * finished instance is non-null. Binding an existing tree and inflating a new one run the same
 * lookups and fail in the same way when a child ID is absent.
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

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.R;

public final class ActivityStiIbanRechactivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the view it was given, so
   * it is that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountBank;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView copyAccount;

  @NonNull
  public final TextView copyAccountName;

  @NonNull
  public final TextView rechargeRecord;

  @NonNull
  public final TextView setup1Title;

  @NonNull
  public final TextView setup2Title;

  @NonNull
  public final LinearLayout supportBankContainer;

  /**
   * Declared as a plain View, unlike the TextView fields, so the title lookup accepts a view of
   * any class that carries that ID.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TitleBar titleBar;

  private ActivityStiIbanRechactivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull TextView accountBank, @NonNull TextView accountName,
      @NonNull TextView copyAccount, @NonNull TextView copyAccountName,
      @NonNull TextView rechargeRecord, @NonNull TextView setup1Title, @NonNull TextView setup2Title,
      @NonNull LinearLayout supportBankContainer, @NonNull View title, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.account = account;
    this.accountBank = accountBank;
    this.accountName = accountName;
    this.copyAccount = copyAccount;
    this.copyAccountName = copyAccountName;
    this.rechargeRecord = rechargeRecord;
    this.setup1Title = setup1Title;
    this.setup2Title = setup2Title;
    this.supportBankContainer = supportBankContainer;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStiIbanRechactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStiIbanRechactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done by hand below, so a call with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sti_iban_rechactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStiIbanRechactivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    // The lookups run in declaration order, and id holds the ID being tried, so only the first
    // absent view is named. Example: if account is found but account_bank is not, the block ends
    // with id equal to R.id.account_bank and the exception names that resource.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_bank;
      TextView accountBank = ViewBindings.findChildViewById(rootView, id);
      if (accountBank == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.copyAccount;
      TextView copyAccount = ViewBindings.findChildViewById(rootView, id);
      if (copyAccount == null) {
        break missingId;
      }

      id = R.id.copyAccountName;
      TextView copyAccountName = ViewBindings.findChildViewById(rootView, id);
      if (copyAccountName == null) {
        break missingId;
      }

      id = R.id.rechargeRecord;
      TextView rechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecord == null) {
        break missingId;
      }

      id = R.id.setup1Title;
      TextView setup1Title = ViewBindings.findChildViewById(rootView, id);
      if (setup1Title == null) {
        break missingId;
      }

      id = R.id.setup2Title;
      TextView setup2Title = ViewBindings.findChildViewById(rootView, id);
      if (setup2Title == null) {
        break missingId;
      }

      id = R.id.supportBankContainer;
      LinearLayout supportBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportBankContainer == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityStiIbanRechactivityBinding((LinearLayout) rootView, account, accountBank,
          accountName, copyAccount, copyAccountName, rechargeRecord, setup1Title, setup2Title,
          supportBankContainer, title, titleBar);
    }
    // Turns the numeric ID of the failed lookup into its full resource name, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
