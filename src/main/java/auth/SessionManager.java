/*
 * Owns the signed-in session. The access token and its expiry live in memory, the refresh token in
 * the encrypted store, and the grant, places and workspaces entries in the key-value store. A
 * generation counter, raised by replaceSession and clearSession, stamps each operation. Writes
 * made after a network call re-check it under stateLock and throw SessionEndedException if it
 * moved, so results from an older session are dropped. renewLock serializes renewal, replacement
 * and workspace choice across network calls, and it is only taken before stateLock, never inside
 * it.
 */
package auth;

import app.cache.TokenEntry;
import app.net.LogConsumer;
import app.net.WallClock;
import app.oauth.AuthConfig;
import app.oauth.AuthRequest;
import store.PreferenceSessionStore;
import app.sort.SortOrder;
import app.text.LineCodec;
import app.tokens.TokenResult;

import auth.util.AuthUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Sérialise la rotation des jetons par une génération, incrémentée à chaque remplacement ou effacement de session. */
public final class SessionManager {
  public static final long[] retryDelaysMs = {
      3000L, 6000L
  };
  public final AuthRequest api;
  public final EncryptedPrefs store;
  public final PreferenceSessionStore keyValues;
  /**
   * Volatile so that accessToken's lock-free fast path sees a token stored by another thread.
   */
  public volatile TokenEntry grant; // jeton d’accès et son échéance
  /**
   * Volatile for reads made outside stateLock; it is only changed while stateLock is held.
   */
  public volatile int generation; // incrémentée à chaque remplacement ou effacement de session
  /** Reçoit les avertissements de révocation. */
  public Consumer<String> onWarning = new LogConsumer(2);
  /**
   * Held across the network calls that renew or narrow tokens, so only one renewal runs at a time.
   */
  public final Object renewLock = new Object();
  /**
   * Guards short check-then-write steps against generation changes; it is held only around local
   * reads and writes.
   */
  public final Object stateLock = new Object();

  public SessionManager(AuthRequest api, EncryptedPrefs storage, PreferenceSessionStore keyValueStorage, WallClock clock) {
    this.api = api;
    this.store = storage;
    this.keyValues = keyValueStorage;
  }

  /** Lignes non vides du coffre. */
  public static ArrayList<String> readScopes(EncryptedPrefs store) {
   // Splits the stored value on newlines and drops empty lines. For example, "a\n\nb\n" gives [a,
   // b], and no stored value gives an empty list. Locking on the store lets removeScope re-enter
   // the same monitor.
   synchronized (store) {
      String tokens = store.loadSession();
      ArrayList<String> scopes = new ArrayList<>();
      if (tokens != null) for (String scope : tokens.split("\n")) if (!scope.isEmpty()) scopes.add(scope);
      return scopes;
   }
  }

  public static void removeScope(EncryptedPrefs store, String scope) {
    synchronized (store) {
      ArrayList<String> scopes = readScopes(store);
      // Only the first equal entry is removed, and nothing is written when the scope is absent.
      // Removing the last entry deletes the key instead of saving an empty value.
      if (scopes.remove(scope)) {
        if (scopes.isEmpty()) { store.prefs.edit().remove(store.storageKey).commit(); return; }
        // Checked encryption or storage failures leave unwrapped through rethrow.
        try { store.saveSession(LineCodec.encode(scopes)); } catch (Exception e) { throw rethrow(e); }
      }
      return;
    }
  }

  /** Jeton d’accès encore valide, renouvelé sous verrou si besoin ; {@code null} sans session. */
  public final String accessToken() {
    try {
      TokenEntry token = this.grant;
      // Fast path without a lock: a token with more than 30 s left and a stored canonical grant is
      // returned as is.
      if (this.isFresh(token)) return (String) token.token;
      Object lock = renewLock;
      synchronized (lock) {
        TokenEntry secondCheck = this.grant;
        // Checked again under the lock, since another thread may have renewed while this one
        // waited.
        if (this.isFresh(secondCheck)) return (String) secondCheck.token;
        // Read before any network call; every later write compares against this value.
        int currentGeneration = this.generation;
        String refreshToken = this.store.loadSession();
        if (refreshToken == null) return null;
        try {
          // Refreshes only when there is no token or it is within 30 s of expiry. For example,
          // expiresAt 100 000 and now 75 000 refreshes, since 75 000 ≥ 70 000. A fresh token with
          // no stored grant skips the refresh and only syncs workspaces.
          if (secondCheck == null || System.currentTimeMillis() >= secondCheck.expiresAt - 30_000L) this.refreshPlaces(refreshToken, currentGeneration);
          if (this.keyValues.get("grant") == null) this.syncWorkspaces(currentGeneration);
          TokenEntry renewedToken = this.grant;
          return renewedToken == null ? null : (String) renewedToken.token;
        } catch (AuthException e) {
          // invalid_grant clears the session only while the generation is unchanged, so a refusal
          // for an older refresh token cannot wipe a session that replaced it. Other codes leave
          // state alone and surface as IOException.
          if ("invalid_grant".equals(e.code) && this.generation == currentGeneration) {
            this.clearSession();
            return null;
          } else {
            throw new IOException("the session could not be renewed now: " + e.code, e);
          }
        } catch (IOException e) {
          throw e;
        } catch (SessionEndedException ignored) {
        } catch (Exception e) {
          throw new IOException("the session could not be renewed now", e);
        }
        // Reached only when the session ended during renewal; the caller gets null, the same as
        // with no session.
        return null;
      }
    } catch (Throwable t) {
      // The IOException is not declared and leaves through rethrow, which is why callers catch it
      // as Exception.
      throw rethrow(t);
    }
  }

  /** Jeton valide encore au moins 30 s, et grant canonique enregistré. */
  public final boolean isFresh(TokenEntry secondCheck) {
      boolean unexpired = secondCheck != null && System.currentTimeMillis() < secondCheck.expiresAt - 30_000L;
      // The stored grant is part of freshness. Without it, even an unexpired token sends
      // accessToken into the locked path, where workspaces get synced.
      return unexpired && this.keyValues.get("grant") != null;
  }

  /** Enregistre les jetons reçus si la génération n’a pas changé. */
  public final void applyTokens(int currentGeneration, TokenResult tokens) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, SessionEndedException {
    synchronized (this.stateLock) {
      // A changed generation means the session was replaced or cleared since the caller read it,
      // and nothing is stored.
      if (this.generation != currentGeneration) throw new SessionEndedException();
      String refreshToken = (String) tokens.refreshToken;
      // When no refresh token comes back, the stored one is kept.
      if (refreshToken != null) {
        (this.store).saveSession(refreshToken);
      }
      String accessToken = (String) tokens.accessToken;
      // The expiry is an absolute time in milliseconds. For example, expiresIn 3600 gives now + 3
      // 600 000, which isFresh treats as stale 30 s earlier.
      long expiresAt = tokens.expiresIn * 1000L + System.currentTimeMillis();
      this.grant = new TokenEntry(expiresAt, accessToken);
    }
  }

  /**
   * Remplace toute la session : jeton, autorisations, grant canonique,
   * espaces de travail.
   */
  public final void replaceSession(TokenResult tokens) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, SessionEndedException {
    synchronized (renewLock) {
      int nextGeneration;
      synchronized (this.stateLock) {
        // Raising the generation first makes any pending write from the previous session fail.
        // Grant, places and workspaces are cleared, and askedScope comes from the new tokens.
        nextGeneration = ++this.generation;
        (this.keyValues).put("grant", null);
        (this.keyValues).put("places", null);
        (this.keyValues).put("workspaces", null);
        (this.keyValues).put("askedScope", (String) tokens.askedScope);
      }
      this.applyTokens(nextGeneration, tokens);
      try {// un échec de synchronisation est ignoré
        // A failed sync leaves "grant" null, so isFresh reports false and the next accessToken
        // call runs syncWorkspaces again.
        this.syncWorkspaces(nextGeneration);
      } catch (Exception ignored) {
      }
    }
  }

  /** Réduit les autorisations à un seul espace de travail, puis exige l’acceptation de la réponse avant d’écrire état local et préférence.*/
  @SuppressWarnings("unchecked")
  public final boolean chooseWorkspace(int generation, String refreshToken, String instanceId, String currentAccess, ArrayList<ScopedId> current) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, SessionEndedException, AuthException {
      // No network call is made when the instance is not granted; the result is false. For
      // example, with current A, B and x:1, choosing B narrows to [x:1, fenrazo_instance:B].
      HashSet<String> available = new HashSet<>();
      // Keys are "kind:id", so membership needs kind and id to match together.
      for (ScopedId scope : current) available.add(scope.scopeKey());
      ScopedId selected = new ScopedId("fenrazo_instance", instanceId);
      ArrayList<ScopedId> narrowed = null;
      if (available.contains(selected.scopeKey())) {
        narrowed = new ArrayList<>();
        // Non-instance details are kept only if they appear both in the current access token and
        // in the granted list. All instance details are replaced by the selected one.
        ArrayList<ScopedId> tokenDetails = AuthUtils.parseAuthorizationDetailsFromToken(currentAccess);
        for (ScopedId scope : tokenDetails) {
          if (!"fenrazo_instance".equals(scope.kind) && available.contains(scope.scopeKey())) narrowed.add(scope);
        }
        narrowed.add(selected);
      }
      if (narrowed == null) return false;
      // Refreshes against the first configured target with the narrowed details. Tokens, places
      // and lastWorkspace are then written in that order under one generation check each, so an
      // ended session stops at the first write.
      TokenResult tokens = this.api.refreshToken(refreshToken, (String) ((List<?>) ((AuthConfig) this.api.client).target).get(0), narrowed);
      this.applyTokens(generation, tokens);
      this.putIfCurrent(generation, "places", AuthUtils.authorizationDetailsToJson(narrowed));
      this.putIfCurrent(generation, "lastWorkspace", instanceId);
      return true;
  }

  /** Écrit une valeur si la génération n’a pas changé. */
  public final void putIfCurrent(int myGeneration, String key, String value) throws SessionEndedException {
      synchronized (this.stateLock) {
        // A changed generation throws before the write, so the key keeps its value from the newer
        // session.
        if (this.generation != myGeneration) throw new SessionEndedException();
        this.keyValues.put(key, value);
      }
    }

  @SuppressWarnings("unchecked")
  public final void refreshPlaces(String refreshToken, int currentGeneration) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, SessionEndedException, AuthException {
      String storedPlaces = (this.keyValues).get("places");
      // Requests the stored narrowed details, or no details when places is empty.
      ArrayList<ScopedId> requestedPlaces = storedPlaces == null ? null : AuthUtils.parseAuthorizationDetails(storedPlaces);
      try {
        TokenResult tokens = this.api.refreshToken(refreshToken, (String) ((List<?>) ((AuthConfig) this.api.client).target).get(0), requestedPlaces);
        this.applyTokens(currentGeneration, tokens);
      } catch (AuthException e) {
        // If the issuer rejects the stored details, grant and places are cleared under a
        // generation check and the refresh is retried once without details. accessToken then finds
        // no grant and syncs workspaces again.
        if (requestedPlaces != null && "invalid_authorization_details".equals(e.code)) {
         synchronized (this.stateLock) {
           if (this.generation != currentGeneration) throw new SessionEndedException();
          (this.keyValues).put("grant", null);
          (this.keyValues).put("places", null);
         }
          TokenResult tokens = this.api.refreshToken(refreshToken, (String) ((List<?>) ((AuthConfig) this.api.client).target).get(0), null);
          this.applyTokens(currentGeneration, tokens);
        } else {
          throw e;
        }
      }
  }

  /** Révocation : 1 enregistrée, 2 à retenter, 3 refusée. */
  public final int revoke(String token, String label) {
      int status;
      try {
        status = this.api.revokeToken(token, label);
        if (status == 200) return 1;
        // Every non-200 answer is reported to onWarning before it is classified.
        this.onWarning.accept("the revocation of a " + label + " was not recorded: the issuer answered " + status);
      } catch (IOException e) {
        this.onWarning.accept("the revocation of a " + label + " did not reach the issuer: " + e.getClass().getSimpleName() + ": " + e.getMessage());
        // A network failure counts as retryable, and an issuer refusal as refused.
        return 2;
      } catch (AuthException e) {
        this.onWarning.accept("the revocation of a " + label + " was refused: " + AuthException.class.getSimpleName() + ": " + e.getMessage());
        return 3;
      }
      // 429 and 5xx statuses can be retried; anything else is refused. For example, 503 gives 2
      // and 400 gives 3.
      return status == 429 || status >= 500 ? 2 : 3;
  }

  /**
   * Enregistre le grant canonique ; avec plusieurs instances accordées,
   * recharge les espaces de travail et en choisit un.
   */
  @SuppressWarnings("unchecked")
  public final void syncWorkspaces(int currentGeneration) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, SessionEndedException, AuthException {
      TokenEntry slot = this.grant;
      String grantAccessToken = slot == null ? null : (String) slot.token;
      // Details come from the in-memory access token, not from the store.
      ArrayList<ScopedId> grantedDetails = AuthUtils.parseAuthorizationDetailsFromToken(grantAccessToken);
      ArrayList<String> grantedInstances = AuthUtils.extractInstanceIdentifiers(grantedDetails);
      // With one instance or none there is nothing to choose: places is cleared and the token's
      // details become the canonical grant.
      if (grantedInstances.size() > 1) {
        for (ScopedId authDetails : grantedDetails) {
          // A platform or realm detail keeps the full grant, with no narrowing and no workspace
          // list.
          if ("fenrazo_platform".equals(authDetails.kind) || "fenrazo_realm".equals(authDetails.kind)) {
            this.putIfCurrent(currentGeneration, "places", null);
            this.putIfCurrent(currentGeneration, "grant", AuthUtils.authorizationDetailsToJson(grantedDetails));
            return;
          }
        }
        ArrayList<Workspace> fetchedInstances = new ArrayList<>();
        String refreshToken = (this.store).loadSession();
        // Network or issuer failures leave fetchedInstances empty instead of stopping the sync.
        try {
          // A discovery refresh against the second configured target, with no details. A rotated
          // refresh token is saved under a generation check and then used for the narrowing below.
          TokenResult tokens = this.api.refreshToken(refreshToken, (String) ((List<?>) ((AuthConfig) this.api.client).target).get(1), null);
          if ((String) tokens.refreshToken != null) {
            synchronized (this.stateLock) {
              if (this.generation != currentGeneration) throw new SessionEndedException();
              (this.store).saveSession((String) tokens.refreshToken);
            }
            refreshToken = (String) tokens.refreshToken;
          }
          String discoveryAccess = (String) tokens.accessToken;
          fetchedInstances = this.api.fetchInstances(discoveryAccess);
        } catch (IOException | AuthException ignored) {
        }
        ArrayList<Workspace> grantedChoices = new ArrayList<>();
        for (Workspace workspace : fetchedInstances)
          if (grantedInstances.contains(workspace.id)) grantedChoices.add(workspace);
        ArrayList<Workspace> orderedChoices = new ArrayList<>(grantedChoices);
        // Only fetched workspaces that are also granted are listed, ordered by SortOrder(2) and
        // stored as id and name JSON.
        Collections.sort(orderedChoices, new SortOrder(2));
        JSONArray storedArray = new JSONArray();
        try {
          for (Workspace workspaceChoice : orderedChoices) {
            storedArray.put((new JSONObject()).put("id", workspaceChoice.id).put("name", workspaceChoice.name));
          }
        } catch (JSONException e) {
          throw new IllegalStateException(e);
        }

        this.putIfCurrent(currentGeneration, "workspaces", storedArray.toString());
        String chosenInstance = this.keyValues.get("lastWorkspace");
        // The last chosen workspace is kept while it is still granted. Otherwise the first sorted
        // granted workspace is used, or, if none were fetched, the first granted identifier.
        if (chosenInstance == null || !grantedInstances.contains(chosenInstance)) {
          ArrayList<Workspace> matchingEntries = new ArrayList<>();
          for (Workspace workspace : fetchedInstances)
            if (grantedInstances.contains(workspace.id)) matchingEntries.add(workspace);
          ArrayList<Workspace> sortedEntries = new ArrayList<>(matchingEntries);
          Collections.sort(sortedEntries, new SortOrder(2));
          if (sortedEntries.isEmpty()) chosenInstance = grantedInstances.get(0);
          else chosenInstance = sortedEntries.get(0).id;
        }

        this.chooseWorkspace(currentGeneration, refreshToken, chosenInstance, grantAccessToken, grantedDetails);
        // The grant is stored only after narrowing succeeds. A failure leaves grant null, and a
        // later accessToken call retries the sync.
        this.putIfCurrent(currentGeneration, "grant", AuthUtils.authorizationDetailsToJson(grantedDetails));
        return;
      }
      this.putIfCurrent(currentGeneration, "places", null);
      this.putIfCurrent(currentGeneration, "grant", AuthUtils.authorizationDetailsToJson(grantedDetails));
  }

  /** Efface une session invalidée (coffre et jeton). */
  public final void clearSession() {
   synchronized (this.stateLock) {
    // Raising the generation makes every pending write from the old session fail. commit removes
    // the refresh token synchronously.
    this.generation++;
    this.grant = null;
    EncryptedPrefs store = this.store;
    store.prefs.edit().remove(store.storageKey).commit();
    this.keyValues.put("grant", null);
    this.keyValues.put("places", null);
    this.keyValues.put("workspaces", null);
    this.keyValues.put("askedScope", null);
   }
  }

  /** Y a-t-il une session : jeton en mémoire ou jeton de renouvellement enregistré. */
  public final boolean hasSession() {
    // A stored refresh token counts even when no access token is in memory, as before the first
    // renewal.
    return this.grant != null || this.store.loadSession() != null;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable it) throws T {
    throw (T) it;
  }
}
