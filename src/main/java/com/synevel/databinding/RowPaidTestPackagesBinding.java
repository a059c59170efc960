/*
 * Binds the row_paid_test_packages layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind looks up the image and four text views by id and sets the row
 * field to the root itself rather than to a found child. Lookups go in field order and throw at
 * the first missing id. So a returned binding has all six references set, with row identical to
 * getRoot().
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
 * Holds typed references to the views of one row_paid_test_packages row, all non-null once bound.
 */
public final class RowPaidTestPackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Set by bind to the root view itself, not found by id, so row and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalTest;

  private RowPaidTestPackagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout row, @NonNull TextView tvOfferPrice, @NonNull TextView tvPackageName,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalTest) {
    this.rootView = rootView;
    this.image = image;
    this.row = row;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.tvTotalTest = tvTotalTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaidTestPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaidTestPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the row itself is returned, while parent still provides
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_paid_test_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaidTestPackagesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // row is the root cast to LinearLayout. Because this runs after the image lookup, a missing
      // image throws the missing-view exception first; otherwise a non-LinearLayout root throws
      // ClassCastException here, before any text view is checked.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalTest;
      TextView tvTotalTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTest == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as row.
      return new RowPaidTestPackagesBinding((LinearLayout) rootView, image, row, tvOfferPrice,
          tvPackageName, tvPrice, tvTotalTest);
    }
    // id still names the lookup that broke out. For example, a layout lacking tvPrice gives a
    // message ending in id/tvPrice, and tvTotalTest is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
