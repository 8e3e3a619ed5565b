/*
 * Holds typed references to the views of the view_home_notice layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each required child by id
 * and fails with the missing id's resource name if any child is absent.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class ViewHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstContent;

  @NonNull
  public final View messageNotReadPoint;

  @NonNull
  public final LinearLayout noticeContainer;

  @NonNull
  public final TextView secondContent;

  private ViewHomeNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView firstContent,
      @NonNull View messageNotReadPoint, @NonNull LinearLayout noticeContainer,
      @NonNull TextView secondContent) {
    this.rootView = rootView;
    this.firstContent = firstContent;
    this.messageNotReadPoint = messageNotReadPoint;
    this.noticeContainer = noticeContainer;
    this.secondContent = secondContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root rather than the
    // parent. The parent is still used to build layout params, and the view is added by hand when
    // requested.
    View root = inflater.inflate(R.layout.view_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves id
    // holding the first child that was not found. Lookups run in the order firstContent,
    // messageNotReadPoint, noticeContainer, secondContent.
    missingId: {
      id = R.id.firstContent;
      TextView firstContent = ViewBindings.findChildViewById(rootView, id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.messageNotReadPoint;
      View messageNotReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (messageNotReadPoint == null) {
        break missingId;
      }

      id = R.id.noticeContainer;
      LinearLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.secondContent;
      TextView secondContent = ViewBindings.findChildViewById(rootView, id);
      if (secondContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all four children exist.
      return new ViewHomeNoticeBinding((LinearLayout) rootView, firstContent, messageNotReadPoint,
          noticeContainer, secondContent);
    }
    // This is reached only via break. For example, a layout lacking secondContent passes the first
    // three checks and reports that id's full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
