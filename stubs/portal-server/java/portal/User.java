/*
 * Stand-in for the learning-portal server, for running and testing the app here: one account.
 * Tests may change these fields by code (e.g. add a package id to purchases, set isStaff); no
 * endpoint does either.
 */
package portal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class User {
  public final String id;
  public final String mobile;
  /** Null until password-set succeeds. */
  public volatile String password;
  public volatile String name = "";
  public volatile String email = "";
  public volatile String state = "";
  public volatile String city = "";
  public volatile String dob = "";
  public volatile String gender = "";
  /** Profile image URL; empty when none. */
  public volatile String profile = "";
  public volatile boolean isStaff;
  /** Ids of the paid test packages and video packages this user owns. */
  public final Set<String> purchases = ConcurrentHashMap.newKeySet();
  /** The last OTP made for this mobile; null once it has been verified. */
  public volatile String otp;
  /** True after a right OTP, until password-set uses it. */
  public volatile boolean otpVerified;
  public volatile String fcmToken = "";
  public volatile String appVersion = "";

  public User(String id, String mobile) {
    this.id = id;
    this.mobile = mobile;
  }

  /** The name shown on leaderboards. */
  public String displayName() {
    return name.isEmpty() ? "Student " + mobile.substring(Math.max(0, mobile.length() - 4)) : name;
  }
}
