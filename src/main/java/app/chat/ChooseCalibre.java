/*
 * An ImportAction that carries one id string. Equality, hashing and the text form depend only on
 * that id, so two instances with the same id behave as the same choice.
 */
package app.chat;

public final class ChooseCalibre implements ImportAction {

    public final String id;

    public ChooseCalibre(String id) {
        h7.k.f("id", id);
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChooseCalibre)) {
            return false;
        }
        return h7.k.b(this.id, ((ChooseCalibre) other).id);
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return c3.a_2.j("ChooseCalibre(id=", this.id, ")");
    }
}
