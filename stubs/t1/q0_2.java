package t1;

/** androidx.compose.runtime.MovableContentStateReference (a type only). It stands only for R8-merged slices of the runtime's own code that the app's classes carry; the real runtime does this work, so these members are only read there. */
public class q0_2 {
}
