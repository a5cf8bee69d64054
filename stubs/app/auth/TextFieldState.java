package app.auth;

/**
 * Stand-in (renderer, compile-level): a text field's state under the name an R8-merged text-input slice reads it
 * (app.account.LambdaDispatcher kind 3): its offset mapping, whether it is enabled, its value, its host (editing,
 * selection mode, dirty) and its editor's session. The renderer's BasicTextField is an EditText.
 */
public class TextFieldState {
    public OffsetMapping offsetMapping;
    public boolean enabled;
    public app.text.resources.Snapshot value;
    public Host host;
    public Editor editor;

    public interface OffsetMapping {
        int transform(int offset);
    }

    public interface Host {
        void setEditing(boolean editing);

        void setSelectionMode(app.account.SelectionMode mode);

        void markDirty(boolean dirty);
    }

    public static final class Editor {
        public Session session;
    }

    public interface Session {
        void submit(app.text.resources.Snapshot value);
    }
}
