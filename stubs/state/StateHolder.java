/* Stand-in (renderer, compile-level): the remembered holder of an insets-consuming modifier under an invented name. */
package state;

public class StateHolder {
}
