/* Stand-in (renderer): a running scroll under an invented name: the logic it scrolls with. */
package scrolling;

public class ScrollSession {
    public final ScrollLogic logic;

    public ScrollSession(ScrollLogic logic) {
        this.logic = logic;
    }
}
