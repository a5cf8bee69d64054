// Stand-in (renderer) for Compose UI's HapticFeedback: performs the view's haptic feedback.
package androidx.compose.ui.hapticfeedback

interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: Int)
}
