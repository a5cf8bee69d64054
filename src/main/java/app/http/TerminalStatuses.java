/*
 * Constant set of five status names: completed, failed, canceled, stopped and killed.
 */
package app.http;

import java.util.Set;

public abstract class TerminalStatuses {

    public static final Set ALL = t5.k.h(new String[]{"completed", "failed", "canceled", "stopped", "killed"});
}
