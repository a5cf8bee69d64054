/* Stand-in (renderer, compile-level): an interaction event a focusable or hoverable node emits, under an invented name. */
package messages;

public interface ChatEvent {
}
