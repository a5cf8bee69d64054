package app.chat;

import java.util.List;

/**
 * The suspended state of loadHistory. Each resume records the result, sets the sign bit of label
 * and re-enters loadHistory.
 */
public final class LoadContinuation extends z6.c_2 {
    public List pending;
    public Object result;
    public int label;
    public final ThreadViewModel owner;

    public LoadContinuation(ThreadViewModel threadViewModel, z6.c_2 continuation) {
        super(continuation);
        this.owner = threadViewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHistory(this);
    }
}
