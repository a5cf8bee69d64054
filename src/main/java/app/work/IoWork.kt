package app.work

import app.api.ApiHost
import auth.AuthRepository
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Blocking work run on the IO pool, by kind: 2 readies the session before a live stream opens (the
 * access token, renewed when it is about to lapse); its result is that token, or null without a
 * session.
 */
class IoWork(private val kind: Int, completion: Any?, private val arity: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = ApiHost.port as? AuthRepository ?: return null
        return (repository.services.loginFlow as SessionManager).accessToken()
    }
}
