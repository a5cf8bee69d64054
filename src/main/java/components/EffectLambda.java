package components;

/**
 * Effect bodies under one merged name, chosen by kind: 5 is the dictation's start, a long-press haptic tick
 * (LaunchedEffect in app.chat.DictationComposer while listening).
 */
public final class EffectLambda implements g7.e_2 {
    public final Object subject;
    public final int kind;

    public EffectLambda(Object subject, Object completion, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        if (kind != 5) {
            throw new IllegalStateException("no effect of kind " + kind);
        }
        ((z2.a_2) subject).a(0);
        return s6.o_2.a;
    }
}
