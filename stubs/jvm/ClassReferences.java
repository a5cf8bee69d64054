/* Invented name of kotlin.jvm.internal.Reflection: kotlinClass is getOrCreateKotlinClass. */
package jvm;

import kotlin.reflect.KClass;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass kotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
