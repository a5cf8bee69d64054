/*
 * Value that pairs a name with an optional email; equals compares both fields, and hashCode mixes
 * them so that a null email contributes 0.
 */
package app.ui;

public final class Person {
    public final String name;
    public final String email;

    public Person(String name, String email) {
        h7.k.f("name", name);
        this.name = name;
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Person)) {
            return false;
        }
        Person other = (Person) o;
        if (!h7.k.b(name, other.name)) {
            return false;
        }
        if (!h7.k.b(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with email null the hash is name.hashCode() * 31; otherwise the email's hash is
        // added to that product.
        int result = name.hashCode() * 31;
        return (email == null ? 0 : email.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return b.i_2.a("Person(name=", name, ", email=", email, ")");
    }
}
