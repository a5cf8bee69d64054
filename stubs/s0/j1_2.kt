/*
 * Stand-in (renderer, compile-level): foundation's draggable node under its Java name; P is onDragStarted (the drag's
 * start position a boxed Offset). The view renderer's lists scroll by themselves, so no node of this kind is made.
 */
package s0

import kotlinx.coroutines.CoroutineScope

abstract class j1_2 {
    abstract suspend fun P(scope: CoroutineScope, startedPosition: q2.b_2)
}
