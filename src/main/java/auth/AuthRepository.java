/*
 * Connects the settings screens to the API and to the stored session. The constructor takes the
 * application-wide AuthManager and builds one AuthRequest that the ApiClient and the task queue
 * share. fetch, send, upload and events build their answers with one rule: a 401 received while no
 * session exists at all is reported as "invalid_token" in place of the server's own error. Static
 * helpers start activities and parse paths. is and loadWorkspaceState read and change the
 * workspace choice held by SessionManager. Checked exceptions from the network layer leave through
 * rethrow, unwrapped and undeclared.
 */
package auth;

import ai.fenrazo.screens.DiscussionsActivity;
import ai.fenrazo.screens.SignInActivity;
import ai.fenrazo.signin.FenrazoApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.cache.TokenEntry;
import app.nav.ScreenNavigator;
import app.net.ApiClient;
import app.net.ClockSkewTracker;
import app.net.HttpResult;
import app.oauth.ApiUrl;
import app.oauth.AuthRequest;
import store.SignInStore;
import app.ui.ApiAnswer;
import app.ui.SettingsApi;
import app.api.ApiPort;
import app.http.SseFrame;
import app.http.SseParser;
import app.account.ActionTask;
import app.ui.WorkspaceChoice;
import app.ui.Workspaces;

import auth.util.AuthUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Accès API des vues Réglages, navigation vers les écrans et choix de
 * l’espace de travail.
 */
public final class AuthRepository implements ApiPort {
  /**
   * Matches "/agenda?view=day&d=" followed by exactly four, two and two digits joined by hyphens,
   * with nothing before or after.
   */
  public static final Pattern AGENDA_DAY_PATH =
      Pattern.compile("^/agenda\\?view=day&d=[0-9]{4}-[0-9]{2}-[0-9]{2}$");
  /**
   * Accepts the 8-4-4-4-12 hexadecimal UUID layout in either letter case. It is anchored, so a
   * trailing slash or query makes it fail.
   */
  public static final Pattern THREAD_ID =
      Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
  public static final List<Route> grantPlans = Arrays.asList(
      new Route(new RouteMatcher(0), new ScreenNavigator(29)),
      new Route(new RouteMatcher(1), new RouteHandler(0)),
      new Route(new RouteMatcher(2), new RouteHandler(1)));
  public final AuthManager services;
  public final ApiClient api;
  public final app.auth.AuthManager taskQueue;

  public AuthRepository(FenrazoApplication application) {
    this.services = AuthManager.getInstance(application);
    AuthRequest request =
        new AuthRequest(services.apiBase, (SessionManager) services.loginFlow,
            (app.auth.AuthManager) services.httpClient,
            (ClockSkewTracker) services.logger);
    this.api = new ApiClient(request, services.apiBase);
    // Reuses the same AuthRequest as api and runs its work on a cached thread pool.
    this.taskQueue = new app.auth.AuthManager(10, request, Executors.newCachedThreadPool());
  }

  public static void openDiscussions(Activity activity) {
    // REORDER_TO_FRONT brings an existing discussions screen forward instead of stacking a second
    // one.
    activity.startActivity(new Intent(activity, DiscussionsActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
  }

  public static void openMainWithPath(Activity activity, String path) {
    // The target class name is built at run time from the package name, and the path travels in
    // the "ai.fenrazo.open-path" extra.
    activity.startActivity(new Intent()
        .setClassName(activity, activity.getPackageName() + ".MainActivity")
        .putExtra("ai.fenrazo.open-path", path)
        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
  }

  /** Section Réglages portée par un chemin, s’il en porte une. */
  public static String tabForPath(String path) {
    // Only exact matches count, so "/settings/" or "/settings?x" give null.
    if ("/settings".equals(path)) return "HOME";
    if ("/billing".equals(path)) return "BILLING";
    if ("/usage".equals(path)) return "USAGE";
    return null;
  }

  /**
   * Fil porté par un chemin Réglages : {@code /thread/<uuid>} rend
   * l’identifiant du fil, n’importe quelle autre forme rend {@code null}.
   */
  public static String threadIdFromPath(String path) {
    // For example, "/thread/" plus a 36-character UUID returns that UUID, while "/thread/abc" or a
    // null path returns null.
    if (path == null || !path.startsWith("/thread/")) return null;
    String rest = path.substring("/thread/".length());
    return THREAD_ID.matcher(rest).matches()
        ? rest
        : null;
  }

  public static void signOutWithNotice(Activity activity, String notice) {
    // Clears the signed-in flag and the kept draft before sign-in starts. NEW_TASK with CLEAR_TASK
    // drops every screen of the current task, so back cannot return to signed-in screens.
    SignInStore.setSignedIn(false);
    SharedPreferences keptDraft = activity.getApplicationContext()
        .getSharedPreferences("fenrazo.kept-draft", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = keptDraft.edit();
    editor.remove("draft");
    // apply updates the in-memory preferences at once and writes to disk in the background.
    editor.apply();
    Intent intent = new Intent(activity, SignInActivity.class)
        .addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // A null notice adds no extra.
    if (notice != null) intent.putExtra("ai.fenrazo.signin.notice", notice);
    activity.startActivity(intent);
  }

  /**
   * The headers slot of the HttpResult holds the next-page link and the payload slot holds the
   * parsed auth error. For example, status 401 with "insufficient_scope" and no session gives
   * "invalid_token", while with a session the server's error is kept.
   */
  public final ApiAnswer toResult(HttpResult r) {
    int status = r.status;
    String etag = r.etag;
    String linkHeader = (String) r.headers;
    String auth401 = (String) r.payload;
    boolean hasSession = ((SessionManager) services.loginFlow).hasSession();
    return new ApiAnswer(status, r.body, etag, linkHeader,  (status == 401 && !hasSession)   ? "invalid_token" : auth401);
  }

  @SuppressWarnings("unchecked")
  public final ApiAnswer fetch(String path) {
    try {
      ApiClient client = api;
      ApiUrl base = client.baseUrl;
      Map<String, String> hdrs = new LinkedHashMap<>();
      hdrs.put("Accept", "application/json");
      AuthRequest req = client.client;
      String auth401 = null;
      // Sends a GET that asks for JSON and has no body. Headers and the body stream are read here
      // directly rather than through toResult.
      HttpResult   r1 = req.execute("GET", path, hdrs, null);
      int r1Status = r1.status;
      LinkedHashMap<String, List<String>> r1Headers = (LinkedHashMap<String, List<String>>) r1.headers;
      String body;
      try (InputStream r1Body = (InputStream) r1.payload) {
        // A 304 has no body to read, so body is the empty string. Try-with-resources closes the
        // stream on every path.
        body = (r1Status == 304) ? "" : ApiClient.readBody(r1Body);
      }
      ApiUrl requestUrl = base.resolve(path);
      if (r1Status == 401) {
        // Only a 401 parses WWW-Authenticate into auth401; other statuses leave it null.
        auth401 = ApiClient.parseAuthError(ApiClient.headerValue("WWW-Authenticate", r1Headers));
      }
      int status = r1.status;
      String etag = ApiClient.headerValue("ETag", r1Headers);
      // findNextLink receives the Link header, the resolved request URL and the API base, and its
      // result becomes the next-page link.
      String linkHeader = ApiClient.findNextLink(ApiClient.headerValue("Link", r1Headers), requestUrl, base);
      boolean hasSession = ((SessionManager) services.loginFlow).hasSession();
      return new ApiAnswer(status, body, etag, linkHeader,
          (status == 401 && !hasSession) ? "invalid_token" : auth401);
    } catch (Throwable t) {
      // Checked exceptions such as IOException leave unwrapped, although this method declares
      // none.
      throw rethrow(t);
    }
  }

  public final ApiAnswer post(String path, String json) {
    return send("POST", path, json);
  }

  /**
   * Choisit l’espace de travail, sous le verrou de renouvellement, parmi les
   * autorisations du grant enregistré.
   */
  @SuppressWarnings("unchecked")
  public final boolean is(String workspaceId) {
    SessionManager session = (SessionManager) services.loginFlow;
    try {
      // accessToken may renew and throw an IOException through rethrow, which Java cannot catch by
      // name here. That case means no usable session and gives false; other exceptions propagate.
      if (session.accessToken() == null) return false;
    } catch (Exception e) {
      // accessToken() peut remonter une IOException non déclarée
      if (e instanceof IOException) return false;
      throw e;
    }
    // Holding renewLock keeps accessToken, replaceSession and other choices from running between
    // reading the grant and writing the narrowed tokens.
    synchronized (session.renewLock) {
      String grantJson = session.keyValues.get("grant");
      String refreshToken = session.store.loadSession();
      if (grantJson == null || refreshToken == null) return false;
      try {
        // If clearSession runs meanwhile, chooseWorkspace's writes fail with SessionEndedException
        // because of this generation, and the catch turns that into false.
        int generation = session.generation;
        ArrayList<ScopedId> granted = AuthUtils.parseAuthorizationDetails(grantJson);
        TokenEntry slot = session.grant;
        return session.chooseWorkspace(generation, refreshToken, workspaceId,
            slot == null ? null : (String) slot.token,
            granted);
      } catch (Exception e) {
        // Any failure, including a refused refresh or an ended session, reports the choice as not
        // made.
        return false;
      }
    }
  }

  /** Espaces de travail enregistrés et instance actuellement autorisée. */
  @SuppressWarnings("unchecked")
  public final Workspaces loadWorkspaceState() {
    ArrayList<WorkspaceChoice> list = new ArrayList<>();
    String workspaces = ((SessionManager) services.loginFlow).keyValues.get("workspaces");
    ArrayList<Workspace> workspaceList = new ArrayList<>();
    if (workspaces != null) {
      try {
       // A JSON error at any entry discards the entries already read, so the list is either
       // complete or empty.
       JSONArray array = new JSONArray(workspaces);
       for (int i = 0; i < array.length(); i = i + 1) {
         String id = array.getJSONObject(i).getString("id");
         String name = array.getJSONObject(i).getString("name");
         workspaceList.add(new Workspace(id, name));
       }
      } catch (JSONException e) {
        // Un magasin local illisible rend une liste vide.
        workspaceList = new ArrayList<>();
      }
    }
    for (Workspace w : workspaceList) list.add(new WorkspaceChoice(w.id, w.name));
    String places = ((SessionManager) services.loginFlow).keyValues.get("places");
    // The current workspace is the first instance identifier in the stored "places" details. With
    // no places stored, or none extracted, current stays null.
    ArrayList<ScopedId> details = places == null ? null : AuthUtils.parseAuthorizationDetails(places);
    String current = null;
    ArrayList<String> instances = details == null ? null : AuthUtils.extractInstanceIdentifiers(details);
    if (instances != null && !instances.isEmpty()) {
      current = instances.get(0);
    }
    return new Workspaces(list, current);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  /** One request under the API origin with a JSON body ({@code null}: none). */
  @Override
  public final ApiAnswer send(String method, String path, String json) {
    try {
      return toResult(api.request(method, path, json));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /** One request under the API origin with a raw body of the given content type. */
  @Override
  public final ApiAnswer upload(String method, String path, byte[] body, String contentType) {
    try {
      Map<String, String> headers = new LinkedHashMap<>();
      headers.put("Accept", "application/json");
      // The raw bytes go out with the caller's content type, while the answer is still requested
      // as JSON.
      HttpResult r = api.client.execute(method, path, headers,
          new app.text.resources.ObjectHolder(null, body, contentType));
      @SuppressWarnings("unchecked")
      LinkedHashMap<String, List<String>> responseHeaders = (LinkedHashMap<String, List<String>>) r.headers;
      String text;
      try (InputStream stream = (InputStream) r.payload) {
        text = ApiClient.readBody(stream);
      }
      // The auth error is parsed only for a 401. The already-read result then passes through
      // toResult with no link.
      String authError = r.status == 401
          ? ApiClient.parseAuthError(ApiClient.headerValue("WWW-Authenticate", responseHeaders)) : null;
      return toResult(new HttpResult(r.status, text, ApiClient.headerValue("ETag", responseHeaders), null, authError));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Reads the server-sent events of path (after lastEventId when one is given) until the stream
   * ends; an answer outside 2xx is returned with its body and no event.
   */
  @Override
  public final ApiAnswer events(String path, String lastEventId, java.util.function.Consumer<SseFrame> onEvent)
      throws IOException {
    try {
      Map<String, String> headers = new LinkedHashMap<>();
      headers.put("Accept", "text/event-stream");
      // Null and "" both leave the Last-Event-ID header out.
      if (lastEventId != null && !lastEventId.isEmpty()) headers.put("Last-Event-ID", lastEventId);
      HttpResult r = api.client.execute("GET", path, headers, null);
      try (InputStream stream = (InputStream) r.payload) {
        // A status outside 200 to 299 returns its body at once, and onEvent is not called.
        if (r.status < 200 || r.status >= 300) {
          return toResult(new HttpResult(r.status, ApiClient.readBody(stream), (String) null, null, null));
        }
        SseParser parser = new SseParser(new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8),
            new ActionTask(19, new java.util.concurrent.atomic.AtomicLong(), new i5.a0_2(12)));
        // Frames reach onEvent in arrival order on the calling thread until readEvent returns
        // null. The final answer then carries the response status and an empty body.
        for (SseFrame frame = parser.readEvent(); frame != null; frame = parser.readEvent()) {
          onEvent.accept(frame);
        }
      }
      return toResult(new HttpResult(r.status, "", (String) null, null, null));
    } catch (IOException e) {
      // IOException is declared, so it is rethrown as is; every other throwable goes through
      // rethrow.
      throw e;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }
}
