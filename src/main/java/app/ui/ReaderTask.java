/*
 * No-argument task with three behaviours chosen by index. Index 0 sends an OpenSection for the
 * stored MenuDestination to the callback. Index 1 drains an h8.r_2 reader and reports the outcome
 * to an h8.n_2. Any other index passes the stored BurstGroup to the callback.
 */
package app.ui;

import app.chat.BurstGroup;

import java.io.IOException;

public final class ReaderTask implements g7.a_2 {

    public final int index;

    public final Object callback;
    public final Object value;

    public ReaderTask(int index, g7.c_2 callback, Object value) {
        this.index = index;
        this.callback = callback;
        this.value = value;
    }

    public ReaderTask(h8.n_2 target, h8.r_2 input) {
        this.index = 1;
        // The target goes into value and the input into callback, which is where index 1 reads
        // them back.
        this.value = target;
        this.callback = input;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0:
                ((g7.c_2) callback).g(new OpenSection((MenuDestination) value));
                return s6.o_2.a;
            case 1:
                h8.n_2 connection = (h8.n_2) value;
                h8.r_2 reader = (h8.r_2) this.callback;
                try {
                    // The first read passes true and must succeed, or an IOException is raised;
                    // later reads pass false until one returns false. Every exit passes its own
                    // code pair to connection.b and then calls b8.b_2.c(reader); only the
                    // non-IOException path rethrows.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.b(false, this)) {
                    }
                } catch (IOException e) {
                    connection.b(2, 2, e);
                    b8.b_2.c(reader);
                    return s6.o_2.a;
                } catch (Throwable e) {
                    connection.b(3, 3, null);
                    b8.b_2.c(reader);
                    throw e;
                }
                connection.b(1, 9, null);
                b8.b_2.c(reader);
                return s6.o_2.a;
            default:
                ((g7.c_2) callback).g((BurstGroup) value);
                return s6.o_2.a;
        }
    }

}
