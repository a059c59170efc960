package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Holds typed references to the views of activity_home, whose root is the DrawerLayout. rightDrawer
 * is the binding of the included navigation_menu, so its views are reached through it.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout homeBottomLayout;

  @NonNull
  public final LinearLayout homeDownload;

  @NonNull
  public final LinearLayout homeFeedback;

  @NonNull
  public final LinearLayout homePurchase;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPurchase;

  @NonNull
  public final NavigationMenuBinding rightDrawer;

  @NonNull
  public final LinearLayout tabbar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPurchase;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout homeBottomLayout,
      @NonNull LinearLayout homeDownload, @NonNull LinearLayout homeFeedback,
      @NonNull LinearLayout homePurchase, @NonNull ImageView ivDownload,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivHome, @NonNull ImageView ivPurchase,
      @NonNull NavigationMenuBinding rightDrawer, @NonNull LinearLayout tabbar,
      @NonNull TextView tvDownload, @NonNull TextView tvFeedback, @NonNull TextView tvHome,
      @NonNull TextView tvPurchase) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.homeBottomLayout = homeBottomLayout;
    this.homeDownload = homeDownload;
    this.homeFeedback = homeFeedback;
    this.homePurchase = homePurchase;
    this.ivDownload = ivDownload;
    this.ivFeedback = ivFeedback;
    this.ivHome = ivHome;
    this.ivPurchase = ivPurchase;
    this.rightDrawer = rightDrawer;
    this.tabbar = tabbar;
    this.tvDownload = tvDownload;
    this.tvFeedback = tvFeedback;
    this.tvHome = tvHome;
    this.tvPurchase = tvPurchase;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout, else the casts throw ClassCastException. The included
   * navigation_menu is bound by NavigationMenuBinding.bind, which throws the same way for its own
   * missing views.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // drawerLayout is the root itself, not a lookup, so it needs no id and can never be reported
      // missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.homeBottomLayout;
      LinearLayout homeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomLayout == null) {
        break missingId;
      }

      id = R.id.homeDownload;
      LinearLayout homeDownload = ViewBindings.findChildViewById(rootView, id);
      if (homeDownload == null) {
        break missingId;
      }

      id = R.id.homeFeedback;
      LinearLayout homeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (homeFeedback == null) {
        break missingId;
      }

      id = R.id.homePurchase;
      LinearLayout homePurchase = ViewBindings.findChildViewById(rootView, id);
      if (homePurchase == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivPurchase;
      ImageView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

      // right_drawer is the <include> of navigation_menu. It is found by its include id, then its
      // own views are bound through NavigationMenuBinding.
      id = R.id.right_drawer;
      View rightDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawer == null) {
        break missingId;
      }
      NavigationMenuBinding binding_rightDrawer = NavigationMenuBinding.bind(rightDrawer);

      id = R.id.tabbar;
      LinearLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, frameLayout,
          homeBottomLayout, homeDownload, homeFeedback, homePurchase, ivDownload, ivFeedback,
          ivHome, ivPurchase, binding_rightDrawer, tabbar, tvDownload, tvFeedback, tvHome,
          tvPurchase);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
