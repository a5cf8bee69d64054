// Stand-in (renderer) for Compose UI semantics: the properties a semantics block sets are collected by key
// name and the renderer puts them on the view (content and state description, heading, selected, test tag).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewElement
import androidx.compose.ui.node.ViewTarget

open class SemanticsPropertyKey<T>(val name: String) {
    override fun toString() = "SemanticsPropertyKey: $name"
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

/**
 * The properties one semantics block set, by key name. R8-merged accessibility and autofill slices (which the view
 * renderer never runs) read it under its Java names: d the values by key (g get, c contains), f whether it merges its
 * descendants, g whether it clears them, b() a copy, d(child) merges a child's values in.
 */
class SemanticsConfiguration : s3.y_2 {
    val values = LinkedHashMap<String, Any?>()
    @JvmField val d = s3.ConfigValues()
    @JvmField var f = false
    @JvmField var g = false

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        values[key.name] = value
        d[key] = value
    }

    fun b(): SemanticsConfiguration {
        val copy = SemanticsConfiguration()
        copy.values.putAll(values)
        copy.d.putAll(d)
        copy.f = f
        copy.g = g
        return copy
    }

    fun d(child: SemanticsConfiguration) {
        for ((key, value) in child.d) {
            if (!d.containsKey(key)) d[key] = value
        }
        for ((name, value) in child.values) {
            if (!values.containsKey(name)) values[name] = value
        }
    }
}

object SemanticsProperties {
    @JvmField val ContentDescription = s3.x_2("ContentDescription")
    @JvmField val StateDescription = s3.x_2("StateDescription")
    @JvmField val ProgressBarRangeInfo = s3.x_2("ProgressBarRangeInfo")
    @JvmField val Heading = s3.x_2("Heading")
    @JvmField val Selected = s3.x_2("Selected")
    @JvmField val LiveRegion = s3.x_2("LiveRegion")
    @JvmField val Role = s3.x_2("Role")
    @JvmField val TestTag = s3.x_2("TestTag")
    @JvmField val ContentType = s3.x_2("ContentType")
    @JvmField val PaneTitle = s3.x_2("PaneTitle")
    @JvmField val SelectableGroup = s3.x_2("SelectableGroup")
    @JvmField val CollectionInfo = s3.x_2("CollectionInfo")
    @JvmField val CollectionItemInfo = s3.x_2("CollectionItemInfo")
    @JvmField val ContentDataType = s3.x_2("ContentDataType")
    @JvmField val FillableData = s3.x_2("FillableData")
    @JvmField val EditableText = s3.x_2("EditableText")
    @JvmField val Focused = s3.x_2("Focused")
    @JvmField val MaxTextLength = s3.x_2("MaxTextLength")
    @JvmField val Password = s3.x_2("Password")
    @JvmField val IsSensitiveData = s3.x_2("IsSensitiveData")
    @JvmField val ToggleableState = s3.x_2("ToggleableState")
    @JvmField val Disabled = s3.x_2("Disabled")
    @JvmField val Text = s3.x_2("Text")
    @JvmField val IsTraversalGroup = s3.x_2("IsTraversalGroup")
    @JvmField val TraversalIndex = s3.x_2("TraversalIndex")
}

/** The accessibility actions' keys. */
object SemanticsActions {
    @JvmField val OnClick = s3.x_2("OnClick")
    @JvmField val OnLongClick = s3.x_2("OnLongClick")
    @JvmField val RequestFocus = s3.x_2("RequestFocus")
    @JvmField val SetText = s3.x_2("SetText")
}

class SemanticsElement(val mergeDescendants: Boolean, val properties: SemanticsPropertyReceiver.() -> Unit) :
    ViewElement {
    override fun applyTo(target: ViewTarget) {
        val config = SemanticsConfiguration()
        config.properties()
        target.semantics.putAll(config.values)
    }
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(mergeDescendants, properties)

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException()
    set(value) = set(SemanticsProperties.ContentDescription, value)

var SemanticsPropertyReceiver.stateDescription: String
    get() = throw UnsupportedOperationException()
    set(value) = set(SemanticsProperties.StateDescription, value)

var SemanticsPropertyReceiver.selected: Boolean
    get() = throw UnsupportedOperationException()
    set(value) = set(SemanticsProperties.Selected, value)

var SemanticsPropertyReceiver.liveRegion: LiveRegionMode
    get() = throw UnsupportedOperationException()
    set(value) = set(SemanticsProperties.LiveRegion, value.value)

fun SemanticsPropertyReceiver.heading() = set(SemanticsProperties.Heading, true)

@JvmInline
value class Role(val value: Int) {
    companion object {
        val Button = Role(0)
        val Tab = Role(4)
        val DropdownList = Role(6)
    }
}

@JvmInline
value class LiveRegionMode(val value: Int) {
    companion object {
        val Polite = LiveRegionMode(0)
    }
}

/** The semantics of a selectable or toggleable element: its selected state. */
fun selectedSemantics(selected: Boolean): k2.q_2 = SemanticsElement(false) { this.selected = selected }
