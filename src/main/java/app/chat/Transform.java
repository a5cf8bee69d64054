/*
 * Pairs a mutable int count with a fixed 24-slot float array.
 */
package app.chat;

public final class Transform {
    public int count;
    public final float[] matrix = new float[24];
}
