/*
 * Stand-in (renderer, compile-level): foundation's awaitEachGesture under its Java name: k runs a gesture block for
 * each gesture on a pointer scope, suspending (Kotlin callers) or with its continuation passed (the compiled form
 * R8-merged slices call). The view renderer's views take their own touches, so it refuses; only R8-merged gesture
 * slices (app.settings.BillingSyncJob, app.account.TaskCoroutine selector 10) call it.
 */
package s0

object h_2 {
    @JvmStatic
    suspend fun k(scope: e3.a0_2, block: Any?): Any? =
        throw UnsupportedOperationException("the view renderer's views take their own touches")

    @JvmStatic
    fun k(scope: e3.a0_2, block: Any?, completion: x6.c_2?): Any? =
        throw UnsupportedOperationException("the view renderer's views take their own touches")
}
