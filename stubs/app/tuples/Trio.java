/* Invented name of kotlin.Triple: extends s6.m_2, its obfuscated name (first, second, third = d, e, f). */
package app.tuples;

public final class Trio extends s6.m_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
