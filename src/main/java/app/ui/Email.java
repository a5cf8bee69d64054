/*
 * Wrapper for one email string used as a ProfileField. The constructor passes the string to h7.k.f
 * under the name "value" before storing it, and equality, hash and text all rest on it.
 */
package app.ui;

/** Email value */
public final class Email implements ProfileField
{
    public final String value;

    public Email( String value )
    {
        h7.k.f( "value", value );

        this.value = value;
    }

    @Override
    public final boolean equals( Object obj )
    {
        if( this == obj ) return true;
        if( !( obj instanceof Email ) ) return false;

        Email other = (Email) obj;

        if( !h7.k.b( value, other.value ) ) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }

    @Override
    public final String toString()
    {
        // Hands the prefix, the value and the closing parenthesis to c3.a_2.j in that order.
        return c3.a_2.j("Email(value=", value,")" );
    }
}
