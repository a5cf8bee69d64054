package app.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import app.icons.ColorScheme

/**
 * The palette as the Kotlin screens read it: the current [ColorScheme]'s colours under the names those
 * screens give them.
 */
class AppColors(@JvmField val scheme: ColorScheme) {
    val background: Color get() = color(scheme.background)
    val surface: Color get() = color(scheme.surface)
    val border: Color get() = color(scheme.border)
    val text: Color get() = color(scheme.text)
    val textSecondary: Color get() = color(scheme.textSecondary)
    val muted: Color get() = color(scheme.textMuted)
    val accent: Color get() = color(scheme.accent)
    val onAccent: Color get() = color(scheme.onAccent)
    val selected: Color get() = color(scheme.selected)
    val onSelected: Color get() = color(scheme.text)
    val field: Color get() = color(scheme.field)
    val fieldBorder: Color get() = color(scheme.border)
    val sheet: Color get() = color(scheme.sheet)
    val tile: Color get() = color(scheme.tile)
    val waiting: Color get() = color(scheme.amber)
    val running: Color get() = color(scheme.blue)

    private fun color(packed: Long) = Color(packed.toULong())
}

/** The current theme's palette. */
@Composable
fun appColors(): AppColors = AppColors(AppThemeKt.currentPalette(t1.e0.wrap(currentComposer)))

/** A full-width button: filled in [ThemeStyle.Ink] or the accent, outlined in [ThemeStyle.Amber]; a spinner while [loading]. */
@Composable
fun ProviderButton(
    label: String,
    style: ThemeStyle = ThemeStyle.Amber,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Any?,
) {
    ComposeWidgets.Button(label, style, enabled, loading, { onClick() }, t1.e0.wrap(currentComposer), 0, 0)
}

/** A quiet text-only button. */
@Composable
fun TextButton(label: String, enabled: Boolean = true, onClick: () -> Any?) {
    ComposeWidgets.TextButton(label, enabled, { onClick() }, t1.e0.wrap(currentComposer), 0, 0)
}

/** An error line, centred when [centered]. */
@Composable
fun ErrorText(text: String, centered: Boolean = false) {
    ComposeWidgets.Caption(text, centered, t1.e0.wrap(currentComposer), 0, 0)
}

/** A page heading with an optional lead line under it. */
@Composable
fun Heading(title: String, lead: String?) {
    ComposeWidgets.Header(title, lead, t1.e0.wrap(currentComposer), 0)
}

/** The top bar: a back or menu button, an optional title and an optional action on the right. */
@Composable
fun TopBar(title: String? = null, onNav: () -> Any?, action: BarAction? = null) {
    val defaults = (if (title == null) 1 else 0) or (if (action == null) 4 else 0)
    ComposeWidgets.AppBar(title, { onNav() }, action, t1.e0.wrap(currentComposer), 0, defaults)
}

/** A labelled one-line text field. */
@Composable
fun TextField(
    label: String,
    value: String,
    onChange: (String) -> Unit,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    contentType: ContentType? = null,
    isPassword: Boolean = false,
    isError: Boolean = false,
    enabled: Boolean = true,
    focusRequester: FocusRequester? = null,
    onDone: (() -> Unit)? = null,
) {
    // The widget takes the options and the content type under their Java names.
    val options = keyboardOptions as? d1.p1_2 ?: d1.p1_2(
        keyboardOptions.capitalizationValue, keyboardOptions.autoCorrectEnabled,
        keyboardOptions.keyboardTypeValue, keyboardOptions.imeActionValue,
    )
    val hint = contentType?.let { it as? l2.p_2 ?: l2.p_2(it.hint) }
    ComposeWidgets.LabeledTextField(
        label, value, { text -> onChange(text as String); kotlin.Unit }, placeholder, options, hint,
        isPassword, isError, enabled, focusRequester, 1, onDone?.let { done -> g7.a_2 { done(); kotlin.Unit } },
        t1.e0.wrap(currentComposer), 0, 0,
    )
}
