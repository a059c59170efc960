package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synevel.R;

/**
 * Binds R.layout.fragment_downloads, which has no views with ids, so it holds only the root.
 */
public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentDownloadsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child views to find, bind only checks rootView. rootView must be a LinearLayout, else
   * the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDownloadsBinding((LinearLayout) rootView);
  }
}
