/*
 * Inflates the row_business_group_buying_list layout and binds its eight children beneath a
 * CardView root: TextViews, an ImageView, a LinearLayout and a FontTextView. The inflate overloads
 * create the card and send it to bind, which looks up the children one by one and creates the
 * binding only after all of them are found, so each field is non-null. The first missing child
 * stops bind with an exception that names its id.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.moduleproduct.R;

public final class RowBusinessGroupBuyingListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activityDate;

  /**
   * Typed as FontTextView, so the view with the arrow id must be that class or a subclass.
   */
  @NonNull
  public final FontTextView arrow;

  @NonNull
  public final TextView expire;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final LinearLayout storeNameContainer;

  @NonNull
  public final TextView storeNameSplit;

  @NonNull
  public final TextView title;

  private RowBusinessGroupBuyingListBinding(@NonNull CardView rootView,
      @NonNull TextView activityDate, @NonNull FontTextView arrow, @NonNull TextView expire,
      @NonNull ImageView image, @NonNull TextView storeName,
      @NonNull LinearLayout storeNameContainer, @NonNull TextView storeNameSplit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activityDate = activityDate;
    this.arrow = arrow;
    this.expire = expire;
    this.image = image;
    this.storeName = storeName;
    this.storeNameContainer = storeNameContainer;
    this.storeNameSplit = storeNameSplit;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBusinessGroupBuyingListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached card with no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBusinessGroupBuyingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater, so that only the branch below can add the
    // card to a parent.
    View root = inflater.inflate(R.layout.row_business_group_buying_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBusinessGroupBuyingListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the one throw statement below, with id
    // holding the id that was not found.
    missingId: {
      id = R.id.activityDate;
      TextView activityDate = ViewBindings.findChildViewById(rootView, id);
      if (activityDate == null) {
        break missingId;
      }

      id = R.id.arrow;
      // The cast in this assignment throws ClassCastException if the arrow id belongs to a view
      // that is not a FontTextView.
      FontTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.expire;
      TextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared; for example, if storeName and title were
      // both absent, the message would name storeName because it is checked first.
      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeNameContainer;
      LinearLayout storeNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeNameContainer == null) {
        break missingId;
      }

      id = R.id.storeNameSplit;
      TextView storeNameSplit = ViewBindings.findChildViewById(rootView, id);
      if (storeNameSplit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws after every child has already been
      // found.
      return new RowBusinessGroupBuyingListBinding((CardView) rootView, activityDate, arrow, expire,
          image, storeName, storeNameContainer, storeNameSplit, title);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
