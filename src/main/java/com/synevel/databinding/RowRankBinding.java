/*
 * Binds the row_rank layout to typed fields. inflate builds the view tree and hands its root to
 * bind. bind looks up the image, title, tvMrks and tvRank views in that order and stores them with
 * the root in one final object. It throws at the first id not found, so either every field is set
 * or no binding is returned.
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
 * Holds typed references to the views of one row_rank row, all non-null once bound.
 */
public final class RowRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMrks;

  @NonNull
  public final TextView tvRank;

  /**
   * Private, so the only source of instances is bind, once all four views have been found.
   */
  private RowRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView tvMrks, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.tvMrks = tvMrks;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row root itself, while parent is used for layout params.
    // Passing true for attachToParent requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.row_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRankBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMrks;
      TextView tvMrks = ViewBindings.findChildViewById(rootView, id);
      if (tvMrks == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other type throws
      // ClassCastException after the four lookups.
      return new RowRankBinding((LinearLayout) rootView, image, title, tvMrks, tvRank);
    }
    // Reached only by a break, with id naming the failed lookup. For example, if image, title and
    // tvMrks are found but tvRank is not, the message ends in id/tvRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
