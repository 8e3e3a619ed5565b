/*
 * Holds the LinearLayout root of a row layout with a bankNameAndCard text, an icon image and a
 * showMoreBtn text. Callers get a holder either by inflating or by passing a root to bind. bind
 * checks the three children in field order and throws on the first one absent, so every field of a
 * returned holder is non-null.
 */
package com.zs.paypay.moduleorder.databinding;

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

import com.zs.paypay.moduleorder.R;

public final class RowStiIbanSupportBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankNameAndCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView showMoreBtn;

  private RowStiIbanSupportBankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankNameAndCard, @NonNull ImageView icon, @NonNull TextView showMoreBtn) {
    this.rootView = rootView;
    this.bankNameAndCard = bankNameAndCard;
    this.icon = icon;
    this.showMoreBtn = showMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStiIbanSupportBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStiIbanSupportBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params. When attachToParent is true
    // the parent must be non-null, since addView is called on it afterwards.
    View root = inflater.inflate(R.layout.row_sti_iban_support_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStiIbanSupportBankBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order bankNameAndCard, icon, showMoreBtn. A break leaves id on the view
    // that failed, so if two are missing only the earlier one is reported.
    missingId: {
      id = R.id.bankNameAndCard;
      TextView bankNameAndCard = ViewBindings.findChildViewById(rootView, id);
      if (bankNameAndCard == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.showMoreBtn;
      TextView showMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreBtn == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new RowStiIbanSupportBankBinding((LinearLayout) rootView, bankNameAndCard, icon,
          showMoreBtn);
    }
    // Turns the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
