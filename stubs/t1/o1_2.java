package t1;

/** androidx.compose.runtime.Recomposer.State, in the order of the runtime's. It stands only for R8-merged slices of the runtime's own code that the app's classes carry; the real runtime does this work, so these members are only read there. */
public enum o1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
