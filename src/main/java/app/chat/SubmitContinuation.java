package app.chat;

import java.util.ArrayList;

/**
 * The suspended state of readMessages. Each resume stores the result, sets the sign bit of
 * label and re-enters that method with this object.
 */
public final class SubmitContinuation extends z6.c_2 {
    public ArrayList parts;
    public Object result;
    public int label;
    public final ThreadViewModel owner;
    public Timings state;

    public SubmitContinuation(ThreadViewModel threadViewModel, z6.c_2 continuation) {
        super(continuation);
        this.owner = threadViewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readMessages(null, null, this);
    }
}
