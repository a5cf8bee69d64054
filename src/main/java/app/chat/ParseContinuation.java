package app.chat;

import org.json.JSONException;

/**
 * The suspended state of sayToRun. Each resume stores the result, sets the sign bit of label and
 * calls sayToRun again with null arguments and this object.
 */
public final class ParseContinuation extends z6.c_2 {
    public String json;
    public String name;
    public Object result;
    public int label;
    public final ThreadViewModel owner;

    public ParseContinuation(ThreadViewModel threadViewModel, z6.c_2 continuation) {
        super(continuation);
        this.owner = threadViewModel;
    }

    @Override
    public final Object p(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sayToRun(null, null, null, this);
    }
}
