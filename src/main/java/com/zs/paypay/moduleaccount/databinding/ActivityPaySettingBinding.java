/*
 * Binds the activity_pay_setting layout, a LinearLayout root with two IconTextRow children and a
 * TitleBar, to typed fields. inflate creates the tree and hands its root to bind. bind looks up
 * each child by id in the order forgetPayPass, setPayPass, titleBar, throws on the first absent
 * one, and otherwise returns the binding.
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
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextRow forgetPayPass;

  @NonNull
  public final IconTextRow setPayPass;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextRow forgetPayPass, @NonNull IconTextRow setPayPass,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.forgetPayPass = forgetPayPass;
    this.setPayPass = setPayPass;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only for layout params, and attaching is done by hand, so the binding wraps
   * the layout root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.forgetPayPass;
      IconTextRow forgetPayPass = ViewBindings.findChildViewById(rootView, id);
      if (forgetPayPass == null) {
        break missingId;
      }

      id = R.id.setPayPass;
      IconTextRow setPayPass = ViewBindings.findChildViewById(rootView, id);
      if (setPayPass == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three children are non-null by now; only the root cast remains, and it throws
      // ClassCastException for a root of another type.
      return new ActivityPaySettingBinding((LinearLayout) rootView, forgetPayPass, setPayPass,
          titleBar);
    }
    // If both rows are missing, only forgetPayPass is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
