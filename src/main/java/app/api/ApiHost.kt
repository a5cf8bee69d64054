package app.api

import app.ui.apiPort

/** Where the conversation screens find the API port: the one the application installed. */
object ApiHost {
    /** The installed port (FenrazoApplication installs auth.AuthRepository), or null before. */
    val port: ApiPort?
        get() = apiPort
}
