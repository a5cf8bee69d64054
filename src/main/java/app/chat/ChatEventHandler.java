/*
 * Consumes channel events for one conversation. A frame is folded into the view model's thread
 * state, stamped with the current wall-clock time; a terminal or withheld frame also sends one
 * signal on the event sink. A connection-state event updates two shared result holders, so other
 * code can read whether the channel is open and whether it was ever refused.
 */
package app.chat;

import app.chat.util.ChatStateUtils;
import app.http.ConnectionState;
import app.http.ChannelEvent;
import app.http.Frame;
import app.http.FrameData;
import app.http.StateEvent;
import app.http.Terminal;
import app.http.Withheld;
import app.util.EventSink;
import runtime.ResultHolder;

public final class ChatEventHandler implements u7.g_2 {
    public final String conversationId;
    public final EventSink eventSink;
    public final ResultHolder openState;
    public final ResultHolder refusedState;
    public final ThreadViewModel viewModel;

    public ChatEventHandler(ThreadViewModel viewModel, String conversationId, EventSink eventSink, ResultHolder openState, ResultHolder refusedState) {
        this.viewModel = viewModel;
        this.conversationId = conversationId;
        this.eventSink = eventSink;
        this.openState = openState;
        this.refusedState = refusedState;
    }

    @Override
    public Object c(Object obj, x6.c_2 continuation) {
        kotlin.Unit unit;
        ChannelEvent event = (ChannelEvent) obj;
        if (event instanceof Frame) {
            Frame frame = (Frame) event;
            androidx.compose.runtime.MutableState mutableState = this.viewModel.state;
            unit = s6.o_2.a;
            // Reads the current state, applies the frame and writes back a whole new state, so
            // observers of the mutable state see one replacement per frame.
            mutableState.setValue(ChatStateUtils.applyEvent((ThreadState) mutableState.getValue(), this.conversationId, frame.frame, System.currentTimeMillis()));
            FrameData frameBody = frame.frame;
            // Terminal is matched by equality with its single instance, while Withheld is matched
            // by type, so any withheld frame triggers the signal.
            if (frameBody.equals(Terminal.instance) || (frameBody instanceof Withheld)) {
                this.eventSink.send(unit);
                return unit;
            }
            return unit;
        } else if (event instanceof StateEvent) {
            StateEvent stateEvent = (StateEvent) event;
            // Rewritten on every state event, so any state other than OPEN sets it to false.
            this.openState.value = stateEvent.state == ConnectionState.OPEN;
            if (stateEvent.state == ConnectionState.REFUSED) {
                // Only ever set to true here; a later OPEN does not clear it.
                this.refusedState.value = true;
            }
            return s6.o_2.a;
        } else {
            // Any event that is neither a frame nor a state event ends with this exception.
            throw new m5.d_2();
        }
    }
}
