/*
 * Binds a fragment layout with one ImageView, ivStep, and five TextViews, including iHasNif,
 * iNotHasNif, an advantage text and two hint texts. The three-argument inflate accepts a container
 * with false, which borrows the container's layout parameters without attaching the root. bind
 * then checks the six children in order and returns a holder only if all are present.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;

public final class FragmentChooseAccountUploadNifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hasNifAdvantage;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView iHasNif;

  @NonNull
  public final TextView iNotHasNif;

  /**
   * ivStep is the only ImageView; the rest are TextViews, so a type change in the layout must be
   * matched by the field and lookup types here.
   */
  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView notHasNifHint;

  private FragmentChooseAccountUploadNifBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hasNifAdvantage, @NonNull TextView hint, @NonNull TextView iHasNif,
      @NonNull TextView iNotHasNif, @NonNull ImageView ivStep, @NonNull TextView notHasNifHint) {
    this.rootView = rootView;
    this.hasNifAdvantage = hasNifAdvantage;
    this.hint = hint;
    this.iHasNif = iHasNif;
    this.iNotHasNif = iNotHasNif;
    this.ivStep = ivStep;
    this.notHasNifHint = notHasNifHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAccountUploadNifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAccountUploadNifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true the root is added afterwards
    // with addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_choose_account_upload_nif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAccountUploadNifBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Checks run hasNifAdvantage, hint, iHasNif, iNotHasNif, ivStep, notHasNifHint. If hint and
    // ivStep are both missing, the block breaks at hint, ivStep is never looked up, and only hint
    // is reported.
    missingId: {
      id = R.id.hasNifAdvantage;
      TextView hasNifAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (hasNifAdvantage == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iHasNif;
      TextView iHasNif = ViewBindings.findChildViewById(rootView, id);
      if (iHasNif == null) {
        break missingId;
      }

      id = R.id.iNotHasNif;
      TextView iNotHasNif = ViewBindings.findChildViewById(rootView, id);
      if (iNotHasNif == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.notHasNifHint;
      TextView notHasNifHint = ViewBindings.findChildViewById(rootView, id);
      if (notHasNifHint == null) {
        break missingId;
      }

      // Reached only after six successful lookups; the root must be a LinearLayout for this cast.
      return new FragmentChooseAccountUploadNifBinding((LinearLayout) rootView, hasNifAdvantage,
          hint, iHasNif, iNotHasNif, ivStep, notHasNifHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resolved resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
