package app.ui;

/** An event of the threads list screen, handled by the screen's dispatcher (LambdaDispatch kind 4). */
public interface Page {
}
