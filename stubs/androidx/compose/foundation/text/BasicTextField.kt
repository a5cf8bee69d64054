// Stand-in (renderer) for Compose foundation's BasicTextField: an EditText whose edits reach onValueChange and
// whose text follows the value; keyboard options give its input type and IME action, keyboard actions answer
// that action.
package androidx.compose.foundation.text

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.ViewNodes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** Keyboard options, held as the values of their Compose value classes. */
open class KeyboardOptions(
    val capitalizationValue: Int,
    val autoCorrectEnabled: Boolean?,
    val keyboardTypeValue: Int,
    val imeActionValue: Int,
) {
    val capitalization: KeyboardCapitalization get() = KeyboardCapitalization(capitalizationValue)
    val keyboardType: KeyboardType get() = KeyboardType(keyboardTypeValue)
    val imeAction: ImeAction get() = ImeAction(imeActionValue)

    companion object {
        /** d1.p1_2.e: built there, since a field here would still be null while d1.p1_2 initializes this class. */
        val Default: KeyboardOptions get() = d1.p1_2.e
    }
}

fun KeyboardOptions(
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    autoCorrectEnabled: Boolean? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
): KeyboardOptions = KeyboardOptions(capitalization.value, autoCorrectEnabled, keyboardType.value, imeAction.value)

interface KeyboardActionScope

/**
 * No onPrevious here, which Compose's KeyboardActions also has, so the Previous IME action finds
 * no callback.
 */
open class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
)

/** The text field view: reports the user's edits, and takes the value without reporting it back. */
class TextFieldView(context: Context) : EditText(context), TextWatcher, d1.n1_2 {
    var onValueChange: ((String) -> Unit)? = null
    var keyboardActions: KeyboardActions? = null
    private var updating = false

    init {
        addTextChangedListener(this)
        setOnEditorActionListener { _, actionId, _ ->
            val actions = keyboardActions
            val action = when (actionId) {
                EditorInfo.IME_ACTION_DONE -> actions?.onDone
                EditorInfo.IME_ACTION_GO -> actions?.onGo
                EditorInfo.IME_ACTION_NEXT -> actions?.onNext
                EditorInfo.IME_ACTION_SEARCH -> actions?.onSearch
                EditorInfo.IME_ACTION_SEND -> actions?.onSend
                else -> null
            }
            if (action != null) action(this)
            action != null
        }
    }

    fun setValue(value: String) {
        if (text.toString() == value) return
        updating = true
        try {
            setText(value)
            setSelection(value.length)
        } finally {
            updating = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (!updating) onValueChange?.invoke(s.toString())
    }

    fun setOptions(options: KeyboardOptions, singleLine: Boolean, password: Boolean) {
        // KeyboardType.Decimal falls to plain text here, while Compose asks for a number keyboard
        // with the decimal flag.
        var type = when (options.keyboardType) {
            KeyboardType.Number -> InputType.TYPE_CLASS_NUMBER
            KeyboardType.NumberPassword -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            KeyboardType.Phone -> InputType.TYPE_CLASS_PHONE
            KeyboardType.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            KeyboardType.Uri -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            KeyboardType.Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> InputType.TYPE_CLASS_TEXT
        }
        if (password && type and InputType.TYPE_CLASS_TEXT != 0) type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        if (type and InputType.TYPE_CLASS_TEXT != 0) {
            type = type or when (options.capitalization) {
                KeyboardCapitalization.Characters -> InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                KeyboardCapitalization.Words -> InputType.TYPE_TEXT_FLAG_CAP_WORDS
                KeyboardCapitalization.Sentences -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                else -> 0
            }
            if (options.autoCorrectEnabled == false) type = type or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            if (!singleLine) type = type or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        inputType = type
        // ImeAction.Default and ImeAction.Previous both fall to IME_ACTION_UNSPECIFIED here;
        // Compose gives IME_ACTION_PREVIOUS for Previous and, for Default, IME_ACTION_DONE on a
        // single-line field.
        imeOptions = when (options.imeAction) {
            ImeAction.Go -> EditorInfo.IME_ACTION_GO
            ImeAction.Next -> EditorInfo.IME_ACTION_NEXT
            ImeAction.Done -> EditorInfo.IME_ACTION_DONE
            ImeAction.Search -> EditorInfo.IME_ACTION_SEARCH
            ImeAction.Send -> EditorInfo.IME_ACTION_SEND
            ImeAction.None -> EditorInfo.IME_ACTION_NONE
            else -> EditorInfo.IME_ACTION_UNSPECIFIED
        }
    }
}

/** The field's EditText, alone or inside its decoration (which calls the inner field where it goes). */
@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Brush? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    // cursorBrush is ignored, and of visualTransformation only whether it is a
    // PasswordVisualTransformation counts, which turns on a password input type; Compose draws the
    // cursor with the brush and shows whatever text any transformation produces.
    decorationBox {
        ComposeNode<View, Applier<Any>>(
            factory = { TextFieldView(ViewNodes.context()) },
            update = {
                set(modifier) { ViewNodes.applyModifier(this, it) }
                set(onValueChange) { (this as TextFieldView).onValueChange = it }
                set(value) { (this as TextFieldView).setValue(it) }
                set(enabled) { isEnabled = it }
                set(keyboardActions) { (this as TextFieldView).keyboardActions = it }
                set(textStyle) { style ->
                    val view = this as TextFieldView
                    // Only the colour and font size of the style reach the view; Compose's field
                    // applies the whole TextStyle, including weight, family, alignment and line
                    // height.
                    if (style.packedColor != androidx.compose.ui.graphics.Color.Unspecified.value.toLong()) {
                        view.setTextColor((style.packedColor ushr 32).toInt())
                    }
                    val size = androidx.compose.ui.unit.TextUnit(style.packedFontSize)
                    if (!size.isUnspecified) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.value)
                }
                set(listOf(keyboardOptions, singleLine, visualTransformation is PasswordVisualTransformation)) {
                    (this as TextFieldView).setOptions(keyboardOptions, singleLine, visualTransformation is PasswordVisualTransformation)
                }
                set(maxLines) { (this as TextFieldView).maxLines = it }
            },
        )
    }
}

/**
 * BasicTextField as the Java name (d1.q_2) calls it: the decoration is the Java code's composable lambda (a Function3
 * of the inner field, the composer and the changed flags), which gets the inner field as a g7.e_2.
 */
@Composable
fun BasicTextFieldOf(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    visualTransformation: VisualTransformation,
    cursorBrush: Brush?,
    decoration: Function3<Any?, Any?, Any?, Any?>?,
) {
    BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
        maxLines, visualTransformation, cursorBrush) { inner ->
        if (decoration == null) inner() else decoration.invoke(InnerTextField(inner), currentComposer, 0)
    }
}

/** The inner field as the Java decorations call it: e(composer, changed) composes the EditText. */
class InnerTextField(private val inner: @Composable () -> Unit) : g7.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        (inner as Function2<Any?, Any?, Any?>).invoke(p1, p2)
        return Unit
    }
}
