/*
 * Holds typed references to the views of the scan-screen layout: the relative-layout root, the
 * title bar, the back text, the torch icon and its container, the image-picking text, the camera
 * surface and the viewfinder overlay. Callers either inflate the layout with one of the inflate
 * methods or pass an existing root to bind. Both paths end in bind, which looks up each child by
 * id and builds the holder only once every view is found. The fields are final and set once in the
 * private constructor, so a holder never points at a partial layout.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.zxing.view.ViewfinderView;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final LinearLayout ivTorchContainer;

  @NonNull
  public final FontTextView selectImage;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentScanBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull ImageView ivTorch, @NonNull LinearLayout ivTorchContainer,
      @NonNull FontTextView selectImage, @NonNull SurfaceView surfaceView,
      @NonNull RelativeLayout titleLayout, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.back = back;
    this.ivTorch = ivTorch;
    this.ivTorchContainer = ivTorchContainer;
    this.selectImage = selectImage;
    this.surfaceView = surfaceView;
    this.titleLayout = titleLayout;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so the root takes its layout params
    // from the parent while attaching is left to the explicit addView below. When attachToParent
    // is true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was not found. Reaching the return means all seven views exist.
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

      id = R.id.ivTorchContainer;
      LinearLayout ivTorchContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivTorchContainer == null) {
        break missingId;
      }

      id = R.id.selectImage;
      FontTextView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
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

      // The layout root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentScanBinding((RelativeLayout) rootView, back, ivTorch, ivTorchContainer,
          selectImage, surfaceView, titleLayout, viewfinderView);
    }
    // getResourceName turns the failed numeric id into its full package:type/entry name, so the
    // exception names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
