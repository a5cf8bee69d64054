package store;

/** Whether the app holds a session, as last seen by the screens (cleared on sign-out). */
public final class SignInStore {
  public static volatile boolean signedIn;

  private SignInStore() {}

  public static void setSignedIn(boolean value) {
    signedIn = value;
  }
}
