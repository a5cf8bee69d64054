package auth;

/** Autorisation granulaire : type et identifiant facultatif. */
public final class ScopedId {
  public final String kind;
  public final String id;

  public ScopedId(String kind, String id) {
    this.kind = kind;
    this.id = id;
  }

  /** The kind, under the name Kotlin callers read. */
  public final String getType() {
    return kind;
  }

  /** The id, under the name Kotlin callers read. */
  public final String getIdentifier() {
    return id;
  }

  public final String scopeKey() {
    // A null id gives "kind:", the same key as an empty id. For example, ("fenrazo_instance",
    // null) gives "fenrazo_instance:".
    return this.kind + ":" + (this.id != null ? this.id : "");
  }
}
