/*
 * Binds the activity_real_name_check_complete layout to six typed child views under a LinearLayout
 * root: one TextView for checkResult, three IconTextRow views, a next TextView and a TitleBar.
 * inflate creates the tree and calls bind. bind finds each child by ID and builds the binding only
 * if all six exist; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActivityRealNameCheckCompleteBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkResult;

  /**
   * IconTextRow is a custom view from the base module, so the element with this ID in the layout
   * must be that class or a subclass, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final IconTextRow idCard;

  @NonNull
  public final IconTextRow name;

  @NonNull
  public final TextView next;

  @NonNull
  public final IconTextRow surname;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores references that bind has already checked for null; being private, it cannot be reached
   * with unchecked views.
   */
  private ActivityRealNameCheckCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkResult, @NonNull IconTextRow idCard, @NonNull IconTextRow name,
      @NonNull TextView next, @NonNull IconTextRow surname, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.checkResult = checkResult;
    this.idCard = idCard;
    this.name = name;
    this.next = next;
    this.surname = surname;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCheckCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCheckCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and can be handed straight to
    // bind.
    View root = inflater.inflate(R.layout.activity_real_name_check_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCheckCompleteBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // Because id is updated before each lookup, a missing idCard after a found checkResult leaves
    // id equal to R.id.idCard at the throw.
    missingId: {
      id = R.id.checkResult;
      TextView checkResult = ViewBindings.findChildViewById(rootView, id);
      if (checkResult == null) {
        break missingId;
      }

      id = R.id.idCard;
      IconTextRow idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.name;
      IconTextRow name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.surname;
      IconTextRow surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when all six lookups found their view.
      return new ActivityRealNameCheckCompleteBinding((LinearLayout) rootView, checkResult, idCard,
          name, next, surname, titleBar);
    }
    // The message carries the resource name of the missing ID rather than its number, which makes
    // the failing layout entry readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
