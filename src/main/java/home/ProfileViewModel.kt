package home

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ui.Person
import app.ui.ThreadApi
import app.ui.ThreadApi.requestSettings
import app.ui.apiPort
import kotlinx.coroutines.launch

private const val TAG = "FenrazoHome"

/**
 * The home screen's person (the sidebar's row to Settings), read from the profile settings, and the
 * sidebar's filter of the recent threads.
 */
class ProfileViewModel(app: Application) : AndroidViewModel(app) {
    /** The name shown (first and last name of the profile), and the email when the profile has one. */
    @JvmField
    val person: MutableState<Person> = mutableStateOf(Person("", null))

    /** The text the recent threads' titles are filtered by; empty shows them all. */
    @JvmField
    val query: MutableState<String> = mutableStateOf("")

    init {
        val api = apiPort
        if (api != null) {
            viewModelScope.launch {
                // Up to four pages of settings; a failed read keeps the empty person.
                val profile = ThreadApi.collectProfile(4) { cursor -> api.requestSettings(TAG, {}, cursor) }
                if (profile != null) {
                    val name = listOfNotNull(profile["firstName"]?.value, profile["lastName"]?.value)
                        .filter { it.isNotBlank() }
                        .joinToString(" ")
                    person.value = Person(name, profile["email"]?.value?.takeIf { it.isNotBlank() })
                }
            }
        }
    }
}
