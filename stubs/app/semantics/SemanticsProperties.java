package app.semantics;

import reflect.PropertyRef;

/** Stand-in (renderer): SemanticsPropertiesKt's delegated properties (semantics.SemanticsSetters) under an invented name. */
public final class SemanticsProperties {
    public static final PropertyRef[] delegatedProperties = semantics.SemanticsSetters.properties;

    private SemanticsProperties() {
    }
}
