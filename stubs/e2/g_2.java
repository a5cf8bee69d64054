package e2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

/**
 * androidx.compose.runtime.internal.ComposableLambdaImpl (key, tracked, block): hands on to the
 * runtime's own ComposableLambdaImpl, whose block re-wraps the composer it passes to the app's
 * block (t1.e0.wrap), also on recomposition. e(composer, changed), d(p1, composer, changed) and
 * k(p1, p2, composer, changed) are the invoke forms. Its invented names (composable.*, content.*,
 * lambdas.ComposableContent, app.ui.ComposableContent) extend it; rememberComposableLambda makes
 * the last.
 */
public class g_2 implements g7.e_2, g7.f_2, g7.g_2, Function5<Object, Object, Object, Object, Object, Object> {

    public final ComposableLambdaImpl impl;

    private Block block;

    public g_2(int key, boolean tracked, Object block) {
        this.block = new Block(block);
        impl = new ComposableLambdaImpl(key, tracked, this.block);
    }

    /** update(block): a block that is not equal to the last one invalidates the scopes that read this. */
    public final void update(Object block) {
        Block updated = new Block(block);
        updated.arity = this.block.arity;
        this.block = updated;
        impl.update(updated);
    }

    public final Object e(Object composer, Object changed) {
        block.arity = 2;
        return impl.invoke(t1.e0.wrap(composer), ((Number) changed).intValue());
    }

    public final Object d(Object p1, Object composer, Object changed) {
        block.arity = 3;
        return impl.invoke(p1, t1.e0.wrap(composer), ((Number) changed).intValue());
    }

    public final Object k(Object p1, Object p2, Object composer, Object changed) {
        block.arity = 4;
        return impl.invoke(p1, p2, t1.e0.wrap(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return e(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return d(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return k(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        block.arity = 5;
        return impl.invoke(p1, p2, p3, t1.e0.wrap(composer), ((Number) changed).intValue());
    }

    /**
     * The runtime lambda's block: the app's block, called with the wrapped composer. Its arity is the
     * one the lambda was last invoked with (the runtime checks it before calling the block, also
     * when it recomposes the lambda's scope on its own).
     */
    private static final class Block implements FunctionBase, Function2, Function3, Function4, Function5 {
        final Object block;
        int arity;

        Block(Object block) {
            this.block = block;
            this.arity = block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                    : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : block instanceof Function4 ? 4 : 5;
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(t1.e0.wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, t1.e0.wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, t1.e0.wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5) block).invoke(p1, p2, p3, t1.e0.wrap(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && Objects.equals(block, ((Block) other).block);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(block);
        }
    }
}
