/*
 * Wrapper for one first-name string used as a ProfileField. The constructor hands it to h7.k.f
 * under the name "value", and equality, hash and text form all derive from that single string.
 */
package app.ui;

/** First name value */
public final class FirstName implements ProfileField
{
    public final String value;

    public FirstName( String value )
    {
        h7.k.f( "value", value );

        this.value = value;
    }

    @Override
    public final boolean equals( Object obj )
    {
        if( this == obj ) return true;
        if( !( obj instanceof FirstName ) ) return false;

        FirstName other = (FirstName) obj;

        if( !h7.k.b( value, other.value ) ) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Uses only value, which matches equals, so equal names give equal hashes.
        return value.hashCode();
    }

    @Override
    public final String toString()
    {
        return c3.a_2.j("FirstName(value=", value,")" );
    }
}
