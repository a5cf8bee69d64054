/*
 * Usage state holding the list next, plus a masked email and a failure text. Only next goes
 * through h7.k.f in the constructor, so maskedEmail and failed may be null.
 */
package app.ui;

import java.util.List;

public final class NextStep implements UsageState
{
    public final List next;
    public final String maskedEmail;
    public final String failed;

    public NextStep( String maskedEmail, String failed, List next )
    {
        h7.k.f( "next", next );

        this.next = next;
        this.maskedEmail = maskedEmail;
        this.failed = failed;
    }

    @Override
    public final boolean equals( Object obj )
    {
        if( this == obj ) return true;
        if( !( obj instanceof NextStep ) ) return false;

        NextStep other = (NextStep) obj;

        if( !h7.k.b( next, other.next ) ) return false;
        if( !h7.k.b( maskedEmail, other.maskedEmail ) ) return false;
        if( !h7.k.b( failed, other.failed ) ) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields with multiplier 31, and a null string adds 0. With next hashing to 1
        // and both strings null, the result is (1*31+0)*31+0 = 961.
        int result = next.hashCode();
        result = result * 31 + (this.maskedEmail == null ? 0 : this.maskedEmail.hashCode());
        result = result * 31 + (this.failed == null ? 0 : this.failed.hashCode());
        return result;
    }

    @Override
    public final String toString()
    {
        // The StringBuilder covers everything up to "failed=". That text, failed and the closing
        // parenthesis then go to c3.a_2.m. The printed label is Next, not the class name.
        return c3.a_2.m( new StringBuilder( "Next(next=" ).append( next ).append( ", maskedEmail=" ).append( maskedEmail ).append( ", failed=" ),
                failed, ")" );
    }
}
