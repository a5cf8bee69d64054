package o0;

/**
 * Stand-in (renderer, compile-level): animation-core's Animatable under its Java name: c the animation state (its current
 * value, a State), e the target value (a MutableState), d() the current value, and c(...) animateTo with its defaults
 * mask. The view renderer runs no frame animations, so animateTo ends at once at the target, as a finished animation
 * leaves it. Only R8-merged slices (ComposeLambda kind 7, SuspendStepCoroutine kind 6) make and drive it.
 */
public final class c_2 {
    public final t1.e1_2 c;
    public final t1.e1_2 e;
    public final Object typeConverter;
    public final Object visibilityThreshold;

    public c_2(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        this.c = new t1.e1_2(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.e = new t1.e1_2(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.typeConverter = typeConverter;
        this.visibilityThreshold = (mask & 4) != 0 ? null : visibilityThreshold;
    }

    public Object d() {
        return c.getValue();
    }

    public static Object c(c_2 animatable, Object targetValue, Object animationSpec, Object initialVelocity,
            x6.c_2 completion, int mask) {
        animatable.e.setValue(targetValue);
        animatable.c.setValue(targetValue);
        return s6.o_2.a;
    }
}
