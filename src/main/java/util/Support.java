package util;

/** DataObjectHelper (R8's outlined data-class helpers) under the name its callers use. */
public class Support extends DataObjectHelper {
    /** A layout node's compound key hash set, then the node reconciled (Updater.set, then Updater.reconcile). */
    public static void applyKeyHash(int keyHash, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function2 setKeyHash, androidx.compose.runtime.Composer sameComposer,
            kotlin.jvm.functions.Function1 reconcile) {
        t1.p_2.y(setKeyHash, keyHash, composer);
        t1.p_2.u(sameComposer, reconcile);
    }
}
