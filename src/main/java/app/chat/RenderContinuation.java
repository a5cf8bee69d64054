/*
 * Resume frame for a suspended MessageListAdapter.render call: p keeps the delivered value in
 * result, flags label, and calls render again with null and this frame as arguments.
 */
package app.chat;

import app.thread.MessageListAdapter;

public final class RenderContinuation extends z6.c_2 {
    public Object result;
    public int label;
    public final MessageListAdapter adapter;

    public RenderContinuation(MessageListAdapter messageListAdapter, x6.c_2 continuation) {
        super(continuation);
        this.adapter = messageListAdapter;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.render(null, this);
    }
}
