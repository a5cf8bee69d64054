/*
 * Usage state for a refusal: a code, which is passed to h7.k.f, an optional reason and the ended
 * flag. All three fields take part in equality and hashing.
 */
package app.ui;

public final class RefusedState implements UsageState
{
    public final String code;
    public final String reason;
    public final boolean ended;

    public RefusedState( String code, String reason, boolean ended )
    {
        h7.k.f( "code", code );

        this.code = code;
        this.reason = reason;
        this.ended = ended;
    }

    @Override
    public final boolean equals( Object obj )
    {
        if( this == obj ) return true;
        if( !( obj instanceof RefusedState ) ) return false;

        RefusedState other = (RefusedState) obj;

        if( !h7.k.b( code, other.code ) ) return false;
        if( !h7.k.b( reason, other.reason ) ) return false;
        if( ended != other.ended ) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        // A null reason adds 0. For example, with code hashing to c, reason null and ended true,
        // the result is (c*31+0)*31+1231, because Boolean.hashCode(true) is 1231.
        int result = code.hashCode();
        result = result * 31 + (this.reason == null ? 0 : this.reason.hashCode());
        result = result * 31 + Boolean.hashCode( ended );
        return result;
    }

    @Override
    public final String toString()
    {
        // c3.a_2.o receives the text up through ", ended=", and the boolean and closing
        // parenthesis are appended to its result.
        return c3.a_2.o( "Refused(code=", code, ", reason=", reason, ", ended=" ).append( ended ).append( ")" ).toString();
    }
}
