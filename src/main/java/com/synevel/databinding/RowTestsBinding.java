/*
 * Binds the row_tests layout to typed fields. inflate creates the view tree and passes its root to
 * bind. bind looks up three buttons, the lock image and three text views, in field order, and
 * wraps them with the root in one immutable object. The first missing id ends the lookup with an
 * exception, so a returned binding has all seven views set and no partial binding exists.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Holds typed references to the views of one row_tests row, all non-null once bound.
 */
public final class RowTestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReattempt;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnSyllabus;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind, once all seven lookups have found a view.
   */
  private RowTestsBinding(@NonNull LinearLayout rootView, @NonNull Button btnReattempt,
      @NonNull Button btnStart, @NonNull Button btnSyllabus, @NonNull ImageView ivLock,
      @NonNull TextView title, @NonNull TextView tvDate, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnReattempt = btnReattempt;
    this.btnStart = btnStart;
    this.btnSyllabus = btnSyllabus;
    this.ivLock = ivLock;
    this.title = title;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the row itself is returned, while parent still supplies
    // layout params. Setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTestsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnReattempt;
      Button btnReattempt = ViewBindings.findChildViewById(rootView, id);
      if (btnReattempt == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnSyllabus;
      Button btnSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (btnSyllabus == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after all seven lookups have passed.
      return new RowTestsBinding((LinearLayout) rootView, btnReattempt, btnStart, btnSyllabus,
          ivLock, title, tvDate, tvDesc);
    }
    // Reached only by a break, with id holding the failed lookup. For example, if the three
    // buttons and ivLock are found but title is not, the message ends in id/title and tvDate and
    // tvDesc are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
