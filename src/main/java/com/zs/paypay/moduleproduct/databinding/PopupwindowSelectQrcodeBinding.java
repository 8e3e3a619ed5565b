/*
 * Inflates the popupwindow_select_qrcode layout and binds nine child views beneath a LinearLayout
 * root: confirm and reset buttons, a title, a RecyclerView, a start and end time pair, the
 * selectTime and selectTimeContainer layouts, and a plain split view. Callers reach the binding
 * only through inflate or bind. Both inflate overloads finish in bind, which looks up each id in a
 * fixed order and builds the instance only after all nine lookups have succeeded, so each public
 * field is non-null. The first missing id ends bind with an exception that names it.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleproduct.R;

public final class PopupwindowSelectQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView qrcodeTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RelativeLayout selectTime;

  @NonNull
  public final LinearLayout selectTimeContainer;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView startTime;

  private PopupwindowSelectQrcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull TextView endTime, @NonNull TextView qrcodeTitle,
      @NonNull RecyclerView recycleView, @NonNull TextView reset,
      @NonNull RelativeLayout selectTime, @NonNull LinearLayout selectTimeContainer,
      @NonNull View split, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.endTime = endTime;
    this.qrcodeTitle = qrcodeTitle;
    this.recycleView = recycleView;
    this.reset = reset;
    this.selectTime = selectTime;
    this.selectTimeContainer = selectTimeContainer;
    this.split = split;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated on its own and its layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSelectQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that attaching is decided only by the branch below, while the
    // parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.popupwindow_select_qrcode, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSelectQrcodeBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so at the label's end it holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.confirm;
      // findChildViewById is generic and the result is cast to the variable's type, so a view with
      // the right id but the wrong class throws ClassCastException instead of breaking out.
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared; for example, if both endTime and
      // startTime were absent, the exception would name endTime because it is checked earlier.
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.qrcodeTitle;
      TextView qrcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTitle == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.selectTime;
      RelativeLayout selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.selectTimeContainer;
      LinearLayout selectTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeContainer == null) {
        break missingId;
      }

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws even though every child was
      // found.
      return new PopupwindowSelectQrcodeBinding((LinearLayout) rootView, confirm, endTime,
          qrcodeTitle, recycleView, reset, selectTime, selectTimeContainer, split, startTime);
    }
    // Reached only through a break, so id here is never an id whose lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
