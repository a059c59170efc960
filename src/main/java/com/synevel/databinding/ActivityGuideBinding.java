package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.synevel.R;

/**
 * Holds typed references to the pager, bottom bar, page dots and skip and next buttons of
 * activity_guide, all non-null once bound. The root has no id, so it is reachable only through
 * getRoot().
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final View circleFirst;

  @NonNull
  public final View circleSecond;

  @NonNull
  public final View circleThird;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull View circleFirst, @NonNull View circleSecond, @NonNull View circleThird,
      @NonNull LinearLayout nextLayout, @NonNull LinearLayout skipLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.circleFirst = circleFirst;
    this.circleSecond = circleSecond;
    this.circleThird = circleThird;
    this.nextLayout = nextLayout;
    this.skipLayout = skipLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, else the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.circleFirst;
      View circleFirst = ViewBindings.findChildViewById(rootView, id);
      if (circleFirst == null) {
        break missingId;
      }

      id = R.id.circleSecond;
      View circleSecond = ViewBindings.findChildViewById(rootView, id);
      if (circleSecond == null) {
        break missingId;
      }

      id = R.id.circleThird;
      View circleThird = ViewBindings.findChildViewById(rootView, id);
      if (circleThird == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.skipLayout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, bottom, circleFirst, circleSecond,
          circleThird, nextLayout, skipLayout, viewpager);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
