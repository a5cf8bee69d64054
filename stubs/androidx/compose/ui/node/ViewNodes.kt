// Stand-in (renderer): the view side of the Compose UI stand-in. Composables emit Android views through the
// runtime's ComposeNode and the host's applier over a ViewGroup; a modifier chain is applied to the view it
// is set on (padding, size, weight, click handler, background, semantics). No drawing; the views lay themselves
// out, except a layout whose measure policy is the app's own, which measures and places its children by it.
package androidx.compose.ui.node

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object ViewNodes {
    /** The context new views are made with; the host sets it before composing. */
    @JvmStatic
    var context: Context? = null

    @JvmStatic
    fun context(): Context = context ?: android.app.ActivityThread.currentApplication()

    /** The modifier last applied to each view, so a view can be asked what it was given. */
    @JvmStatic
    fun modifierOf(view: View): Modifier = (view.getTag(TAG_MODIFIER) as? Modifier) ?: Modifier

    // Keys of view tags: resource-like ids in a type no resource table of the app uses.
    internal const val TAG_MODIFIER = 0x7ffe0001
    internal const val TAG_DESCRIPTION = 0x7ffe0002
    /** Where an icon view keeps the ImageVector it shows. */
    @JvmField
    val TAG_IMAGE = 0x7ffe0003

    /** The content description a node gives its own view (an icon's); a semantics description takes precedence. */
    @JvmStatic
    fun setOwnDescription(view: View, description: CharSequence?) {
        view.setTag(TAG_DESCRIPTION, description)
        applyModifier(view, modifierOf(view))
    }

    /** Applies [modifier] to [view], replacing what an earlier modifier set. */
    @JvmStatic
    fun applyModifier(view: View, modifier: Modifier) {
        view.setTag(TAG_MODIFIER, modifier)
        val target = ViewTarget()
        modifier.foldIn(target) { t, element ->
            if (element is ViewElement) element.applyTo(t)
            t
        }
        target.commit(view)
    }
}

/** A modifier element the renderer understands. */
interface ViewElement : Modifier.Element {
    fun applyTo(target: ViewTarget)
}

/** What a modifier chain asks of one view. Sizes and paddings in dp. */
class ViewTarget {
    var paddingStart = 0f
    var paddingTop = 0f
    var paddingEnd = 0f
    var paddingBottom = 0f
    /** NaN: wrap content; Float.POSITIVE_INFINITY: fill the parent; else a size in dp. */
    var width = Float.NaN
    var height = Float.NaN
    var minWidth = 0f
    var minHeight = 0f
    var weight = 0f
    var gravity = Gravity.NO_GRAVITY
    var onClick: (() -> Unit)? = null
    var clickEnabled = true
    var background: Long? = null
    var borderWidth = 0f
    var borderColor = 0L
    var cornerRadius = 0f
    var alpha = 1f
    val semantics = LinkedHashMap<String, Any?>()
    val focusRequesters = ArrayList<p2.s_2>()

    /** A padding element: inside a size or background it pads, before one it still pads (no margins here). */
    fun pad(start: Float, top: Float, end: Float, bottom: Float) {
        paddingStart += start
        paddingTop += top
        paddingEnd += end
        paddingBottom += bottom
    }

    fun commit(view: View) {
        val density = view.resources.displayMetrics.density
        fun px(dp: Float) = Math.round(dp * density)
        view.setPaddingRelative(px(paddingStart), px(paddingTop), px(paddingEnd), px(paddingBottom))
        val lp = view.layoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        fun size(dp: Float) = when {
            dp.isNaN() -> ViewGroup.LayoutParams.WRAP_CONTENT
            dp == Float.POSITIVE_INFINITY -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> px(dp)
        }
        lp.width = size(width)
        lp.height = size(height)
        when (lp) {
            is LinearLayout.LayoutParams -> {
                lp.weight = weight
                lp.gravity = if (gravity == Gravity.NO_GRAVITY) -1 else gravity
            }
            is FrameLayout.LayoutParams -> lp.gravity = if (gravity == Gravity.NO_GRAVITY) -1 else gravity
        }
        if (weight > 0f) {
            val parent = view.parent
            if (parent is LinearLayout && parent.orientation == LinearLayout.HORIZONTAL) lp.width = 0
            else if (parent is LinearLayout) lp.height = 0
        }
        view.layoutParams = lp
        view.minimumWidth = px(minWidth)
        view.minimumHeight = px(minHeight)
        val click = onClick
        if (click != null) {
            view.setOnClickListener(if (clickEnabled) View.OnClickListener { click() } else null)
            view.isClickable = clickEnabled
        } else if (view !is ClickNode) {
            view.setOnClickListener(null)
            view.isClickable = false
        }
        val bg = background
        view.background = when {
            bg == null && borderWidth == 0f -> null
            cornerRadius == 0f && borderWidth == 0f -> ColorDrawable((bg!! ushr 32).toInt())
            else -> GradientDrawable().apply {
                setColor(if (bg == null) 0 else (bg ushr 32).toInt())
                if (borderWidth > 0f) setStroke(px(borderWidth), (borderColor ushr 32).toInt())
                cornerRadius = if (this@ViewTarget.cornerRadius < 0f) 10000f else px(this@ViewTarget.cornerRadius).toFloat()
            }
        }
        view.alpha = alpha
        view.contentDescription = (semantics["ContentDescription"] ?: view.getTag(ViewNodes.TAG_DESCRIPTION)) as CharSequence?
        view.stateDescription = semantics["StateDescription"] as CharSequence?
        view.isAccessibilityHeading = semantics["Heading"] == true
        view.isSelected = semantics["Selected"] == true
        view.tag = semantics["TestTag"]
        for (requester in focusRequesters) requester.view = view
    }
}

/** A view that handles its own clicks (a button or a switch): a modifier without a click leaves them alone. */
interface ClickNode

/**
 * The node of every Layout: a LinearLayout whose orientation and gravity follow the measure policy that is
 * set on it (a column, a row, or a box, whose children are stacked). An app's own policy (not a GravityPolicy)
 * measures and places the children itself; a child it does not place is not shown.
 */
open class LayoutNodeView(context: Context) : LinearLayout(context) {
    private var measured: Pair<List<ChildMeasurable>, MeasuredLayout>? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val policy = measurePolicy
        if (policy !is i3.p0_2 || policy is GravityPolicy) {
            measured = null
            // A child that fills the width makes the node as wide as it may be, as in Compose (a LinearLayout
            // that wraps its content would count only the other children).
            val fills = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST &&
                (0 until childCount).any { getChildAt(it).layoutParams?.width == ViewGroup.LayoutParams.MATCH_PARENT }
            val width = if (fills) MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY) else widthMeasureSpec
            return super.onMeasure(width, heightMeasureSpec)
        }
        val padX = paddingLeft + paddingRight
        val padY = paddingTop + paddingBottom
        // A node that fills its parent (fillMaxWidth) takes all the room it may have, as in Compose.
        fun bounds(spec: Int, pad: Int, fill: Boolean): Pair<Int, Int> {
            val size = maxOf(0, MeasureSpec.getSize(spec) - pad)
            return when (MeasureSpec.getMode(spec)) {
                MeasureSpec.EXACTLY -> size to size
                MeasureSpec.AT_MOST -> (if (fill) size else 0) to size
                else -> 0 to Constraints.Infinity
            }
        }
        val (minW, maxW) = bounds(widthMeasureSpec, padX, layoutParams?.width == ViewGroup.LayoutParams.MATCH_PARENT)
        val (minH, maxH) = bounds(heightMeasureSpec, padY, layoutParams?.height == ViewGroup.LayoutParams.MATCH_PARENT)
        val children = (0 until childCount).map { ChildMeasurable(getChildAt(it)) }
        val result = policy.b(layout.MeasureScope(resources.displayMetrics.density), children, Constraints(minW, maxW, minH, maxH)) as MeasuredLayout
        measured = children to result
        setMeasuredDimension(resolveSize(result.width + padX, widthMeasureSpec), resolveSize(result.height + padY, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val (children, result) = measured ?: return super.onLayout(changed, l, t, r, b)
        for (child in children) child.placed?.x = Int.MIN_VALUE
        result.place.invoke(layout.Placement())
        for (child in children) {
            val at = child.placed?.takeIf { it.x != Int.MIN_VALUE }
            child.view.visibility = if (at == null) INVISIBLE else VISIBLE
            if (at != null) {
                val x = paddingLeft + at.x
                val y = paddingTop + at.y
                child.view.layout(x, y, x + child.view.measuredWidth, y + child.view.measuredHeight)
            }
        }
    }

    var measurePolicy: MeasurePolicy? = null
        set(value) {
            field = value
            orientation = if (value is RowPolicy) HORIZONTAL else VERTICAL
            gravity = (value as? GravityPolicy)?.gravity ?: Gravity.NO_GRAVITY
            val spacing = Math.round(((value as? GravityPolicy)?.spacing ?: 0f) * resources.displayMetrics.density)
            if (spacing > 0) {
                dividerDrawable = GradientDrawable().apply { setSize(spacing, spacing) }
                showDividers = SHOW_DIVIDER_MIDDLE
            } else {
                showDividers = SHOW_DIVIDER_NONE
            }
        }

    override fun toString() = "LayoutNodeView(${measurePolicy?.javaClass?.simpleName}, $childCount children)"
}

/** What an app's policy measured: its size and the block that places the children. */
class MeasuredLayout(val width: Int, val height: Int, val place: Function1<Any?, Any?>) : layout.MeasureResult

/** A child view as a policy measures it: in the bounds of the constraints, its intrinsic sizes unbounded. */
class ChildMeasurable(val view: View) : layout.MeasurableItem {
    var placed: layout.PlacedItem? = null

    override fun measure(constraints: Long): layout.PlacedItem {
        val c = Constraints(constraints)
        val lp = view.layoutParams
        fun spec(min: Int, max: Int, size: Int?) = when {
            min == max || (size == ViewGroup.LayoutParams.MATCH_PARENT && max != Constraints.Infinity) -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
            size != null && size >= 0 -> View.MeasureSpec.makeMeasureSpec(size.coerceIn(min, max), View.MeasureSpec.EXACTLY)
            max == Constraints.Infinity -> View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            else -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST)
        }
        view.measure(spec(c.minWidth, c.maxWidth, lp?.width), spec(c.minHeight, c.maxHeight, lp?.height))
        return layout.PlacedItem(view.measuredWidth.coerceIn(c.minWidth, c.maxWidth), view.measuredHeight.coerceIn(c.minHeight, c.maxHeight))
            .also { placed = it }
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredWidth
    }

    /** A text's widest word; any other view's unbounded width. */
    override fun minIntrinsicWidth(height: Int): Int {
        if (view !is TextView) return maxIntrinsicWidth(height)
        val widest = view.text.split(Regex("\\s+")).maxOfOrNull { view.paint.measureText(it) } ?: 0f
        return Math.ceil(widest.toDouble()).toInt() + view.compoundPaddingLeft + view.compoundPaddingRight
    }

    override fun intrinsicHeight(width: Int): Int {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }
}

/** A measure policy that says how the node view places its children: a gravity, and the space between them in dp. */
interface GravityPolicy {
    val gravity: Int
    val spacing: Float
}

/** A measure policy that lays its children out in a row. */
interface RowPolicy : GravityPolicy
