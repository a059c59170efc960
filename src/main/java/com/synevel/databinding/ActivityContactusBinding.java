/*
 * Binds the contact layout's views, among them two EditTexts, a submit button, four icon
 * ImageViews, a progress bar and header views, into final typed fields. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves each id in turn and constructs the
 * binding only when every one is present. A missing view stops binding with an exception naming
 * the first absent id. The root must be a RelativeLayout, and it also serves as mainLayout.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Private construction means instances arise only through bind, after every view was found, so no
 * field is null once construction finishes.
 */
public final class ActivityContactusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTelegram;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references unchecked, because bind verified each one before calling.
   */
  private ActivityContactusBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etMessage, @NonNull EditText etTitle, @NonNull RelativeLayout header,
      @NonNull ImageView ivBack, @NonNull ImageView ivInstagram, @NonNull ImageView ivTelegram,
      @NonNull ImageView ivWhatsapp, @NonNull ImageView ivYoutube,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar pbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.etTitle = etTitle;
    this.header = header;
    this.ivBack = ivBack;
    this.ivInstagram = ivInstagram;
    this.ivTelegram = ivTelegram;
    this.ivWhatsapp = ivWhatsapp;
    this.ivYoutube = ivYoutube;
    this.mainLayout = mainLayout;
    this.pbar = pbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root, which bind needs.
    // The parent, if given, only shapes the root's layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_contactus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so with etTitle and pbar both absent the message names
   * etTitle. Success requires every lookup to return a view of the declared type.
   */
  @NonNull
  public static ActivityContactusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivTelegram;
      ImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      // Taken from rootView by cast, because the child search never matches the root itself. A
      // root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainLayout, so getRoot() and mainLayout are
      // the same object.
      return new ActivityContactusBinding((RelativeLayout) rootView, btnSubmit, etMessage, etTitle,
          header, ivBack, ivInstagram, ivTelegram, ivWhatsapp, ivYoutube, mainLayout, pbar,
          tvTitle);
    }
    // Converts the failing id to its package:id/entry resource name, so the message is readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
