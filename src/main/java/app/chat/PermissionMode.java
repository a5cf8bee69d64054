package app.chat;

import java.util.Arrays;
import java.util.List;

/**
 * The turn's permission mode: AUTO lets the run act, ASK_EDITS makes it ask before edits (sent as
 * permissionMode "askEdits").
 */
public enum PermissionMode {
    AUTO,
    ASK_EDITS;

    /** Every mode in sheet order. */
    public static final List<PermissionMode> values = Arrays.asList(values());
}
