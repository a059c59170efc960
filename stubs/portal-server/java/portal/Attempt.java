/*
 * Stand-in for the learning-portal server, for running and testing the app here: one submission
 * of user-attend-test-series, kept as sent ("push" = paused, "done" = finished).
 */
package portal;

import java.time.Instant;
import java.util.List;

public final class Attempt {
  public final String id;
  public final String mobile;
  public final String testId;
  /** "push" or "done". */
  public final String status;
  public final int totalAttendQuestion;
  public final int totalNotAnswerQuestion;
  public final int correct;
  public final int inCorrect;
  public final double marks;
  public final double negativeMark;
  /** Seconds used so far. */
  public final double time;
  public final List<Answer> answers;
  public final Instant at;

  public Attempt(String id, String mobile, String testId, String status, int totalAttendQuestion,
      int totalNotAnswerQuestion, int correct, int inCorrect, double marks, double negativeMark,
      double time, List<Answer> answers, Instant at) {
    this.id = id;
    this.mobile = mobile;
    this.testId = testId;
    this.status = status;
    this.totalAttendQuestion = totalAttendQuestion;
    this.totalNotAnswerQuestion = totalNotAnswerQuestion;
    this.correct = correct;
    this.inCorrect = inCorrect;
    this.marks = marks;
    this.negativeMark = negativeMark;
    this.time = time;
    this.answers = List.copyOf(answers);
    this.at = at;
  }

  /** The option ("a".."d") this attempt chose for a question, or "" when unanswered. */
  public String answerFor(String questionId) {
    for (Answer a : answers) {
      if (a.questionId.equals(questionId)) {
        return a.userSelectedAns;
      }
    }
    return "";
  }

  public static final class Answer {
    public final String questionId;
    public final String userSelectedAns;

    public Answer(String questionId, String userSelectedAns) {
      this.questionId = questionId;
      this.userSelectedAns = userSelectedAns;
    }
  }
}
