/*
 * Binds the fragment_home layout to typed fields. Either inflate method builds the tree and passes
 * its root to bind, which looks up twenty-four children by id in the order the fields are declared
 * and throws a NullPointerException naming the first one absent. On success the root, cast to
 * RelativeLayout, is passed as both rootView and mainLayout. The RecyclerViews, ViewPager2 and
 * SwipeRefreshLayout are handed over as found, with no adapter or listener set here, and all
 * fields stay fixed once built.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.synevel.R;

/**
 * Holds typed references to the views of fragment_home, all non-null once bound. tvTrendingReviews
 * is a RecyclerView despite its name.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout catLayout;

  @NonNull
  public final TextView freeStudyAllMaterials;

  @NonNull
  public final LinearLayout freeStudyMLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNoti;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvFreStudyMaterials;

  @NonNull
  public final RecyclerView rvPaidTestSeries;

  @NonNull
  public final RecyclerView rvVideoCourses;

  /**
   * bind sets no refresh listener on it; wiring refresh behaviour is left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout testPackageLayout;

  @NonNull
  public final LinearLayout trendingReviewLayout;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvAllPackages;

  @NonNull
  public final TextView tvAllVideoCourses;

  /**
   * The lookup assigns it as RecyclerView, so the layout must declare a RecyclerView under
   * tvTrendingReviews or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView tvTrendingReviews;

  @NonNull
  public final LinearLayout videoCourseLayout;

  /**
   * viewFirst, viewStudy, viewTestPackage and viewVideoCourses are plain View, so bind accepts any
   * view class under their ids.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewStudy;

  @NonNull
  public final View viewTestPackage;

  @NonNull
  public final View viewVideoCourses;

  /**
   * bind only finds this ViewPager2, so its adapter and page callbacks are left entirely to the
   * caller.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private and reached only from bind, after all twenty-four lookups returned views; mainLayout
   * and rootView arrive as the same object.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout catLayout,
      @NonNull TextView freeStudyAllMaterials, @NonNull LinearLayout freeStudyMLayout,
      @NonNull RelativeLayout header, @NonNull ImageView ivMenu, @NonNull ImageView ivNoti,
      @NonNull ImageView ivProfile, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvFreStudyMaterials,
      @NonNull RecyclerView rvPaidTestSeries, @NonNull RecyclerView rvVideoCourses,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout testPackageLayout,
      @NonNull LinearLayout trendingReviewLayout, @NonNull TextView tvAllCategory,
      @NonNull TextView tvAllPackages, @NonNull TextView tvAllVideoCourses,
      @NonNull RecyclerView tvTrendingReviews, @NonNull LinearLayout videoCourseLayout,
      @NonNull View viewFirst, @NonNull View viewStudy, @NonNull View viewTestPackage,
      @NonNull View viewVideoCourses, @NonNull ViewPager2 viewpager) {
    // Plain assignments only; every argument was already checked non-null by bind.
    this.rootView = rootView;
    this.catLayout = catLayout;
    this.freeStudyAllMaterials = freeStudyAllMaterials;
    this.freeStudyMLayout = freeStudyMLayout;
    this.header = header;
    this.ivMenu = ivMenu;
    this.ivNoti = ivNoti;
    this.ivProfile = ivProfile;
    this.mainLayout = mainLayout;
    this.rvCategory = rvCategory;
    this.rvFreStudyMaterials = rvFreStudyMaterials;
    this.rvPaidTestSeries = rvPaidTestSeries;
    this.rvVideoCourses = rvVideoCourses;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testPackageLayout = testPackageLayout;
    this.trendingReviewLayout = trendingReviewLayout;
    this.tvAllCategory = tvAllCategory;
    this.tvAllPackages = tvAllPackages;
    this.tvAllVideoCourses = tvAllVideoCourses;
    this.tvTrendingReviews = tvTrendingReviews;
    this.videoCourseLayout = videoCourseLayout;
    this.viewFirst = viewFirst;
    this.viewStudy = viewStudy;
    this.viewTestPackage = viewTestPackage;
    this.viewVideoCourses = viewVideoCourses;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root RelativeLayout, the same object as mainLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, leaving the caller to place the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and false, the parent only informs inflation and is not modified; with
   * true, parent gains the root before bind runs.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failing lookup leaves the root already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, else the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break exits this labeled block straight to the throw; the return inside is the only
    // normal exit.
    missingId: {
      id = R.id.catLayout;
      // The generic lookup casts on assignment, so a view of the wrong class here throws
      // ClassCastException, not the missing-view error; the same holds for every typed lookup
      // below.
      LinearLayout catLayout = ViewBindings.findChildViewById(rootView, id);
      if (catLayout == null) {
        break missingId;
      }

      id = R.id.freeStudyAllMaterials;
      TextView freeStudyAllMaterials = ViewBindings.findChildViewById(rootView, id);
      if (freeStudyAllMaterials == null) {
        break missingId;
      }

      id = R.id.freeStudyMLayout;
      LinearLayout freeStudyMLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeStudyMLayout == null) {
        break missingId;
      }

      // header is a RelativeLayout child distinct from the root, found by its own id, unlike
      // mainLayout.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivNoti;
      ImageView ivNoti = ViewBindings.findChildViewById(rootView, id);
      if (ivNoti == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a lookup, so it needs no id and can never be reported
      // missing.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // The first seven lookups run before the root is cast, so for a root that is not a
      // RelativeLayout a missing one among them is still reported as missing; from here on such a
      // root has already thrown ClassCastException.
      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvFreStudyMaterials;
      RecyclerView rvFreStudyMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvFreStudyMaterials == null) {
        break missingId;
      }

      id = R.id.rvPaidTestSeries;
      RecyclerView rvPaidTestSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvPaidTestSeries == null) {
        break missingId;
      }

      id = R.id.rvVideoCourses;
      RecyclerView rvVideoCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCourses == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.testPackageLayout;
      LinearLayout testPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (testPackageLayout == null) {
        break missingId;
      }

      id = R.id.trendingReviewLayout;
      LinearLayout trendingReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendingReviewLayout == null) {
        break missingId;
      }

      id = R.id.tvAllCategory;
      TextView tvAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCategory == null) {
        break missingId;
      }

      id = R.id.tvAllPackages;
      TextView tvAllPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPackages == null) {
        break missingId;
      }

      id = R.id.tvAllVideoCourses;
      TextView tvAllVideoCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvAllVideoCourses == null) {
        break missingId;
      }

      // Ordering decides the report: with tvAllVideoCourses and tvTrendingReviews both absent, the
      // break comes at tvAllVideoCourses and only that name appears.
      id = R.id.tvTrendingReviews;
      RecyclerView tvTrendingReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendingReviews == null) {
        break missingId;
      }

      id = R.id.videoCourseLayout;
      LinearLayout videoCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCourseLayout == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.viewStudy;
      View viewStudy = ViewBindings.findChildViewById(rootView, id);
      if (viewStudy == null) {
        break missingId;
      }

      id = R.id.viewTestPackage;
      View viewTestPackage = ViewBindings.findChildViewById(rootView, id);
      if (viewTestPackage == null) {
        break missingId;
      }

      id = R.id.viewVideoCourses;
      View viewVideoCourses = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCourses == null) {
        break missingId;
      }

      // Last of the twenty-four lookups; passing it is the only way control reaches the
      // constructor call.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; many share a type, such as the
      // five RecyclerViews, so a swap would still compile and bind the wrong view to a field.
      return new FragmentHomeBinding((RelativeLayout) rootView, catLayout, freeStudyAllMaterials,
          freeStudyMLayout, header, ivMenu, ivNoti, ivProfile, mainLayout, rvCategory,
          rvFreStudyMaterials, rvPaidTestSeries, rvVideoCourses, swipeRefreshLayout,
          testPackageLayout, trendingReviewLayout, tvAllCategory, tvAllPackages, tvAllVideoCourses,
          tvTrendingReviews, videoCourseLayout, viewFirst, viewStudy, viewTestPackage,
          viewVideoCourses, viewpager);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry form, so a missing viewpager gives the message
    // Missing required view with ID: com.synevel:id/viewpager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
