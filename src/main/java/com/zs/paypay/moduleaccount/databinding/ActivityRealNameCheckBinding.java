/*
 * Binds the activity_real_name_check layout to typed references for fourteen child views under a
 * LinearLayout root. These include three EditText inputs, several LinearLayout containers, a
 * FrameLayout, a FlexboxLayout from the Google flexbox library and a TitleBar. inflate builds the
 * tree and defers to bind. bind resolves each ID in turn and builds the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first absent ID. The fields are
 * final and set once, so a binding always refers to the one tree it was built from.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityRealNameCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout after every child is found, so
   * the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allNameContainer;

  /**
   * Typed as FlexboxLayout, so the layout must declare that exact class (or a subclass) under this
   * ID, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FlexboxLayout completeNameContainer;

  /**
   * Bound from the resource ID content_container, not contentContainer; renaming either the field
   * or the ID in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final EditText idCardInput;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView surname;

  @NonNull
  public final LinearLayout surnameContainer;

  @NonNull
  public final EditText surnameInput;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after checking each argument for null, so every public field is non-null
   * for the life of the binding.
   */
  private ActivityRealNameCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allNameContainer, @NonNull FlexboxLayout completeNameContainer,
      @NonNull FrameLayout contentContainer, @NonNull EditText idCardInput, @NonNull TextView name,
      @NonNull LinearLayout nameContainer, @NonNull EditText nameInput, @NonNull TextView next,
      @NonNull TextView protocol, @NonNull TextView showName, @NonNull TextView surname,
      @NonNull LinearLayout surnameContainer, @NonNull EditText surnameInput,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.allNameContainer = allNameContainer;
    this.completeNameContainer = completeNameContainer;
    this.contentContainer = contentContainer;
    this.idCardInput = idCardInput;
    this.name = name;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
    this.next = next;
    this.protocol = protocol;
    this.showName = showName;
    this.surname = surname;
    this.surnameContainer = surnameContainer;
    this.surnameInput = surnameInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller must add getRoot to a
    // hierarchy or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_real_name_check, parent, false);
    // Runs only when the caller asks for attachment; the root is added after inflation so that
    // bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCheckBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, so when several views are absent only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.allNameContainer;
      LinearLayout allNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (allNameContainer == null) {
        break missingId;
      }

      id = R.id.completeNameContainer;
      FlexboxLayout completeNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (completeNameContainer == null) {
        break missingId;
      }

      // The only lookup here whose ID is snake_case; a view found under R.id.content_container
      // becomes the contentContainer field.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.idCardInput;
      EditText idCardInput = ViewBindings.findChildViewById(rootView, id);
      if (idCardInput == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.showName;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.surname;
      TextView surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.surnameContainer;
      LinearLayout surnameContainer = ViewBindings.findChildViewById(rootView, id);
      if (surnameContainer == null) {
        break missingId;
      }

      id = R.id.surnameInput;
      EditText surnameInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the cast of rootView is the last step that can fail.
      return new ActivityRealNameCheckBinding((LinearLayout) rootView, allNameContainer,
          completeNameContainer, contentContainer, idCardInput, name, nameContainer, nameInput, next,
          protocol, showName, surname, surnameContainer, surnameInput, titleBar);
    }
    // Converts the numeric ID left in id into its package:id/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
