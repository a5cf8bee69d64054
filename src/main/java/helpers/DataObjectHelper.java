package helpers;

/**
 * util.DataObjectHelper (R8's outlined data-class helpers) under the name this package's files use; R8 also outlined
 * an inlined Layout's key-hash Updater.set here (initNodeValue).
 */
public class DataObjectHelper extends util.DataObjectHelper {
    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) once the caller found it changed: remembers and applies it. */
    @SuppressWarnings("unchecked")
    public static void initNodeValue(Integer keyHash, androidx.compose.runtime.Composer composer, int unused,
            kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(keyHash, setter);
    }
}
