/*
 * Keeps the saved fields of a suspended read from an InputStream. p stores the resumed result and
 * re-enters b_2.l with this object.
 */
package app.stream;

import app.text.resources.b_2;

import g7.e_2;

import h7.r_2;

import java.io.IOException;
import java.io.InputStream;

import r6.a0_2;

import z6.c_2;

/**
 * Continuation state of a suspending read from an [InputStream].
 */
public final class StreamContinuation extends c_2 {
    public InputStream input;
    public r_2 second;
    public r_2 first;
    public e_2 buffer;
    public Object result;
    public a0_2 decoder;
    public int state;
    public int readOffset;
    public int readLimit;

    public StreamContinuation(x6.c_2 completion) {
        super(completion);
    }

    public final Object p(Object result) throws IOException {
        this.result = result;
        // Sets the sign bit of state and leaves the lower bits unchanged. This object is then the
        // only non-null argument passed to b_2.l.
        this.state |= Integer.MIN_VALUE;
        return b_2.l(null, null, 0, null, this);
    }
}
