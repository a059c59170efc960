/*
 * Binds the views under the CardView root of the dialog_locked layout, one image view and two text
 * views, to typed final fields. inflate builds the layout and passes the root to bind. bind finds
 * the three ids in order and throws on the first missing one, so every built binding holds three
 * non-null views.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

public final class DialogLockedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvTitle;

  private DialogLockedBinding(@NonNull CardView rootView, @NonNull ImageView ivCross,
      @NonNull TextView message, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.message = message;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only lends layout params; addView then
    // attaches the CardView root when asked.
    View root = inflater.inflate(R.layout.dialog_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast comes after all three lookups, so a root of another class fails with
      // ClassCastException only once every id was found.
      return new DialogLockedBinding((CardView) rootView, ivCross, message, tvTitle);
    }
    // With message and tvTitle both missing, only message is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
