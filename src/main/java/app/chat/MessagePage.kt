package app.chat

import app.model.MessageDto

/** One page of a thread's messages, oldest first, and the address of the page before it (null at the start). */
data class MessagePage(val messages: List<MessageDto>, val next: String?)
