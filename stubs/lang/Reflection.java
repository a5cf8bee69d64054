/* Invented name of kotlin.jvm.internal.Reflection: classOf is getOrCreateKotlinClass. */
package lang;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass classOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
