/*
 * Wraps the customer service contact layout so callers reach its hint text and QR image through
 * typed fields instead of repeated lookups. Either inflate builds the view tree and passes its
 * root to bind, or bind is called directly on a root that already exists.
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

public final class ActivityCustomerServiceContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHint;

  @NonNull
  public final ImageView qrcode;

  private ActivityCustomerServiceContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addHint, @NonNull ImageView qrcode) {
    this.rootView = rootView;
    this.addHint = addHint;
    this.qrcode = qrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only supplies layout params. Attaching is done by
    // hand below, which means a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_service_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceContactBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last tried, so a break on a null lookup leaves it naming the absent
    // view for the exception message below.
    missingId: {
      id = R.id.addHint;
      TextView addHint = ViewBindings.findChildViewById(rootView, id);
      if (addHint == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      return new ActivityCustomerServiceContactBinding((LinearLayout) rootView, addHint, qrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
