/*
 * Binds the screen for getting a phone code by ID card, giving typed access to its two input
 * fields, their containers, the code request and next text views, a title text, a crown code text
 * and the TitleBar. Both inflate overloads build the tree from
 * R.layout.activity_get_code_by_id_card and delegate to bind. bind looks up the nine IDs in a
 * fixed order and throws on the first absent view. It returns the holder only when the whole set
 * is found.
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

public final class ActivityGetCodeByIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final EditText idCardInput;

  @NonNull
  public final TextView internationalCrownCode;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText phoneCodeInput;

  @NonNull
  public final TitleBar titleBar;

  private ActivityGetCodeByIdCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContainer, @NonNull LinearLayout codeContainer,
      @NonNull TextView firstTitle, @NonNull TextView getPhoneCode, @NonNull EditText idCardInput,
      @NonNull TextView internationalCrownCode, @NonNull TextView next,
      @NonNull EditText phoneCodeInput, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.codeContainer = codeContainer;
    this.firstTitle = firstTitle;
    this.getPhoneCode = getPhoneCode;
    this.idCardInput = idCardInput;
    this.internationalCrownCode = internationalCrownCode;
    this.next = next;
    this.phoneCodeInput = phoneCodeInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCodeByIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCodeByIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still provides layout
    // params. The addView below attaches it only when asked, and then parent cannot be null.
    View root = inflater.inflate(R.layout.activity_get_code_by_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCodeByIdCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup the same exit. After a break, id holds the failed ID,
    // so the error path below needs no per-view branch.
    missingId: {
      id = R.id.accountContainer;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      LinearLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.getPhoneCode;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.idCardInput;
      // idCardInput and phoneCodeInput are cast to EditText on assignment. A plain TextView under
      // either ID throws ClassCastException instead of NullPointerException.
      EditText idCardInput = ViewBindings.findChildViewById(rootView, id);
      if (idCardInput == null) {
        break missingId;
      }

      id = R.id.internationalCrownCode;
      TextView internationalCrownCode = ViewBindings.findChildViewById(rootView, id);
      if (internationalCrownCode == null) {
        break missingId;
      }

      id = R.id.next;
      // The ID next is shared by name with other layouts, but each lookup only searches below this
      // rootView, so it finds this layout's view.
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phoneCodeInput;
      EditText phoneCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInput == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Built only after all nine views are found. The root cast requires a LinearLayout at the
      // top of the layout.
      return new ActivityGetCodeByIdCardBinding((LinearLayout) rootView, accountContainer,
          codeContainer, firstTitle, getPhoneCode, idCardInput, internationalCrownCode, next,
          phoneCodeInput, titleBar);
    }
    // The message carries the full resource name. For example, if accountContainer and
    // codeContainer are found but firstTitle is absent, the message ends in id/firstTitle, and the
    // later six IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
