/*
 * Binds the activity_login layout to typed fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and stops at the first
 * one that is missing, throwing an exception that names it. Otherwise it builds the holder, whose
 * fields are final and set once. The root is stored twice, as rootView and as mainLayout, and both
 * refer to the same object.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Holds typed references to the views of activity_login, all non-null once bound.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same instance as mainLayout; it is kept private and exposed through getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etMobileNumber;

  /**
   * The field name matches the layout id R.id.etPassowrd exactly, so renaming one without the
   * other breaks the lookup in bind.
   */
  @NonNull
  public final EditText etPassowrd;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivWhastapp;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegisterNow;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull CheckBox checkBox, @NonNull EditText etMobileNumber, @NonNull EditText etPassowrd,
      @NonNull ImageView ivCall, @NonNull ImageView ivWhastapp, @NonNull RelativeLayout mainLayout,
      @NonNull ProgressBar pbar, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRegisterNow,
      @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkBox = checkBox;
    this.etMobileNumber = etMobileNumber;
    this.etPassowrd = etPassowrd;
    this.ivCall = ivCall;
    this.ivWhastapp = ivWhastapp;
    this.mainLayout = mainLayout;
    this.pbar = pbar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegisterNow = tvRegisterNow;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach returns a detached root that the caller must add to a
    // window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent. It is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // The root is added before bind runs, so if a view is missing the exception is thrown with the
    // root already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, else the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block normally is impossible because it ends in a return, so the code after it
    // runs only through a break on a missing view.
    missingId: {
      // Lookups run in field order. For example, if btnContinue is found but checkBox is not, id
      // holds R.id.checkBox at the break and the message names checkBox.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPassowrd;
      EditText etPassowrd = ViewBindings.findChildViewById(rootView, id);
      if (etPassowrd == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivWhastapp;
      ImageView ivWhastapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhastapp == null) {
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

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRegisterNow;
      TextView tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // The root is cast twice to fill both rootView and mainLayout, so a wrong root type has
      // already failed at the earlier cast.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnContinue, checkBox,
          etMobileNumber, etPassowrd, ivCall, ivWhastapp, mainLayout, pbar, tvForgotPassword,
          tvPrivacyPolicy, tvRegisterNow, tvTermsConditions);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned, so callers can use any field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
