/*
 * Resume state for a suspended FilterCollector.emit call: p saves the value in result, sets the
 * top bit of label and re-enters emit with this object.
 */
package app.http;


public final class InvokeContinuation extends z6.c_2 {

    public final FilterCollector block;

    public Object result;

    public int label;

    public InvokeContinuation(FilterCollector suspendBlock, x6.c_2 continuation) {
        super(continuation);
        this.block = suspendBlock;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.block.emit(null, this);
    }
}
