/*
 * Binds the row_crown_code layout, rooted in a RelativeLayout, to its country and crownCode text
 * views and its nationalFlag image. Both inflate overloads delegate to bind. bind looks up the
 * three children in order and throws with the resource name of the first missing id.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;

public final class RowCrownCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView crownCode;

  @NonNull
  public final ImageView nationalFlag;

  private RowCrownCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView country,
      @NonNull TextView crownCode, @NonNull ImageView nationalFlag) {
    this.rootView = rootView;
    this.country = country;
    this.crownCode = crownCode;
    this.nationalFlag = nationalFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCrownCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCrownCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root is returned. Attaching happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_crown_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCrownCodeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // With three lookups, say country and crownCode are found but nationalFlag is absent: id is
    // left at nationalFlag, and that name appears in the message.
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.crownCode;
      TextView crownCode = ViewBindings.findChildViewById(rootView, id);
      if (crownCode == null) {
        break missingId;
      }

      id = R.id.nationalFlag;
      ImageView nationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (nationalFlag == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A non-RelativeLayout root throws
      // ClassCastException here.
      return new RowCrownCodeBinding((RelativeLayout) rootView, country, crownCode, nationalFlag);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
