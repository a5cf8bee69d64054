package scope;

/** The state an initializer captured when it began observing its lifecycle. */
public class InitState {
}
