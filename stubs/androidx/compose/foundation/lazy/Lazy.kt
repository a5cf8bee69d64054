// Stand-in (renderer) for Compose foundation's LazyColumn: every item is composed, in a vertical LinearLayout
// inside a ScrollView; the state scrolls that view and reports all items as laid out.
package androidx.compose.foundation.lazy

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewNodes

/**
 * Only index and key here; Compose's LazyListItemInfo is an interface that also gives offset, size
 * and contentType.
 */
open class LazyListItemInfo(val index: Int, val key: Any)

/** The laid-out items; k and n are visibleItemsInfo and totalItemsCount under the names the Java callers read. */
class LazyListLayoutInfo(@JvmField val k: List<LazyListItemInfo>, @JvmField val n: Int) {
    val visibleItemsInfo: List<LazyListItemInfo> get() = k
    val totalItemsCount: Int get() = n
}

/**
 * firstVisibleItemScrollOffset is taken but ignored in this stub, unlike Compose, which starts the
 * list scrolled by it.
 */
open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    /**
     * Changes only through scrollToItem here, so scrolling the view by hand leaves it as it was;
     * in Compose it follows every scroll.
     */
    var firstVisibleItemIndex by mutableIntStateOf(firstVisibleItemIndex)
        private set
    private var keys by mutableStateOf(emptyList<Any>())

    /** Whether the list's view can scroll further down; false while the items fit. */
    var canScrollForward by mutableStateOf(false)
        private set

    internal var view: ScrollView? = null

    /** Every item is laid out, so every item is in the layout info. */
    val layoutInfo: LazyListLayoutInfo
        get() = keys.let { k -> LazyListLayoutInfo(k.mapIndexed { i, key -> y0.l_2(i, key) }, k.size) }

    internal fun update(keys: List<Any>, view: ScrollView?) {
        if (keys != this.keys) this.keys = keys
        this.view = view
        refreshScroll()
    }

    internal fun refreshScroll() {
        canScrollForward = view?.canScrollVertically(1) ?: false
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        val list = view?.getChildAt(0) as? LinearLayout
        val child = list?.getChildAt(index)
        if (child != null) view?.scrollTo(0, child.top + scrollOffset)
        refreshScroll()
    }
}

@Composable
fun rememberLazyListState(): LazyListState = remember { y0.r_2(0, 0) }

interface LazyItemScope

interface LazyListScope {
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null },
              itemContent: @Composable LazyItemScope.(Int) -> Unit)
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null) { itemContent(items[it]) }

/** The items a LazyColumn's content declares, in order. */
class LazyListContent : LazyListScope {
    class Entry(val key: Any?, val content: @Composable LazyItemScope.(Int) -> Unit, val index: Int)

    val entries = ArrayList<Entry>()

    /**
     * contentType is ignored in this stub; Compose uses it to reuse compositions between items of
     * the same type.
     */
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?,
                       itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) entries.add(Entry(key?.invoke(i), itemContent, i))
    }
}

object LazyItemScopeInstance : y0.c_2

class LazyListView(context: Context) : ScrollView(context) {
    var state: LazyListState? = null

    init {
        isFillViewport = false
        setOnScrollChangeListener { _, _, _, _, _ -> state?.refreshScroll() }
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> state?.refreshScroll() }
    }
}

@Composable
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(),
               content: LazyListScope.() -> Unit) {
    val items = LazyListContent().apply(content).entries
    var listView: LazyListView? = null
    ComposeNode<View, Applier<Any>>(
        factory = { LazyListView(ViewNodes.context()) },
        update = {
            set(modifier) { ViewNodes.applyModifier(this, it) }
            set(state) { (this as LazyListView).state = it }
            listView = null
            reconcile { listView = this as LazyListView }
        },
        content = {
            ComposeNode<View, Applier<Any>>(
                factory = { LinearLayout(ViewNodes.context()).apply { orientation = LinearLayout.VERTICAL } },
                update = {},
                content = {
                    items.forEachIndexed { position, entry ->
                        key(entry.key ?: position) { entry.content(LazyItemScopeInstance, entry.index) }
                    }
                },
            )
        },
    )
    SideEffect { state.update(items.mapIndexed { i, e -> e.key ?: i }, listView) }
}
