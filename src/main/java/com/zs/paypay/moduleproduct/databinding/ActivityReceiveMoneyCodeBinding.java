/*
 * Binds the activity_receive_money_code layout: a SaveReceiveMoneyCodeView and a title bar under a
 * FrameLayout root. inflate builds the tree and passes the root to bind. bind finds both children
 * by id and builds the binding, or throws naming the first one absent.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.view.SaveReceiveMoneyCodeView;

public final class ActivityReceiveMoneyCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the module's own SaveReceiveMoneyCodeView, so callers reach its methods directly from
   * the binding.
   */
  @NonNull
  public final SaveReceiveMoneyCodeView saveReceiveMoneyCodeView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind creates the binding only after both lookups succeed.
   */
  private ActivityReceiveMoneyCodeBinding(@NonNull FrameLayout rootView,
      @NonNull SaveReceiveMoneyCodeView saveReceiveMoneyCodeView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.saveReceiveMoneyCodeView = saveReceiveMoneyCodeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveMoneyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, using parent only for layout params. When
   * attachToParent is true, addView attaches the tree, and parent must be non-null.
   */
  @NonNull
  public static ActivityReceiveMoneyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receive_money_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveMoneyCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out here with id still set to that view's id. For example, a layout
    // without saveReceiveMoneyCodeView fails on the first lookup, and titleBar is never searched.
    missingId: {
      id = R.id.saveReceiveMoneyCodeView;
      SaveReceiveMoneyCodeView saveReceiveMoneyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (saveReceiveMoneyCodeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a root of another type throws ClassCastException
      // after both views are found.
      return new ActivityReceiveMoneyCodeBinding((FrameLayout) rootView, saveReceiveMoneyCodeView,
          titleBar);
    }
    // The exception message uses the id's full resource name, such as "<package>:id/titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
