package app.chat;

import app.action.Action;
import app.action.Body;

/**
 * Emits one fixed event to {@code emitter}, chosen by {@code caseIndex}.
 */
public class EventDispatcher implements Action {
    public final int caseIndex;
    public final Body emitter;

    public EventDispatcher(Body emitter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.emitter = emitter;
    }

    /** The same events sent to a plain function of one argument (the overlay screens' and the thread menu's onEvent). */
    public EventDispatcher(kotlin.jvm.functions.Function1 emitter, int caseIndex) {
        this(emitter instanceof Body ? (Body) emitter : new Body() {
            @Override
            public Object accept(Object event) {
                return emitter.invoke(event);
            }
        }, caseIndex);
    }

    @Override
    public final Object run() {
        // Several indices share an event: 3, 4, 13 and any unlisted value, negatives included,
        // emit CaseThreeEvent, and 9 and 10 both emit ToggleArchive.
        switch (caseIndex) {
            case 0: emitter.accept(CaseZeroEvent.INSTANCE); break;
            case 1: emitter.accept(CaseOneEvent.INSTANCE); break;
            case 2: emitter.accept(CaseTwoEvent.INSTANCE); break;
            case 3: emitter.accept(CaseThreeEvent.INSTANCE); break;
            case 4: emitter.accept(CaseThreeEvent.INSTANCE); break;
            case 5: emitter.accept(CaseFiveEvent.INSTANCE); break;
            // This is the only case that builds a fresh event on every call, with a null argument,
            // rather than a shared instance.
            case 6: emitter.accept(new CaseSixEvent(null)); break;
            case 7: emitter.accept(CaseSevenEvent.INSTANCE); break;
            case 8: emitter.accept(MoveThread.INSTANCE); break;
            case 9: emitter.accept(ToggleArchive.INSTANCE); break;
            case 10: emitter.accept(ToggleArchive.INSTANCE); break;
            case 11: emitter.accept(RenameThread.INSTANCE); break;
            case 12: emitter.accept(DeleteThread.INSTANCE); break;
            case 13: emitter.accept(CaseThreeEvent.INSTANCE); break;
            default: emitter.accept(CaseThreeEvent.INSTANCE); break;
        }

        return s6.o_2.a;
    }
}
