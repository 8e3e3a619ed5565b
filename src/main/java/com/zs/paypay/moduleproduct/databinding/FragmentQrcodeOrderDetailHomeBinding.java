/*
 * Holds ten public view fields of a layout rooted in a SmartRefreshLayout, one of which is that
 * root itself. inflate inflates the layout, optionally adds it to a parent, then calls bind. bind
 * looks up nine children by id in a fixed order, takes the refresh layout from the root itself,
 * and builds the holder. The first child not found stops the lookups and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zs.paypay.moduleproduct.R;

public final class FragmentQrcodeOrderDetailHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView QRCodeInfo;

  @NonNull
  public final TextView QRCodeNum;

  @NonNull
  public final TextView moreData;

  @NonNull
  public final LinearLayout pointContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * split is typed as plain View, so any view type with that id is accepted.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView total;

  private FragmentQrcodeOrderDetailHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView QRCodeInfo, @NonNull TextView QRCodeNum, @NonNull TextView moreData,
      @NonNull LinearLayout pointContainer, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View split, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull TextView total) {
    this.rootView = rootView;
    this.QRCodeInfo = QRCodeInfo;
    this.QRCodeNum = QRCodeNum;
    this.moreData = moreData;
    this.pointContainer = pointContainer;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.split = split;
    this.title = title;
    this.titleLayout = titleLayout;
    this.total = total;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeOrderDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach; the caller is responsible for adding the returned
    // root to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeOrderDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qrcode_order_detail_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeOrderDetailHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out when the view is absent. The order only
    // decides which absent id is reported: if both title and total are absent, title is named
    // because it is checked first.
    missingId: {
      id = R.id.QRCodeInfo;
      ImageView QRCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (QRCodeInfo == null) {
        break missingId;
      }

      id = R.id.QRCodeNum;
      TextView QRCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (QRCodeNum == null) {
        break missingId;
      }

      id = R.id.moreData;
      TextView moreData = ViewBindings.findChildViewById(rootView, id);
      if (moreData == null) {
        break missingId;
      }

      id = R.id.pointContainer;
      LinearLayout pointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Cast from the root rather than found by id, and it leaves id unchanged; a root of another
      // type throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field set by the constructor is
      // non-null, matching the NonNull annotations.
      return new FragmentQrcodeOrderDetailHomeBinding((SmartRefreshLayout) rootView, QRCodeInfo,
          QRCodeNum, moreData, pointContainer, recycleView, smartRefreshLayout, split, title,
          titleLayout, total);
    }
    // getResourceName gives the package, type and entry name for id, so the message reads as the
    // qualified name of the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
