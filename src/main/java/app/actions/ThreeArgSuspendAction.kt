package app.actions

import app.thread.LevelMeterState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Effects with three captures, chosen by kind. 20 feeds the dictation level meter (AppHelpers.levelMeter): every
 * SAMPLE_MS it asks the level function held in second (a State) for the level, adds it to the meter (first) and
 * bumps the counter (third), whose change redraws the meter. It runs until the effect leaves the composition.
 */
class ThreeArgSuspendAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: x6.c_2?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 20) throw IllegalStateException("no effect of kind $kind")
        val meter = first as LevelMeterState
        val level = second as t1.g2_2
        val counter = third as t1.b1_2
        while (true) {
            val value = (level.value as () -> Any?)()
            meter.push((value as? Number)?.toFloat() ?: 0f)
            counter.h(counter.g() + 1)
            delay(SAMPLE_MS)
        }
    }

    companion object {
        const val SAMPLE_MS = 50L
    }
}
