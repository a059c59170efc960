/*
 * Stand-in for the learning-portal server, for running and testing the app here. It answers the
 * app's 24 calls under /api/ from its own state and the catalogue in /portal/data.json, serves
 * placeholder images under /images/ and small PDFs under /files/, and listens on 127.0.0.1 only.
 * OTPs it makes are printed ("OTP for <mobile>: <code>") in place of an SMS. No endpoint pays an
 * order or makes a user staff; tests do that by code through the public fields.
 */
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class PortalServer {
  /** Accounts by mobile number. */
  public final Map<String, User> users = Collections.synchronizedMap(new LinkedHashMap<>());
  /** Logged-in tokens (without "Bearer ") → mobile. Remove one to expire that session. */
  public final Map<String, String> tokens = new ConcurrentHashMap<>();
  /** Every user-attend-test-series submission, oldest first (seeded ones included). */
  public final List<Attempt> attempts = new CopyOnWriteArrayList<>();
  public final List<Order> orders = new CopyOnWriteArrayList<>();
  public final List<Message> feedback = new CopyOnWriteArrayList<>();
  public final List<Message> contacts = new CopyOnWriteArrayList<>();
  /** The parsed data file. */
  public final JsonObject catalogue;

  static final DateTimeFormatter START_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  private final Map<String, JsonObject> testPackages = new LinkedHashMap<>();
  private final Map<String, JsonObject> videoPackages = new LinkedHashMap<>();
  private final Map<String, JsonObject> tests = new LinkedHashMap<>();
  private final Map<String, JsonObject> questions = new LinkedHashMap<>();
  private final Map<String, Route> routes = new HashMap<>();
  private final AtomicInteger userCounter = new AtomicInteger();
  private final AtomicInteger attemptCounter = new AtomicInteger();
  private final AtomicInteger orderCounter = new AtomicInteger();
  private final SecureRandom random = new SecureRandom();
  private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  private HttpServer http;

  public PortalServer() {
    try (InputStream in = PortalServer.class.getResourceAsStream("/portal/data.json")) {
      if (in == null) {
        throw new IllegalStateException("/portal/data.json is not on the classpath");
      }
      catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    index("test_packages", testPackages);
    index("video_packages", videoPackages);
    index("tests", tests);
    index("questions", questions);
    for (JsonElement e : catalogue.getAsJsonArray("users")) {
      JsonObject o = e.getAsJsonObject();
      User u = addUser(s(o, "mobile"));
      u.password = s(o, "password");
      u.name = s(o, "name");
      u.email = s(o, "email");
      u.state = s(o, "state");
      u.city = s(o, "city");
      u.dob = s(o, "dob");
      u.gender = s(o, "gender");
    }
    for (JsonElement e : catalogue.getAsJsonArray("attempts")) {
      seedAttempt(e.getAsJsonObject());
    }
    routes();
  }

  /** Starts a server on 127.0.0.1:port (0 = a free port). */
  public static PortalServer start(int port) throws IOException {
    PortalServer server = new PortalServer();
    server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    ExecutorService executor = Executors.newFixedThreadPool(8, r -> {
      Thread t = new Thread(r, "portal-server");
      t.setDaemon(true);
      return t;
    });
    server.http.setExecutor(executor);
    server.http.createContext("/", server::handle);
    server.http.start();
    return server;
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** "http://127.0.0.1:<port>/api/", the app's BASE_URL for this server. */
  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/api/";
  }

  /** The last OTP made for this mobile and not yet verified, or null. */
  public String lastOtp(String mobile) {
    User u = users.get(mobile);
    return u == null ? null : u.otp;
  }

  public User user(String mobile) {
    return users.get(mobile);
  }

  public static void main(String[] args) throws Exception {
    PortalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Learning-portal stand-in server (not the real service) listening at " + server.baseUrl());
    new CountDownLatch(1).await();
  }

  // ---------------------------------------------------------------- HTTP

  private interface Handler {
    JsonObject handle(Call c);
  }

  private static final class Route {
    final boolean auth;
    final Handler handler;

    Route(boolean auth, Handler handler) {
      this.auth = auth;
      this.handler = handler;
    }
  }

  /** One API call: its JSON body, the token's user (null where no token is needed) and its host. */
  private static final class Call {
    final JsonObject body;
    final User user;
    final String base;

    Call(JsonObject body, User user, String base) {
      this.body = body;
      this.user = user;
      this.base = base;
    }

    String str(String key) {
      return s(body, key).trim();
    }
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      if (path.startsWith("/api/")) {
        api(ex, path.substring(5));
      } else if (path.startsWith("/images/") && path.matches("/images/[A-Za-z0-9_-]+\\.png")) {
        byte[] png = resource("/portal" + path);
        send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
      } else if (path.startsWith("/files/") && catalogue.getAsJsonObject("files").has(path.substring(7))) {
        send(ex, 200, "application/pdf", pdf(s(catalogue.getAsJsonObject("files"), path.substring(7))));
      } else {
        sendJson(ex, 404, fail(404, "Not found"));
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
      sendJson(ex, 500, fail(500, "Server error"));
    } finally {
      ex.close();
    }
  }

  private void api(HttpExchange ex, String name) throws IOException {
    Route route = routes.get(name);
    if (route == null) {
      sendJson(ex, 404, fail(404, "Not found"));
      return;
    }
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
    User user = null;
    // privacy-policy is also opened from the login screen, before there is a token: it needs none,
    // but a token it is sent must still be valid.
    boolean optional = "privacy-policy".equals(name) && token.isEmpty();
    if (route.auth || "privacy-policy".equals(name)) {
      String mobile = tokens.get(token);
      user = mobile == null ? null : users.get(mobile);
      if (user == null && !optional) {
        sendJson(ex, 401, fail(401, "Unauthenticated"));
        return;
      }
    }
    JsonObject body = new JsonObject();
    byte[] raw = ex.getRequestBody().readAllBytes();
    String text = new String(raw, StandardCharsets.UTF_8).trim();
    if (!text.isEmpty()) {
      try {
        JsonElement e = JsonParser.parseString(text);
        if (e.isJsonObject()) {
          body = e.getAsJsonObject();
        }
      } catch (RuntimeException e) {
        sendJson(ex, 200, fail(400, "Invalid request body"));
        return;
      }
    }
    sendJson(ex, 200, route.handler.handle(new Call(body, user, base(ex))));
  }

  private String base(HttpExchange ex) {
    String host = ex.getRequestHeaders().getFirst("Host");
    if (host == null || !host.matches("[A-Za-z0-9.:\\[\\]-]+")) {
      host = "127.0.0.1:" + port();
    }
    return "http://" + host + "/";
  }

  private void sendJson(HttpExchange ex, int code, JsonObject o) throws IOException {
    send(ex, code, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
    if (bytes.length > 0) {
      try (OutputStream out = ex.getResponseBody()) {
        out.write(bytes);
      }
    }
  }

  private static byte[] resource(String name) throws IOException {
    try (InputStream in = PortalServer.class.getResourceAsStream(name)) {
      return in == null ? null : in.readAllBytes();
    }
  }

  // ---------------------------------------------------------------- routes

  private void routes() {
    post("register", false, this::register);
    post("otp-resend", false, this::otpResend);
    post("otp-verify", false, this::otpVerify);
    post("password-set", false, this::passwordSet);
    post("login", false, this::login);
    routes.put("privacy-policy", new Route(false, c -> ok("Privacy policy", obj("description", s(catalogue, "terms_html")))));
    routes.put("comman-setting", new Route(true, c -> ok("Settings", catalogue.getAsJsonObject("settings").deepCopy())));
    post("home-page", true, this::home);
    post("notification-get", true, this::notifications);
    post("all-paid-test-package", true, this::allTestPackages);
    post("my-purchase-test-course", true, this::myPurchases);
    post("test-course-detail-get", true, this::testPackageDetail);
    post("all-paid-video-package", true, this::allVideoPackages);
    post("video-course-detail-get", true, this::videoPackageDetail);
    post("question-list-get", true, this::questionList);
    post("user-attend-test-series", true, this::attend);
    post("user-attend-test-series-rank-get", true, this::rank);
    post("user-attend-test-series-question-solution", true, this::solution);
    post("profile-get", true, c -> ok("Profile", profile(c.user)));
    post("profile-update", true, this::profileUpdate);
    post("contact-us-store", true, this::contactUs);
    post("feedback-store", true, this::feedbackStore);
    post("update-fcm-app-version", true, this::updateFcm);
    post("test-video-package-purchase-order-generate", true, this::orderGenerate);
  }

  private void post(String name, boolean auth, Handler h) {
    routes.put(name, new Route(auth, h));
  }

  // ---------------------------------------------------------------- accounts

  private JsonObject register(Call c) {
    String mobile = c.str("mobile");
    if (!mobile.matches("\\d{10}")) {
      return fail(400, "Please enter a valid 10 digit mobile number");
    }
    User u = users.get(mobile);
    if (u != null && u.password != null) {
      return fail(409, "This mobile number is already registered, please login");
    }
    if (u == null) {
      addUser(mobile);
    }
    return ok("Registered successfully, please verify the OTP", new JsonObject());
  }

  private JsonObject otpResend(Call c) {
    String mobile = c.str("mobile");
    User u = users.get(mobile);
    if (u == null) {
      return fail(404, "This mobile number is not registered");
    }
    u.otp = String.format("%04d", random.nextInt(10000));
    u.otpVerified = false;
    System.out.println("OTP for " + mobile + ": " + u.otp);
    return ok("OTP sent successfully", new JsonObject());
  }

  private JsonObject otpVerify(Call c) {
    User u = users.get(c.str("mobile"));
    if (u == null) {
      return fail(404, "This mobile number is not registered");
    }
    if (u.otp == null) {
      return fail(400, "Please request a new OTP");
    }
    if (!u.otp.equals(c.str("otp"))) {
      return fail(401, "Invalid OTP, please try again");
    }
    u.otp = null;
    u.otpVerified = true;
    return ok("OTP verified successfully", new JsonObject());
  }

  private JsonObject passwordSet(Call c) {
    User u = users.get(c.str("mobile"));
    if (u == null) {
      return fail(404, "This mobile number is not registered");
    }
    if (!u.otpVerified) {
      return fail(403, "Please verify the OTP first");
    }
    String password = c.str("password");
    if (password.length() < 4) {
      return fail(400, "Password must be at least 4 characters");
    }
    u.password = password;
    u.otpVerified = false;
    return ok("Password set successfully", new JsonObject());
  }

  private JsonObject login(Call c) {
    User u = users.get(c.str("mobile"));
    if (u == null) {
      return fail(404, "This mobile number is not registered, please register");
    }
    if (u.password == null) {
      return fail(403, "Please set your password first");
    }
    if (!u.password.equals(c.str("password"))) {
      return fail(401, "Invalid password, please try again");
    }
    byte[] b = new byte[20];
    random.nextBytes(b);
    StringBuilder token = new StringBuilder();
    for (byte x : b) {
      token.append(String.format("%02x", x));
    }
    tokens.put(token.toString(), u.mobile);
    return ok("Login successfully", obj("token", token.toString()));
  }

  private JsonObject profile(User u) {
    return obj("id", u.id, "name", u.name, "mobile", u.mobile, "email", u.email, "profile", u.profile,
        "dob", u.dob, "city", u.city, "state", u.state, "gender", u.gender);
  }

  private JsonObject profileUpdate(Call c) {
    String name = c.str("name");
    String email = c.str("email");
    String gender = c.str("gender");
    if (name.isEmpty()) {
      return fail(400, "Please enter your name");
    }
    if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
      return fail(400, "Please enter a valid email address");
    }
    if (!gender.isEmpty() && !List.of("Male", "Female", "Other").contains(gender)) {
      return fail(400, "Please select a valid gender");
    }
    User u = c.user;
    u.name = name;
    u.email = email;
    u.state = c.str("state");
    u.city = c.str("city");
    u.dob = c.str("dob");
    u.gender = gender;
    return ok("Profile updated successfully", new JsonObject());
  }

  private JsonObject updateFcm(Call c) {
    c.user.fcmToken = c.str("fcm_token");
    c.user.appVersion = c.str("app_version");
    return ok("Updated successfully", new JsonObject());
  }

  private JsonObject contactUs(Call c) {
    String title = c.str("title");
    String message = c.str("message");
    if (title.isEmpty() || message.isEmpty()) {
      return fail(400, "Please enter a title and a message");
    }
    contacts.add(new Message(c.user.mobile, title, message, ""));
    return ok("Thank you, we will contact you soon", new JsonObject());
  }

  private JsonObject feedbackStore(Call c) {
    double rating;
    try {
      rating = Double.parseDouble(c.str("rating"));
    } catch (NumberFormatException e) {
      rating = 0;
    }
    if (rating < 1 || rating > 5) {
      return fail(400, "Please give a rating from 1 to 5");
    }
    feedback.add(new Message(c.user.mobile, "", c.str("comment"), c.str("rating")));
    return ok("Thank you for your feedback", new JsonObject());
  }

  // ---------------------------------------------------------------- catalogue

  private JsonObject home(Call c) {
    JsonObject data = new JsonObject();
    data.add("banner", withUrls(catalogue.getAsJsonArray("banners"), c.base, "image"));
    data.add("category", categories(catalogue.getAsJsonArray("categories")));
    data.add("test_series_paid", testPackageList(c, ""));
    data.add("video_package_paid", videoPackageList(c, false));
    data.add("test_series_free", new JsonArray());
    data.add("video_package_free", new JsonArray());
    data.add("review", withUrls(catalogue.getAsJsonArray("reviews"), c.base, "user_image"));
    data.add("free_studey", withUrls(catalogue.getAsJsonArray("free_study"), c.base, "file_path"));
    JsonObject reply = ok("Home", data);
    reply.addProperty("is_staff", c.user.isStaff);
    return reply;
  }

  private JsonObject notifications(Call c) {
    return ok("Notifications", obj("data", withUrls(catalogue.getAsJsonArray("notifications"), c.base, "image")));
  }

  private JsonObject allTestPackages(Call c) {
    return ok("Test packages", obj("test_series_paid", testPackageList(c, c.str("category_id"))));
  }

  private JsonObject myPurchases(Call c) {
    JsonArray list = new JsonArray();
    for (JsonObject p : testPackages.values()) {
      if (c.user.purchases.contains(s(p, "id"))) {
        list.add(packageItem(p, c, true));
      }
    }
    return ok("My purchases", list);
  }

  private JsonObject testPackageDetail(Call c) {
    JsonObject p = testPackages.get(c.str("id"));
    if (p == null) {
      return fail(404, "Package not found");
    }
    JsonArray list = new JsonArray();
    for (JsonObject t : tests.values()) {
      if (s(t, "package_id").equals(s(p, "id"))) {
        list.add(testItem(t, c));
      }
    }
    return ok("Package detail", obj("package_detail", packageItem(p, c, true), "test_series", list));
  }

  private JsonObject allVideoPackages(Call c) {
    return ok("Video courses", obj("video_package_paid", videoPackageList(c, true),
        "category", categories(catalogue.getAsJsonArray("video_categories"))));
  }

  private JsonObject videoPackageDetail(Call c) {
    JsonObject p = videoPackages.get(c.str("id"));
    if (p == null) {
      return fail(404, "Video course not found");
    }
    JsonArray playlist = new JsonArray();
    for (JsonElement e : p.getAsJsonArray("playlist")) {
      JsonObject v = e.getAsJsonObject();
      playlist.add(obj("id", s(v, "id"), "category_id", s(p, "category_id"), "title", s(v, "title"),
          "time", s(v, "time"), "thumbnail", url(c.base, s(p, "image")), "video_link", ""));
    }
    return ok("Video course detail", obj("package_detail", packageItem(p, c, false), "playlist", playlist));
  }

  private JsonArray testPackageList(Call c, String categoryId) {
    JsonArray list = new JsonArray();
    for (JsonObject p : testPackages.values()) {
      if (categoryId.isEmpty() || s(p, "category_id").equals(categoryId)) {
        list.add(packageItem(p, c, true));
      }
    }
    return list;
  }

  /** Video packages; purchase_or_not as a string where the app's model holds a String. */
  private JsonArray videoPackageList(Call c, boolean purchaseAsString) {
    JsonArray list = new JsonArray();
    for (JsonObject p : videoPackages.values()) {
      JsonObject item = packageItem(p, c, false);
      if (purchaseAsString) {
        item.addProperty("purchase_or_not", String.valueOf(item.get("purchase_or_not").getAsBoolean()));
      }
      list.add(item);
    }
    return list;
  }

  private JsonObject packageItem(JsonObject p, Call c, boolean testPackage) {
    int count = 0;
    if (testPackage) {
      for (JsonObject t : tests.values()) {
        if (s(t, "package_id").equals(s(p, "id"))) {
          count++;
        }
      }
    } else {
      count = p.getAsJsonArray("playlist").size();
    }
    JsonObject o = obj("id", s(p, "id"), "title", s(p, "title"), "short_desc", s(p, "short_desc"),
        "desc", s(p, "desc"), "image", url(c.base, s(p, "image")), "price", s(p, "price"),
        "offer_price", s(p, "offer_price"), "category_id", s(p, "category_id"),
        "total_assign_test", String.valueOf(count));
    o.addProperty("purchase_or_not", c.user.purchases.contains(s(p, "id")));
    return o;
  }

  private JsonObject testItem(JsonObject t, Call c) {
    Attempt done = finished(c.user.mobile, s(t, "id"));
    Attempt push = paused(c.user.mobile, s(t, "id"));
    JsonObject o = obj("id", s(t, "id"), "test_category_id", s(t, "package_id"), "title", s(t, "title"),
        "short_desc", s(t, "short_desc"), "no_of_question", String.valueOf(t.getAsJsonArray("question_ids").size()),
        "marks", s(t, "marks"), "time", s(t, "time"), "purchase_type", s(t, "purchase_type"),
        "start_date_time", s(t, "start_date_time"), "syllabus", url(c.base, s(t, "syllabus")), "status", "1",
        "negative_mark", s(t, "negative_mark"),
        "attend_status", done != null ? "done" : push != null ? "push" : "");
    o.addProperty("is_start", isStarted(t));
    o.addProperty("attend", done != null);
    return o;
  }

  private boolean isStarted(JsonObject test) {
    String start = s(test, "start_date_time");
    try {
      return start.isEmpty() || !LocalDateTime.parse(start, START_FORMAT).isAfter(LocalDateTime.now());
    } catch (DateTimeParseException e) {
      return true;
    }
  }

  // ---------------------------------------------------------------- tests and results

  private JsonObject questionList(Call c) {
    JsonObject t = tests.get(c.str("test_series_id"));
    String refusal = t == null ? "Test not found" : access(t, c.user);
    if (refusal != null) {
      JsonObject reply = fail(t == null ? 404 : 403, refusal);
      reply.add("data", new JsonArray());
      reply.add("attend", obj("time", "", "all_attend_question", ""));
      return reply;
    }
    JsonArray list = new JsonArray();
    for (JsonObject q : questionsOf(t)) {
      list.add(questionItem(q));
    }
    Attempt push = paused(c.user.mobile, s(t, "id"));
    JsonObject attend = obj("time", "", "all_attend_question", "");
    if (push != null) {
      JsonArray answers = new JsonArray();
      for (Attempt.Answer a : push.answers) {
        answers.add(obj("question_id", a.questionId, "user_selected_ans", a.userSelectedAns));
      }
      attend = obj("time", String.valueOf(Math.round(push.time)), "all_attend_question", gson.toJson(answers));
    }
    JsonObject reply = ok("Questions", list);
    reply.add("attend", attend);
    return reply;
  }

  /** Why this user may not take the test now, or null when they may. */
  private String access(JsonObject t, User u) {
    if (u.isStaff) {
      return null;
    }
    if (!"free".equals(s(t, "purchase_type")) && !u.purchases.contains(s(t, "package_id"))) {
      return "Please purchase this package to attempt this test";
    }
    if (!isStarted(t)) {
      return "This test has not started yet";
    }
    return null;
  }

  private JsonObject attend(Call c) {
    JsonObject t = tests.get(c.str("test_id"));
    if (t == null) {
      return fail(404, "Test not found");
    }
    String refusal = access(t, c.user);
    if (refusal != null) {
      return fail(403, refusal);
    }
    String status = c.str("status");
    if (!status.equals("push") && !status.equals("done")) {
      return fail(400, "Status must be push or done");
    }
    List<Attempt.Answer> answers = new ArrayList<>();
    JsonElement all = c.body.get("all_attend_question");
    try {
      if (all != null && all.isJsonPrimitive()) {
        all = all.getAsString().isEmpty() ? new JsonArray() : JsonParser.parseString(all.getAsString());
      }
      if (all != null && !all.isJsonNull()) {
        for (JsonElement e : all.getAsJsonArray()) {
          JsonObject a = e.getAsJsonObject();
          answers.add(new Attempt.Answer(s(a, "question_id"), s(a, "user_selected_ans").toLowerCase()));
        }
      }
      Attempt a = new Attempt(String.valueOf(attemptCounter.incrementAndGet()), c.user.mobile, s(t, "id"), status,
          (int) num(c.body, "total_attend_question"), (int) num(c.body, "total_not_answer_question"),
          (int) num(c.body, "correct"), (int) num(c.body, "in_correct"), num(c.body, "marks"),
          num(c.body, "negative_mark"), num(c.body, "time"), answers, Instant.now());
      attempts.add(a);
    } catch (RuntimeException e) {
      return fail(400, "Invalid test submission");
    }
    return ok(status.equals("push") ? "Test paused successfully" : "Test submitted successfully", new JsonObject());
  }

  private JsonObject rank(Call c) {
    JsonObject t = tests.get(c.str("test_id"));
    if (t == null) {
      return fail(404, "Test not found");
    }
    Attempt mine = finished(c.user.mobile, s(t, "id"));
    if (mine == null) {
      return fail(400, "You have not submitted this test yet");
    }
    List<Attempt> board = leaderboard(s(t, "id"));
    JsonArray list = new JsonArray();
    int myRank = 0;
    for (int i = 0; i < board.size(); i++) {
      Attempt a = board.get(i);
      User u = users.get(a.mobile);
      String image = u == null || u.profile.isEmpty() ? url(c.base, "images/avatar.png") : u.profile;
      list.add(obj("id", a.id, "rank", String.valueOf(i + 1), "test_id", a.testId, "user_id", u == null ? "" : u.id,
          "user_name", u == null ? "Student" : u.displayName(), "user_image", image,
          "marks", fmt(a.marks)));
      if (a == mine) {
        myRank = i + 1;
      }
    }
    JsonObject my = obj("test_id", mine.testId, "user_id", c.user.id, "correct", String.valueOf(mine.correct),
        "in_correct", String.valueOf(mine.inCorrect), "marks", fmt(mine.marks), "negative_mark", fmt(mine.negativeMark),
        "time", fmt(mine.time), "total_attend_question", String.valueOf(mine.totalAttendQuestion),
        "total_not_answer_question", String.valueOf(mine.totalNotAnswerQuestion), "my_rank", String.valueOf(myRank),
        "total_join_user", String.valueOf(board.size()));
    JsonObject detail = obj("title", s(t, "title"), "no_of_question", String.valueOf(t.getAsJsonArray("question_ids").size()),
        "marks", s(t, "marks"), "time", s(t, "time"),
        "total_not_answer_question", String.valueOf(mine.totalNotAnswerQuestion));
    return ok("Result", obj("leaderboard", list, "my_detail", my, "test_detail", detail));
  }

  private JsonObject solution(Call c) {
    JsonObject t = tests.get(c.str("test_id"));
    if (t == null) {
      return fail(404, "Test not found");
    }
    Attempt mine = finished(c.user.mobile, s(t, "id"));
    if (mine == null) {
      return fail(400, "Please submit the test to see its solutions");
    }
    JsonArray list = new JsonArray();
    for (JsonObject q : questionsOf(t)) {
      JsonObject item = questionItem(q);
      String ans = mine.answerFor(s(q, "id"));
      item.addProperty("user_selected_ans", ans);
      item.addProperty("attend", ans.isEmpty() ? "no" : "yes");
      item.addProperty("time", "");
      list.add(item);
    }
    return ok("Solutions", obj("all_question_list", list));
  }

  /** The latest finished attempt of each user at this test, best marks first, then less time. */
  public List<Attempt> leaderboard(String testId) {
    Map<String, Attempt> latest = new LinkedHashMap<>();
    for (Attempt a : attempts) {
      if (a.testId.equals(testId) && a.status.equals("done")) {
        latest.put(a.mobile, a);
      }
    }
    List<Attempt> board = new ArrayList<>(latest.values());
    board.sort(Comparator.comparingDouble((Attempt a) -> -a.marks).thenComparingDouble(a -> a.time)
        .thenComparing(a -> a.at));
    return board;
  }

  /** This user's latest "done" attempt at the test, or null. */
  public Attempt finished(String mobile, String testId) {
    Attempt found = null;
    for (Attempt a : attempts) {
      if (a.mobile.equals(mobile) && a.testId.equals(testId) && a.status.equals("done")) {
        found = a;
      }
    }
    return found;
  }

  /** This user's latest "push" attempt at the test when no "done" came after it, or null. */
  public Attempt paused(String mobile, String testId) {
    Attempt found = null;
    for (Attempt a : attempts) {
      if (a.mobile.equals(mobile) && a.testId.equals(testId)) {
        found = a.status.equals("push") ? a : null;
      }
    }
    return found;
  }

  private List<JsonObject> questionsOf(JsonObject t) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement id : t.getAsJsonArray("question_ids")) {
      list.add(questions.get(id.getAsString()));
    }
    return list;
  }

  private static JsonObject questionItem(JsonObject q) {
    return obj("id", s(q, "id"), "question_hindi", s(q, "question_hindi"), "option_hindi_a", s(q, "option_hindi_a"),
        "option_hindi_b", s(q, "option_hindi_b"), "option_hindi_c", s(q, "option_hindi_c"),
        "option_hindi_d", s(q, "option_hindi_d"), "hindi_ans", s(q, "hindi_ans"), "explanation", s(q, "explanation"),
        "subject_name", s(q, "subject_name"), "category_name", s(q, "subject_name"));
  }

  // ---------------------------------------------------------------- orders

  private JsonObject orderGenerate(Call c) {
    String id = c.str("test_video_id");
    String type = c.str("purchase_type");
    JsonObject p;
    if (type.equals("Test Package")) {
      p = testPackages.get(id);
    } else if (type.equals("Video Package")) {
      p = videoPackages.get(id);
    } else {
      return fail(400, "Unknown purchase type");
    }
    if (p == null) {
      return fail(404, "Package not found");
    }
    if (c.user.purchases.contains(id)) {
      return fail(400, "You have already purchased this package");
    }
    Order o = new Order("order_" + orderCounter.incrementAndGet(), c.user.mobile, id, type, s(p, "offer_price"));
    orders.add(o);
    return ok("Order created", obj("razorPayOrderId", o.id));
  }

  // ---------------------------------------------------------------- seed data

  private void index(String array, Map<String, JsonObject> into) {
    for (JsonElement e : catalogue.getAsJsonArray(array)) {
      into.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }
  }

  private User addUser(String mobile) {
    User u = new User(String.valueOf(userCounter.incrementAndGet()), mobile);
    users.put(mobile, u);
    return u;
  }

  /** A finished attempt from the data file, scored the way the app scores a submission. */
  private void seedAttempt(JsonObject o) {
    JsonObject t = tests.get(s(o, "test_id"));
    JsonObject chosen = o.getAsJsonObject("answers");
    List<JsonObject> qs = questionsOf(t);
    List<Attempt.Answer> answers = new ArrayList<>();
    int correct = 0;
    int wrong = 0;
    for (JsonObject q : qs) {
      String ans = s(chosen, s(q, "id"));
      if (!ans.isEmpty()) {
        answers.add(new Attempt.Answer(s(q, "id"), ans));
        if (ans.equalsIgnoreCase(s(q, "hindi_ans"))) {
          correct++;
        } else {
          wrong++;
        }
      }
    }
    double negative = wrong * Double.parseDouble(s(t, "negative_mark"));
    double marks = correct * (Double.parseDouble(s(t, "marks")) / qs.size()) - negative;
    attempts.add(new Attempt(String.valueOf(attemptCounter.incrementAndGet()), s(o, "mobile"), s(t, "id"), "done",
        correct + wrong, qs.size() - correct - wrong, correct, wrong, marks, negative, num(o, "time"), answers,
        Instant.now()));
  }

  // ---------------------------------------------------------------- helpers

  private static JsonObject ok(String message, JsonElement data) {
    JsonObject o = new JsonObject();
    o.addProperty("status_code", 200);
    o.addProperty("message", message);
    o.add("data", data);
    return o;
  }

  private static JsonObject fail(int code, String message) {
    JsonObject o = new JsonObject();
    o.addProperty("status_code", code);
    o.addProperty("message", message);
    o.add("data", new JsonObject());
    return o;
  }

  /** An object from key, value pairs; values are Strings or JsonElements. */
  private static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) {
      Object v = kv[i + 1];
      if (v instanceof JsonElement) {
        o.add((String) kv[i], (JsonElement) v);
      } else {
        o.addProperty((String) kv[i], v == null ? "" : v.toString());
      }
    }
    return o;
  }

  /** A string field of o; "" when missing or null; numbers as their text. */
  static String s(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
  }

  /** A number sent as a JSON number or a numeric string; 0 when missing or empty. */
  private static double num(JsonObject o, String key) {
    String v = s(o, key).trim();
    return v.isEmpty() ? 0 : Double.parseDouble(v);
  }

  /** A number as the app shows it: up to two decimals, no trailing zeros ("5.5", "4", "-0.25"). */
  static String fmt(double d) {
    return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
  }

  /** A data-file path made absolute against this server ("" stays ""). */
  private static String url(String base, String path) {
    return path.isEmpty() || path.contains("://") ? path : base + path;
  }

  /** A deep copy of the items with the given field made an absolute URL. */
  private static JsonArray withUrls(JsonArray items, String base, String field) {
    JsonArray out = new JsonArray();
    for (JsonElement e : items) {
      JsonObject o = e.getAsJsonObject().deepCopy();
      o.addProperty(field, url(base, s(o, field)));
      out.add(o);
    }
    return out;
  }

  /** Categories as {id, title}. */
  private static JsonArray categories(JsonArray items) {
    JsonArray out = new JsonArray();
    for (JsonElement e : items) {
      out.add(obj("id", s(e.getAsJsonObject(), "id"), "title", s(e.getAsJsonObject(), "title")));
    }
    return out;
  }

  /** A one-page PDF showing the given line of text. */
  static byte[] pdf(String text) {
    String safe = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "-");
    String content = "BT /F1 16 Tf 72 760 Td (" + safe + ") Tj 0 -24 Td (Sample document served by the portal stand-in.) Tj ET";
    String[] objects = {
      "<< /Type /Catalog /Pages 2 0 R >>",
      "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
      "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
      "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
      "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"
    };
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
    write(out, "%PDF-1.4\n");
    for (int i = 0; i < objects.length; i++) {
      xref.append(String.format("%010d 00000 n \n", out.size()));
      write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
    }
    int start = out.size();
    write(out, xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
    return out.toByteArray();
  }

  private static void write(ByteArrayOutputStream out, String s) {
    out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
  }
}
