/*
 * Binds the activity_protocol layout, a LinearLayout root with two IconTextRow children, to typed
 * fields. inflate creates the tree and passes its root to bind. bind looks up safeProtocol, then
 * serviceProtocol, throws on the first one missing, and otherwise returns the binding.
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

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextRow safeProtocol;

  @NonNull
  public final IconTextRow serviceProtocol;

  private ActivityProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextRow safeProtocol, @NonNull IconTextRow serviceProtocol) {
    this.rootView = rootView;
    this.safeProtocol = safeProtocol;
    this.serviceProtocol = serviceProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params without attaching it; addView below does the
   * attaching, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.safeProtocol;
      IconTextRow safeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (safeProtocol == null) {
        break missingId;
      }

      id = R.id.serviceProtocol;
      IconTextRow serviceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (serviceProtocol == null) {
        break missingId;
      }

      // Both rows are non-null here; a root that is not a LinearLayout throws ClassCastException
      // at this cast.
      return new ActivityProtocolBinding((LinearLayout) rootView, safeProtocol, serviceProtocol);
    }
    // Names the first missing row by its resource name; if both are absent, only safeProtocol is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
