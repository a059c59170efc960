/*
 * Holds typed references to the views of the dialog_questions_filter layout: a CardView root
 * containing a header, a bottom area, a RecyclerView, three text views and two further linear
 * layouts. inflate builds the tree and calls bind, and bind resolves nine child ids one after
 * another, returning a holder only when all nine are present. The holder only stores references;
 * it sets no text, listeners or adapter.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

public final class DialogQuestionsFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivCross;

  /**
   * notAttendAttendLayout and notAttendLayout are separate ids; both must exist in the layout or
   * bind throws.
   */
  @NonNull
  public final LinearLayout notAttendAttendLayout;

  @NonNull
  public final LinearLayout notAttendLayout;

  /**
   * bind only finds this RecyclerView and gives it no adapter or layout manager. A RecyclerView
   * displays no items until both are set.
   */
  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvGreenMark;

  @NonNull
  public final TextView tvRedMark;

  @NonNull
  public final TextView tvTitle;

  private DialogQuestionsFilterBinding(@NonNull CardView rootView, @NonNull LinearLayout bottom,
      @NonNull RelativeLayout header, @NonNull ImageView ivCross,
      @NonNull LinearLayout notAttendAttendLayout, @NonNull LinearLayout notAttendLayout,
      @NonNull RecyclerView rvQuestions, @NonNull TextView tvGreenMark,
      @NonNull TextView tvRedMark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.ivCross = ivCross;
    this.notAttendAttendLayout = notAttendAttendLayout;
    this.notAttendLayout = notAttendLayout;
    this.rvQuestions = rvQuestions;
    this.tvGreenMark = tvGreenMark;
    this.tvRedMark = tvRedMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to bind, the same object the caller inflated or supplied.
    return rootView;
  }

  @NonNull
  public static DialogQuestionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams even when not attaching; addView below does the attaching,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_questions_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionsFilterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order, bottom first and tvTitle last; with header and tvRedMark
      // both absent the message names header.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.notAttendAttendLayout;
      LinearLayout notAttendAttendLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAttendAttendLayout == null) {
        break missingId;
      }

      id = R.id.notAttendLayout;
      LinearLayout notAttendLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAttendLayout == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      // The result is typed as RecyclerView through the generic return of findChildViewById, so a
      // view of another class under this id would throw ClassCastException at this assignment.
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvGreenMark;
      TextView tvGreenMark = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenMark == null) {
        break missingId;
      }

      id = R.id.tvRedMark;
      TextView tvRedMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast needs the layout's root element to be a
      // CardView.
      return new DialogQuestionsFilterBinding((CardView) rootView, bottom, header, ivCross,
          notAttendAttendLayout, notAttendLayout, rvQuestions, tvGreenMark, tvRedMark, tvTitle);
    }
    // Reached only by a break, with id holding the failed lookup, which is resolved to a name like
    // package:id/rvQuestions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
