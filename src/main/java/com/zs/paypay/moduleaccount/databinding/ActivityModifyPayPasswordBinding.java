/*
 * Binds the activity_modify_pay_password layout, a RelativeLayout root with three required
 * children including a PayPasswordInput and a TitleBar, to typed fields. inflate builds the tree
 * and passes the root to bind, which checks each child in turn and throws on the first one that is
 * absent. The root is held twice: rootView_ backs getRoot, and the public rootView field holds the
 * same object.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.PayPasswordInput;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityModifyPayPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView modifyPayPassTitle;

  @NonNull
  public final PayPasswordInput payPasswordLayout;

  @NonNull
  public final TextView payPasswordRule;

  /**
   * Same RelativeLayout as rootView_, because bind passes one object for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityModifyPayPasswordBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView modifyPayPassTitle, @NonNull PayPasswordInput payPasswordLayout,
      @NonNull TextView payPasswordRule, @NonNull RelativeLayout rootView,
      @NonNull TitleBar titleBar) {
    this.rootView_ = rootView_;
    this.modifyPayPassTitle = modifyPayPassTitle;
    this.payPasswordLayout = payPasswordLayout;
    this.payPasswordRule = payPasswordRule;
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params, with attaching done by hand, so the binding wraps the
   * layout root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.modifyPayPassTitle;
      TextView modifyPayPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (modifyPayPassTitle == null) {
        break missingId;
      }

      id = R.id.payPasswordLayout;
      PayPasswordInput payPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (payPasswordLayout == null) {
        break missingId;
      }

      id = R.id.payPasswordRule;
      TextView payPasswordRule = ViewBindings.findChildViewById(rootView, id);
      if (payPasswordRule == null) {
        break missingId;
      }

      // The root is cast between lookups: a root that is not a RelativeLayout throws
      // ClassCastException before titleBar is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView_ is passed for both the private root and the public rootView field.
      return new ActivityModifyPayPasswordBinding(rootView_, modifyPayPassTitle, payPasswordLayout,
          payPasswordRule, rootView_, titleBar);
    }
    // Gives the resource name of the missing child so the message identifies it without a lookup
    // table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
