package app.chat

/** The reasoning efforts a turn may ask for, lowest first. */
object Efforts {
    val levels = listOf("low", "medium", "high")
}
