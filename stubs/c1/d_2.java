package c1;

/**
 * Stand-in (renderer): RoundedCornerShape under its Java name. The renderer gives the view one corner
 * radius, the largest of the four; a circle (percent 50) is marked by -1.
 */
public final class d_2 implements r2.l0_2, shapes.RoundedShape {
    public final float radius;

    public d_2(b_2 topStart, b_2 topEnd, b_2 bottomEnd, b_2 bottomStart) {
        this(Math.max(Math.max(topStart.size, topEnd.size), Math.max(bottomEnd.size, bottomStart.size)));
    }

    d_2(float radius) {
        this.radius = radius;
    }

    @Override
    public float getCornerRadiusDp() {
        return radius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }
}
