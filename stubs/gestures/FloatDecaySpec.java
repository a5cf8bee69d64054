/* Stand-in (renderer, compile-level): foundation's ScrollScope under an invented name: consume scrolls by a delta and gives what was used. */
package gestures;

public interface FloatDecaySpec {
    float consume(float delta);
}
