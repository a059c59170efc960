/*
 * Binds the activity_package_details layout to typed fields, so callers reach its views without
 * looking each one up. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException naming it. When every lookup succeeds, bind casts the root to
 * RelativeLayout and passes it to the private constructor twice, as rootView and as mainLayout, so
 * both name one view. All fields are final and set only there, so a binding never changes after
 * bind returns.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Holds typed references to the views of activity_package_details, which the test package and video
 * course details screens share. layout_2 holds the view with id layout.
 */
public final class ActivityPackageDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind always passes the same object here and to mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar pbarPayment;

  @NonNull
  public final CardView pkkDetails;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tPackageName;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout testListLayout;

  @NonNull
  public final TextView tvABoutUs;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTest;

  /**
   * Typed as plain View, so any kind of view under this id is accepted without a cast failure; the
   * same holds for viewSecond.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  private ActivityPackageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull Button btnBuy, @NonNull RelativeLayout header,
      @NonNull ImageView image, @NonNull ImageView ivBack, @NonNull RelativeLayout layout_2,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar pbarPayment,
      @NonNull CardView pkkDetails, @NonNull RecyclerView rv, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tPackageName,
      @NonNull LinearLayout tabLayout, @NonNull RelativeLayout testListLayout,
      @NonNull TextView tvABoutUs, @NonNull TextView tvOfferPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalTest, @NonNull View viewFirst,
      @NonNull View viewSecond) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.btnBuy = btnBuy;
    this.header = header;
    this.image = image;
    this.ivBack = ivBack;
    this.layout_2 = layout_2;
    this.mainLayout = mainLayout;
    this.pbarPayment = pbarPayment;
    this.pkkDetails = pkkDetails;
    this.rv = rv;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tPackageName = tPackageName;
    this.tabLayout = tabLayout;
    this.testListLayout = testListLayout;
    this.tvABoutUs = tvABoutUs;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTotalTest = tvTotalTest;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  /**
   * Returns the root RelativeLayout that bind received, identical to mainLayout; when inflated
   * with attachToParent true it is already a child of parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is never added to any view group and the inflater
   * has no parent to build its layout params from.
   */
  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root stays attached to parent while the
    // NullPointerException propagates.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, else the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityPackageDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break jumps past the return to the code after this block; only a run in which all
    // lookups succeed reaches the constructor.
    missingId: {
      id = R.id.aboutLayout;
      // findChildViewById is generic, so the result is cast to RelativeLayout on assignment; a
      // view of another type under this id throws ClassCastException here rather than being
      // reported missing.
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The view found under R.id.layout is stored in the field layout_2.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a lookup, so it needs no id and can never be reported
      // missing.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // The lookups above run before the root is cast, so a missing view among them is reported as
      // missing even when the root is not a RelativeLayout; from here on, such a root has already
      // thrown ClassCastException.
      id = R.id.pbarPayment;
      ProgressBar pbarPayment = ViewBindings.findChildViewById(rootView, id);
      if (pbarPayment == null) {
        break missingId;
      }

      id = R.id.pkkDetails;
      CardView pkkDetails = ViewBindings.findChildViewById(rootView, id);
      if (pkkDetails == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tPackageName;
      TextView tPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tPackageName == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.testListLayout;
      RelativeLayout testListLayout = ViewBindings.findChildViewById(rootView, id);
      if (testListLayout == null) {
        break missingId;
      }

      id = R.id.tvABoutUs;
      TextView tvABoutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvABoutUs == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      // Lookups run in the order written, and only the first null is reported: if both tvPrice and
      // tvTitle are absent, id holds R.id.tvPrice at the break and the message names tvPrice
      // alone.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTest;
      TextView tvTotalTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTest == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object already
      // cast as mainLayout, so this cast cannot fail once that one passed.
      return new ActivityPackageDetailsBinding((RelativeLayout) rootView, aboutLayout, btnBuy,
          header, image, ivBack, layout, mainLayout, pbarPayment, pkkDetails, rv, scrollView,
          swipeRefreshLayout, tPackageName, tabLayout, testListLayout, tvABoutUs, tvOfferPrice,
          tvPrice, tvTitle, tvTotalTest, viewFirst, viewSecond);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form, so a missing btnBuy yields a
    // message like Missing required view with ID: com.synevel:id/btnBuy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
