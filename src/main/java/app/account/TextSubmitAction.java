/*
 * Holds two untyped values whose meaning depends on the method called. isFinished reads them as a
 * Timer and its TimerState, while submitMessage reads them as a message string and a mutable
 * holder of a callback. An instance must be built with the pair that matches the method it will
 * serve, or the casts fail.
 */
package app.account;

import app.chat.OpenLink;
import app.timer.Timer;
import app.timer.TimerState;
import callbacks.Body;
import checks.Checks;
import runtime.Checkable;
import runtime.MutableValue;
import runtime.ValueHolder;
import text.LinkAnnotation;

public final class TextSubmitAction implements Checkable {
    public final Object text;
    public final Object target;

    public TextSubmitAction(Object text, Object target) {
        this.text = text;
        this.target = target;
    }

    @Override
    public boolean isFinished() {
        Timer timer = (Timer) text;
        TimerState timerState = (TimerState) this.target;
        // done is recomputed only while it is false, so once a timer finishes, this check keeps
        // returning true.
        if (!timer.done) {
            timer.refresh();
            timerState.position = TimerState.advance(timer.offset, timerState.position);
            // The timer counts as finished when it is not running at the advanced position plus
            // the state's delta.
            timer.done = !timer.isRunning(timer.state, timerState.position + timerState.delta);
        }
        return timer.done;
    }

    public void submitMessage(LinkAnnotation event) {
        String message = (String) this.text;
        ValueHolder holder = (MutableValue) this.target;
        // The event is only null-checked. The callback currently stored in the holder receives an
        // OpenLink built from the message.
        Checks.notNull("it", event);
        ((Body) holder.getValue()).invoke(new OpenLink(message));
    }


}
