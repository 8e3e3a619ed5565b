/*
 * Gives typed access to the views of the activity_choose_account_type layout. These are two
 * RelativeLayout containers, three TextViews and a TitleBar under a LinearLayout root. Both
 * inflate overloads route through bind, which resolves the six ids in sequence and stops at the
 * first one missing. When all six are found, bind passes them with the root to the private
 * constructor. The fields are final and public, so the instance is a fixed set of references to
 * one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityChooseAccountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a RelativeLayout, so the element with id companyAccountContainer must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout companyAccountContainer;

  @NonNull
  public final TextView next;

  @NonNull
  public final RelativeLayout personalAccountContainer;

  @NonNull
  public final TextView selectCompany;

  @NonNull
  public final TextView selectPersonal;

  @NonNull
  public final TitleBar titleBar;

  private ActivityChooseAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout companyAccountContainer, @NonNull TextView next,
      @NonNull RelativeLayout personalAccountContainer, @NonNull TextView selectCompany,
      @NonNull TextView selectPersonal, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.companyAccountContainer = companyAccountContainer;
    this.next = next;
    this.personalAccountContainer = personalAccountContainer;
    this.selectCompany = selectCompany;
    this.selectPersonal = selectPersonal;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so placement is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while still
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.activity_choose_account_type, parent, false);
    // When true, parent must be non-null, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. A null result breaks out of this block, so the error path can
    // report exactly the view that was not found.
    missingId: {
      id = R.id.companyAccountContainer;
      RelativeLayout companyAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyAccountContainer == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.personalAccountContainer;
      RelativeLayout personalAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountContainer == null) {
        break missingId;
      }

      id = R.id.selectCompany;
      TextView selectCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectCompany == null) {
        break missingId;
      }

      id = R.id.selectPersonal;
      TextView selectPersonal = ViewBindings.findChildViewById(rootView, id);
      if (selectPersonal == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. A root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new ActivityChooseAccountTypeBinding((LinearLayout) rootView,
          companyAccountContainer, next, personalAccountContainer, selectCompany, selectPersonal,
          titleBar);
    }
    // For example, if companyAccountContainer and next are found but personalAccountContainer is
    // not, id is R.id.personalAccountContainer and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
