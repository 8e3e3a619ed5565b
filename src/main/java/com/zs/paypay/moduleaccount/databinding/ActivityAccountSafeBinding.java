/*
 * Gives typed access to the views of the activity_account_safe layout: three IconTextRow rows, a
 * TitleBar and the LinearLayout root. Both inflate overloads end in bind, and callers may also
 * pass an already inflated view to bind directly. bind looks up each child by id and builds an
 * instance only when all four are found; otherwise it throws, naming the first id that failed. All
 * fields are final, so the references are fixed once construction completes.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextRow deleteAccount;

  @NonNull
  public final IconTextRow gesturePass;

  @NonNull
  public final IconTextRow loginPass;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextRow deleteAccount, @NonNull IconTextRow gesturePass,
      @NonNull IconTextRow loginPass, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.gesturePass = gesturePass;
    this.loginPass = loginPass;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching makes the inflated root a standalone view whose layout
    // params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from the
    // parent without adding the view, so the call returns the layout's own root instead of parent
    // and bind gets the view it expects.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block. Its only normal exit is the return at its
    // end, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.deleteAccount;
      IconTextRow deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.gesturePass;
      IconTextRow gesturePass = ViewBindings.findChildViewById(rootView, id);
      if (gesturePass == null) {
        break missingId;
      }

      id = R.id.loginPass;
      IconTextRow loginPass = ViewBindings.findChildViewById(rootView, id);
      if (loginPass == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAccountSafeBinding((LinearLayout) rootView, deleteAccount, gesturePass,
          loginPass, titleBar);
    }
    // id still holds the lookup that failed. For example, if deleteAccount is found but
    // gesturePass is not, id is R.id.gesturePass and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
