/*
 * Binds the row_home_category layout to typed fields. inflate creates the view tree and passes its
 * root to bind. bind finds the card and then the title under that root and keeps both, with the
 * root, in one final object. Lookup stops at the first missing id and throws, so no binding is
 * ever built with a null field.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Holds typed references to the card and title of one row_home_category row, both non-null once
 * bound.
 */
public final class RowHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, once both views have been found.
   */
  private RowHomeCategoryBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the row root as the returned view while still
    // taking layout params from parent. A true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeCategoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting here requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException instead of returning a binding.
      return new RowHomeCategoryBinding((LinearLayout) rootView, card, title);
    }
    // Only reached by a break, so id names the lookup that failed. If card is found but title is
    // not, the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
