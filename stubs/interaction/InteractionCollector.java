/* Stand-in (renderer): the collector of a source's interactions (a suspend lambda), under an invented name: it ends the interactions under way. */
package interaction;

public class InteractionCollector implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InteractionSource source;

    public InteractionCollector(InteractionSource source, Object completion) {
        this.source = source;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        source.interactions.clear();
        return kotlin.Unit.INSTANCE;
    }
}
