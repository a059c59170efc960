/*
 * Binds the row_free_study_material layout to typed fields. inflate builds the view tree and then
 * hands its root to bind. bind looks up the image and the name view under that root, in a fixed
 * order, and stores them with the root in one immutable object. It throws on the first id it
 * cannot find, so a caller gets either every reference or none.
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
 * Holds typed references to the image and name of one row_free_study_material row, both non-null
 * once bound.
 */
public final class RowFreeStudyMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Private, so instances come only from bind, and only after both lookups have found a view.
   */
  private RowFreeStudyMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.image = image;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFreeStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFreeStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the return value is the row root itself; parent is
    // still passed so its layout params apply. Setting attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_free_study_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFreeStudyMaterialBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new RowFreeStudyMaterialBinding((LinearLayout) rootView, image, tvPackageName);
    }
    // Reached only by a break, with id still holding the first id not found. For example, a row
    // without tvPackageName gets a message ending in id/tvPackageName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
