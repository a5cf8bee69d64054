package n1;

/**
 * Stand-in (renderer, compile-level): foundation's text SelectionController under its Java name. The view renderer's
 * TextViews select text themselves, so only R8-merged slices (app.account.ScreenAction2) name it.
 */
public class i_2 {
}
