/*
 * Value that holds the recent thread items and a Person. equals compares only recent and person.
 * hashCode and toString also fold in the fixed MenuDestination.DISCUSSIONS, which is the same for
 * every instance and so never tells two states apart.
 */
package app.ui;

import java.util.List;

/** UI-facing menu state. */
public final class MenuState
{
    public final List<ThreadItem> recent;
    public final Person person;

    public MenuState(List recent, Person person)
    {
        h7.k.f("recent", recent);
        h7.k.f("person", person);
        this.recent = recent;
        this.person = person;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuState)) return false;
        MenuState other = (MenuState) o;

        if (!h7.k.b(this.recent, other.recent)) return false;
        if (!h7.k.b(this.person, other.person)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The current destination is always DISCUSSIONS.
        int result = MenuDestination.DISCUSSIONS.hashCode() * 31;
        result = (recent.hashCode() + result) * 31;
        return person.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MenuState(current=" + MenuDestination.DISCUSSIONS + ", recent=" + recent + ", person=" + person + ")";
    }

}
