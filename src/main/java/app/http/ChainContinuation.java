/*
 * Carries the resume state of a suspended FilterCollector.emit call: p stores the resumed value in
 * result, sets the top bit of label and calls emit again with this object.
 */
package app.http;

public final class ChainContinuation extends z6.c_2 {

    public final FilterCollector collector;

    public Object result;

    public int label;

    public ChainContinuation(FilterCollector filterCollector, x6.c_2 continuation) {
        super(continuation);
        this.collector = filterCollector;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
