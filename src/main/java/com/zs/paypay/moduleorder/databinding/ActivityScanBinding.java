/*
 * Inflates the activity_scan layout and gives typed access to its root RelativeLayout and nine
 * child views, among them a SurfaceView and a ViewfinderView. The inflate overloads delegate to
 * bind, which resolves the children by id one after another and hands them all to the private
 * constructor at once. A missing child aborts binding with a NullPointerException that names the
 * first absent id. The object keeps no state beyond these view references.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.HomeFontLayout;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.zxing.view.ViewfinderView;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Root view handed to bind. getRoot returns it typed as RelativeLayout, so the layout's top
   * element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final HomeFontLayout payMoney;

  @NonNull
  public final HomeFontLayout receiveMoney;

  @NonNull
  public final FontTextView selectImage;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView test;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull ImageView ivTorch, @NonNull HomeFontLayout payMoney,
      @NonNull HomeFontLayout receiveMoney, @NonNull FontTextView selectImage,
      @NonNull SurfaceView surfaceView, @NonNull ImageView test,
      @NonNull RelativeLayout titleLayout, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.back = back;
    this.ivTorch = ivTorch;
    this.payMoney = payMoney;
    this.receiveMoney = receiveMoney;
    this.selectImage = selectImage;
    this.surfaceView = surfaceView;
    this.test = test;
    this.titleLayout = titleLayout;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, even when null, only shapes the root's layout params. Attaching,
    // if requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed check jumps past the return to the error path below. Control cannot fall off the
    // end of the block, because the block ends in a return.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivTorch;
      ImageView ivTorch = ViewBindings.findChildViewById(rootView, id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.payMoney;
      HomeFontLayout payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.receiveMoney;
      HomeFontLayout receiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (receiveMoney == null) {
        break missingId;
      }

      id = R.id.selectImage;
      FontTextView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      // Assigning the generic lookup result to SurfaceView inserts a cast, so a view with this id
      // but a different class fails with ClassCastException rather than being reported as missing.
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.test;
      ImageView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Constructed only once all nine children are non-null. The RelativeLayout cast of the root
      // is the last check made.
      return new ActivityScanBinding((RelativeLayout) rootView, back, ivTorch, payMoney, receiveMoney,
          selectImage, surfaceView, test, titleLayout, viewfinderView);
    }
    // getResourceName turns the failed id into its full package:id/entry name for the message. The
    // lookup order above decides which id is named when several are absent; for example, back is
    // named over viewfinderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
