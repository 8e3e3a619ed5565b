/*
 * Gives typed access to the views of the activity_check_code layout, whose root is a LinearLayout.
 * These are an account TextView, a getPhoneCode TextView, a next TextView, an EditText for the
 * code, two LinearLayout containers and a TitleBar. Callers obtain an instance from either inflate
 * overload or from bind on an existing view. bind verifies the seven ids in sequence and builds
 * the binding only when none is missing. Because the fields are final, a binding stays tied to the
 * one view tree it was built from.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityCheckCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout phoneCodeContainer;

  /**
   * The only editable field in this binding. It must be an EditText or subclass for the typed
   * assignment in bind to succeed.
   */
  @NonNull
  public final EditText phoneCodeInput;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCheckCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView getPhoneCode, @NonNull TextView next,
      @NonNull LinearLayout phoneCodeContainer, @NonNull EditText phoneCodeInput,
      @NonNull LinearLayout phoneContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.account = account;
    this.getPhoneCode = getPhoneCode;
    this.next = next;
    this.phoneCodeContainer = phoneCodeContainer;
    this.phoneCodeInput = phoneCodeInput;
    this.phoneContainer = phoneContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the root be sized from the parent's layout
    // params while the returned view stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_check_code, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below either stores a found view in a local or breaks to the error path. The
    // first view missing in this order is the only one reported, even if later ones are missing as
    // well.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.getPhoneCode;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phoneCodeContainer;
      LinearLayout phoneCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeContainer == null) {
        break missingId;
      }

      id = R.id.phoneCodeInput;
      EditText phoneCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInput == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityCheckCodeBinding((LinearLayout) rootView, account, getPhoneCode, next,
          phoneCodeContainer, phoneCodeInput, phoneContainer, titleBar);
    }
    // id names the lookup that failed. For example, with account, getPhoneCode and next present
    // but phoneCodeContainer absent, the message names R.id.phoneCodeContainer's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
