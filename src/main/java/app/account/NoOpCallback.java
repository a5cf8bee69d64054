/*
 * Provides a t1.x_2 whose a() method does nothing when called.
 */
package app.account;

public final class NoOpCallback implements t1.x_2 {
    @Override
    public final void a() {
    }
}
