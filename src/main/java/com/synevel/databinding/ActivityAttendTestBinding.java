/*
 * Binds the views of the attend-test layout into one object of typed, final references, so callers
 * reach each widget by field instead of looking it up by id. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind. bind walks the tree once,
 * resolves every required id in a fixed order and hands the results to the private constructor.
 * Nothing is shared between instances and nothing changes after construction. Binding fails with
 * an exception naming the first absent id, and bind expects the root to be a RelativeLayout, since
 * any other root type fails its cast.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances come only from bind, because the constructor is private. Every field is non-null once
 * construction finishes, because bind refuses to construct when a view is missing.
 */
public final class ActivityAttendTestBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot. It is the same object that mainLayout holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backQuestion;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnMarkReview;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout forwardQuestion;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPause;

  /**
   * Not found by an id lookup but taken as the root itself, so it never triggers the missing-view
   * error and is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout markLayout;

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
  public final RelativeLayout timeLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoQuestion;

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
  public final TextView tvTimeLeft;

  /**
   * Only stores references. bind has already verified each one before calling, which is why no
   * argument is checked here.
   */
  private ActivityAttendTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backQuestion, @NonNull LinearLayout bottomLayout,
      @NonNull Button btnClear, @NonNull Button btnMarkReview, @NonNull Button btnSubmit,
      @NonNull RelativeLayout forwardQuestion, @NonNull RelativeLayout header,
      @NonNull ImageView ivBack, @NonNull ImageView ivPause, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout markLayout, @NonNull ImageView menu, @NonNull ProgressBar pbar,
      @NonNull RadioButton radioA, @NonNull RadioButton radioB, @NonNull RadioButton radioC,
      @NonNull RadioButton radioD, @NonNull ScrollView scrollView,
      @NonNull LinearLayout selectALayout, @NonNull LinearLayout selectBLayout,
      @NonNull LinearLayout selectCLayout, @NonNull LinearLayout selectDLayout,
      @NonNull Spinner spinnerTextSize, @NonNull TextView textA, @NonNull TextView textB,
      @NonNull TextView textC, @NonNull TextView textD, @NonNull RelativeLayout timeLayout,
      @NonNull LinearLayout topLayout, @NonNull TextView tvNext, @NonNull TextView tvNoQuestion,
      @NonNull TextView tvOptionA, @NonNull TextView tvOptionB, @NonNull TextView tvOptionC,
      @NonNull TextView tvOptionD, @NonNull TextView tvQuestion, @NonNull TextView tvQuestionMarks,
      @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.backQuestion = backQuestion;
    this.bottomLayout = bottomLayout;
    this.btnClear = btnClear;
    this.btnMarkReview = btnMarkReview;
    this.btnSubmit = btnSubmit;
    this.forwardQuestion = forwardQuestion;
    this.header = header;
    this.ivBack = ivBack;
    this.ivPause = ivPause;
    this.mainLayout = mainLayout;
    this.markLayout = markLayout;
    this.menu = menu;
    this.pbar = pbar;
    this.radioA = radioA;
    this.radioB = radioB;
    this.radioC = radioC;
    this.radioD = radioD;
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
    this.timeLayout = timeLayout;
    this.topLayout = topLayout;
    this.tvNext = tvNext;
    this.tvNoQuestion = tvNoQuestion;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvQuestion = tvQuestion;
    this.tvQuestionMarks = tvQuestionMarks;
    this.tvTimeLeft = tvTimeLeft;
  }

  /**
   * Satisfies ViewBinding by returning the view passed to bind, narrowed from View to the layout's
   * root type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater does not resolve the root's layout attributes against any parent.
   */
  @NonNull
  public static ActivityAttendTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent receives addView and so must be non-null. When it is
   * false, parent only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static ActivityAttendTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted. With attach true,
    // LayoutInflater returns the parent rather than the new root, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_attend_test, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated layout while still adding
    // it under parent, carrying the layout params the inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child id and constructs the binding only if all are found. The labelled
   * block gives the many lookups one shared failure exit instead of nested ifs. It works on any
   * tree carrying this layout's ids, not only one made by inflate, as long as rootView is a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityAttendTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Control never leaves this block by falling off its end. It either returns the binding or
    // breaks out, so the code after it runs only on failure, with id set to the view that was not
    // found.
    missingId: {
      id = R.id.backQuestion;
      // id is written before each search so that, on a break, it names exactly the view that was
      // missing. A view of the wrong type at an id surfaces as a ClassCastException at the
      // assignment, not as a missing view.
      RelativeLayout backQuestion = ViewBindings.findChildViewById(rootView, id);
      if (backQuestion == null) {
        // Breaking here skips every later lookup. With both btnClear and tvNext absent, for
        // example, only btnClear is reported.
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnMarkReview;
      Button btnMarkReview = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkReview == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only among
      // descendants of rootView. id keeps its previous value here, since nothing can be missing at
      // this step.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.markLayout;
      LinearLayout markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }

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

      id = R.id.timeLayout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNoQuestion;
      TextView tvNoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQuestion == null) {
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

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // rootView and mainLayout are passed as the same object, so the binding holds the root twice
      // under two names.
      return new ActivityAttendTestBinding((RelativeLayout) rootView, backQuestion, bottomLayout,
          btnClear, btnMarkReview, btnSubmit, forwardQuestion, header, ivBack, ivPause, mainLayout,
          markLayout, menu, pbar, radioA, radioB, radioC, radioD, scrollView, selectALayout,
          selectBLayout, selectCLayout, selectDLayout, spinnerTextSize, textA, textB, textC, textD,
          timeLayout, topLayout, tvNext, tvNoQuestion, tvOptionA, tvOptionB, tvOptionC, tvOptionD,
          tvQuestion, tvQuestionMarks, tvTimeLeft);
    }
    // Turns the numeric id into its resource name in package:id/entry form, so the message says
    // which view was absent. A layout lacking btnClear, for example, yields a message ending in
    // id/btnClear.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding reaches callers as this NullPointerException. It is
    // thrown during bind, before any field could hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
