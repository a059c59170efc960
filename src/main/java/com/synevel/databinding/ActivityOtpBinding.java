package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Holds typed references to the views of activity_otp, which the OTP and set-password screens
 * share. Every field is non-null once bound.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etOTPCode;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRegisterNow;

  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull EditText etOTPCode, @NonNull RelativeLayout mainLayout, @NonNull ProgressBar pbar,
      @NonNull TextView tvHeader, @NonNull TextView tvLogin, @NonNull TextView tvMessage,
      @NonNull TextView tvRegisterNow) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etOTPCode = etOTPCode;
    this.mainLayout = mainLayout;
    this.pbar = pbar;
    this.tvHeader = tvHeader;
    this.tvLogin = tvLogin;
    this.tvMessage = tvMessage;
    this.tvRegisterNow = tvRegisterNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, else the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etOTPCode;
      EditText etOTPCode = ViewBindings.findChildViewById(rootView, id);
      if (etOTPCode == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a lookup, so it needs no id and can never be reported
      // missing.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRegisterNow;
      TextView tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      return new ActivityOtpBinding((RelativeLayout) rootView, btnContinue, etOTPCode, mainLayout,
          pbar, tvHeader, tvLogin, tvMessage, tvRegisterNow);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
