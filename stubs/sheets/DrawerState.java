/* Stand-in (renderer, compile-level): material3's DrawerState under an invented name: offset (a float state), currentValue. */
package sheets;

public class DrawerState {
    public final t1.a1_2 offset = new t1.a1_2(Float.NaN);
    public final t1.v0_2 currentValue;

    public DrawerState(t1.v0_2 currentValue) {
        this.currentValue = currentValue;
    }
}
