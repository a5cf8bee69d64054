/*
 * kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name: the app's
 * continuations extend it and implement p (invokeSuspend), which the real resumeWith calls with
 * the result in the app's form (a failure as s6.i_2). Written in Kotlin, as only Kotlin can
 * implement invokeSuspend's Result parameter for Kotlin subclasses; the real class is internal to
 * the standard library, hence the suppressions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package z6

import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class c_2(completion: x6.c_2?) : ContinuationImpl(completion), x6.c_2 {
    @Throws(Exception::class)
    abstract fun p(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = p(forApp(result))
}

/** The result as the app's code reads it: the value, or a failure as an s6.i_2. */
internal fun forApp(result: Result<Any?>): Any? {
    val exception = result.exceptionOrNull()
    return if (exception != null) s6.i_2(exception) else result.getOrNull()
}
