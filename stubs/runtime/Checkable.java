package runtime;

/** A check the app's merged lambdas answer (isFinished). */
public interface Checkable {

    boolean isFinished();
}
