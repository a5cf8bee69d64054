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

/** The properties one semantics block set, by key name. */
class SemanticsConfiguration : s3.y_2 {
    val values = LinkedHashMap<String, Any?>()
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        values[key.name] = value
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

var SemanticsPropertyReceiver.role: Role
    get() = throw UnsupportedOperationException()
    set(value) = set(SemanticsProperties.Role, value.value)

fun SemanticsPropertyReceiver.heading() = set(SemanticsProperties.Heading, true)

@JvmInline
value class Role(val value: Int) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}

@JvmInline
value class LiveRegionMode(val value: Int) {
    companion object {
        val Polite = LiveRegionMode(0)
        val Assertive = LiveRegionMode(1)
    }
}

/** The semantics of a selectable or toggleable element: its selected state. */
fun selectedSemantics(selected: Boolean): k2.q_2 = SemanticsElement(false) { this.selected = selected }
