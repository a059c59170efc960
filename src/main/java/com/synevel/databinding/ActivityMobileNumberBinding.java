package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Holds typed references to the views of activity_mobile_number, all non-null once bound.
 */
public final class ActivityMobileNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvRegisterNow;

  private ActivityMobileNumberBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull EditText etMobileNumber, @NonNull RelativeLayout mainLayout,
      @NonNull TextView tvHeader, @NonNull TextView tvRegisterNow) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etMobileNumber = etMobileNumber;
    this.mainLayout = mainLayout;
    this.tvHeader = tvHeader;
    this.tvRegisterNow = tvRegisterNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, else the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityMobileNumberBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a lookup, so it needs no id and can never be reported
      // missing.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvRegisterNow;
      TextView tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      return new ActivityMobileNumberBinding((RelativeLayout) rootView, btnContinue, etMobileNumber,
          mainLayout, tvHeader, tvRegisterNow);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
