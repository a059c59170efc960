/*
 * Binds the activity_profile layout to typed fields. The inflate methods build the view tree and
 * pass its root to bind, which looks up eleven children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. On success the root, cast to RelativeLayout,
 * becomes both rootView and mainLayout, and all fields stay fixed from then on.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Holds typed references to the views of activity_profile, all non-null once bound.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Same object as mainLayout, since bind passes the one cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final CardView cardMyTestSeries;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RecyclerView rvMyPackages;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Private; bind is its only caller and calls it only once every lookup has returned a view.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEditProfile,
      @NonNull CardView cardMyTestSeries, @NonNull RelativeLayout header, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar pbar,
      @NonNull RecyclerView rvMyPackages, @NonNull TextView tvCity, @NonNull TextView tvEmail,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.cardMyTestSeries = cardMyTestSeries;
    this.header = header;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.pbar = pbar;
    this.rvMyPackages = rvMyPackages;
    this.tvCity = tvCity;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  /**
   * Returns the RelativeLayout bind received, which is also mainLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and false leave the root detached, so the caller is the one to place getRoot() in
   * a window or view group.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If this throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, else the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break anywhere inside skips the return and reaches the throw below, with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.btnEditProfile;
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.cardMyTestSeries;
      // Assigned as CardView via the generic return type; a view of a different class under this
      // id throws ClassCastException instead of the missing-view error.
      CardView cardMyTestSeries = ViewBindings.findChildViewById(rootView, id);
      if (cardMyTestSeries == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a lookup, so it needs no id and can never be reported
      // missing.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // Reached only when the root cast above succeeded, so a root that is not a RelativeLayout
      // fails with ClassCastException before pbar is checked, unless one of the first four lookups
      // is already missing.
      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.rvMyPackages;
      RecyclerView rvMyPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPackages == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup; if tvName and tvState are both absent, the break at tvName ends the block
      // first and the message names only tvName.
      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityProfileBinding((RelativeLayout) rootView, btnEditProfile, cardMyTestSeries,
          header, ivBack, mainLayout, pbar, rvMyPackages, tvCity, tvEmail, tvMobile, tvName,
          tvState);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the full resource name, such as com.synevel:id/tvEmail, to a fixed prefix;
    // the exception is a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
