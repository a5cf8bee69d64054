// Stand-in (renderer) for Compose UI's autofill ContentType: the platform autofill hint it stands for (its hints, as the
// invented autofill.Invokable the app reads).
package androidx.compose.ui.autofill

open class ContentType(val hint: String) : autofill.Invokable(setOf(hint)) {
    companion object {
        val EmailAddress: ContentType = l2.p_2(android.view.View.AUTOFILL_HINT_EMAIL_ADDRESS)
        val Password: ContentType = l2.p_2(android.view.View.AUTOFILL_HINT_PASSWORD)
        val PersonFirstName: ContentType = l2.p_2("personGivenName")
        val PersonLastName: ContentType = l2.p_2("personFamilyName")
        val SmsOtpCode: ContentType = l2.p_2("smsOTPCode")
    }
}
