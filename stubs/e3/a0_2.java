package e3;

/**
 * Stand-in (renderer, compile-level): PointerInputScope under its Java name (a Density). The view renderer's views
 * take their own touches, so none is made; only R8-merged gesture slices (app.settings.BillingSyncJob's
 * detectPressGestures, app.account.TaskCoroutine selector 10) name it.
 */
public interface a0_2 extends h4.c_2 {
}
