/*
 * Binds the views of the activity_review_test layout to typed final fields, so callers can reach
 * each view without looking it up themselves. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind finds each required descendant by id in a fixed order and
 * stops at the first one that is absent, throwing an error that carries that id's resource name.
 * Only bind calls the private constructor, so every instance holds a complete set of non-null
 * views. The root must be a RelativeLayout, and it also fills the mainLayout field.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from; a new tree needs a fresh inflate or bind.
 */
public final class ActivityReviewTestBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind stores the same object in
   * mainLayout as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backQuestion;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout forwardQuestion;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  /**
   * Starts four parallel per-letter sets, A to D. Each letter has an ivWrongRight image view, a
   * radio button, a select layout, a text view and a tvOption view, and each is looked up by its
   * own id.
   */
  @NonNull
  public final ImageView ivWrongRightA;

  @NonNull
  public final ImageView ivWrongRightB;

  @NonNull
  public final ImageView ivWrongRightC;

  @NonNull
  public final ImageView ivWrongRightD;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RadioButton radioA;

  @NonNull
  public final RadioButton radioB;

  @NonNull
  public final RadioButton radioC;

  @NonNull
  public final RadioButton radioD;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout selectALayout;

  @NonNull
  public final LinearLayout selectBLayout;

  @NonNull
  public final LinearLayout selectCLayout;

  @NonNull
  public final LinearLayout selectDLayout;

  @NonNull
  public final Spinner spinnerTextSize;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvOptionD;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionMarks;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance. It stores the views in the same order
   * as the fields and checks none of them, because bind has already ensured each one is non-null.
   */
  private ActivityReviewTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backQuestion, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout forwardQuestion, @NonNull RelativeLayout header,
      @NonNull ImageView ivBack, @NonNull ImageView ivWrongRightA, @NonNull ImageView ivWrongRightB,
      @NonNull ImageView ivWrongRightC, @NonNull ImageView ivWrongRightD,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView menu, @NonNull ProgressBar pbar,
      @NonNull RadioButton radioA, @NonNull RadioButton radioB, @NonNull RadioButton radioC,
      @NonNull RadioButton radioD, @NonNull RelativeLayout rightLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout selectALayout,
      @NonNull LinearLayout selectBLayout, @NonNull LinearLayout selectCLayout,
      @NonNull LinearLayout selectDLayout, @NonNull Spinner spinnerTextSize, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull TextView textC, @NonNull TextView textD,
      @NonNull LinearLayout topLayout, @NonNull TextView tvExplanation, @NonNull TextView tvNext,
      @NonNull TextView tvOptionA, @NonNull TextView tvOptionB, @NonNull TextView tvOptionC,
      @NonNull TextView tvOptionD, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionMarks, @NonNull TextView tvQuestionNumber,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backQuestion = backQuestion;
    this.bottomLayout = bottomLayout;
    this.forwardQuestion = forwardQuestion;
    this.header = header;
    this.ivBack = ivBack;
    this.ivWrongRightA = ivWrongRightA;
    this.ivWrongRightB = ivWrongRightB;
    this.ivWrongRightC = ivWrongRightC;
    this.ivWrongRightD = ivWrongRightD;
    this.mainLayout = mainLayout;
    this.menu = menu;
    this.pbar = pbar;
    this.radioA = radioA;
    this.radioB = radioB;
    this.radioC = radioC;
    this.radioD = radioD;
    this.rightLayout = rightLayout;
    this.scrollView = scrollView;
    this.selectALayout = selectALayout;
    this.selectBLayout = selectBLayout;
    this.selectCLayout = selectCLayout;
    this.selectDLayout = selectDLayout;
    this.spinnerTextSize = spinnerTextSize;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.topLayout = topLayout;
    this.tvExplanation = tvExplanation;
    this.tvNext = tvNext;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvQuestion = tvQuestion;
    this.tvQuestionMarks = tvQuestionMarks;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root with its narrower RelativeLayout type, which the View-returning method of
   * ViewBinding allows as a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must place getRoot() into a window or view group itself.
   */
  @NonNull
  public static ActivityReviewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ActivityReviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params. The manual
    // addView below does the attaching, so the view handed to bind is this layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_review_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id surfaces here as the exception thrown by bind, after the view has
    // already been added to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries the expected ids, not only one from inflate. Each
   * lookup's result is cast to the field's class at the assignment, so a found view of another
   * class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityReviewTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked in field order, so when several are missing only the first is reported. For
    // example, with both tvNext and tvTitle absent, the lookups pass through tvExplanation, break
    // at tvNext, and the error names tvNext.
    missingId: {
      id = R.id.backQuestion;
      RelativeLayout backQuestion = ViewBindings.findChildViewById(rootView, id);
      if (backQuestion == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.forwardQuestion;
      RelativeLayout forwardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (forwardQuestion == null) {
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

      id = R.id.ivWrongRightA;
      ImageView ivWrongRightA = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongRightA == null) {
        break missingId;
      }

      id = R.id.ivWrongRightB;
      ImageView ivWrongRightB = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongRightB == null) {
        break missingId;
      }

      id = R.id.ivWrongRightC;
      ImageView ivWrongRightC = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongRightC == null) {
        break missingId;
      }

      id = R.id.ivWrongRightD;
      ImageView ivWrongRightD = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongRightD == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // children and their descendants, never the root itself. A root that is not a RelativeLayout
      // fails here with ClassCastException, after the earlier lookups have already succeeded.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.radioA;
      RadioButton radioA = ViewBindings.findChildViewById(rootView, id);
      if (radioA == null) {
        break missingId;
      }

      id = R.id.radioB;
      RadioButton radioB = ViewBindings.findChildViewById(rootView, id);
      if (radioB == null) {
        break missingId;
      }

      id = R.id.radioC;
      RadioButton radioC = ViewBindings.findChildViewById(rootView, id);
      if (radioC == null) {
        break missingId;
      }

      id = R.id.radioD;
      RadioButton radioD = ViewBindings.findChildViewById(rootView, id);
      if (radioD == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectALayout;
      LinearLayout selectALayout = ViewBindings.findChildViewById(rootView, id);
      if (selectALayout == null) {
        break missingId;
      }

      id = R.id.selectBLayout;
      LinearLayout selectBLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBLayout == null) {
        break missingId;
      }

      id = R.id.selectCLayout;
      LinearLayout selectCLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCLayout == null) {
        break missingId;
      }

      id = R.id.selectDLayout;
      LinearLayout selectDLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDLayout == null) {
        break missingId;
      }

      id = R.id.spinnerTextSize;
      Spinner spinnerTextSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextSize == null) {
        break missingId;
      }

      id = R.id.textA;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.textB;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.textC;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.textD;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvExplanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOptionA;
      TextView tvOptionA = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tvOptionB;
      TextView tvOptionB = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tvOptionC;
      TextView tvOptionC = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tvOptionD;
      TextView tvOptionD = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionD == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionMarks;
      TextView tvQuestionMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMarks == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the private rootView
      // field, so rootView and mainLayout refer to the same object.
      return new ActivityReviewTestBinding((RelativeLayout) rootView, backQuestion, bottomLayout,
          forwardQuestion, header, ivBack, ivWrongRightA, ivWrongRightB, ivWrongRightC,
          ivWrongRightD, mainLayout, menu, pbar, radioA, radioB, radioC, radioD, rightLayout,
          scrollView, selectALayout, selectBLayout, selectCLayout, selectDLayout, spinnerTextSize,
          textA, textB, textC, textD, topLayout, tvExplanation, tvNext, tvOptionA, tvOptionB,
          tvOptionC, tvOptionD, tvQuestion, tvQuestionMarks, tvQuestionNumber, tvTimeLeft, tvTitle);
    }
    // Only reached through a break, so id holds the first missing one; getResourceName renders it
    // in package:type/entry form, such as a name ending in id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that wants to react to an incomplete layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
