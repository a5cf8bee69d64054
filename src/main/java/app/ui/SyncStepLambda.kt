package app.ui

import kotlinx.coroutines.CoroutineScope

/** The work launched for [sync]: step 0 refreshes the profile, every other step syncs it. */
internal fun syncStep(sync: ProfileSync, step: Int): suspend CoroutineScope.() -> Unit {
    // Only step 0 refreshes; any other value, negative included, syncs.
    if (step == 0) {
        return { sync.loadProfile() }
    }
    return { sync.saveProfile() }
}
