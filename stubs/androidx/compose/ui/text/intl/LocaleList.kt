// Stand-in (renderer) for Compose UI's LocaleList: the platform locales, current ones from the JVM default.
package androidx.compose.ui.text.intl

class Locale(val platformLocale: java.util.Locale)

class LocaleList(val localeList: List<Locale>) : List<Locale> by localeList {
    companion object {
        val current: LocaleList
            get() = LocaleList(android.os.LocaleList.getDefault().let { list -> (0 until list.size()).map { Locale(list[it]) } })
    }
}
