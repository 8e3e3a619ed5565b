/*
 * Binds the raffle dialog layout, whose root is a ConstraintLayout, to three typed child views.
 * The inflate overloads inflate R.layout.dialog_raffle and delegate to bind, which finds each
 * child by id and either constructs the binding or throws naming the missing id.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class DialogRaffleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView click;

  @NonNull
  public final LinearLayout closeDialog;

  @NonNull
  public final ImageView ivRaffle;

  private DialogRaffleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView click,
      @NonNull LinearLayout closeDialog, @NonNull ImageView ivRaffle) {
    this.rootView = rootView;
    this.click = click;
    this.closeDialog = closeDialog;
    this.ivRaffle = ivRaffle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters only; the explicit
    // addView then attaches, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_raffle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaffleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click;
      TextView click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      LinearLayout closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // The resource id is iv_raffle while the field is ivRaffle, so a failure here is reported
      // under the name iv_raffle.
      id = R.id.iv_raffle;
      ImageView ivRaffle = ViewBindings.findChildViewById(rootView, id);
      if (ivRaffle == null) {
        break missingId;
      }

      return new DialogRaffleBinding((ConstraintLayout) rootView, click, closeDialog, ivRaffle);
    }
    // id still holds the last id assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
