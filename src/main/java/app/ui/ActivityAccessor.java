/*
 * Wraps one of three no-argument OnboardingActivity calls as a Function0 chosen by kind: 0 calls
 * m, 1 calls f and any other value calls l, returning that call's result.
 */
package app.ui;

import ai.fenrazo.screens.OnboardingActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityAccessor implements Function0 {
    public final int kind;
    public final OnboardingActivity activity;

    public ActivityAccessor(OnboardingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.m();
            }
            case 1: {
                return this.activity.f();
            }
            default: {
                return this.activity.l();
            }
        }
    }
}
