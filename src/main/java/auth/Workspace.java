package auth;

/** Espace de travail : identifiant et nom. */
public final class Workspace {
  public final String id;
  public final String name;

  /**
   * Fields are stored as given, without null checks.
   */
  public Workspace(String id, String name) {
    this.id = id;
    this.name = name;
  }
}
