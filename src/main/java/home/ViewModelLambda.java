package home;

import ai.fenrazo.screens.start.HomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * The home screen's view-model producers: kinds 0 and 3 the factory, 1 and 4 the store, 2 and 5 the
 * creation extras (0 to 2 for the threads list's model, 3 to 5 for the profile's).
 */
public final class ViewModelLambda implements Function0 {
    public final HomeActivity activity;
    public final int kind;

    public ViewModelLambda(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 3:
                return activity.m();
            case 1:
            case 4:
                return activity.f();
            default:
                return activity.l();
        }
    }
}
