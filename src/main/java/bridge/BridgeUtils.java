package bridge;

/** The same helpers as app.bridge.helpers.Formatting, under the name FactFormatter imports. */
public final class BridgeUtils extends app.bridge.helpers.Formatting {
    private BridgeUtils() {
    }
}
