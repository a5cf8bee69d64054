// Stand-in (renderer) for Compose UI text: AnnotatedString with its link ranges, span and text styles, and
// TextRange packed in a long (start high, end low). The renderer turns them into a TextView's text and spans.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.packInts
import androidx.compose.ui.unit.unpackInt1
import androidx.compose.ui.unit.unpackInt2

class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val background: Color = Color.Unspecified,
)

class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    /** The colour as the Java callers hold it, packed in a long. */
    val packedColor: Long get() = color.value.toLong()

    companion object {
        val Default = TextStyle()
    }
}

class TextLinkStyles(val style: SpanStyle? = null)

/** A link in an AnnotatedString: a URL the UriHandler opens, or a tag with its own click listener. */
abstract class LinkAnnotation {
    abstract val styles: TextLinkStyles?
    abstract val linkInteractionListener: LinkInteractionListener?

    open class Url(val url: String, override val styles: TextLinkStyles? = null,
                   override val linkInteractionListener: LinkInteractionListener? = null) : LinkAnnotation()

    open class Clickable(val tag: String, override val styles: TextLinkStyles? = null,
                         override val linkInteractionListener: LinkInteractionListener?) : LinkAnnotation()
}

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

open class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList(),
                           val links: List<Range<LinkAnnotation>> = emptyList()) : CharSequence {
    override val length: Int get() = text.length
    override fun get(index: Int) = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
    override fun toString() = text

    open class Range<T>(val item: T, val start: Int, val end: Int)

    class Builder {
        private val text = StringBuilder()
        private val spans = ArrayList<Range<SpanStyle>>()
        private val links = ArrayList<Range<LinkAnnotation>>()
        private val open = ArrayList<Pair<Any, Int>>()

        fun append(text: String) {
            this.text.append(text)
        }

        fun pushStyle(style: SpanStyle): Int {
            open.add(style to text.length)
            return open.size - 1
        }

        fun pushLink(link: LinkAnnotation): Int {
            open.add(link to text.length)
            return open.size - 1
        }

        fun pop(index: Int) {
            while (open.size > index) pop()
        }

        fun pop() {
            val (item, start) = open.removeAt(open.size - 1)
            if (item is LinkAnnotation) links.add(Range(item, start, text.length))
            else spans.add(Range(item as SpanStyle, start, text.length))
        }

        fun toAnnotatedString() = AnnotatedString(text.toString(), spans.toList(), links.toList())
    }
}

@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = unpackInt1(packedValue)
    val end: Int get() = unpackInt2(packedValue)
    val min: Int get() = if (start > end) end else start
    val max: Int get() = if (start > end) start else end
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min
}

fun TextRange(start: Int, end: Int): TextRange = TextRange(packInts(start, end))
fun TextRange(index: Int): TextRange = TextRange(index, index)
