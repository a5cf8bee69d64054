/*
 * A no-argument supplier that returns one of the values behind fields of q.f_2, cast to x2.f_2.
 * The value is picked by an index fixed at construction. Indexes 0 through 28 each select their
 * own field, and any other index, including negative ones, returns the K0 value.
 */
package app.chat.format;

public final class StateProvider implements g7.a_2 {
    /**
     * This is the position in the switch below. The field order there is not alphabetical, so
     * renumbering a case changes which value its callers receive.
     */
    public final int index;

    public StateProvider(int arg) {
        this.index = arg;
    }

    @Override
    public final Object a() {
        // The value is read again on each call to a() rather than kept in this object.
        int status = this.index;

    switch (status) {
        case 0: {
            return (x2.f_2) q.f_2.h.getValue();
        }
        case 1: {
            return (x2.f_2) q.f_2.t0.getValue();
        }
        case 2: {
            return (x2.f_2) q.f_2.e.getValue();
        }
        case 3: {
            return (x2.f_2) q.f_2.N.getValue();
        }
        case 4: {
            return (x2.f_2) q.f_2.u0.getValue();
        }
        case 5: {
            return (x2.f_2) q.f_2.c0.getValue();
        }
        case 6: {
            return (x2.f_2) q.f_2.v0.getValue();
        }
        case 7: {
            return (x2.f_2) q.f_2.w0.getValue();
        }
        case 8: {
            return (x2.f_2) q.f_2.x0.getValue();
        }
        case 9: {
            return (x2.f_2) q.f_2.D.getValue();
        }
        case 10: {
            return (x2.f_2) q.f_2.y0.getValue();
        }
        case 11: {
            return (x2.f_2) q.f_2.z0.getValue();
        }
        case 12: {
            return (x2.f_2) q.f_2.A0.getValue();
        }
        case 13: {
            return (x2.f_2) q.f_2.o.getValue();
        }
        case 14: {
            return (x2.f_2) q.f_2.d.getValue();
        }
        case 15: {
            return (x2.f_2) q.f_2.B0.getValue();
        }
        case 16: {
            return (x2.f_2) q.f_2.G.getValue();
        }
        case 17: {
            return (x2.f_2) q.f_2.C0.getValue();
        }
        case 18: {
            return (x2.f_2) q.f_2.D0.getValue();
        }
        case 19: {
            return (x2.f_2) q.f_2.E0.getValue();
        }
        case 20: {
            return (x2.f_2) q.f_2.F0.getValue();
        }
        case 21: {
            return (x2.f_2) q.f_2.W.getValue();
        }
        case 22: {
            return (x2.f_2) q.f_2.G0.getValue();
        }
        case 23: {
            return (x2.f_2) q.f_2.m.getValue();
        }
        case 24: {
            return (x2.f_2) q.f_2.H0.getValue();
        }
        case 25: {
            return (x2.f_2) q.f_2.I0.getValue();
        }
        case 26: {
            return (x2.f_2) q.f_2.J0.getValue();
        }
        case 27: {
            return (x2.f_2) q.f_2.d0.getValue();
        }
        case 28: {
            return (x2.f_2) q.f_2.f.getValue();
        }
        // This branch covers every index outside 0 to 28.
        default: {
            return (x2.f_2) q.f_2.K0.getValue();
        }
    }
    }
}
