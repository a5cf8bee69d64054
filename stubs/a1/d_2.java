package a1;

/**
 * Stand-in (renderer, compile-level): foundation's BringIntoViewRequester under its Java name: a brings a rect (or
 * the whole element, for null) into view, suspending until it is. The view renderer's ScrollView scrolls a focused
 * view into view itself, so only R8-merged slices (the text field's TaskCoroutine selector 1) call it.
 */
public interface d_2 {
    Object a(q2.c_2 rect, x6.c_2 continuation);
}
