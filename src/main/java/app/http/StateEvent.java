/*
 * Channel event reporting a ConnectionState, equal only to another StateEvent with the same state.
 * toString prints the same "State(" text as StateSnapshot, so logs do not tell the two apart.
 */
package app.http;

public final class StateEvent implements ChannelEvent {

    public final ConnectionState state;

    public StateEvent(ConnectionState connectionState) {
        this.state = connectionState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateEvent)) {
            return false;
        }
        StateEvent stateEvent = (StateEvent) obj;
        if (this.state != stateEvent.state) {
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
