package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Holds typed references to the list and refresh layout of fragment_purchase, both non-null once
 * bound.
 */
public final class FragmentPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyPackages;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyPackages, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvMyPackages = rvMyPackages;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, else the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rvMyPackages;
      RecyclerView rvMyPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPackages == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentPurchaseBinding((LinearLayout) rootView, rvMyPackages,
          swipeRefreshLayout);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
