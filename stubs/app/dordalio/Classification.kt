/*
 * Stand-in (renderer, compile-level): library names the R8-merged text-classification slices in app.dordalio
 * (TextClassifierWrapper, ClassifyTextLambda; nothing makes them) read: ScreenModel, the cached classification of a
 * text range; ItemHost, the text field's selection manager (o1.a2_2) as they read it (fieldValue() the value,
 * settings its offset mapping, onValueChange, withSelection = createTextFieldValue, suggestedRange the range the
 * classifier suggested); content, the value's annotated string.
 */
package app.dordalio

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

class ScreenModel(val text: CharSequence, val range: TextRange, val classification: TextClassification)

open class ItemHost : o1.a2_2() {
    var suggestedRange: TextRange? = null
    @JvmField var onValueChange: (a4.e0) -> Unit = {}

    val settings: a4.w_2? get() = b

    fun fieldValue(): a4.e0 = n()

    companion object {
        @JvmStatic
        fun withSelection(text: v3.g_2, selection: TextRange): a4.e0 = a4.e0(text, selection.packedValue, null)
    }
}

val a4.e0.content: v3.g_2 get() = a
