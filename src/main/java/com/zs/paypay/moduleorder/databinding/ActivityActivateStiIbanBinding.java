/*
 * Holds typed references to the root LinearLayout and five child views of the
 * activity_activate_sti_iban layout. Both inflate methods end in bind, and bind can also take a
 * root inflated elsewhere. bind returns an instance only after every child is found, so each
 * public field is non-null for callers.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.R;

public final class ActivityActivateStiIbanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView next;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView yourAccount;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityActivateStiIbanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText codeInput, @NonNull TextView getCode, @NonNull TextView next,
      @NonNull TitleBar titleBar, @NonNull TextView yourAccount) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.getCode = getCode;
    this.next = next;
    this.titleBar = titleBar;
    this.yourAccount = yourAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateStiIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateStiIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the root is added by hand
    // below, so at this step parent only supplies layout params. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_activate_sti_iban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateStiIbanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. Lookups
    // run in field order: a missing getCode, for example, ends the search before next is checked.
    missingId: {
      id = R.id.codeInput;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.yourAccount;
      TextView yourAccount = ViewBindings.findChildViewById(rootView, id);
      if (yourAccount == null) {
        break missingId;
      }

      return new ActivityActivateStiIbanBinding((LinearLayout) rootView, codeInput, getCode, next,
          titleBar, yourAccount);
    }
    // Reached only through a break; getResourceName turns the int id into its name, so the message
    // ends in something like id/getCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
