package v;

/**
 * The value an R8-merged ComponentActivity lazy makes of its owner (app.chat.ChatActionCall kind 2, which nothing
 * builds): compile-level, it only keeps the owner.
 */
public final class y_2 {
    public final a0_2 owner;

    public y_2(a0_2 owner) {
        this.owner = owner;
    }
}
