/*
 * Gives typed references to the views of the row_all_video_courses layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind finds two buttons, a
 * card, an image and four text views below the root in a fixed order and throws an exception
 * naming the first one that is absent. The root itself is exposed both through getRoot and as row.
 * A caller can keep one binding per inflated row and reach each view through its fields.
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

/**
 * Instances come only from bind, and only after every lookup has found its view.
 */
public final class RowAllVideoCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  /**
   * Filled by casting the root in bind, not by a lookup, so it is the same object that getRoot
   * returns.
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

  private RowAllVideoCoursesBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyNow,
      @NonNull Button btnPreview, @NonNull CardView card, @NonNull ImageView image,
      @NonNull LinearLayout row, @NonNull TextView tvOfferPrice, @NonNull TextView tvPackageName,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalTest) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnPreview = btnPreview;
    this.card = card;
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
  public static RowAllVideoCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllVideoCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_all_video_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllVideoCoursesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break skips the return and falls through to the throw after the block.
    missingId: {
      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so row is cast from rootView; a root
      // that is not a LinearLayout throws ClassCastException here, after the first four lookups
      // have already succeeded.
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

      // rootView and row are filled from the same cast root.
      return new RowAllVideoCoursesBinding((LinearLayout) rootView, btnBuyNow, btnPreview, card,
          image, row, tvOfferPrice, tvPackageName, tvPrice, tvTotalTest);
    }
    // getResourceName turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
