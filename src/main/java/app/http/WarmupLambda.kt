package app.http

import app.work.IoWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [IoWork] on [Dispatchers.IO] and returns its result.
 */
class WarmupLambda(private val kind: Int, completion: Any?) {
    /**
     * IoWork runs on the IO pool, away from the caller's thread.
     */
    suspend fun invoke(): Any? = withContext(Dispatchers.IO, IoWork(2, null, 1))
}
