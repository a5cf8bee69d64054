package a0;

/** Obfuscated PickMultipleVisualMedia companion: a() is the maxItems default (media.PickLimits.maxItems). */
public final class b_2 extends media.PickLimits {
    public static int a() {
        return maxItems();
    }
}
