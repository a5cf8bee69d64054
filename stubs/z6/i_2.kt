/*
 * kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: the app's suspend lambdas
 * extend it and implement m (create) and p (invokeSuspend); the real create and invokeSuspend hand
 * on to them, so the libraries start and resume them as their own (a library receiver and
 * continuation reach them under the app's names). Written in Kotlin for the same reason as z6.c_2.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package z6

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i_2(arity: Int, completion: x6.c_2?) : SuspendLambda(arity, completion), x6.c_2 {
    abstract fun m(value: Any?, completion: x6.c_2?): x6.c_2

    @Throws(Exception::class)
    abstract fun p(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(s6.c_2.receiver(value), x6.c_2.of(completion)) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = p(forApp(result))
}
