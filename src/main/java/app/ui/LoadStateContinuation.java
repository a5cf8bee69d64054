/*
 * Holds owner and the last result; p stores the result, sets label's top bit (0x80000000), calls
 * owner.loadProfile with itself and returns that call's answer.
 */
package app.ui;

public final class LoadStateContinuation extends z6.c_2 {
    public Object result;
    public int label;
    public final OnboardingViewModel owner;

    public LoadStateContinuation(OnboardingViewModel p1, z6.c_2 p2) {
        super(p2);
        this.owner = p1;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.loadProfile(this);
    }
}
