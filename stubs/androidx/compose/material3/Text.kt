// Stand-in (renderer) for material3's Text and Icon: a TextView with the text, its colour, size, weight,
// alignment and line limits, links as clickable spans; an icon is an ImageView carrying its description.
package androidx.compose.material3

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ViewNodes
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

class TextNodeView(context: Context) : TextView(context) {
    private val defaultColors = textColors

    /** Sets the colour, or the view's own colour for the unspecified one. */
    fun setColor(color: Long) {
        if (color == Color.Unspecified.value.toLong()) setTextColor(defaultColors) else setTextColor((color ushr 32).toInt())
    }
}

/** What one Text shows, in the shapes the Java callers pass: colours and text units as longs. */
class TextParams(
    val color: Long,
    val fontSize: Long,
    val fontWeight: Int,
    val letterSpacing: Long,
    val underline: Boolean,
    val textAlign: Int,
    val lineHeight: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
) {
    /**
     * The line height is stored but never applied to the view, unlike Compose, which spaces the
     * lines by it.
     */
    fun applyTo(view: TextNodeView) {
        view.setColor(color)
        val size = TextUnit(fontSize)
        // An unspecified size shows at 14sp in this stub, unlike material3's Text, which takes it
        // from LocalTextStyle.
        if (!size.isUnspecified) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.value) else view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Weights of 600 and above show as bold and all others as normal, whereas Compose renders
        // the weight it is given.
        view.setTypeface(null, if (fontWeight >= 600) Typeface.BOLD else Typeface.NORMAL)
        val spacing = TextUnit(letterSpacing)
        // Only em letter spacing is applied here, since the view measures spacing in ems; an sp
        // value gives no spacing, which Compose would apply.
        view.letterSpacing = if (spacing.isEm) spacing.value else 0f
        view.paintFlags = if (underline) view.paintFlags or Paint.UNDERLINE_TEXT_FLAG else view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        view.gravity = when (TextAlign(textAlign)) {
            TextAlign.Center -> Gravity.CENTER_HORIZONTAL
            // Justify falls to start alignment here, where Compose justifies the text.
            TextAlign.Right, TextAlign.End -> Gravity.END
            else -> Gravity.START
        }
        view.maxLines = maxLines
        view.minLines = minLines
        view.setHorizontallyScrolling(!softWrap)
        view.ellipsize = if (TextOverflow(overflow) == TextOverflow.Ellipsis) TextUtils.TruncateAt.END else null
    }

    override fun equals(other: Any?) = other is TextParams && color == other.color && fontSize == other.fontSize &&
        fontWeight == other.fontWeight && letterSpacing == other.letterSpacing && underline == other.underline &&
        textAlign == other.textAlign && lineHeight == other.lineHeight && overflow == other.overflow &&
        softWrap == other.softWrap && maxLines == other.maxLines && minLines == other.minLines

    override fun hashCode() = (color * 31 + fontSize).hashCode() * 31 + fontWeight
}

/** The text as the view shows it: plain, or spanned with its styles (colour, weight, italic, lines, face, background) and links. */
fun spannedText(text: CharSequence, uriHandler: () -> UriHandler): CharSequence {
    val ranges = (text as? v3.g_2)?.d.orEmpty().filterIsInstance<v3.e_2>()
    if (ranges.none { it.a is SpanStyle || it.a is LinkAnnotation }) return text.toString()
    val spanned = SpannableString(text.toString())
    fun span(what: Any, range: v3.e_2) = spanned.setSpan(what, range.b, range.c, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    for (range in ranges) {
        val style = range.a as? v3.e0 ?: continue
        if (style.packedColor != Color.Unspecified.value.toLong()) span(ForegroundColorSpan((style.packedColor ushr 32).toInt()), range)
        if (style.l != Color.Unspecified.value.toLong()) span(BackgroundColorSpan((style.l ushr 32).toInt()), range)
        if ((style.c?.d ?: 0) >= 600) span(StyleSpan(Typeface.BOLD), range)
        if (style.d?.a == 1) span(StyleSpan(Typeface.ITALIC), range)
        if ((style.m?.a ?: 0) and 1 != 0) span(UnderlineSpan(), range)
        if ((style.m?.a ?: 0) and 2 != 0) span(StrikethroughSpan(), range)
        style.f?.let { span(TypefaceSpan(it.name), range) }
    }
    for (range in ranges) {
        val link = range.a as? LinkAnnotation ?: continue
        span(object : ClickableSpan() {
            // A listener on the link takes precedence; a URL link without one is opened by the UriHandler.
            override fun onClick(widget: View) {
                val listener = link.linkInteractionListener
                when {
                    listener != null -> listener.a(link)
                    link is LinkAnnotation.Url -> uriHandler().openUri(link.url)
                }
            }
        }, range)
    }
    return spanned
}

@Composable
fun TextNode(text: CharSequence, modifier: Modifier, params: TextParams) {
    val links = text is v3.g_2 && text.d.any { (it as? v3.e_2)?.a is LinkAnnotation }
    val uriHandler = if (links) LocalUriHandler.current else null
    ComposeNode<View, Applier<Any>>(
        factory = { TextNodeView(ViewNodes.context()) },
        update = {
            set(modifier) { ViewNodes.applyModifier(this, it) }
            set(text) {
                val view = this as TextNodeView
                view.text = spannedText(it) { uriHandler!! }
                view.movementMethod = if (links) LinkMovementMethod.getInstance() else null
            }
            set(params) { it.applyTo(this as TextNodeView) }
        },
    )
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = TextNode(text, modifier, textParams(null, color.value.toLong(), fontSize.packedValue, fontWeight, letterSpacing.packedValue,
    (textAlign ?: TextAlign.Unspecified).value, lineHeight.packedValue, overflow.value, true, maxLines, 1))

@Composable
fun Text(
    text: v3.g_2,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
) = TextNode(text, modifier, textParams(null, color.value.toLong(), fontSize.packedValue, fontWeight, TextUnit.Unspecified.packedValue,
    (textAlign ?: TextAlign.Unspecified).value, lineHeight.packedValue, TextOverflow.Clip.value, true, Int.MAX_VALUE, 1))

/** The text's look: each value given (colours and text units packed in longs), else the style's. */
fun textParams(
    style: TextStyle?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
): TextParams {
    val s = style ?: TextStyle.Default
    fun unit(v: Long, fallback: Long) = if (TextUnit(v).isUnspecified) fallback else v
    return TextParams(
        color = if (color == Color.Unspecified.value.toLong()) s.packedColor else color,
        fontSize = unit(fontSize, s.packedFontSize),
        fontWeight = (fontWeight ?: s.fontWeight)?.weight ?: 400,
        letterSpacing = unit(letterSpacing, s.packedLetterSpacing),
        underline = s.decoration?.mask == TextDecoration.Underline.mask,
        textAlign = if (textAlign == TextAlign.Unspecified.value) s.textAlignValue else textAlign,
        lineHeight = unit(lineHeight, s.packedLineHeight),
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
    )
}

class IconNodeView(context: Context) : ImageView(context)

@Composable
fun IconNode(imageVector: Any?, contentDescription: String?, modifier: Modifier) {
    ComposeNode<View, Applier<Any>>(
        factory = { IconNodeView(ViewNodes.context()) },
        update = {
            set(modifier) { ViewNodes.applyModifier(this, it) }
            set(contentDescription) { ViewNodes.setOwnDescription(this, it) }
            set(imageVector) { setTag(ViewNodes.TAG_IMAGE, it) }
        },
    )
}

/**
 * The tint is ignored and the vector is never drawn in this stub, unlike material3's Icon, which
 * draws it tinted.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    IconNode(imageVector, contentDescription, modifier)
