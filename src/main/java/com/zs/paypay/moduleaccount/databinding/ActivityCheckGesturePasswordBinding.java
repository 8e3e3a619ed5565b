/*
 * Gives typed access to the views of the activity_check_gesture_password layout: a
 * GestureUnLockSudoKuView, a FontTextView, four TextViews and the LinearLayout root. Unlike the
 * other screens here it has no TitleBar field. Both inflate overloads delegate to bind, which
 * resolves the six ids in order. bind throws a NullPointerException naming the first missing one,
 * and constructs the binding only when all are present.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.safe.GestureUnLockSudoKuView;

public final class ActivityCheckGesturePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountLogin;

  @NonNull
  public final FontTextView closePage;

  @NonNull
  public final TextView forgetGesturePass;

  /**
   * Typed as GestureUnLockSudoKuView, so the view with id lockView must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final GestureUnLockSudoKuView lockView;

  @NonNull
  public final TextView passStatusHint;

  private ActivityCheckGesturePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull TextView accountLogin, @NonNull FontTextView closePage,
      @NonNull TextView forgetGesturePass, @NonNull GestureUnLockSudoKuView lockView,
      @NonNull TextView passStatusHint) {
    this.rootView = rootView;
    this.account = account;
    this.accountLogin = accountLogin;
    this.closePage = closePage;
    this.forgetGesturePass = forgetGesturePass;
    this.lockView = lockView;
    this.passStatusHint = passStatusHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckGesturePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckGesturePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind then
    // searches. Attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.activity_check_gesture_password, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckGesturePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup skips the constructor and jumps to the error path after this block.
    // id is updated before each lookup so the failure can be named.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountLogin;
      TextView accountLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountLogin == null) {
        break missingId;
      }

      id = R.id.closePage;
      FontTextView closePage = ViewBindings.findChildViewById(rootView, id);
      if (closePage == null) {
        break missingId;
      }

      id = R.id.forgetGesturePass;
      TextView forgetGesturePass = ViewBindings.findChildViewById(rootView, id);
      if (forgetGesturePass == null) {
        break missingId;
      }

      id = R.id.lockView;
      GestureUnLockSudoKuView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.passStatusHint;
      TextView passStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (passStatusHint == null) {
        break missingId;
      }

      // Runs only when all six views were found. A root of any class other than LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityCheckGesturePasswordBinding((LinearLayout) rootView, account, accountLogin,
          closePage, forgetGesturePass, lockView, passStatusHint);
    }
    // For example, if account is present but accountLogin is absent, id is still
    // R.id.accountLogin, and its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
