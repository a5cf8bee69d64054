/* Stand-in: an animation registry entry (foundation) under an invented name. */
package animation;

public class Entry {
}
