package common;

/**
 * A composable lambda of the settings screens by kind; SettingsComposables keeps kind 2 as a static
 * content that no page composes, so composing it is refused.
 */
public final class ComposableContent implements g7.f_2 {
    public final int kind;

    public ComposableContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("no composable content of kind " + kind);
    }
}
