// Stand-in (renderer) for Compose UI text styles: SpanStyle, TextStyle and TextLinkStyles as interfaces whose
// values the Java names (v3.e0, v3.m0_2, text.LinkStyles) hold as the callers pass them (colours and text units
// packed in longs), made by factories with Compose's parameters; and TextRange packed in a long (start high,
// end low). AnnotatedString and LinkAnnotation are Java classes in this package.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.packInts
import androidx.compose.ui.unit.unpackInt1
import androidx.compose.ui.unit.unpackInt2

interface SpanStyle {
    val packedColor: Long
}

fun SpanStyle(color: Color = Color.Unspecified, textDecoration: TextDecoration? = null): SpanStyle =
    v3.e0(color.value.toLong(), TextUnit.Unspecified.packedValue, null, TextUnit.Unspecified.packedValue,
        Color.Unspecified.value.toLong(), if (textDecoration == null) null else g4.l_2(textDecoration.mask))

interface TextStyle {
    val packedColor: Long
    val packedFontSize: Long
    val fontWeight: FontWeight?
    val packedLetterSpacing: Long
    val textAlignValue: Int
    val packedLineHeight: Long
    val decoration: TextDecoration?

    companion object {
        val Default: TextStyle = TextStyle()
    }
}

fun TextStyle(
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
): TextStyle = v3.m0_2(color.value.toLong(), fontSize.packedValue, fontWeight as z3.k?, TextUnit.Unspecified.packedValue,
    textAlign.value, lineHeight.packedValue, 0)

interface TextLinkStyles

fun TextLinkStyles(style: SpanStyle? = null): TextLinkStyles = widgets.LinkStyles(style as text.SpanAttributes?, null, null, null)

@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = unpackInt1(packedValue)
    val end: Int get() = unpackInt2(packedValue)
    val min: Int get() = if (start > end) end else start
    val max: Int get() = if (start > end) start else end
    val collapsed: Boolean get() = start == end
}

fun TextRange(start: Int, end: Int): TextRange = TextRange(packInts(start, end))
