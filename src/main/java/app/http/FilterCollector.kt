package app.http

import app.errors.UnknownEventException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits into [upstream]. Mode 0 hands on what each [ChannelEvent] carries (a state event's state, a frame's body); any other mode
 * forwards only `true` values.
 */
class FilterCollector(
    private val upstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A null value falls to the else branch and throws UnknownEventException.
                val state = value as ChannelEvent?
                val transformedValue =
                    when (state) {
                        is StateEvent -> state.state
                        is Frame -> state.frame
                        else -> throw UnknownEventException()
                    }

                upstream.emit(transformedValue)
            }

            else -> {
                // A non-Boolean value throws ClassCastException; false is dropped.
                if (value as Boolean)
                    upstream.emit(value)
            }
        }
    }
}
