package support;

/** A listener told when its host starts and stops (onStart, onStop), under the name helpers.AppUtils implements it by. */
public interface LifecycleListener {
    void onStart();

    void onStop();
}
