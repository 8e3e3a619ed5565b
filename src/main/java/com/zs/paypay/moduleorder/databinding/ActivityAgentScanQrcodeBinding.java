/*
 * Provides typed access to the activity_agent_scan_qrcode layout: a LinearLayout root with a
 * LinearLayout, a RelativeLayout, an EditText and two text views under it. The inflate methods
 * create the view tree and pass it to bind. bind resolves all five children by id, throwing on the
 * first missing one, so no field of a returned instance is null.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleorder.R;

public final class ActivityAgentScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityAgentScanQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RelativeLayout container,
      @NonNull EditText etNo, @NonNull TextView pay, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.etNo = etNo;
    this.pay = pay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentScanQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go bottomContainer, container, etNo, pay, title; the first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etNo;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityAgentScanQrcodeBinding((LinearLayout) rootView, bottomContainer, container,
          etNo, pay, title);
    }
    // Names the missing id in the NullPointerException, e.g. one ending in id/etNo when etNo was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
