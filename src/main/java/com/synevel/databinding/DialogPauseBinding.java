/*
 * Holds typed references to the views of the dialog_pause layout, a CardView root with five
 * required children. Both inflate overloads end in bind, which searches the root for each child id
 * in turn. It returns a holder only when every search succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

public final class DialogPauseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnNO;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView message;

  private DialogPauseBinding(@NonNull CardView rootView, @NonNull LinearLayout bottomLayout,
      @NonNull Button btnNO, @NonNull Button btnYes, @NonNull ImageView ivCross,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNO = btnNO;
    this.btnYes = btnYes;
    this.ivCross = ivCross;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the result is not attached, and the layout root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the view is added exactly once, by
    // the addView below. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPauseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // btnNO is checked before btnYes, so when both are absent the message names btnNO.
      id = R.id.btnNO;
      Button btnNO = ViewBindings.findChildViewById(rootView, id);
      if (btnNO == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root view is a CardView.
      return new DialogPauseBinding((CardView) rootView, bottomLayout, btnNO, btnYes, ivCross,
          message);
    }
    // getResourceName maps the id of the failed lookup to a readable name such as
    // package:id/message for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
