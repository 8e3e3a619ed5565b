/*
 * Binds the company-information update layout, exposing an IconTextRow, a TextView named next and
 * a title bar. Inflation goes through bind, which finds the three children in order and throws a
 * NullPointerException naming the first absent one. A returned holder therefore has every field
 * set.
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
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityUpdateCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * IconTextRow is a base-module view; bind checks only that a view of this type exists under the
   * ID, not its content.
   */
  @NonNull
  public final IconTextRow businessPurpose;

  @NonNull
  public final TextView next;

  @NonNull
  public final TitleBar titleBar;

  private ActivityUpdateCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextRow businessPurpose, @NonNull TextView next, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.businessPurpose = businessPurpose;
    this.next = next;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateCompanyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If businessPurpose exists but next does not, id is left at R.id.next, the titleBar lookup
    // never runs, and the message names next.
    missingId: {
      id = R.id.businessPurpose;
      IconTextRow businessPurpose = ViewBindings.findChildViewById(rootView, id);
      if (businessPurpose == null) {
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

      // Reached only when all three children were found; the root must be a LinearLayout for the
      // cast.
      return new ActivityUpdateCompanyInfoBinding((LinearLayout) rootView, businessPurpose, next,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
