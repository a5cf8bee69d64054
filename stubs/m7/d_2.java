/*
 * kotlin.ranges.IntRange under its obfuscated name. The real class is final, so this is an
 * IntProgression with step 1 (an m7.b_2).
 */
package m7;

public class d_2 extends b_2 {
    public d_2(int first, int last) {
        super(first, last, 1);
    }
}
