/*
 * Holds the views of a dialog layout rooted in a CardView: its close text view and its WebView.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds each child by id
 * and stores it in a final field, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.moduleproduct.R;

public final class DialogShopAtmProtocolWebPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView closeDialog;

  @NonNull
  public final WebView webView;

  private DialogShopAtmProtocolWebPageBinding(@NonNull CardView rootView,
      @NonNull FontTextView closeDialog, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopAtmProtocolWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopAtmProtocolWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shop_atm_protocol_web_page, parent, false);
    // Attaching is done here rather than by the inflater, so attachToParent true needs a non-null
    // parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopAtmProtocolWebPageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the absent view; if
    // closeDialog is found but webView is not, the message ends in the resource name for id
    // webView.
    missingId: {
      id = R.id.closeDialog;
      FontTextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogShopAtmProtocolWebPageBinding((CardView) rootView, closeDialog, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
