package slots;

/** The slot table's Anchor (w1.b_2) under an invented name: location = a. */
public class Anchor extends w1.b_2 {

    public Anchor(int location) {
        super(location);
    }

    public final int getLocation() {
        return a;
    }

    public final void setLocation(int location) {
        a = location;
    }
}
