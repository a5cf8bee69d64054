/*
 * kotlin.Result.Failure under its obfuscated name. The real class is final and internal, so this
 * is the app's own failure box (d = the exception); a library continuation resumed by the app gets
 * the real one (toLibrary, in x6.c_2.of).
 */
package s6;

import java.io.Serializable;

public final class i_2 extends results.ResultFailure implements Serializable {
    public final Throwable d;

    public i_2(Throwable exception) {
        this.d = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && d.equals(((i_2) other).d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + d + ")";
    }

    /** A result for a library (this failure box becomes its own). */
    public static Object toLibrary(Object result) {
        return result instanceof i_2 ? kotlin.ResultKt.createFailure(((i_2) result).d) : result;
    }
}
