/*
 * Gives typed references to the views of the navigation_menu layout, whose root is a
 * NavigationView. The inflate overloads build the view tree from that layout and hand its root to
 * bind. bind looks up each required descendant by id in a fixed order, stops at the first one that
 * is absent and throws an exception naming it. Otherwise it passes every view to the private
 * constructor. The resulting object only holds references; the views belong to whatever hierarchy
 * the root is placed in.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.synevel.R;

/**
 * The constructor is private and is called only from bind, which returns an instance only after
 * every lookup has found a view.
 */
public final class NavigationMenuBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final RelativeLayout AboutUsLayout;

  @NonNull
  public final RelativeLayout contactUsLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final NavigationView navigationDrawer;

  @NonNull
  public final RelativeLayout notiLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout profileTopLayout;

  @NonNull
  public final RelativeLayout shareAppLayout;

  @NonNull
  public final RelativeLayout termsConditionsLayout;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUserName;

  private NavigationMenuBinding(@NonNull NavigationView rootView,
      @NonNull RelativeLayout AboutUsLayout, @NonNull RelativeLayout contactUsLayout,
      @NonNull RelativeLayout feedbackLayout, @NonNull ImageView ivUserProfile,
      @NonNull RelativeLayout logoutLayout, @NonNull NavigationView navigationDrawer,
      @NonNull RelativeLayout notiLayout, @NonNull RelativeLayout profileLayout,
      @NonNull RelativeLayout profileTopLayout, @NonNull RelativeLayout shareAppLayout,
      @NonNull RelativeLayout termsConditionsLayout, @NonNull TextView tvAppVersion,
      @NonNull TextView tvMobile, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.AboutUsLayout = AboutUsLayout;
    this.contactUsLayout = contactUsLayout;
    this.feedbackLayout = feedbackLayout;
    this.ivUserProfile = ivUserProfile;
    this.logoutLayout = logoutLayout;
    this.navigationDrawer = navigationDrawer;
    this.notiLayout = notiLayout;
    this.profileLayout = profileLayout;
    this.profileTopLayout = profileTopLayout;
    this.shareAppLayout = shareAppLayout;
    this.termsConditionsLayout = termsConditionsLayout;
    this.tvAppVersion = tvAppVersion;
    this.tvMobile = tvMobile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, even though
    // nothing is attached at this step.
    View root = inflater.inflate(R.layout.navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // so a binding is returned only when the block ends without any break.
    missingId: {
      id = R.id.AboutUsLayout;
      RelativeLayout AboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (AboutUsLayout == null) {
        break missingId;
      }

      id = R.id.contactUsLayout;
      RelativeLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      RelativeLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      ImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      RelativeLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so navigationDrawer is
      // taken by casting rootView and needs no null check.
      NavigationView navigationDrawer = (NavigationView) rootView;

      id = R.id.notiLayout;
      RelativeLayout notiLayout = ViewBindings.findChildViewById(rootView, id);
      if (notiLayout == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profileTopLayout;
      RelativeLayout profileTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTopLayout == null) {
        break missingId;
      }

      id = R.id.shareAppLayout;
      RelativeLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.termsConditionsLayout;
      RelativeLayout termsConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsLayout == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and navigationDrawer end up as
      // the same object.
      return new NavigationMenuBinding((NavigationView) rootView, AboutUsLayout, contactUsLayout,
          feedbackLayout, ivUserProfile, logoutLayout, navigationDrawer, notiLayout,
          profileLayout, profileTopLayout, shareAppLayout, termsConditionsLayout, tvAppVersion,
          tvMobile, tvUserName);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
