/*
 * Stand-in for the learning-portal server, for running and testing the app here: a message a user
 * sent, from contact-us-store (title, message) or feedback-store (rating, message = comment).
 */
package portal;

public final class Message {
  public final String mobile;
  public final String title;
  public final String message;
  /** The rating as sent ("4.0"); empty for contact messages. */
  public final String rating;

  public Message(String mobile, String title, String message, String rating) {
    this.mobile = mobile;
    this.title = title;
    this.message = message;
    this.rating = rating;
  }
}
