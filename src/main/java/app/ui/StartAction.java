/*
 * A SyncOutcome value carrying one create flag, which alone decides how it is compared, hashed and
 * printed.
 */
package app.ui;

public final class StartAction implements SyncOutcome {
    public final boolean create;

    public StartAction(boolean create) {
        this.create = create;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Any object that is not a StartAction gives false; two StartActions are equal when
            // their create flags match.
            return other instanceof StartAction ? this.create == ((StartAction)other).create : false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(create);
    }

    @Override
    public String toString() {
        return "Start(create=" + this.create + ')';
    }
}
