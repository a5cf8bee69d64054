/*
 * One class fills many unrelated roles. Every constructor records a tag and fills the untyped
 * primary and secondary slots for one role, and each method casts those slots to the types its
 * role needs, so a method meant for another role fails at its casts or sees null. In the sign-in
 * role, primary holds the auth services and secondary the sign-in preferences: authorizationUrl
 * builds its form in a second instance of tag 3, then stores state and verifier through
 * savePending. In the signing role, a Context in secondary lets deviceKey load the key into
 * primary on first use, and sign and getPublicKey2 share that key. Other roles wrap text editing,
 * layout nodes and action mode callbacks.
 */
package app.auth

import a4.e0

import a5.j1_2
import a5.t0_2
import a5.z0_2

import app.net.DpopProof
import app.net.DpopSigner
import app.net.KeystoreSigner
import app.oauth.AuthConfig
import app.oauth.AuthRequest
import app.oauth.FormBody
import app.oauth.HttpClient
import app.oauth.Response
import app.oauth.UrlBuilder
import app.signin.SignInContext

import ai.fenrazo.screens.OnboardingActivity
import ai.fenrazo.screens.start.HomeActivity
import ai.fenrazo.signin.FenrazoApplication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.text.Spannable
import android.text.SpannableString
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import g0.b0_2

import g7.c_2

import i3.p0_2

import emoji.GlyphInfo

import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.security.interfaces.ECPublicKey
import java.util.ArrayList
import java.util.LinkedHashMap

import k3.c0_2
import k3.g0_2
import k3.n1_2

import l0.i0_2
import l0.m0_2
import l0.v0_2

import org.json.JSONObject

import r7.g1_2

import t1.e1_2
import t1.q0_2

import auth.AuthChallenge
import auth.AuthException
import auth.AuthFlow
import auth.SessionManager
import auth.Verifier
import auth.AuthManager as AuthServices
import calls.RealCall

import v3.d0_2
import v3.l0_2

class AuthManager : DpopSigner, h2.j_2, i5.p_2, t1.d_2 {

    /**
     * Every constructor records the tag, but only toString and the two constructors that take a
     * tag branch on it; the other methods rely on the slot types instead.
     */
    @JvmField
    val tag: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(tag: Int, primary: Any?, secondary: Any?) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * savePending uses the "fenrazo.signin" preferences held in secondary. startChallenge and
     * authorizationUrl read the auth.AuthManager holder in primary.
     */
    constructor(application: FenrazoApplication) {
        tag = 29
        primary = AuthServices.getInstance(application)
        secondary = application.applicationContext.getSharedPreferences("fenrazo.signin", 0)
    }

    /**
     * Two options are switched off before the object is built. When parsing the origin yields
     * null, the constructor throws IllegalArgumentException naming the origin, so an instance
     * never holds a null address.
     */
    constructor(origin: String) {
        tag = 6
        val options = a8.s_2()
        options.h = false
        options.i = false
        val http = a8.t_2(options)
        val address = a8.p_2.g(origin)
            ?: throw IllegalArgumentException("the storage origin is not an address: " + origin)
        primary = address
        secondary = http
    }

    constructor(node: g0_2, value: p0_2) {
        tag = 17
        primary = node
        secondary = t1.p_2.r(value)
    }

    /**
     * Tag 24 keeps the context in primary. Any other tag puts it in secondary, where deviceKey
     * expects it, and leaves primary null until the key is first loaded.
     */
    constructor(context: Context, tag: Int) {
        this.tag = tag
        when (tag) {
            24 -> primary = context
            else -> secondary = context
        }
    }

    /**
     * secondary starts at 0 and is the flag that cancel moves to 1.
     */
    constructor(future: a1.g_2) {
        tag = 28
        primary = future
        secondary = e2.a_2(0)
    }

    constructor(view: View) {
        tag = 0
        primary = view
        val initializer = a1.b_2(19, view)
        secondary = q8.b_2.C(s6.e_2.NONE, initializer)
    }

    /**
     * The lower bound goes to primary and the upper bound to secondary, the order in which
     * toString prints them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        tag = 2
        primary = j1_2.g(bounds)
        secondary = j1_2.f(bounds)
    }

    /**
     * The watcher is attached before the editable factory is set. The shared factory is created
     * once under a double-checked lock. If the reflective class lookup throws, the error is
     * swallowed and the factory is still stored, so the lookup is not tried again.
     */
    constructor(editText: EditText) {
        tag = 20
        primary = editText
        val watcher = k5.j_2(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        if (k5.a_2.b == null) {
            val lock: Any = k5.a_2.a
            synchronized(lock) {
                if (k5.a_2.b == null) {
                    val factory = k5.a_2()
                    try {
                        k5.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            k5.a_2::class.java.classLoader
                        )
                    } catch (e1: Throwable) {
                        // the watcher class is optional
                    }
                    k5.a_2.b = factory
                }
            }
        }
        editText.setEditableFactory(k5.a_2.b)
    }

    constructor(source: r1.s_2) {
        tag = 25
        secondary = source
        primary = r1.r_2(source)
    }

    /**
     * Tag 3 gives two parallel lists for add, and tag 21 pairs a reference holder with its queue.
     * Tags 15, 19, 23, 26 and 27 fill their own slots, and any other tag leaves both slots null.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            3 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }

            15 -> {
                secondary = j1.l_2.Uninitialized
            }

            19 -> {
                primary = u1.b_2(arrayOfNulls<g0_2>(16))
            }

            21 -> {
                primary = u1.b_2(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }

            23 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }

            26 -> {
                primary = f3.c_2(0)
                secondary = f3.c_2(0)
            }

            27 -> {
                primary = m0_2<Any?, Any?>()
                secondary = m0_2<Any?, Any?>()
            }

            else -> {
            }
        }
    }

    constructor(delegate: d0.e0, wrapper: a8.j_2) {
        tag = 7
        secondary = delegate
        primary = wrapper
    }

    /**
     * Loads or creates the key through deviceKey and turns any failure into IllegalStateException
     * with the cause attached.
     */
    override fun getPublicKey2(): ECPublicKey {
        try {
            return deviceKey().publicKey
        } catch (e1: Exception) {
            throw IllegalStateException("the device key is unavailable", e1)
        }
    }

    override fun b(): Any? {
        return primary as i5.c0_2?
    }

    override fun c(o: Any?): Any? {
        return (secondary as c_2).g(o)
    }

    /**
     * compareAndSet from 0 to 1 succeeds for just one caller, so a() on the future runs at most
     * once however often cancel is called, even from several threads.
     */
    override fun cancel() {
        if ((secondary as e2.a_2).compareAndSet(0, 1)) {
            (primary as a1.g_2).a()
        }
    }

    /**
     * Returns true for every input, so the result does not tell whether a span was added.
     */
    override fun d(
        sequence: CharSequence,
        start: Int,
        end: Int,
        metadata: GlyphInfo
    ): Boolean {
        // When bit 4 of metadata.status is set, the call reports success without adding a span.
        if ((metadata.status and 4) > 0) {
            return true
        }
        // The spannable holder is made on the first span and reused after that. A sequence that is
        // already Spannable is wrapped as is; otherwise it is copied into a SpannableString. Until
        // the first span, b() returns null.
        if (primary as i5.c0_2? == null) {
            primary = i5.c0_2(
                if (sequence is Spannable)
                    sequence
                else
                    SpannableString(sequence)
            )
        }
        val span = i5.z_2(metadata)
        (primary as i5.c0_2).setSpan(span, start, end, 33)
        return true
    }

    override fun e(b_: h2.b_2, o: Any?): Any? {
        return (primary as g7.e_2).e(b_, o)
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        SignatureException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    /**
     * The first call loads or creates the key, and later calls reuse the one cached in primary.
     */
    override fun sign(bs: ByteArray): ByteArray {
        return deviceKey().sign(bs)
    }

    /**
     * secondary is another instance whose primary holds the entry list. The search is linear and
     * stops at the first entry whose a matches id under e3.v_2.e. That entry's h is returned, and
     * an empty list or no match gives false.
     */
    fun isFlagged(id: Long): Boolean {
        val entries = (secondary as AuthManager).primary as List<*>
        val size = entries.size
        var found: Any? = null
        for (i in 0 until size) {
            val candidate = entries[i]
            if (e3.v_2.e((candidate as e3.y_2).a, id)) {
                found = candidate
                break
            }
        }
        val entry = found as e3.y_2?
        if (entry != null) {
            return entry.h
        }
        return false
    }

    /**
     * Name and value pass through the same encoder with the same escape set, and each call appends
     * to both lists. Name i therefore pairs with value i when authorizationUrl hands the lists to
     * FormBody.
     */
    fun add(
        name: String,
        value: String
    ) {
        (primary as ArrayList<String>).add(a8.b_2.b(name, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", 91))
        (secondary as ArrayList<String>).add(a8.b_2.b(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", 91))
    }

    /** The name the Java callers use for [add]. */
    fun addQueryParam(name: String, value: String) = add(name, value)

    /**
     * Applies the commands in list order to the buffer in secondary. It then builds a new state
     * from the buffer text, selection and composition and stores it in primary, where the next
     * call reads the previous selection.
     */
    fun applyCommands(list: List<*>): e0 {
        var selection: l0_2? = null
        var command: a4.h_2? = null
        try {
            val size = list.size
            command = null
            for (i in 0 until size) {
                command = list[i] as a4.h_2
                command.a(secondary as a4.j_2)
            }
        } catch (e1: Exception) {
            // Any failure is rethrown as RuntimeException. Its message holds the buffer length,
            // composition, selection and the batch, and the last command reached is passed to the
            // formatter. The buffer keeps whatever the earlier commands changed.
            val builder = StringBuilder()
            val buffer = secondary as a4.j_2
            val length = buffer.a.c()
            val composition = buffer.c().toString()
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + l0_2.h(d0_2.b(buffer.b, buffer.c)) + "):"
            )
            builder.append('\n')
            t6.l_2.K(list, builder, "\n", app.text.resources.LambdaDispatch(0, command), 60)
            val message = builder.toString()
            throw RuntimeException(message, e1)
        }
        val buffer = secondary as a4.j_2
        val text = buffer.a.toString()
        val annotated = v3.g_2(text)
        val current = secondary as a4.j_2
        val range = d0_2.b(current.b, current.c)
        val candidate = l0_2(range)
        // Keep the direction of the previous selection
        if (!l0_2.g((primary as e0).b)) {
            selection = candidate
        }
        val newSelection: Long = if (selection != null) {
            selection.a
        } else {
            d0_2.b(l0_2.e(range), l0_2.f(range))
        }
        val composition = (secondary as a4.j_2).c()
        val state = e0(annotated, newSelection, composition)
        primary = state
        return state
    }

    /**
     * Copies the node collection into a reusable array and calls g on the collection. It then
     * walks the copy from last to first and runs notifyPositionedTree for each node whose O flag
     * is set.
     */
    fun notifyPositioned() {
        val nodes = primary as u1.b_2
        nodes.n(n1_2.e)
        var count = nodes.f
        var cache = secondary as Array<g0_2?>?
        if (cache == null || cache.size < count) {
            // The array grows to the larger of 16 and count, so 3 nodes get 16 slots and 40 nodes
            // get 40.
            cache = arrayOfNulls<g0_2>(Math.max(16, count))
        }
        // secondary is cleared while the array is in use, so a nested call made during the walk
        // allocates its own array instead of overwriting this one. The array is put back at the
        // end.
        secondary = null
        for (i in 0 until count) {
            cache[i] = nodes.d[i] as g0_2?
        }
        nodes.g()
        count--
        while (-1 < count) {
            val node = cache[count]!!
            if (node.O) {
                notifyPositionedTree(node)
            }
            // Each slot is set to null after use, so the cached array keeps no nodes alive between
            // calls.
            cache[count] = null
            count--
        }
        secondary = cache
    }

    fun inputMethodManager(): InputMethodManager {
        return (secondary as s6.d_2).value as InputMethodManager
    }

    fun stateValue(): p0_2 {
        return (secondary as e1_2).value as p0_2
    }

    /**
     * Returns null only when there is no challenge endpoint. Every other AuthException is rethrown.
     */
    @Throws(IOException::class, AuthException::class)
    fun startChallenge(): AuthFlow? {
        val holder = primary as AuthServices
        try {
            val client = holder.clientApi as AuthRequest
            val random = client.proofMaker as SecureRandom
            val endpoints: AuthConfig = client.getMetadata()
            if (endpoints.challengeEndpoint as String? == null) {
                throw AuthException("no_challenge_endpoint", null)
            }
            val config = client.client as AuthConfig
            // Verifier and state each come from 32 bytes of the client's SecureRandom,
            // base64url-encoded, drawn separately from each other.
            val verifierBytes = ByteArray(32)
            random.nextBytes(verifierBytes)
            val verifier = DpopProof.base64UrlEncode(verifierBytes)
            val pkce = Verifier(verifier)
            val stateBytes = ByteArray(32)
            random.nextBytes(stateBytes)
            val state = DpopProof.base64UrlEncode(stateBytes)
            val request = AuthChallenge(client, config, endpoints, pkce, state)
            val listener = holder.loginFlow as SessionManager
            val callback = SignInContext(this)
            return AuthFlow(request, listener, callback)
        } catch (error: AuthException) {
            if ("no_challenge_endpoint" != error.code) {
                throw error
            }
            return null
        }
    }

    /**
     * clear() removes any earlier pending sign-in before the new state, verifier and time in
     * milliseconds are written. commit writes synchronously, and its result is ignored.
     */
    fun savePending(state: String, verifier: String) {
        (secondary as SharedPreferences).edit().clear().putString("state", state).putString("verifier", verifier)
            .putLong("at", System.currentTimeMillis()).commit()
    }

    /**
     * Synchronized so concurrent first calls do not each create the key through KeystoreSigner.loadOrCreate.
     */
    @Synchronized
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    /**
     * secondary must be a Context, as the (context, tag) constructor leaves it for any tag other
     * than 24. The loaded key then stays in primary for the life of the instance.
     */
    fun deviceKey(): KeystoreSigner {
        if (primary as KeystoreSigner? == null) {
            primary = KeystoreSigner.loadOrCreate(secondary as Context)
        }
        return primary as KeystoreSigner
    }

    /**
     * The wrapped callback is told first, then the owner's pending callback A is removed when z is
     * set. With y present, any animator in B is stopped through b(), and a new one started on y
     * with a(0.0f) is stored in B so a later call can stop it. Finally x is cleared, insets are
     * requested and I() runs.
     */
    fun onDestroyActionMode(mode: f0.a_2) {
        val wrapper = primary as a8.j_2
        (wrapper.d as ActionMode.Callback).onDestroyActionMode(wrapper.q(mode))
        val delegate = secondary as d0.e0
        if (delegate.z != null) {
            delegate.o.decorView.removeCallbacks(delegate.A)
        }
        if (delegate.y != null) {
            val running: z0_2? = delegate.B
            if (running != null) {
                running.b()
            }
            val animator: z0_2 = t0_2.a(delegate.y)
            animator.a(0.0f)
            delegate.B = animator
            animator.d(d0.t_2(2, this))
        }
        delegate.x = null
        val view: View = delegate.D
        view.requestApplyInsets()
        delegate.I()
    }

    /**
     * Insets are requested before the callback runs. Each framework menu is wrapped once and
     * cached in the wrapper's map, so repeated prepares of the same menu pass the same wrapped
     * menu.
     */
    fun onPrepareActionMode(mode: f0.a_2, menu: Menu): Boolean {
        val view: View = (secondary as d0.e0).D
        view.requestApplyInsets()
        val wrapper = primary as a8.j_2
        val callback = wrapper.d as ActionMode.Callback
        val wrappedMode: f0.e_2 = wrapper.q(mode)
        val menus = wrapper.g as v0_2<Menu, Menu>
        var wrappedMenu: Menu? = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = b0_2(wrapper.e as Context, menu as g0.m_2)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    fun requestToolbar() {
        if (secondary as j1.l_2 === j1.l_2.Uninitialized) {
            v0.a_2.c("ToolbarRequester is not initialized.")
        }
        // A new job starts only when the node has q set and has no job, or its job's b() is false.
        // Storing the job in node.x keeps a second call from starting another while b() holds.
        val node = primary as j1.k?
        if (node != null && node.q) {
            val job: g1_2? = node.x
            if (job == null || !job.b()) {
                val toolbar = k3.k.h(node, k1.f_2.b) as k1.e_2?
                if (toolbar != null) {
                    node.x = r7.z_2.r(node.z0(), null, a1.i_2(node, toolbar, null, 6), 1)
                }
            }
        }
    }

    override fun toString(): String {
        return when (tag) {
            2 -> "Bounds{lower=" + (primary as androidx.core.graphics.Insets?) + " upper=" + (secondary as androidx.core.graphics.Insets?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Generates a fresh verifier and state and posts the sign-in parameters as a form to the
     * endpoint held in endpoints.clientId. It turns the returned request_uri into a URL on
     * endpoints.baseUrl that carries only client_id and request_uri. State and verifier are saved
     * only after a 201 reply with a non-empty request_uri, so a failed call leaves earlier pending
     * values in place.
     */
    fun authorizationUrl(
        providerHint: String?,
        create: Boolean
    ): String {
        val client = (primary as AuthServices).clientApi as AuthRequest
        val endpoints: AuthConfig = client.getMetadata()
        val random = client.proofMaker as SecureRandom
        val verifierBytes = ByteArray(32)
        random.nextBytes(verifierBytes)
        val pkce = Verifier(DpopProof.base64UrlEncode(verifierBytes))
        val stateBytes = ByteArray(32)
        random.nextBytes(stateBytes)
        val state = DpopProof.base64UrlEncode(stateBytes)
        // Tag 3 gives the two parallel lists that add fills and FormBody reads.
        val form = AuthManager(3)
        val config = client.client as AuthConfig
        val clientId = config.clientId as String
        form.add("client_id", clientId)
        form.add("response_type", "code")
        form.add("redirect_uri", config.redirectUri as String)
        form.add("scope", config.scope as String)
        form.add("state", state)
        form.add("code_challenge", pkce.challenge)
        form.add("code_challenge_method", "S256")
        // Thumbprint of the device key binds the request to it
        val bytes = DpopProof.toJwk((client.label as AuthManager).getPublicKey2()).toByteArray(StandardCharsets.UTF_8)
        val thumbprint: ByteArray
        try {
            // Every Java platform must provide SHA-256, so the checked exception is rewrapped as
            // unchecked rather than handled.
            thumbprint = MessageDigest.getInstance("SHA-256").digest(bytes)
        } catch (e1: NoSuchAlgorithmException) {
            throw IllegalStateException(e1)
        }
        form.add("dpop_jkt", DpopProof.base64UrlEncode(thumbprint))
        // Each resource adds its own entry, so three resources send the key resource three times,
        // in list order.
        for (resource in config.target as List<*>) {
            form.add("resource", resource as String)
        }
        // provider_hint and prompt=create are sent only when asked for; otherwise neither key
        // appears in the form.
        if (providerHint != null) {
            form.add("provider_hint", providerHint)
        }
        if (create) {
            form.add("prompt", "create")
        }
        val builder = AuthConfig(0)
        builder.url(endpoints.clientId as String)
        builder.method("POST", FormBody(form.primary as ArrayList<String>, form.secondary as ArrayList<String>))
        val request: AuthRequest = builder.build()
        val http = client.tags as HttpClient
        val response: Response = RealCall(http, request).execute()
        val url: String
        val verifier: String
        // On any failure the response is closed before rethrowing. A failure in close is attached
        // as suppressed, so the first error is the one callers see.
        try {
            val body: JSONObject = AuthRequest.parseJsonBody(response)
            val status = response.code
            if (status != 201) {
                throw AuthRequest.parseError(status, body)
            }
            // optString with an empty default makes a missing key fail the same way as an empty
            // value.
            val requestUri = body.optString("request_uri", "")
            if (requestUri.isEmpty()) {
                throw AuthException("invalid_response", "no request_uri")
            }
            val authorizeEndpoint = endpoints.baseUrl as String
            val urlBuilder = UrlBuilder(0)
            urlBuilder.parse(null, authorizeEndpoint)
            val query = urlBuilder.build().newBuilder()
            query.addQueryParameter("client_id", clientId)
            query.addQueryParameter("request_uri", requestUri)
            url = query.build().url
            verifier = pkce.value
        } catch (e1: Throwable) {
            try {
                response.close()
            } catch (e4: Throwable) {
                e1.addSuppressed(e4)
            }
            throw e1
        }
        response.close()
        savePending(state, verifier)
        return url
    }

    fun remove(key: q0_2) {
        val removed = (secondary as m0_2<Any?, Any?>).g(key)
        if (removed != null) {
            if (removed !is i0_2) {
                throw ClassCastException()
            }
            val items = removed.a
            if (removed.b > 0) {
                items[0] as Any
                throw ClassCastException()
            }
        }
    }

    companion object {

        @JvmStatic
        fun notifyPositionedTree(node: g0_2) {
            if (node.P > 0) {
                if (node.I.d == c0_2.Idle && !node.p() && !node.q() && !node.Q && node.I()) {
                    // The chain from H.f is walked while the flags g of the current element still
                    // have bit 0x100. Each element whose own flags f have that bit is searched
                    // depth first.
                    var current: k2.p_2? = node.H.f
                    if ((current!!.g and 0x100) != 0) {
                        while (current != null) {
                            if ((current.f and 0x100) != 0) {
                                var candidate: k2.p_2? = current
                                var stack: u1.b_2? = null
                                while (candidate != null) {
                                    if (candidate is k3.n_2) {
                                        // k3.n_2 elements receive x0 with the result of k3.k.v for
                                        // 256, the same bit as 0x100.
                                        candidate.x0(k3.k.v(candidate, 256))
                                    } else if ((candidate.f and 0x100) != 0 && candidate is k3.j_2) {
                                        var child: k2.p_2? = candidate.s
                                        var matches = 0
                                        while (child != null) {
                                            if ((child.f and 0x100) != 0) {
                                                // The first matching child is followed in place
                                                // without a stack. From the second match on, the
                                                // held candidate and each further child are pushed
                                                // onto a stack of 16 initial slots made on demand.
                                                // With one match the loop continues on that child;
                                                // with none or several, the next element comes from
                                                // k3.k.e(stack).
                                                if (++matches == 1) {
                                                    candidate = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = u1.b_2(arrayOfNulls<k2.p_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.b(candidate)
                                                        candidate = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.i
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    candidate = k3.k.e(stack)
                                }
                            }
                            // The walk stops at the first element whose g lacks bit 0x100.
                            if ((current.g and 0x100) == 0) {
                                break
                            }
                            current = current.i
                        }
                    }
                }
                node.O = false
                val children = node.y()
                val items = children.d
                val size = children.f
                for (i in 0 until size) {
                    notifyPositionedTree(items[i] as g0_2)
                }
            }
        }

        @JvmStatic
        fun routeFromLaunch(activity: Activity) {
            val applicationContext = activity.applicationContext
            // Reads the install preferences, a file kept apart from the sign-in file that
            // savePending clears.
            val sharedPreferences = applicationContext.getSharedPreferences("fenrazo.install", 0)
            try {
                applicationContext.packageManager
                    .getPackageInfo(applicationContext.packageName, 0).versionName
            } catch (e1: PackageManager.NameNotFoundException) {
                // a missing package is ignored
            }
            // Without the "onboarded" flag (default false), onboarding starts and the method
            // returns before HomeActivity.start is reached.
            if (!sharedPreferences.getBoolean("onboarded", false)) {
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                return
            }
            HomeActivity.start(activity)
        }
    }
}
