package semantics;

import androidx.compose.ui.semantics.SemanticsProperties;
import reflect.PropertyRef;

/**
 * Stand-in (renderer): SemanticsPropertiesKt under an invented name: the setters, and the array of the
 * delegated semantics properties (a setter's KProperty, which no setter of the stand-in reads).
 */
public final class SemanticsSetters {
    public static final PropertyRef[] properties = new PropertyRef[] {
        new Property("contentDescription"), new Property("stateDescription"), new Property("liveRegion"),
        new Property("role"), new Property("selected"), new Property("contentType"),
    };

    private SemanticsSetters() {
    }

    /** contentDescription */
    public static void setDescription(SemanticsReceiver receiver, String description) {
        receiver.set(SemanticsProperties.ContentDescription, description);
    }

    /** One delegated property, by its name. */
    static final class Property implements PropertyRef {
        final String name;

        Property(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
