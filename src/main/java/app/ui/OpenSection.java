/*
 * Menu event value that carries one MenuDestination and compares, hashes and prints by that
 * section.
 */
package app.ui;

public final class OpenSection implements ai.fenrazo.screens.MenuEvent { public final MenuDestination section;
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenSection)) {
            return false;
        }
        final OpenSection that = (OpenSection) other;
        // Sections are compared by reference, so two events are equal only when they hold the very
        // same MenuDestination object.
        return section == that.section;
    }

    @Override
    public final int hashCode() {
        return section.hashCode();
    }

    @Override
    public final String toString() {
        return (((("Open(section=" + section) + ")")));
    }

    public OpenSection(final MenuDestination section) {
        super();
        this.section = section;
    }
}
