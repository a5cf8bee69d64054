/*
 * Channel event carrying a ConnectionState and compared by state; it never equals a StateEvent
 * with the same state, though both print as "State(state=...)".
 */
package app.http;

public final class StateSnapshot implements ChannelEvent {

    public final ConnectionState state;

    public StateSnapshot(ConnectionState connectionState) {
        this.state = connectionState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateSnapshot)) {
            return false;
        }
        StateSnapshot stateSnapshot = (StateSnapshot) obj;
        if (this.state != stateSnapshot.state) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "State(state=" + this.state + ")";
    }
}
