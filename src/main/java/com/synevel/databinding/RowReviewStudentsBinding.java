/*
 * Binds the row_review_students layout to typed fields. inflate creates the view tree and passes
 * its root to bind. bind fetches the image, tvFeedback, tvName and tvRate views under the root, in
 * that order, and keeps them with the root in one immutable object. Lookup stops with an exception
 * at the first missing id, so no partly filled binding is ever returned.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Holds typed references to the views of one row_review_students row, all non-null once bound.
 * tvRate shows the rating as text.
 */
public final class RowReviewStudentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  /**
   * Private, so instances come only from bind, after each of the four lookups has found a view.
   */
  private RowReviewStudentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvFeedback, @NonNull TextView tvName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.image = image;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReviewStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReviewStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so the row itself is returned, with parent giving only
    // layout params. If attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.row_review_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReviewStudentsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new RowReviewStudentsBinding((LinearLayout) rootView, image, tvFeedback, tvName,
          tvRate);
    }
    // id holds whichever lookup broke out. For example, if image is present but tvFeedback is
    // missing, the message ends in id/tvFeedback, and tvName and tvRate are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
