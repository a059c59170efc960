/*
 * Holds typed references to the 31 child views of the dialog_reattempt_test_result layout under a
 * CardView root. inflate builds the tree, attaches it only when asked, and passes the root to
 * bind. bind looks up every child id in a fixed order and builds the holder only if all are found;
 * otherwise it throws a NullPointerException naming the first missing id. Twenty of the fields
 * form five lettered sets, with one view per letter A to D in each set. The holder only stores
 * references and sets no state on any view.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

public final class DialogReattemptTestResultBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * backQuestion and forwardQuestion are plain RelativeLayouts; bind only locates them and
   * attaches no click handling.
   */
  @NonNull
  public final RelativeLayout backQuestion;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout forwardQuestion;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivCross;

  /**
   * This is the first of the five lettered sets (ivWrongRight, radio, select…Layout, text,
   * tvOption). Each set holds its A, B, C and D views as separate fields, not an array, so code
   * updating one option must touch the matching letter in each set.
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
   * Separate RadioButton fields found by id one at a time; bind does not group them or set any
   * checked state.
   */
  @NonNull
  public final RadioButton radioA;

  @NonNull
  public final RadioButton radioB;

  @NonNull
  public final RadioButton radioC;

  @NonNull
  public final RadioButton radioD;

  /**
   * Found by id like any other child; bind does not scroll it or reset its position.
   */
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
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  /**
   * tvExplanation, tvNext, tvQuestion, tvQuestionNumber and tvTitle are the single text views
   * outside the lettered sets.
   */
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
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many parameters share a type, so argument order in bind must match this list exactly. Swapping
   * two TextViews would compile and quietly bind each field to the other view.
   */
  private DialogReattemptTestResultBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout backQuestion, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout forwardQuestion, @NonNull RelativeLayout header,
      @NonNull ImageView ivCross, @NonNull ImageView ivWrongRightA,
      @NonNull ImageView ivWrongRightB, @NonNull ImageView ivWrongRightC,
      @NonNull ImageView ivWrongRightD, @NonNull RadioButton radioA, @NonNull RadioButton radioB,
      @NonNull RadioButton radioC, @NonNull RadioButton radioD, @NonNull ScrollView scrollView,
      @NonNull LinearLayout selectALayout, @NonNull LinearLayout selectBLayout,
      @NonNull LinearLayout selectCLayout, @NonNull LinearLayout selectDLayout,
      @NonNull TextView textA, @NonNull TextView textB, @NonNull TextView textC,
      @NonNull TextView textD, @NonNull TextView tvExplanation, @NonNull TextView tvNext,
      @NonNull TextView tvOptionA, @NonNull TextView tvOptionB, @NonNull TextView tvOptionC,
      @NonNull TextView tvOptionD, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backQuestion = backQuestion;
    this.bottomLayout = bottomLayout;
    this.forwardQuestion = forwardQuestion;
    this.header = header;
    this.ivCross = ivCross;
    this.ivWrongRightA = ivWrongRightA;
    this.ivWrongRightB = ivWrongRightB;
    this.ivWrongRightC = ivWrongRightC;
    this.ivWrongRightD = ivWrongRightD;
    this.radioA = radioA;
    this.radioB = radioB;
    this.radioC = radioC;
    this.radioD = radioD;
    this.scrollView = scrollView;
    this.selectALayout = selectALayout;
    this.selectBLayout = selectBLayout;
    this.selectCLayout = selectCLayout;
    this.selectDLayout = selectDLayout;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.tvExplanation = tvExplanation;
    this.tvNext = tvNext;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root given to bind without creating a view.
    return rootView;
  }

  @NonNull
  public static DialogReattemptTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the result is unattached and receives no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReattemptTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; addView performs the attach, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reattempt_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReattemptTestResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order of the fields, not the on-screen order; with radioC and textA both
      // absent, radioC is reported because it is checked first.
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

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // Each of the 31 lookups walks the view tree below the root, so running bind once per
      // inflated layout and keeping the holder avoids repeating all of them.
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

      // The generic findChildViewById returns these as RadioButton, so a view of another class
      // under one of these ids throws ClassCastException at the assignment.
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

      // textA and tvOptionA are both TextViews found by different ids; the type check at
      // assignment cannot tell them apart, so only the id keeps each field on its intended view.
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

      // The tvOption lookups come after tvNext, so a missing tvNext is reported before any missing
      // option.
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

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      // tvTitle is the last check; getting past it means all 31 children exist.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root element must be a CardView or
      // this throws ClassCastException.
      return new DialogReattemptTestResultBinding((CardView) rootView, backQuestion, bottomLayout,
          forwardQuestion, header, ivCross, ivWrongRightA, ivWrongRightB, ivWrongRightC,
          ivWrongRightD, radioA, radioB, radioC, radioD, scrollView, selectALayout, selectBLayout,
          selectCLayout, selectDLayout, textA, textB, textC, textD, tvExplanation, tvNext,
          tvOptionA, tvOptionB, tvOptionC, tvOptionD, tvQuestion, tvQuestionNumber, tvTitle);
    }
    // Only a break from the block reaches here. id still holds the failed lookup, which is turned
    // into a name like package:id/radioB for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
