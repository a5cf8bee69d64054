package z0;

/** Stand-in (renderer, compile-level): foundation's LazyLayoutPrefetchState under its Java name; the view renderer composes every item and prefetches none. */
public class f0_2 {
}
