/*
 * Turns one row_videos layout into typed fields for its lock and play icons and its title, count
 * and time texts. The inflate overloads inflate the layout without attaching it and add it to the
 * parent only when asked. They then pass the new root to bind. bind looks the children up in a
 * fixed order, ivLock first and tvTime last, and builds the binding only when all five are
 * present. Otherwise it throws a NullPointerException naming the first one not found.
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
 * Holds typed references to the views of one row_videos row, all non-null once bound.
 */
public final class RowVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  private RowVideosBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivPlay, @NonNull TextView title, @NonNull TextView tvCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.title = title;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the row root rather than the parent. Attaching
    // happens below, and only when asked; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.row_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideosBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out to the throw below, with id holding the view that was not found.
    missingId: {
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new RowVideosBinding((LinearLayout) rootView, ivLock, ivPlay, title, tvCount, tvTime);
    }
    // The message names the full resource, for example "com.synevel:id/tvCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
