/*
 * Gives typed access to the views of the result analysis layout, so callers never look views up by
 * id themselves. The inflate methods build the layout from R.layout.activity_result_analysis and
 * hand its root to bind. bind finds each required view under that root and stops at the first one
 * that is absent, throwing a NullPointerException that names its id. When every lookup succeeds,
 * it passes the views to the private constructor, which stores them in final fields. The binding
 * therefore never changes after creation, and instances come only from bind or from the inflate
 * methods that call it.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

/**
 * Field names match the view ids bind searches for, except layout_2, which is filled from
 * R.id.layout, and mainLayout, which is the root itself.
 */
public final class ActivityResultAnalysisBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as mainLayout, because bind passes the root for
   * both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewSolution;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the view with id R.id.layout, not one named layout_2, so a search of the layout by
   * this field name will not find its id.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RelativeLayout leaderboardLayout;

  /**
   * Never looked up by id: bind casts the root view to RelativeLayout and stores it here, so it is
   * identical to getRoot().
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout marksLayout;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final LinearLayout totalMarksLayout;

  @NonNull
  public final LinearLayout totalQuestionLayout;

  /**
   * Declared and looked up as an ImageView, so reading it as a TextView would fail to compile, and
   * a layout that made this id a different widget class would fail inside bind.
   */
  @NonNull
  public final ImageView tvABout;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAttends;

  @NonNull
  public final TextView tvLeaderboard;

  @NonNull
  public final TextView tvMarksTime;

  @NonNull
  public final TextView tvNegQuestions;

  @NonNull
  public final TextView tvNotAttend;

  @NonNull
  public final TextView tvNotVisited;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRightQuestions;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMarks;

  @NonNull
  public final TextView tvTotalQuestions;

  @NonNull
  public final TextView tvWrongQuestions;

  @NonNull
  public final TextView tvYourMark;

  /**
   * These View-typed fields accept any widget class, so bind only checks that their ids exist and
   * never fails on their type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewTime;

  @NonNull
  public final LinearLayout viewbar;

  @NonNull
  public final LinearLayout wrongQuestionLayout;

  @NonNull
  public final LinearLayout yourMarksLayout;

  /**
   * Private, so the only way in is bind, which passes only non-null views. Many parameters share a
   * type, so the compiler cannot catch two of them passed in swapped order.
   */
  private ActivityResultAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnViewSolution, @NonNull RelativeLayout header, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layout_2, @NonNull RelativeLayout leaderboardLayout,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout marksLayout,
      @NonNull ProgressBar pbar, @NonNull LinearLayout rankLayout,
      @NonNull RelativeLayout resultLayout, @NonNull RecyclerView rvRank,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout timeLayout,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout topbar,
      @NonNull LinearLayout totalMarksLayout, @NonNull LinearLayout totalQuestionLayout,
      @NonNull ImageView tvABout, @NonNull TextView tvAccuracy, @NonNull TextView tvAttends,
      @NonNull TextView tvLeaderboard, @NonNull TextView tvMarksTime,
      @NonNull TextView tvNegQuestions, @NonNull TextView tvNotAttend,
      @NonNull TextView tvNotVisited, @NonNull TextView tvRank, @NonNull TextView tvResult,
      @NonNull TextView tvRightQuestions, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalMarks, @NonNull TextView tvTotalQuestions,
      @NonNull TextView tvWrongQuestions, @NonNull TextView tvYourMark, @NonNull View view,
      @NonNull View view11, @NonNull View view2, @NonNull View viewFirst, @NonNull View viewSecond,
      @NonNull View viewTime, @NonNull LinearLayout viewbar,
      @NonNull LinearLayout wrongQuestionLayout, @NonNull LinearLayout yourMarksLayout) {
    // Plain assignments, one per field; nothing here checks for null, since bind has already
    // stopped on any missing view.
    this.rootView = rootView;
    this.btnViewSolution = btnViewSolution;
    this.header = header;
    this.ivBack = ivBack;
    this.layout_2 = layout_2;
    this.leaderboardLayout = leaderboardLayout;
    this.mainLayout = mainLayout;
    this.marksLayout = marksLayout;
    this.pbar = pbar;
    this.rankLayout = rankLayout;
    this.resultLayout = resultLayout;
    this.rvRank = rvRank;
    this.secondLayout = secondLayout;
    this.timeLayout = timeLayout;
    this.topLayout = topLayout;
    this.topbar = topbar;
    this.totalMarksLayout = totalMarksLayout;
    this.totalQuestionLayout = totalQuestionLayout;
    this.tvABout = tvABout;
    this.tvAccuracy = tvAccuracy;
    this.tvAttends = tvAttends;
    this.tvLeaderboard = tvLeaderboard;
    this.tvMarksTime = tvMarksTime;
    this.tvNegQuestions = tvNegQuestions;
    this.tvNotAttend = tvNotAttend;
    this.tvNotVisited = tvNotVisited;
    this.tvRank = tvRank;
    this.tvResult = tvResult;
    this.tvRightQuestions = tvRightQuestions;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalMarks = tvTotalMarks;
    this.tvTotalQuestions = tvTotalQuestions;
    this.tvWrongQuestions = tvWrongQuestions;
    this.tvYourMark = tvYourMark;
    this.view = view;
    this.view11 = view11;
    this.view2 = view2;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewTime = viewTime;
    this.viewbar = viewbar;
    this.wrongQuestionLayout = wrongQuestionLayout;
    this.yourMarksLayout = yourMarksLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root as a
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params
   * until something adds it to a container, as setContentView does.
   */
  @NonNull
  public static ActivityResultAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so LayoutInflater returns the inflated root rather than
    // parent; parent, if given, still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_result_analysis, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps root as the view handed to bind, which needs the layout's
      // own root and not its container.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the checks in bind run for inflated views as well.
    return bind(root);
  }

  @NonNull
  public static ActivityResultAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below can name the view that was missing.
    int id;
    // A break jumps to the code after this block, which reports id; the success path returns from
    // inside, so that code runs only when a view is absent.
    missingId: {
      id = R.id.btnViewSolution;
      // findChildViewById searches rootView's descendants and returns null if the id is absent.
      // The result is cast to the declared type on assignment, so a view of another class throws
      // ClassCastException here rather than reaching the null check.
      Button btnViewSolution = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSolution == null) {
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

      // The local is called layout; it becomes the layout_2 field through its place in the
      // constructor call.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.leaderboardLayout;
      RelativeLayout leaderboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardLayout == null) {
        break missingId;
      }

      // id is not reassigned here, but no break follows, so the stale value is never reported.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.marksLayout;
      LinearLayout marksLayout = ViewBindings.findChildViewById(rootView, id);
      if (marksLayout == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.totalMarksLayout;
      LinearLayout totalMarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalMarksLayout == null) {
        break missingId;
      }

      id = R.id.totalQuestionLayout;
      LinearLayout totalQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestionLayout == null) {
        break missingId;
      }

      id = R.id.tvABout;
      ImageView tvABout = ViewBindings.findChildViewById(rootView, id);
      if (tvABout == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvAttends;
      TextView tvAttends = ViewBindings.findChildViewById(rootView, id);
      if (tvAttends == null) {
        break missingId;
      }

      id = R.id.tvLeaderboard;
      TextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvMarksTime;
      TextView tvMarksTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksTime == null) {
        break missingId;
      }

      id = R.id.tvNegQuestions;
      TextView tvNegQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvNegQuestions == null) {
        break missingId;
      }

      id = R.id.tvNotAttend;
      TextView tvNotAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAttend == null) {
        break missingId;
      }

      id = R.id.tvNotVisited;
      TextView tvNotVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVisited == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvRightQuestions;
      TextView tvRightQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvRightQuestions == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalMarks;
      TextView tvTotalMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarks == null) {
        break missingId;
      }

      id = R.id.tvTotalQuestions;
      TextView tvTotalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestions == null) {
        break missingId;
      }

      id = R.id.tvWrongQuestions;
      TextView tvWrongQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongQuestions == null) {
        break missingId;
      }

      id = R.id.tvYourMark;
      TextView tvYourMark = ViewBindings.findChildViewById(rootView, id);
      if (tvYourMark == null) {
        break missingId;
      }

      // Only presence is checked for these generic views; whatever subclass the layout uses is
      // accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.viewTime;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.viewbar;
      LinearLayout viewbar = ViewBindings.findChildViewById(rootView, id);
      if (viewbar == null) {
        break missingId;
      }

      id = R.id.wrongQuestionLayout;
      LinearLayout wrongQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionLayout == null) {
        break missingId;
      }

      id = R.id.yourMarksLayout;
      LinearLayout yourMarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourMarksLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. For example, swapping
      // tvRank and tvResult would still compile, because both are TextViews, and would silently
      // bind each field to the other's view.
      return new ActivityResultAnalysisBinding((RelativeLayout) rootView, btnViewSolution, header,
          ivBack, layout, leaderboardLayout, mainLayout, marksLayout, pbar, rankLayout, resultLayout,
          rvRank, secondLayout, timeLayout, topLayout, topbar, totalMarksLayout,
          totalQuestionLayout, tvABout, tvAccuracy, tvAttends, tvLeaderboard, tvMarksTime,
          tvNegQuestions, tvNotAttend, tvNotVisited, tvRank, tvResult, tvRightQuestions, tvTime,
          tvTitle, tvTotalMarks, tvTotalQuestions, tvWrongQuestions, tvYourMark, view, view11, view2,
          viewFirst, viewSecond, viewTime, viewbar, wrongQuestionLayout, yourMarksLayout);
    }
    // id holds whichever lookup failed last, so if tvRank were missing, getResourceName would turn
    // R.id.tvRank into its full name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, when the binding is created, surfaces a layout mismatch at once instead of as
    // a null field later when some view is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
