/*
 * Page that filters by one Place. It is equal only to another PlaceFilter holding the identical
 * Place object, and its hash and text come from that place.
 */
package app.ui;

public final class PlaceFilter implements Page
{
    public final Place place;

    public PlaceFilter( Place place )
    {
        h7.k.f( "place", place );

        this.place = place;
    }

    @Override
    public final boolean equals( Object obj )
    {
        if( this == obj ) return true;
        if( !( obj instanceof PlaceFilter ) ) return false;

        PlaceFilter other = (PlaceFilter) obj;

        // Compares by reference rather than through h7.k.b, so two distinct Place objects never
        // count as equal here.
        if( place != other.place ) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        return place.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Filter(place=" + place + ")";
    }
}
