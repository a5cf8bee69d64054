/*
 * Static helpers called from Java and Kotlin: they read plugin-call arguments into file, move,
 * watch and range requests, parse sync and message JSON, run the blob upload against the sync API,
 * set text spans and sizes, pack float pairs into longs, clean file names, and draw the chat
 * thread and composer in Compose. Most helpers stand alone, but a few call each other: uploadBlob
 * reports refused steps through buildUploadError, propagateSuppressed attaches through
 * addSuppressed, ThreadScreen calls KeepScrollAnchor (which reads findSelectedValue), and
 * HostProvider gets its host from rememberHost. No state is shared between calls except the
 * Compose state each composable remembers for itself.
 */
package app.support

import ai.fenrazo.app.R
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.DragEvent
import android.view.View
import android.view.ViewStructure
import android.view.Window
import android.view.autofill.AutofillId
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.res.stringResource
import app.auth.AuthManager
import app.bridge.helpers.BlobResponses
import app.bridge.helpers.BridgeHelpers
import app.chat.Marker as ChatEvent
import app.chat.ComposerInput
import app.chat.ComposerMenu
import app.chat.DeleteThreadDialog
import app.chat.KeyedItem
import app.chat.MicDeniedDialog
import app.chat.RefusalReason as MicPrompt
import app.chat.MicRationaleDialog
import app.chat.ModelSheet
import app.chat.MovePicker
import app.chat.TextInputDialog
import app.chat.ThreadMenu
import app.chat.ThreadMessages
import app.chat.ThreadScaffold
import app.chat.ThreadState as ThreadScreenState
import app.chat.util.ChatStateUtils
import app.filerequests.UploadMove
import app.filerequests.WatchSpec
import app.files.ApiCallBlock
import app.files.CharsetHolder
import app.files.Directories
import app.model.MessageDto
import app.model.MessageDtoSaid
import app.model.RecordThreadFile
import app.model.SyncPushAnswer
import app.model.SyncResultMap
import app.ui.SettingsApi as SyncClient
import app.chat.format.Join
import app.chat.format.Words as KeyedNode
import app.chat.format.Part
import app.chat.format.StrValue as StringLiteralRef
import app.share.StreamBody
import app.ui.ApiAnswer as FailureResponse
import app.ui.HostedContent
import app.ui.SettingsApi
import app.ui.StatusNotice
import app.upload.CountingInputStream
import app.upload.PresignedUpload
import app.upload.UploadFailure
import app.upload.UploadResult
import files.PickedFile as UploadSource
import app.upload.UploadSuccess
import app.upload.UploadTargetParser
import app.upload.UploadedBlob
import com.getcapacitor.PluginCall
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale

public abstract class AppUtils {

    /**
     * Subclasses decide how entries are resolved; no helper in this class calls it.
     */
    public abstract fun resolveEntries(name: String, values: List<*>): List<*>

    public companion object {

        // Gives null when the call has no "path"; "recursive" defaults to false when absent.
        @JvmStatic
        @Throws(IOException::class)
        public fun parseWatchSpec(call: PluginCall): WatchSpec? {
            val file = parseFileRef(call) ?: return null
            return WatchSpec(file, call.getBoolean("recursive", null) ?: false)
        }

        /** Returns the file for [requested] only when it lies inside the saves folder under [root]. */
        @JvmStatic
        public fun resolveSaveFile(root: File, requested: String?): File? {
            // Null or empty input gives null before any filesystem access.
            if (requested.isNullOrEmpty()) return null
            try {
                // Both paths are canonicalized, so ".." and symbolic links are resolved before
                // comparing. E.g. "fenrazo-saves/../x" ends outside and gives null.
                val saveRoot = File(root, "fenrazo-saves").canonicalFile
                val target = File(root, requested).canonicalFile
                // The walk starts at the parent, so only strict descendants qualify:
                // "fenrazo-saves/a.json" has the saves root as its parent and is returned, while
                // "fenrazo-saves" itself reaches no match and gives null.
                var ancestor: File? = target.parentFile
                while (ancestor != null) {
                    if (ancestor == saveRoot) return target
                    ancestor = ancestor.parentFile
                }
            } catch (e: IOException) {
            }
            // Reached when no ancestor matched or canonicalization threw IOException.
            return null
        }

        /** True when at least one registered feature with this name is supported. */
        @JvmStatic
        public fun hasEnabledFeature(name: String): Boolean {
            // Touching the feature registry makes its constants register themselves.
            e6.l_2.a
            // Several registered entries may share one name, so all matches are collected before
            // any is checked.
            val features = HashSet<e6.d_2>()
            for (feature in Collections.unmodifiableSet(e6.c_2.c)) {
                if ((feature as e6.c_2).a == name) {
                    features.add(feature)
                }
            }
            // An unknown name throws instead of returning false, so callers must pass a registered
            // name.
            if (features.isEmpty()) {
                throw RuntimeException("Unknown feature $name")
            }
            for (feature in features) {
                val apiFeature = feature as e6.c_2
                // Any match for which either a() or b() returns true is enough; false only when
                // every match fails both.
                if (apiFeature.a() || apiFeature.b()) {
                    return true
                }
            }
            return false
        }

        // No parts gives null, one part is returned unwrapped, and two or more are wrapped in a
        // Join under prefix; e.g. [p] returns p itself, never Join(prefix, [p]).
        @JvmStatic
        public fun collapseOperations(prefix: String, parts: ArrayList<Part>): Part? = when (parts.size) {
            0 -> null
            1 -> parts[0]
            else -> Join(prefix, parts)
        }

        // Expects {"results": {threadId: {"upserts": [...], "deletes": [...]}}, "cursor": number};
        // every level goes through a require helper, so a bad shape anywhere in one thread rejects
        // the whole response.
        @JvmStatic
        @Throws(JSONException::class)
        public fun parseSyncPushResponse(text: String): SyncPushAnswer {
            val root = JSONObject(text)
            val resultObj = BridgeHelpers.requireJsonObject("results", root.opt("results"))
            // Thread ids come from the keys of "results", so each id appears once; entries inside
            // upserts and deletes are each read by ChatStateUtils.parseStatusPayload.
            val results = resultObj.keys().asSequence().associate { threadId ->
                val entry = BridgeHelpers.requireJsonObject(threadId, resultObj.opt(threadId))
                val upsertsArr = BridgeHelpers.requireJsonArray("upserts", entry.opt("upserts"))
                val upserts = List(upsertsArr.length()) { i ->
                    ChatStateUtils.parseStatusPayload(BridgeHelpers.requireJsonObject("SyncPushAnswer.results{}.upserts[]", upsertsArr.opt(i)))
                }
                val deletesArr = BridgeHelpers.requireJsonArray("deletes", entry.opt("deletes"))
                val deletes = List(deletesArr.length()) { i ->
                    ChatStateUtils.parseStatusPayload(BridgeHelpers.requireJsonObject("SyncPushAnswer.results{}.deletes[]", deletesArr.opt(i)))
                }
                threadId to SyncResultMap(upserts, deletes)
            }
            // The map is copied into a LinkedHashMap, keeping the order in which the thread keys
            // were read.
            return SyncPushAnswer(LinkedHashMap(results), BridgeHelpers.requireLong("cursor", root.opt("cursor")))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun populateAutofillStructure(
            structure: ViewStructure,
            node: k3.g0_2,
            parentId: AutofillId,
            packageName: String?,
            owner: t3.b_2,
        ) {
            // Pass one reads this node's own configuration into these locals; later passes merge
            // child entries and write everything to the structure.
            var contentDataType: l2.e_2? = null
            var isEditable = false
            var toggleState: u3.a_2? = null
            var editableText: v3.g_2? = null
            var fillableData: l2.g_2? = null
            var contentType: l2.p_2? = null
            var selected: Boolean? = null
            var role: s3.i_2? = null
            var isPassword = false
            // Starts true, so the value passed to l2.i_2.g stays true unless the configuration
            // holds the s3.u_2.o entry with false.
            var sensitiveData = true
            var maxTextLength: Int? = null

            // Keys that match none of the branches are ignored; the s3.u_2.L entry sets isPassword
            // whatever its value is.
            node.w()?.d?.forEach { key, value ->
                when (key) {
                    s3.u_2.s -> contentDataType = value as l2.e_2
                    s3.u_2.a -> ((value as List<String>).firstOrNull())
                        ?.let { structure.setContentDescription(it) }
                    s3.u_2.r -> contentType = value as l2.p_2
                    s3.u_2.t -> fillableData = value as l2.g_2
                    s3.u_2.G -> editableText = value as v3.g_2
                    s3.u_2.l -> structure.setFocused(value as Boolean)
                    s3.u_2.P -> maxTextLength = value as Int
                    s3.u_2.L -> isPassword = true
                    s3.u_2.o -> sensitiveData = value as Boolean
                    s3.u_2.z -> role = value as s3.i_2
                    s3.u_2.J -> selected = value as Boolean
                    s3.u_2.K -> toggleState = value as u3.a_2
                    s3.l_2.b -> structure.setClickable(true)
                    s3.l_2.c -> structure.setLongClickable(true)
                    s3.l_2.w -> structure.setFocusable(true)
                    s3.l_2.k_2 -> isEditable = true
                }
            }

            // Merge the configurations of the children into a copy of this node's configuration.
            var merged = node.w()
            // Merging runs only when f is set and g is not; otherwise merged stays node.w() as it
            // is.
            if (merged != null && merged.f && !merged.g) {
                merged = merged.b()
                // Depth-first walk with an explicit stack; children whose config has f set are
                // skipped with their whole subtree, and children with g set add their own entries
                // but their descendants are not pushed.
                val stack = l0.i0_2(((node.n() as l0.g0_2).e as u1.b_2).f)
                stack.b(node.n())
                while (stack.i()) {
                    val child = stack.k(stack.b - 1) as k3.g0_2
                    val childConfig = child.w()
                    if (childConfig != null && !childConfig.f) {
                        merged.d(childConfig)
                        if (!childConfig.g) {
                            stack.b(child.n())
                        }
                    }
                }
            }

            // Read from the merged configuration, so text and the disabled flag can come from
            // descendants, while the earlier locals come from this node only.
            var texts: List<v3.g_2>? = null
            merged?.d?.forEach { key, value ->
                if (key == s3.u_2.j) {
                    structure.setEnabled(false)
                } else if (key == s3.u_2.C) {
                    texts = value as List<v3.g_2>
                }
            }

            // When u() is null the virtual id is -1, used both for l2.i_2.d and setId.
            val semanticsId: Int? = if (node.u() == null) null else node.e
            val virtualId = semanticsId ?: -1
            l2.i_2.d(structure, parentId, virtualId)
            structure.setId(virtualId, packageName, null, null)

            // contentDataType wins when present; otherwise editable gives 1, a toggle state gives
            // 2, and with neither no type is set.
            val autofillType: Int? = contentDataType?.a ?: when {
                isEditable -> 1
                toggleState != null -> 2
                else -> null
            }
            autofillType?.let { l2.i_2.e(structure, it) }
            editableText?.let { l2.i_2.f(structure, l2.i_2.a(it.e)) }
            fillableData?.let { l2.i_2.f(structure, it.a) }
            contentType?.let { type ->
                BridgeHelpers.autofillHints(type)?.let { l2.i_2.c(structure, it) }
            }
            // Registers the structure wrapper under the node's e value with the owner's b field.
            owner.b.j(node.e, l2.s_2(structure))
            selected?.let { structure.setSelected(it) }

            val toggle = toggleState
            val selectedValue = selected
            val roleValue = role
            // The toggle state takes precedence: checkable is set and checked is true only for
            // u3.a_2.On; selected is used only without a toggle and when the role's a is not 4.
            if (toggle != null) {
                structure.setCheckable(true)
                structure.setChecked(toggle == u3.a_2.On)
            } else if (selectedValue != null && (roleValue == null || roleValue.a != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selectedValue)
            }

            // The content type counts as a password type when its autofill hints include the first
            // hint listed for l2.o_2.b.
            val passwordHint = BridgeHelpers.autofillHints(l2.o_2.b).first()
            val isPasswordType = contentType?.let { BridgeHelpers.autofillHints(it) }
                ?.contains(passwordHint) == true
            val isSecret = isPassword || isPasswordType
            // Either the password flag, a password content type or the sensitive entry makes this
            // call get true.
            l2.i_2.g(structure, isSecret || sensitiveData)
            structure.setVisibility(if (!node.H.d.a1()) View.VISIBLE else View.INVISIBLE)

            // Each text is followed by a newline, so ["a", "b"] becomes "a\nb\n", and the class
            // name is then set to TextView.
            texts?.let { list ->
                var text = ""
                for (i in 0 until list.size) {
                    text = text + list[i].e + "\n"
                }
                structure.setText(text)
                structure.setClassName("android.widget.TextView")
            }
            // The role's class name applies only when n() holds no children; an editable node then
            // overrides it with EditText below.
            if ((node.n() as l0.g0_2).isEmpty() && roleValue != null) {
                l3.g0_2.t(roleValue.a)?.let { structure.setClassName(it) }
            }
            if (isEditable) {
                structure.setClassName("android.widget.EditText")
                val maxLength = maxTextLength
                // The max length is set only on API 28 and above and only when a length entry was
                // read.
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    a5.k.t(structure, maxLength)
                }
                // Applied only to editable nodes; a non-editable secret node gets only the flag
                // from l2.i_2.g above.
                if (isSecret) {
                    l2.i_2.h(structure)
                }
            }
        }

        // Two unit types are handled and any other returns NaN; the first type returns d0(sp)
        // directly when density.m() is at most 1.05, otherwise it scales baseSp by the ratio of
        // the two c values.
        @JvmStatic
        public fun convertTextUnitToPx(sp: Long, baseSp: Float, density: h4.c_2): Float {
            val type = h4.o_2.b(sp)
            val factor: Float
            if (h4.p_2.a(type, 4294967296L)) {
                if (!(density.m() > 1.05)) {
                    return density.d0(sp)
                }
                factor = h4.o_2.c(sp) / h4.o_2.c(density.k0(baseSp))
            } else {
                if (!h4.p_2.a(type, 8589934592L)) {
                    return Float.NaN
                }
                // For the second type the c value multiplies baseSp directly, e.g. 1.5 with baseSp
                // 16 gives 24.
                factor = h4.o_2.c(sp)
            }
            return factor * baseSp
        }

        @JvmStatic
        public fun roundToInt(value: Float): Int {
            // NaN would round to 0 silently, so it is rejected; other values round half up, e.g.
            // 2.5f to 3 and -2.5f to -2, and out-of-range values clamp to the Int limits.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        public fun roundToLong(value: Double): Long {
            // Same NaN rule as roundToInt, with the result clamped to the Long limits.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        public fun sanitizeFileName(name: String?, fallback: String): String {
            val clean = buildString {
                if (name != null) {
                    var i = 0
                    while (i < name.length && length < 120) {
                        val cp = name.codePointAt(i)
                        i += Character.charCount(cp)
                        // Works per code point, so characters outside the BMP are copied whole;
                        // separators, colons and ISO control characters become "_".
                        val ch = if (cp == '/'.code || cp == '\\'.code || cp == ':'.code ||
                            Character.isISOControl(cp)
                        ) '_'.code else cp
                        if (length + Character.charCount(ch) > 120) break
                        appendCodePoint(ch)
                    }
                }
            }.trim()
            // Trimming happens before leading dots are removed, so " .x" becomes "x" but ". x"
            // keeps its space as " x"; "../a:b" ends as "_a_b".
            val stripped = generateSequence(clean) { it.removePrefix(".") }.first { !it.startsWith(".") }
            // An all-dot or empty result such as "..." falls back to the given name.
            return stripped.ifEmpty { fallback }
        }

        @JvmStatic
        public fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // A color value of exactly 0x10 adds no span; any other value gets a foreground span
            // whose edges do not grow with text inserted at start or end.
            if (color != 0x10L) {
                spannable.setSpan(ForegroundColorSpan(r2.a0_2.u(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        public fun setLightStatusBar(window: Window, fitsSystemWindows: Boolean) {
            // API 35 and API 30 each take their own a0.d_2 call; only older versions change decor
            // view flags directly.
            when {
                Build.VERSION.SDK_INT >= 35 -> a0.d_2.h(window, fitsSystemWindows)
                Build.VERSION.SDK_INT >= 30 -> a0.d_2.g(window, fitsSystemWindows)
                else -> @Suppress("DEPRECATION") run {
                    val decor = window.decorView
                    val flags = decor.systemUiVisibility
                    // 0x700: LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
                    decor.systemUiVisibility = if (fitsSystemWindows) {
                        flags and 0x700.inv()
                    } else {
                        flags or 0x700
                    }
                }
            }
        }

        @JvmStatic
        public fun setFontSizeSpan(spannable: Spannable, sp: Long, density: h4.c_2, start: Int, end: Int) {
            val type = h4.o_2.b(sp)
            // The first unit type becomes an absolute pixel size (dip is false) after rounding,
            // which throws on NaN; the second becomes a relative size; any other type adds no
            // span.
            if (h4.p_2.a(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(roundToInt(density.d0(sp)), false), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return
            }
            if (h4.p_2.a(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(h4.o_2.c(sp)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        public fun setLocaleSpan(spannable: Spannable, localeList: c4.b_2?, start: Int, end: Int) {
            if (localeList != null) {
                // Locale order is kept; LocaleList throws IllegalArgumentException when a locale
                // repeats.
                val locales = localeList.map { (it as c4.a_2).a }.toTypedArray()
                val androidLocaleList = LocaleList(*locales)
                spannable.setSpan(LocaleSpan(androidLocaleList), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        public fun wrapStringValue(value: String): StringLiteralRef = StringLiteralRef(value)

        @JvmStatic
        public fun splitPathSegments(file: File): e7.b_2 {
            val path = file.path
            val separator = File.separatorChar
            // Finds the root prefix: "/" for "/a/b", "//host/share/" for "//host/share/x", "C:/"
            // for "C:/x", the whole path for "C:", and nothing for a relative path.
            val firstSeparator = path.indexOf(separator, 0)
            val rootLength = if (firstSeparator == 0) {
                if (path.length > 1 && path[1] == separator) {
                    val hostEnd = path.indexOf(separator, 2)
                    if (hostEnd >= 0) {
                        val shareEnd = path.indexOf(separator, hostEnd + 1)
                        if (shareEnd >= 0) shareEnd + 1 else path.length
                    } else {
                        // "//host" without a later separator is treated as root "/" and segment
                        // "host" follows after splitting "/host".
                        1
                    }
                } else {
                    1
                }
            } else if (firstSeparator > 0 && path[firstSeparator - 1] == ':') {
                firstSeparator + 1
            } else if (firstSeparator == -1 && path.length > 0 && path[path.lastIndex].equals(':', ignoreCase = false)) {
                path.length
            } else {
                0
            }
            val root = path.substring(0, rootLength)
            val subPath = path.substring(rootLength)
            val segments = if (subPath.length == 0) {
                emptyList()
            } else {
                // split keeps empty pieces, so "a/" yields the segments "a" and an empty name.
                subPath.split(separator).map { File(it) }
            }
            return e7.b_2(File(root), segments)
        }

        /**
         * Converts a packed pair of ints into a packed pair of floats.
         */
        @JvmStatic
        public fun normalizeFloatPair(packed: Long): Long {
            // Each 32-bit half is read as a signed int, so negative values keep their sign: halves
            // 3 and -1 become 3.0f and -1.0f, with x in the high half.
            val x = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            val y = (packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
            return (y and 0xffffffffL) or (x shl 32)
        }

        /**
         * Attaches the report produced by [action] to [cause] as a suppressed exception, unless
         * one is attached already. Returns whether the report had anything to record.
         */
        @JvmStatic
        public fun propagateSuppressed(cause: Throwable, action: () -> j2.a_2?): Boolean {
            // Below SDK 19 the suppressed list comes from the b7.a_2.b function; if that is
            // missing or returns null, the list counts as empty.
            val sdk = c7.a_2.a
            val suppressed: List<Throwable> = if (sdk != null && sdk < 19) {
                val getter = b7.a_2.b
                if (getter != null) {
                    val found = getter.invoke(cause)
                    if (found != null) (found as Array<Throwable>).asList() else emptyList()
                } else {
                    emptyList()
                }
            } else {
                cause.suppressed.asList()
            }
            // When a j2.g_2 is already attached, action is never run and false is returned, so one
            // report is attached at most once.
            for (i in 0 until suppressed.size) {
                if (suppressed[i] is j2.g_2) return false
            }
            var shouldRecord = false
            var attached: Throwable? = null
            try {
                val report = action()
                if (report != null) {
                    val entries = report.a
                    // With b true only entries whose b field is non-null count; with b false any
                    // entry counts, and an empty report records nothing.
                    shouldRecord = if (report.b) {
                        entries.any { (it as j2.c_2).b != null }
                    } else {
                        entries.isNotEmpty()
                    }
                }
                if (shouldRecord) {
                    attached = j2.g_2(report!!)
                }
            } catch (e: Throwable) {
                // A throw from action is attached to cause in place of the report and is never
                // rethrown.
                attached = e
            }
            if (attached != null) {
                addSuppressed(cause, attached)
            }
            // True only when a report was built and attached; false covers no report, an empty
            // report and an action that threw before deciding.
            return shouldRecord
        }

        // Adds the chosen name to taken, so calls sharing one set never return the same name
        // twice.
        @JvmStatic
        public fun makeUniqueName(taken: MutableSet<String>, base: String): String {
            val dot = base.lastIndexOf('.')
            // A dot at index 0 is not an extension: ".env" gives ".env (2)", "report.pdf" gives
            // "report (2).pdf", then "report (3).pdf".
            val stem = if (dot > 0) base.substring(0, dot) else base
            val ext = if (dot > 0) base.substring(dot) else ""
            var candidate = base
            var n = 2
            while (!taken.add(candidate)) {
                candidate = "$stem ($n)$ext"
                n++
            }
            return candidate
        }

        /**
         * Shifts or shrinks the text range [range] to account for the text in [deleted] having
         * been removed.
         */
        @JvmStatic
        public fun clampIntRange(range: Long, deleted: Long): Long {
            var start = v3.l0_2.f(range)
            var end = v3.l0_2.e(range)
            // Taken when the two ranges overlap; the inner branches then handle full cover,
            // deletion inside range, and partial overlap at either edge.
            if ((v3.l0_2.f(deleted) < v3.l0_2.e(range)) and (v3.l0_2.f(range) < v3.l0_2.e(deleted))) {
                if ((v3.l0_2.f(deleted) <= v3.l0_2.f(range)) and (v3.l0_2.e(range) <= v3.l0_2.e(deleted))) {
                    // The range lies wholly inside the deletion, so it collapses to an empty range
                    // at the deletion's start.
                    start = v3.l0_2.f(deleted)
                    end = start
                } else if ((v3.l0_2.f(range) <= v3.l0_2.f(deleted)) and (v3.l0_2.e(deleted) <= v3.l0_2.e(range))) {
                    // The deletion lies inside the range, so only the end moves back by
                    // d(deleted).
                    end -= v3.l0_2.d(deleted)
                } else {
                    val deletedStart = v3.l0_2.f(deleted)
                    if (start >= v3.l0_2.e(deleted) || deletedStart > start) {
                        // Deletion starts after the range start and runs past its end, so the
                        // range is cut at the deletion start.
                        end = v3.l0_2.f(deleted)
                    } else {
                        // Deletion starts before the range and ends inside it, so the start moves
                        // to the deletion start and the end back by d(deleted).
                        start = v3.l0_2.f(deleted)
                        end -= v3.l0_2.d(deleted)
                    }
                }
            } else if (end > v3.l0_2.f(deleted)) {
                start -= v3.l0_2.d(deleted)
                end -= v3.l0_2.d(deleted)
            }
            return v3.d0_2.b(start, end)
        }

        /**
         * Uploads the blob from [spec] unless the server already stores it, and records a file
         * reference in the thread when [threadId] is given.
         */
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
        public fun uploadBlob(
            http: SettingsApi,
            storage: AuthManager,
            threadId: String?,
            spec: UploadSource,
        ): UploadResult {
            // Empty name and type fall back to "file" and "application/octet-stream".
            val fileName = spec.name.ifEmpty { "file" }
            val mime = spec.mimeType.ifEmpty { "application/octet-stream" }
            // 1. Hash and measure in one streaming pass.
            var sha256 = ""
            var size = 0L
            // The source is read fully here and opened again for the PUT below, so it must give
            // the same bytes on every open.
            spec.openStream().use { input ->
                val counting = CountingInputStream(input)
                val buf = ByteArray(64 * 1024)
                while (counting.read(buf) >= 0) {
                    // Drain; the counting stream folds the digest.
                }
                sha256 = counting.sha256()
                size = counting.byteCount
            }
            // 2. `POST /v1/sync/blobs/check` — is an identical blob already stored?
            val checkBody = JSONObject().apply {
                put("shas", JSONArray().apply {
                    for (sha in listOf(sha256)) {
                        put(sha)
                    }
                })
            }.toString()
            val client = http as SyncClient
            val check = client.post("/v1/sync/blobs/check", checkBody)
            // Any non-200 status, including 401, is mapped by buildUploadError with the step name
            // "check".
            if (check.status != 200) return buildUploadError("check", check)
            val missing = try {
                BlobResponses.parseCheckResponse(check.body).missing
            } catch (e: JSONException) {
                null
            } ?: return UploadFailure("check_refused")
            // A hash not listed as missing means the server has the blob, so steps 3 to 5 are
            // skipped and the file goes straight to recording.
            if (sha256 in missing) {
                // 3. `POST /v1/sync/blobs/upload-url` — where to put the blob.
                val uploadReq = JSONObject().apply {
                    put("sha256", sha256)
                    put("sizeBytes", size)
                    put("mimeType", mime)
                }.toString()
                val upload = client.post("/v1/sync/blobs/upload-url", uploadReq)
                if (upload.status != 200) return buildUploadError("upload_url", upload)
                val target = try {
                    UploadTargetParser.parse(JSONObject(upload.body))
                } catch (e: JSONException) {
                    null
                } ?: return UploadFailure("upload_url_refused")
                // Only a presigned target is uploaded and confirmed here; other parsed targets
                // skip to recording.
                if (target is PresignedUpload) {
                    var readBack: CountingInputStream? = null
                    val url = target.url
                    val headers = target.headers
                    // The body stream is opened lazily and kept in readBack, so after the PUT the
                    // bytes actually sent can be checked.
                    val openBody = { CountingInputStream(spec.openStream()).also { readBack = it } }
                    val origin = storage.primary as a8.p_2
                    val parsed = a8.p_2.g(url)
                    // The URL must parse, have i set, and match storage.primary in its d, e and a
                    // fields; a refusal throws IOException instead of returning an UploadFailure.
                    val refusal: String? = if (parsed == null) {
                        "not an address"
                    } else if (!parsed.i) {
                        "not https"
                    } else if (parsed.d == origin.d && parsed.e == origin.e && parsed.a == origin.a) {
                        null
                    } else {
                        "outside the storage origin " + origin.a + "://" + origin.d + ":" + origin.e
                    }
                    if (refusal != null) {
                        throw IOException("a presigned PUT is refused: $refusal")
                    }
                    val urlBuilder = a8.o_2(0)
                    urlBuilder.d(null, url)
                    val putUrl = urlBuilder.b()
                    val request = a8.v_2(0)
                    request.d = putUrl
                    request.n("PUT", StreamBody(size, openBody))
                    // Credential, cookie, host and proxy headers from the target are dropped,
                    // compared in lower case; all others are copied onto the PUT.
                    for ((key, value) in headers) {
                        val lower = key.lowercase(Locale.ROOT)
                        if (lower != "authorization" && lower != "dpop" && lower != "cookie" &&
                            lower != "host" && !lower.startsWith("proxy-")
                        ) {
                            request.l(key, value)
                        }
                    }
                    val httpClient = storage.secondary as a8.t_2
                    // The response is closed after reading its status; any status outside 200 to
                    // 299 becomes "put_" plus the status, e.g. "put_403".
                    val status = e8.h_2(httpClient, request.f()).c().use { it.g }
                    if (200 > status || status >= 300) {
                        return UploadFailure("put_$status")
                    }
                    // A null readBack means the body was never opened, so no upload can be
                    // assumed.
                    val sent = readBack ?: return UploadFailure("put_unread")
                    // Size and hash of the bytes sent are compared with the first pass, so a file
                    // changed between the two reads fails rather than being confirmed under the
                    // old hash.
                    if (sent.byteCount != size || sent.sha256() != sha256) {
                        return UploadFailure("changed_since_checked")
                    }
                    val confirm = client.post("/v1/sync/blobs/confirm/$sha256", "{}")
                    if (confirm.status != 200) return buildUploadError("confirm", confirm)
                }
            }
            // Without a thread the blob is returned with no relative path and nothing is recorded.
            if (threadId == null) return UploadSuccess(UploadedBlob(size, fileName, mime, sha256, null))
            // The path joins the first 12 hash characters and the name, e.g.
            // "uploads/ab12cd34ef56-photo.jpg", so equal names with different content do not
            // collide.
            val relPath = "uploads/" + sha256.take(12) + "-" + fileName
            val recordPath = "/v1/thread/$threadId/files/record"
            val recordFiles = listOf(RecordThreadFile(relPath, sha256, size, mime))
            val recordBody = JSONObject()
            val filesArray = JSONArray()
            for (file in recordFiles) {
                val entry = JSONObject()
                entry.put("relPath", file.relPath)
                entry.put("sha256", file.sha256)
                entry.put("sizeBytes", file.sizeBytes)
                entry.put("mimeType", file.mimeType)
                filesArray.put(entry)
            }
            recordBody.put("files", filesArray)
            val record = client.post(recordPath, recordBody.toString())
            if (record.status != 200) return buildUploadError("record", record)
            return UploadSuccess(UploadedBlob(size, fileName, mime, sha256, relPath))
        }

        // Kotlin form; with repeated names mapOf keeps the last value.
        @JvmStatic
        public fun createKeyedEntry(key: String, vararg pairs: Pair<String, Any?>): KeyedNode =
            KeyedNode(key, mapOf(*pairs))

        /** The same entry for Java callers, whose pairs are s6.g_2 (first the name, then the value). */
        @JvmStatic
        public fun createKeyedEntry(key: String, vararg pairs: s6.g_2<*, *>): KeyedNode =
            KeyedNode(key, pairs.associate { it.d as String to it.e })

        /** The entry without values (one fixed-arity form, so Java's createKeyedEntry(key) has one match). */
        @JvmStatic
        public fun createKeyedEntry(key: String): KeyedNode = KeyedNode(key, emptyMap<String, Any?>())

        // The spread operator passes the pairs on as varargs; without it the array would count as
        // one pair.
        @JvmStatic
        public fun keyedEntry(key: String, vararg pairs: s6.g_2<*, *>): KeyedNode = createKeyedEntry(key, *pairs)

        // Zero-argument form delegates so Java resolves keyedEntry(key) to a single method.
        @JvmStatic
        public fun keyedEntry(key: String): KeyedNode = createKeyedEntry(key)

        // Shows notices, the composer and one sheet or dialog at a time; the sheet name survives
        // recreation through rememberSaveable.
        @JvmStatic
        @Composable
        public fun ComposerSection(state: ThreadScreenState, level: () -> Float, onEvent: (ChatEvent) -> Unit) {
            val composer = state.composer
            val sheet = rememberSaveable { mutableStateOf<String?>(null) }
            if (state.dictationFailed) {
                StatusNotice(stringResource(R.string.media_transcribe_failed), true)
            }
            if (state.dictationCut) {
                StatusNotice(stringResource(R.string.dictation_mayBeCut), true)
            }
            val uploadFailure = state.attachmentRefused
            if (uploadFailure != null) {
                val suffix = if (uploadFailure.linkExpired) {
                    stringResource(R.string.chat_notice_uploadLinkExpired)
                } else {
                    ""
                }
                StatusNotice(
                    stringResource(R.string.chat_notice_uploadFailed, uploadFailure.name, suffix).trim(),
                    true,
                )
            }
            // Archived or deleted threads get no input, but the notices above still show.
            if (!state.archived && !state.deleted) {
                ComposerInput(
                    state.composer,
                    { event ->
                        sheet.value = null
                        onEvent(event)
                    },
                    null,
                    level,
                ) { ComposerMenu(state, sheet, onEvent) }
            }
            // ComposerMenu receives the same sheet state and can open "mode" or "model"; a choice
            // in either sheet closes it.
            if (sheet.value == "mode") {
                ChatStateUtils.ModeSheet(app.chat.PermissionMode.values) { event ->
                    sheet.value = null
                    onEvent(event)
                }
            }
            if (sheet.value == "model") {
                ModelSheet(composer, onEvent) { sheet.value = null }
            }
            // No dialog while micAsk is null; both dialogs close through DismissPermissionPrompt.
            when (state.micAsk) {
                null -> {}
                MicPrompt.REASON -> MicRationaleDialog(
                    { onEvent(app.chat.RequestAudioPermission) },
                    { onEvent(app.chat.DismissPermissionPrompt) },
                )
                MicPrompt.REFUSED -> MicDeniedDialog(
                    { onEvent(app.chat.OpenAppSettings) },
                    { onEvent(app.chat.DismissPermissionPrompt) },
                )
            }
        }

        @JvmStatic
        @Composable
        public fun AutoScrollEffect(state: LazyListState, enabled: Boolean) {
            // rememberUpdatedState lets the running collector see new enabled values without
            // restarting the effect, which restarts only for a new list state.
            val currentEnabled = rememberUpdatedState(enabled)
            LaunchedEffect(state) {
                // snapshotFlow emits only when the count changes, so each growth of the list
                // scrolls to the last item while enabled; an empty list is never scrolled.
                snapshotFlow { state.layoutInfo.totalItemsCount }.collect { count ->
                    if (currentEnabled.value && count > 0) {
                        state.scrollToItem(count - 1)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        public fun KeepScrollAnchor(items: List<KeyedItem>, listState: LazyListState) {
            // A new first key, e.g. after older items are prepended, triggers one anchor capture.
            val firstKey = items.firstOrNull()?.key
            val anchorKey = remember { mutableStateOf<String?>(null) }
            // Read the current position without subscribing this composition to it.
            val anchor: Pair<Any?, Int>? = if (firstKey != anchorKey.value) {
                Snapshot.withoutReadObservation {
                    Pair(findSelectedValue(listState), listState.layoutInfo.totalItemsCount)
                }
            } else {
                null
            }
            // Scrolls back to the item that was first visible; a key missing from the new list
            // leaves the position alone.
            LaunchedEffect(firstKey) {
                anchorKey.value = firstKey
                if (anchor != null) {
                    val index = items.indexOfFirst { it.key == anchor.first }
                    if (index >= 0) {
                        listState.scrollToItem(index)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        public fun HostProvider(
            source: k2.q_2,
            local: ProvidableCompositionLocal<k1.c_2>,
            content: e2.g_2,
        ) {
            // Created once per composition position and handed to HostedContent with the host.
            val holder = remember { mutableStateOf<Any?>(null, t1.c_2.g) }
            // rememberHost keeps the same host as long as i1.j_2.a is the same.
            val host = rememberHost(i1.j_2.a)
            CompositionLocalProvider(local provides host) {
                HostedContent(source, holder, content, host)
            }
        }

        @JvmStatic
        @Composable
        public fun ThreadScreen(
            state: ThreadScreenState,
            onBack: () -> Unit,
            onRetry: () -> Unit,
            onOpenMenu: (() -> Unit)?,
            onEvent: (ChatEvent) -> Unit,
        ) {
            val items = state.items
            val dialog = rememberSaveable { mutableStateOf<String?>(null) }
            val listState = rememberLazyListState()
            // derivedStateOf recomposes only when the at-bottom flag flips, not on every scroll
            // offset.
            val atBottom = remember { derivedStateOf { !listState.canScrollForward } }.value
            val shownItems = remember { mutableStateOf<List<KeyedItem>>(emptyList()) }
            val lastKey = items.lastOrNull()?.key
            // Runs when the last key changes; the list follows new items only if the user was
            // already at the bottom.
            LaunchedEffect(lastKey) {
                // Comparing with shownItems avoids a scroll when the same list is delivered again.
                if (atBottom && items.isNotEmpty() && items != shownItems.value) {
                    listState.scrollToItem(items.size - 1)
                }
                shownItems.value = items
            }
            KeepScrollAnchor(items, listState)
            // Closes any open dialog before forwarding the event, so a confirmed dialog never
            // stays open.
            val onDialogEvent: (ChatEvent) -> Unit = { event ->
                dialog.value = null
                onEvent(event)
            }
            ThreadScaffold(
                state.title,
                state.place,
                onBack,
                { ThreadMenu(state, dialog, onDialogEvent) },
            ) { ThreadMessages(state, listState, onRetry, onOpenMenu, onEvent) }
            // Dialog names are set by ThreadMenu through the shared dialog state; unknown names
            // show nothing.
            when (dialog.value) {
                "delete" -> DeleteThreadDialog(state.title, onDialogEvent)
                "rename" -> TextInputDialog(
                    stringResource(R.string.contextMenu_rename),
                    stringResource(R.string.contextMenu_rename),
                    state.title,
                    stringResource(R.string.common_save),
                    500,
                    { name -> onDialogEvent(app.chat.Menu2(app.chat.RenameAction(name))) },
                    { dialog.value = null },
                )
                "new-section" -> TextInputDialog(
                    stringResource(R.string.sidebar_createSection),
                    stringResource(R.string.sidebar_sectionName),
                    "",
                    stringResource(R.string.common_create),
                    80,
                    { name -> onDialogEvent(app.chat.Menu2(app.chat.CreateSection(name))) },
                    { dialog.value = null },
                )
                "move" -> {
                    // The move picker shows only while a menu place is set; sections default to an
                    // empty list.
                    val target = state.menuPlace
                    if (target != null) {
                        MovePicker(state.sections ?: emptyList<Any>(), target, onDialogEvent)
                    }
                }
                else -> {}
            }
        }

        @JvmStatic
        public fun addSuppressed(target: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws when an exception is added to itself, so that case is
            // skipped.
            if (target !== exception) {
                val sdk = c7.a_2.a
                // A null SDK value is treated like 19 or later; older versions go through
                // b7.a_2.a, and nothing happens when it is absent.
                if (sdk == null || sdk >= 19) {
                    target.addSuppressed(exception)
                    return
                }
                b7.a_2.a?.invoke(target, exception)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        public fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            // The transform wins when given; null is appended as "null", a Char as one char, and
            // anything else through toString.
            when {
                transform != null -> builder.append(transform(element))
                element == null || element is CharSequence -> builder.append(element as CharSequence?)
                element is Char -> builder.append(element)
                else -> builder.append(element.toString())
            }
        }

        @JvmStatic
        @Composable
        public fun rememberHost(content: e2.g_2): k1.c_2 {
            // A new host is made whenever content changes; the dispose callback does no cleanup.
            val host = remember(content) { k1.c_2(content) }
            DisposableEffect(host) {
                onDispose { }
            }
            return host
        }

        @JvmStatic
        public fun deleteTree(file: File) {
            // Children are removed first, since a directory that still has entries cannot be
            // deleted; listFiles is null for plain files.
            val children = file.listFiles()
            if (children != null) {
                for (child in children) {
                    deleteTree(child)
                }
            }
            // Failed deletes are not reported, so callers cannot tell whether the tree is gone.
            file.delete()
        }

        @JvmStatic
        public fun createEmojiFontConfig(context: Context): i5.u_2? {
            val helper: a5.z_2 = if (Build.VERSION.SDK_INT >= 28) i5.c_2(11) else a5.z_2(11)
            val packageManager = context.packageManager
            t5.f_2.c("Package manager required to locate emoji font provider", packageManager)
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var provider: ProviderInfo? = null
            // Takes the first provider of the emoji font action whose app has the system flag;
            // other providers are ignored.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    provider = info
                    break
                }
            }
            val request: x4.c_2? = if (provider != null) {
                try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    // Every signature of the provider package goes into one certificate set for
                    // the request.
                    val signatures = helper.u(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    x4.c_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList<List<ByteArray>>(certificates), null, null)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // Null means no system provider was found or its signatures could not be read.
            return if (request != null) i5.u_2(i5.t_2(context, request)) else null
        }

        /** Maps a refused upload step to its failure reason. */
        @JvmStatic
        public fun buildUploadError(phase: String, failure: FailureResponse): UploadFailure =
            UploadFailure(
                if (failure.isUnauthorized()) "session"
                else "${phase}_${failure.status}"
            )

        @JvmStatic
        public fun findSelectedValue(state: LazyListState): Any? {
            // The key of the first visible item, or null when the layout does not list that index
            // yet.
            return state.layoutInfo.visibleItemsInfo.firstOrNull { item ->
                item.index == state.firstVisibleItemIndex
            }?.key
        }

        @JvmStatic
        public fun packBoundsWidthFirst(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Heights are capped at 262142 unless unbounded; e.g. maxHeight 1000 gives consumed
            // 1000, which is below 8191 and allows a width of 262142.
            val minHeightLimit = Math.min(minHeight, 262142)
            val maxHeightLimit = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // With an unbounded max height the min height picks the width limit instead.
            val consumed = if (maxHeightLimit == Int.MAX_VALUE) minHeightLimit else maxHeightLimit
            val safeSize = when {
                consumed < 8191 -> 262142
                consumed < 32767 -> 65534
                consumed < 65535 -> 32766
                consumed < 262143 -> 8190
                else -> h4.b_2.k(consumed)
            }
            val maxWidthLimit = if (maxWidth != Int.MAX_VALUE) Math.min(safeSize, maxWidth) else Int.MAX_VALUE
            // Width bounds are capped at safeSize; an unbounded max width stays unbounded.
            return h4.b_2.a(Math.min(safeSize, minWidth), maxWidthLimit, minHeightLimit, maxHeightLimit)
        }

        @JvmStatic
        public fun packBoundsHeightFirst(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Mirror of packBoundsWidthFirst with the roles of width and height swapped.
            val minWidthLimit = Math.min(minWidth, 262142)
            val maxWidthLimit = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val consumed = if (maxWidthLimit == Int.MAX_VALUE) minWidthLimit else maxWidthLimit
            val safeSize = when {
                consumed < 8191 -> 262142
                consumed < 32767 -> 65534
                consumed < 65535 -> 32766
                consumed < 262143 -> 8190
                else -> h4.b_2.k(consumed)
            }
            val maxHeightLimit = if (maxHeight != Int.MAX_VALUE) Math.min(safeSize, maxHeight) else Int.MAX_VALUE
            // Height bounds are capped at safeSize chosen from the width; width bounds keep only
            // the 262142 cap.
            return h4.b_2.a(minWidthLimit, maxWidthLimit, Math.min(safeSize, minHeight), maxHeightLimit)
        }

        // isNull is true both for a missing key and for JSON null, so optional fields accept
        // either; required fields go through a require helper.
        @JvmStatic
        @Throws(JSONException::class)
        public fun parseMessage(o: JSONObject): MessageDto =
            MessageDto(
                BridgeHelpers.requireString("id", o.opt("id")),
                if (o.isNull("messageId")) null
                else BridgeHelpers.requireString("messageId", o.opt("messageId")),
                BridgeHelpers.requireString("threadId", o.opt("threadId")),
                BridgeHelpers.requireString("role", o.opt("role")),
                BridgeHelpers.requireString("content", o.opt("content")),
                o.opt("metadata").also { BridgeHelpers.requireMetadata(it) },
                if (o.isNull("runId")) null else BridgeHelpers.requireString("runId", o.opt("runId")),
                if (o.isNull("runSeq")) null else BridgeHelpers.requireLong("runSeq", o.opt("runSeq")),
            if (o.isNull("variant")) null
                else BridgeHelpers.requireLong("variant", o.opt("variant")),
            if (o.isNull("variantCount")) null
                else BridgeHelpers.requireLong("variantCount", o.opt("variantCount")),
            if (o.isNull("variantGroup")) null
                else BridgeHelpers.requireString("variantGroup", o.opt("variantGroup")),
            if (o.isNull("said")) null else BridgeHelpers.requireJsonObject("said", o.opt("said")).let {
                    MessageDtoSaid(
                        BridgeHelpers.requireString("runId", it.opt("runId")),
                        if (it.isNull("readAt")) null
                            else BridgeHelpers.requireString("readAt", it.opt("readAt")),
                        if (it.isNull("readIn")) null
                            else BridgeHelpers.requireString("readIn", it.opt("readIn")),
                    )
                },
                if (o.isNull("runStarted")) null
                    else BridgeHelpers.requireBoolean("runStarted", o.opt("runStarted")),
                BridgeHelpers.requireString("createdAt", o.opt("createdAt")),
            )

        @JvmStatic
        public fun parseCharset(name: String?): CharsetHolder {
            // Null or blank gives Fallback; a name Charset.forName rejects, illegal or
            // unsupported, gives Default instead.
            if (name.isNullOrBlank()) return CharsetHolder.Fallback
            return try {
                CharsetHolder.Named(Charset.forName(name))
            } catch (ex: Exception) {
                CharsetHolder.Default
            }
        }

        @JvmStatic
        public fun createAutofillId(view: View): l2.r_2? {
            // Below API 26 there is no autofill id, so null is returned.
            return if (Build.VERSION.SDK_INT >= 26) {
                l2.r_2(a5.p_2.f(view))
            } else {
                null
            }
        }

        @JvmStatic
        public fun halveFloatPair(packed: Long): Long {
            // Halves each float of the pair, x in the high bits; e.g. (10f, 4f) becomes (5f, 2f).
            val x = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val y = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            return (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
        }

        @JvmStatic
        @Throws(IOException::class)
        public fun parseMoveRequest(call: PluginCall): UploadMove? {
            // Both "from" and "to" are needed; either one missing gives null.
            val fromPath = call.getString("from", null) ?: return null
            val fromDir = Directories.resolve(call.getString("directory", null))
            val toPath = call.getString("to", null) ?: return null
            // Without "toDirectory" the target uses the source directory, so a move stays in one
            // directory.
            val toDir = call.getString("toDirectory", null)?.let { Directories.resolve(it) } ?: fromDir
            return UploadMove(ApiCallBlock(fromDir, fromPath), ApiCallBlock(toDir, toPath))
        }

        @JvmStatic
        public fun toJavaClass(f: h7.f_2): Class<*> {
            return f.a()
        }

        @JvmStatic
        public fun toBoxedClass(b: n7.b_2): Class<*> {
            val klass = (b as h7.e_2).a()
            if (!klass.isPrimitive) {
                return klass
            }

            // Primitive classes map to their wrappers, e.g. int to java.lang.Integer and void to
            // java.lang.Void; other classes are returned as they are.
            return when (klass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> klass
            }
        }

        @JvmStatic
        public fun parseRange(call: PluginCall): Pair<Int, Int> {
            // A missing or negative offset becomes 0; a missing, zero or negative length becomes
            // Int.MAX_VALUE.
            val offset = call.getInt("offset")?.takeIf { it >= 0 } ?: 0
            val length = call.getInt("length")?.takeIf { it > 0 } ?: Int.MAX_VALUE
            return Pair(offset, length)
        }

        @JvmStatic
        public fun getPoolingContainerListener(view: View): g5.a_2 {
            // Created once and cached in the view's tag, so later calls return the same listener.
            var listener = view.getTag(R.id.pooling_container_listener_holder_tag) as g5.a_2?
            if (listener == null) {
                listener = g5.a_2()
                view.setTag(R.id.pooling_container_listener_holder_tag, listener)
            }
            return listener
        }

        @JvmStatic
        public fun packDragPosition(h: k5.h_2): Long {
            val e = h.e as DragEvent
            val x = e.x.toRawBits()
            val y = e.y.toRawBits()
            // x goes in the high 32 bits and y in the low, the same layout halveFloatPair reads.
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFF)
        }

        @JvmStatic
        @Throws(IOException::class)
        public fun parseFileRef(call: PluginCall): ApiCallBlock? {
            // Null without "path"; the directory comes from "directory", which may be absent and
            // is then passed as null.
            val path = call.getString("path", null) ?: return null
            return ApiCallBlock(Directories.resolve(call.getString("directory", null)), path)
        }
    }

}
