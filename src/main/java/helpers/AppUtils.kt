/*
 * Gathers helpers in the companion object of AppUtils: index and range checks, clamping, packed
 * duration arithmetic and formatting, JSON field validation, https URL comparison, TextView
 * baseline and line-height adjustment, Capacitor bridge script generation, slot table walks, a
 * byte-trie encoder and one Compose screen. Several build on each other. parseSyncPullResponse
 * validates every field through the require helpers, and getChangedUrl runs both URLs through
 * parseHttpsUri and normalizeHost. convertDuration saturates through clampLong and encodeDuration,
 * while addDurations uses clampLong. getColorStateListCompat keeps shared state: a cache in
 * ColorStateListCache, guarded by that object's lock.
 */
package helpers

import ai.fenrazo.app.R
import ai.fenrazo.screens.thread.ThreadActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.ActionMode
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import autofill.AutofillType
import autofill.Invokable
import bytes.Bytes
import bytes.ModifierChain
import com.getcapacitor.PluginHandle
import app.support.AppUtils as Formatting
import compat.CacheEntry
import compat.ColorStateListCache
import compat.ColorStateListInflater
import compat.ResourcesKey
import errors.ErrorMapping
import errors.Errors
import fontscale.FontScaleConverters
import app.bridge.helpers.BridgeHelpers
import app.chat.format.NumValue
import app.chat.format.ToolRegistry
import app.chat.format.Words
import fs.AccessException
import fs.ContentUriException
import fs.DestinationException
import fs.DirectoryException
import fs.FileTargetException
import fs.InvalidPathException
import fs.MissingFileException
import fs.PermissionException
import fs.ReadException
import fs.SourceException
import fs.TransferException
import fs.UnavailableException
import fs.WriteException
import geometry.Rect
import geometry.RoundRect
import graphics.ColorCodec
import intmap.SlotOffset
import app.flow.TextBlock
import runtime.ContextHolder
import runtime.ContextRef
import runtime.GroupKeys
import runtime.ObserverHolder
import runtime.Sentinels
import selection.ActionModeCallbackWrapper
import slots.SlotReader
import slots.SlotTable
import support.LifecycleListener
import support.Log2
import support.TextHelpers
import sync.RetryState
import sync.SyncPullAnswer
import trace.TraceBuilder
import typography.TextLayoutParams
import ui.AppButton
import app.ui.appColors as currentPalette
import uinode.NodeUtils
import units.Density
import units.IntRect
import units.LinearFontScaleConverter
import widget.DrawableManager
import widget.TextViewLike
import java.io.Closeable
import java.io.IOException
import java.net.IDN
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Static helpers shared across the app.
 */
abstract class AppUtils : LifecycleListener
{

    // The lifecycle callbacks do nothing; every other member lives in the companion object, where
    // @JvmStatic exposes each helper to Java as a static method on AppUtils.
    override fun onStart() {}

    override fun onStop() {}

    companion object
    {

    @JvmStatic
    fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order, so fromIndex 5, toIndex 3 and size 2 throw
        // IndexOutOfBoundsException because toIndex exceeds size, not IllegalArgumentException; an
        // empty span such as 2 to 2 passes.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    @JvmStatic
    fun formatDuration(seconds: Double): String {
        // The input is divided by 1000, rounded half up to whole units, and negatives become zero.
        // Example: 3,725,400 gives 3725, which reaches 3600, so the result is 1:02:05; 65,000
        // gives 65 and the short form 1:05, where minutes are not padded.
        val total = floor(seconds / 1000 + 0.5).roundToLong().coerceAtLeast(0L)
        return if (total >= 3600) {
            val hrs = total / 3600
            val mins = (total % 3600) / 60
            val secs = total % 60
            "$hrs:${(mins.toString().padStart(2, '0'))}:${(secs.toString().padStart(2, '0'))}"
        } else {
            val mins = total / 60
            val secs = total % 60
            "$mins:${(secs.toString().padStart(2, '0'))}"
        }
    }

    @JvmStatic
    fun closeSuppressed(closeable: Closeable?, e1: Throwable?) {
        // A null closeable is ignored. With no pending error, an exception from close propagates.
        // With a pending e1, it is attached to e1 as suppressed, so e1 stays the error that gets
        // reported.
        if (closeable != null) {
            if (e1 == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (e0: Throwable) {
                e1.addSuppressed(e0)
            }
        }
    }

    @JvmStatic
    fun clampDouble(value: Double, minimum: Double, maximum: Double): Double {
        // An inverted range throws before any comparison, and a NaN value fails both comparisons
        // and is returned unchanged; clampFloat behaves the same way.
        if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
        if (value < minimum) return minimum
        if (value > maximum) return maximum
        return value
    }

    @JvmStatic
    fun clampFloat(value: Float, minimum: Float, maximum: Float): Float {
        if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
        if (value < minimum) return minimum
        if (value > maximum) return maximum
        return value
    }

    @JvmStatic
    fun clampInt(value: Int, minimum: Int, maximum: Int): Int {
        if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
        if (value < minimum) return minimum
        if (value > maximum) return maximum
        return value
    }

    @JvmStatic
    fun clampLong(l: Long): Long {
        // Values beyond plus or minus 4611686018427387903 are pinned to that bound, which
        // addDurations and convertDuration rely on to keep results saturated.
        if (l < -4611686018427387903L) return -4611686018427387903L
        if (l > 4611686018427387903L) return 4611686018427387903L
        return l
    }

    @JvmStatic
    fun containsPoint(rect: Rect, x: Float, y: Float): Boolean {
        // All four edges are inclusive, so a point lying exactly on right or bottom counts as
        // inside.
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
    }

    /** Creates [klass] through its public no-arg constructor. */
    @JvmStatic
    fun createInstance(klass: Class<*>): ViewModel {
        // Only a declared no-arg constructor that is public is accepted. A missing or non-public
        // one, and instantiation or access failures, become a RuntimeException naming the class.
        // An exception thrown by the constructor itself, or a class that is not a ViewModel, is
        // not wrapped this way.
        val ctor = try { klass.getDeclaredConstructor() } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $klass", e)
        }
        if (!java.lang.reflect.Modifier.isPublic(ctor.modifiers)) {
            throw RuntimeException("Cannot create an instance of $klass")
        }
        try {
            return ctor.newInstance()!! as ViewModel
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $klass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $klass", e)
        }
    }

    // Raw duration value for a count of milliseconds.
    @JvmStatic
    fun encodeDuration(l: Long): Long = (l shl 1) + 1

    @JvmStatic
    fun charEqualsIgnoreCase(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
        // Without ignoreCase only exact equality counts. Otherwise both characters are
        // upper-cased, and if those differ their lower-case forms are compared as well, which
        // catches letters whose upper-case forms differ but whose lower-case forms match.
        if (c1 == c2) return true
        if (!ignoreCase) return false
        val u1 = Character.toUpperCase(c1)
        val u2 = Character.toUpperCase(c2)
        return u1 == u2 || Character.toLowerCase(u1) == Character.toLowerCase(u2)
    }

    @JvmStatic
    fun formatByteCount(bytesIn: Double): Words {
        var bytes = bytesIn
        val units = ToolRegistry.attachmentSizeUnits
        // Each unit but the last is tried in turn. The amount is first rounded to that unit's
        // fraction digits, and only a rounded amount of 1000 or more is divided by 1000 and moved
        // to the next unit. Thus 999.96 in a one-digit unit rounds to 1000.0 and moves up as
        // 0.99996 instead of showing 1000. The last unit is never left, and an empty unit list
        // fails at the index.
        var i = 0
        while (i < units.lastIndex) {
            val unit = units[i]
            val scale = 10.0.pow(unit.maxFractionDigits.toDouble())
            val rounded = floor(bytes * scale + 0.5).roundToLong() / scale
            if (rounded >= 1000.0) {
                bytes /= 1000.0
                i++
            } else {
                break
            }
        }
        val unit = units[i]
        val maxDigits = unit.maxFractionDigits
        // A unit with zero fraction digits passes null instead of 0 for the digit limit; the
        // amount is placed in the entry under the key n.
        val location = if (maxDigits == 0) NumValue(bytes, null, null) else NumValue(bytes, maxDigits, null)
        return Formatting.createKeyedEntry(unit.key, "n" to location)
    }


    // Index of the reference group in [i, i2) whose context is [m], searching nested groups too.
    @JvmStatic
    fun findPlaceholderIndex(g: SlotReader, m: ContextRef, i: Int, i2: Int): Int? 
    {
        // groups holds five ints per group, and the int at offset 3 added to i gives the index
        // just past group i, so i3 skips the whole subtree. A group matches when its tag is 206,
        // its data is GroupKeys.reference and its first slot unwraps to a ContextHolder whose ref
        // equals m. Children are searched depth-first before the next sibling, so the first match
        // in index order is returned, otherwise null.
        var i = i
        val groups = g.groups
        while (i < i2) 
        {
            val i3 = groups[(i * 5) + 3] + i
            if (g.isGroup(i) && g.tagAt(i) == 206 && g.dataAt(groups, i) == GroupKeys.reference) 
            {
                val holder = (g.slotAt(i, 0) as? ObserverHolder)?.wrapped() as? ContextHolder
                if (holder != null && holder.ref == m) return i
            }
            if (g.hasChildren(i)) {
                findPlaceholderIndex(g, m, i + 1, i3)?.let { return it }
            }
            i = i3
        }
        return null
    }

    @JvmStatic
    fun getColorStateListCompat(context: Context, id: Int): ColorStateList? {
        val resources = context.resources
        val theme = context.theme
        val key = ResourcesKey(resources, theme)
        // Lookup and eviction run under ColorStateListCache.lock because the cache map is shared.
        // An entry is reused only if it was stored for the current configuration and the same
        // theme hash, with 0 standing for no theme; otherwise it is removed so a fresh entry can
        // replace it.
        val cached = synchronized(ColorStateListCache.lock) {
            val themedCaches = ColorStateListCache.cache.get(key)
            var found: ColorStateList? = null
            if (themedCaches != null && themedCaches.size() > 0) {
                val entry = themedCaches.get(id)
                if (entry != null) {
                    if (entry.configuration == resources.configuration && ((theme == null && entry.themeHash == 0) || (theme != null && entry.themeHash == theme.hashCode()))) {
                        found = entry.value
                    } else {
                        themedCaches.remove(id)
                    }
                }
            }
            found
        }
        if (cached != null) {
            return cached
        }
        // The TypedValue is kept per thread and reused, so resolving does not allocate one on each
        // call; passing true follows resource references to the final value.
        val tv = ColorStateListCache.typedValue.get() ?: TypedValue().also { ColorStateListCache.typedValue.set(it) }
        resources.getValue(id, tv, true)
        var entry: ColorStateList? = null
        // Only non-color-int values are inflated from XML.
        if (tv.type < 28 || tv.type > 31) {
            // An inflation failure is only logged: entry stays null and the framework call at the
            // end resolves the id instead.
            val parser = resources.getXml(id)
            try {
                entry = ColorStateListInflater.inflate(resources, parser, theme)
            } catch (e: Exception) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
            }
        }

        val inflated = entry
        if (inflated != null) {
            // Only XML-inflated lists are cached, keyed first by resources and theme and then by
            // id; color ints and framework results are resolved again on every call.
            synchronized(ColorStateListCache.lock) {
                val entries = ColorStateListCache.cache.getOrPut(key) { SparseArray() }
                entries.append(id, CacheEntry(inflated, key.resources.configuration, theme))
            }
            return inflated
        }

        return resources.getColorStateList(id, theme)
    }

    @JvmStatic
    fun toAutofillTypeArray(p: AutofillType?): Array<String>
    {
        // The hints are copied into a new array; a null or non-Invokable argument fails the cast
        // with an exception.
        return (p as Invokable).hints.toTypedArray()
    }

    @JvmStatic
    fun loadDrawable(context: Context, id: Int): Drawable?
    {
        return DrawableManager.get().getDrawable(context, id)
    }

    @JvmStatic
    fun readAssetsRecursively(context: Context, path: String): String
    {
        var text = StringBuilder()
        try
        {
            // AssetManager.list returns no entries for a plain file, which is how files are told
            // apart from directories here; a null result fails the non-null assertion with an
            // exception that is not caught below.
            val entries = context.assets.list(path)!!
            
            // If we have found no entries with the given path, it means we are not dealing with a directory, but a file. Just read it.
            if (entries.isEmpty()) return BridgeHelpers.readAssetText(context.assets, path)
            
            for (entry in entries)
            {
                // Skip source maps.
                if (entry.endsWith(".map")) continue
                // Files are concatenated in the order list returns them, with no separator, and
                // nested directories recurse. An IOException at this level is logged, and the text
                // read so far is returned.
                text.append(readAssetsRecursively(context, "$path/$entry"))
            }
        }
        catch (e: IOException) {
        	Log2.warn("Unable to read file at path $path")
        }

        return text.toString()
    }
    
    @JvmStatic
    fun readPublicFiles(entries: ArrayList<String>, context: Context): String
    {
        var liveFiles = ArrayList<String>()
        for (entry in entries)
        {
        	try {
				// A file that cannot be read is logged and skipped, so the result holds the
				// readable files joined by newlines in the given order; no readable files gives an
				// empty string.
				liveFiles.add(BridgeHelpers.readAssetText(context.assets, "public/$entry"))
			} catch (e: IOException) {
				Log2.error("Unable to read public/$entry")
			}
        }

        return TextUtils.join("\n", liveFiles)
    }
    
    /**
	 * Generate a JavaScript file to enable calling plugin methods over the bridge.
	 */
	@JvmStatic
	fun buildPluginScript(collection: Collection<PluginHandle>): String
	{
		// For each plugin, the script defines an immediately invoked function that creates
		// window.Capacitor.Plugins[name] with an addListener forwarding to Capacitor.addListener,
		// adds one stub per method and closes with })(window);. A JSON array of per-plugin headers
		// is built alongside it and assigned to window.Capacitor.PluginHeaders at the end.
		val preamble = ArrayList<String>()

		val headerClasses = JSONArray()

		//
		// Generate plugin call code
		//

		preamble.add("// Begin: Capacitor Plugin JS")
		for (item in collection)
		{
			val pluginName = item.id
			val methods = item.methods

			val iife = (
				"(function(w) {\n"
				+ "var a = (w.Capacitor = w.Capacitor || {});\n"
				+ "var p = (a.Plugins = a.Plugins || {});\n"
				+ "var t = (p['" + pluginName + "'] = {});\n"
				+ "t.addListener = function(eventName, callback) {\n"
				+ "  return w.Capacitor.addListener('" + pluginName + "', eventName, callback);\n"
				+ "}"
			)
			preamble.add(iife)

			for (declaration in methods)
			{
				val methodName = declaration.name
				// addListener is already defined by the function header, and removeListener gets
				// no stub; both still appear in the header list built below.
				if (methodName == "addListener" || methodName == "removeListener")
				{
					continue
				}

				val lines = ArrayList<String>()
				val globals = ArrayList<String>()
				globals.add("_options")
				
				val rtype = declaration.returnType
				// Only callback methods take a second parameter. A promise method save on plugin
				// Files becomes t['save'] = function(_options) { return
				// w.Capacitor.nativePromise('Files', 'save', _options) }. A return type other than
				// the three listed yields a function with an empty body.
				if (rtype == "callback") globals.add("_callback")

				lines.add("t['" + methodName + "'] = function(" + TextUtils.join(", ", globals) + ") {")
				when (rtype)
				{
					"promise"  -> lines.add("return w.Capacitor.nativePromise('" + pluginName + "', '" + methodName + "', _options)")
					"callback" -> lines.add("return w.Capacitor.nativeCallback('" + pluginName + "', '" + methodName + "', _options, _callback)")
					"none" -> lines.add("return w.Capacitor.nativeCallback('" + pluginName + "', '" + methodName + "', _options)")
				}
				lines.add("}")

				preamble.add(TextUtils.join("\n", lines))
			}

			preamble.add("})(window);\n")

			//
			// Generate HeaderClasses
			//

			val header = JSONObject()
			val pluginMethods = methods
			try
			{
				val jsonMethods = JSONArray()
				header.put("name", pluginName)
				for (declaration in pluginMethods)
				{
					val jsonMethod = JSONObject()
					try
					{
						val methodName = declaration.name
						val returnType = declaration.returnType
						jsonMethod.put("name", methodName)
						// rtype is left out for none, so a method without rtype in the headers is
						// a none method.
						if (returnType != "none")
						{
							jsonMethod.put("rtype", returnType)
						}
					}
					catch (ex: JSONException) {}
					jsonMethods.put(jsonMethod)
				}
				header.put("methods", jsonMethods)
			}
			catch (ex: JSONException) {}
			// A JSONException while filling the header leaves it partly filled, and it is still
			// added to the array.
			headerClasses.put(header)
		}

		// The plugin code is joined by newlines and followed by the header assignment, for example
		// window.Capacitor.PluginHeaders =
		// [{"name":"Files","methods":[{"name":"save","rtype":"promise"}]}];
		return TextUtils.join("\n", preamble) + "\n" + "window.Capacitor.PluginHeaders = " + headerClasses.toString() + ";"
	}


    @JvmStatic
    fun createTextLayoutParams(a1: TextViewLike): TextLayoutParams
    {
        // From API 28 the platform builds the parameters. Below that they are assembled by hand
        // from a copy of the view's paint, so later changes to the view's paint do not affect
        // them.
        if (Build.VERSION.SDK_INT >= 28) return TextLayoutParams(TextHelpers.createParams(a1))
        val textPaint = TextPaint(a1.paint)
        var textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR
        val breakStrategy = a1.breakStrategy
        val hyphenationFrequency = a1.hyphenationFrequency
        val transformationMethod = (a1.transformationMethod as? PasswordTransformationMethod)
        // Password fields are laid out left to right whatever their text direction. Otherwise
        // textDirection values 2 to 7 select the heuristics below: 6 keeps the first-strong LTR
        // default, and any other value picks first-strong RTL only when layoutDirection is 1.
        if (transformationMethod != null) {
            textDir = TextDirectionHeuristics.LTR
        } else if (Build.VERSION.SDK_INT < 28 || (a1.inputType and 15) != 3) {
            val isRtl = a1.layoutDirection == 1
            when (a1.textDirection) {
                2 -> textDir = TextDirectionHeuristics.ANYRTL_LTR
                3 -> textDir = TextDirectionHeuristics.LTR
                4 -> textDir = TextDirectionHeuristics.RTL
                5 -> textDir = TextDirectionHeuristics.LOCALE
                6 -> {}
                7 -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> {
                    if (isRtl) { textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL }
                }
            }
        } else {
            val number = TextHelpers.digitStrings(DecimalFormatSymbols.getInstance(a1.textLocale))[0]
            val b = Character.getDirectionality(number!!.codePointAt(0))
            textDir = if (b.toInt() != 1 && b.toInt() != 2) TextDirectionHeuristics.LTR else TextDirectionHeuristics.RTL
        }
        return TextLayoutParams(textPaint, textDir, breakStrategy, hyphenationFrequency)
    }

    @JvmStatic
    fun normalizeHost(uri: URI): String?
    {
        uri.host?.let { host ->
            return try {
                // The trailing root dot is dropped, the host is converted to its ASCII form and
                // lower-cased with the root locale, so Example.COM. and example.com compare equal.
                // A label IDN rejects gives null, as does a URI without a host.
                IDN.toASCII(host.removeSuffix("."), IDN.ALLOW_UNASSIGNED).lowercase(Locale.ROOT)
            } catch (e: IllegalArgumentException) { null }
        }
        return null
    }

    /** Five bits of [bits] starting from [fromIndex]. */
    @JvmStatic
    fun extractBits(bits: Int, fromIndex: Int): Int {
        // Example: bits 992, binary 1111100000, from index 5 gives 31; all higher bits are masked
        // off.
        return (bits shr fromIndex) and 0x1F
    }

// True if all four corners share one radius whose x and y are equal.
@JvmStatic
fun isUniformRadius(d: RoundRect): Boolean = d.topLeftRadius.let {
    (it ushr 32) == (it and 0xFFFFFFFFL) && it == d.topRightRadius && it == d.bottomRightRadius && it == d.bottomLeftRadius
}

@JvmStatic
fun isWhitespaceChar(c: Char): Boolean {
    // Either test suffices, so space separators that Character.isWhitespace excludes, such as the
    // no-break space, also count.
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

@JvmStatic
fun scaleSize(fontSize: Float, long: Long): Long {
    // A fontSize of 1 or more, or NaN, returns long untouched. Below 1, the value from
    // ColorCodec.alphaOf is multiplied by fontSize and written back with ColorCodec.withAlpha, so
    // 0.8 at fontSize 0.5 becomes 0.4.
    return if (fontSize.isNaN() || fontSize >= 1f) long else ColorCodec.withAlpha(ColorCodec.alphaOf(long) * fontSize, long)
}

    @JvmStatic
    fun openThread(from: Activity, threadId: String, awaitsRun: Boolean)
    {
        // With FLAG_ACTIVITY_SINGLE_TOP, a ThreadActivity already at the top of the task is reused
        // and receives the extras through onNewIntent instead of a new instance being started.
        val intent = Intent(from, ThreadActivity::class.java)
            .putExtra("thread", threadId)
            .putExtra("awaitsRun", awaitsRun)
			.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        from.startActivity(intent)
    }

/**
 * Parses a sync pull answer from JSON text.
 */
    @JvmStatic
    fun parseSyncPullResponse(text: String): SyncPullAnswer
    {
        // Malformed text throws a JSONException from the constructor, and each field goes through
        // a require helper, so any missing or mistyped value aborts the whole parse with a
        // JSONException naming the field. Each domain must hold a rows array of objects, an
        // integer nextCursor and a boolean capped. The LinkedHashMap keeps domains in the order
        // the JSON object iterates them.
        val root = JSONObject(text)
        
        val domainsObj = requireJsonObject("domains", root.opt("domains"))
        val domainRows = LinkedHashMap<String, RetryState>()
        for (name in domainsObj.keys().asSequence()) {
            val inner = requireJsonObject(name, domainsObj.opt(name))
            val rows = requireJsonArray("rows", inner.opt("rows"))
            // A row that is not an object is reported with the fixed path
            // SyncPullAnswer.domains{}.rows[] rather than its index.
            val rowsList = (0 until rows.length()).map { requireJsonObject("SyncPullAnswer.domains{}.rows[]", rows.opt(it)) }
            val nextCursor = requireLong("nextCursor", inner.opt("nextCursor"))
            val capped = requireBoolean("capped", inner.opt("capped"))
            domainRows.put(name, RetryState(rowsList, nextCursor, capped))
        } 

        val cursor = requireLong("cursor", root.opt("cursor"))
        return SyncPullAnswer(domainRows, cursor)
    }

/**
 * An https URL with a non-empty host and no user info, or null.
 */
    @JvmStatic
    fun parseHttpsUri(text: String): URI?
    {
        // Surrounding whitespace is trimmed first. A syntax error, an opaque URI such as mailto:x,
        // a scheme other than https in any letter case, a missing host or any user info all give
        // null. java.net.URI also leaves host null for authorities it cannot parse as
        // server-based, such as a name containing an underscore, so those are rejected too.
        val candidate = text.trim()
        val uri = try
        {
            URI(candidate)
        }
        catch (e: URISyntaxException)
        {
            return null
        }
        val invalid = (
            uri.isOpaque
            || !"https".equals(uri.scheme, ignoreCase = true)
            || uri.host.isNullOrEmpty()
            || uri.rawUserInfo != null
        )
        if (invalid) return null
        
        return uri
    }

    // Each edge is rounded on its own with Math.round, halves going up: left 1.5 becomes 2, and
    // left -1.5 becomes -1.
    @JvmStatic
    fun toRoundedRect(c: Rect): IntRect = IntRect(
        Math.round(c.left),
        Math.round(c.top),
        Math.round(c.right),
        Math.round(c.bottom),
    )

    @JvmStatic
    fun singletonAutofillType(s: String): Invokable = Invokable(setOf(s))

    @JvmStatic
    fun setTopPaddingForBaseline(view: TextView, firstBaselineToTopHeight: Int)
    {
        // A negative height throws IllegalArgumentException before any branch. From API 28 the
        // platform applies the height directly.
        if (firstBaselineToTopHeight < 0) throw IllegalArgumentException()

        if (Build.VERSION.SDK_INT >= 28)
        {
            TextHelpers.setFirstBaselineToTopHeight(view, firstBaselineToTopHeight)
            return
        }
        
        // Below API 28, top (with font padding) or ascent is negative, so the padding is the
        // target plus it: ascent -20 and target 30 give a top padding of 10. A target no larger
        // than the metric's magnitude leaves padding unchanged, since it would need zero or
        // negative padding.
        val fontMetricsInt = view.paint.fontMetricsInt
        val topPadding = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
        if (firstBaselineToTopHeight > abs(topPadding))
        {
            view.setPadding(view.paddingLeft, firstBaselineToTopHeight + topPadding, view.paddingRight, view.paddingBottom)
        }
    }

    @JvmStatic
    fun createDensity(context: Context): Density
    {
        // FontScaleConverters supplies a converter for scales it knows; any other scale falls back
        // to a linear converter over the same fontScale.
        val configuration = context.resources.configuration
        val fontScale = configuration.fontScale
        return Density(
            context.resources.displayMetrics.density,
            fontScale,
            FontScaleConverters.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
        )
    }

    @JvmStatic
    fun setBottomPaddingForBaseline(view: TextView, firstBaselineToBottomHeight: Int)
    {
        // This method has no API branch. Descent, or bottom with font padding, is positive, so the
        // padding is the target minus it: descent 6 and target 16 give a bottom padding of 10. A
        // target no larger than the metric leaves padding as is.
        if (firstBaselineToBottomHeight < 0) throw IllegalArgumentException()
        
        val fontMetricsInt = view.paint.fontMetricsInt
        val bottomPadding = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
        if (firstBaselineToBottomHeight > abs(bottomPadding))
        {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, firstBaselineToBottomHeight - bottomPadding)
        }
    }

    @JvmStatic
    fun createIntRect(position: Long, size: Long): IntRect
    {
        // position packs left in its high 32 bits and top in its low 32, and size packs width and
        // height the same way: position (10, 20) with size (100, 50) gives IntRect(10, 20, 110,
        // 70).
        val l = (position shr 32).toInt()
        val t = (position and 0xFFFFFFFFL).toInt()
        return IntRect(
            l,
            t,
            (size shr 32).toInt() + l,
            (size and 0xFFFFFFFFL).toInt() + t
        )
    }

    @JvmStatic
    fun setLineHeightPx(view: TextView, lineHeight: Int) 
    {
        if (lineHeight < 0) throw IllegalArgumentException()

        // getFontMetricsInt(null) returns the font's own line spacing, so the difference becomes
        // extra spacing: natural 19 and target 24 add 5, and a smaller target adds a negative
        // amount. The multiplier 1.0 leaves the natural spacing unscaled.
        val fontMetrics = view.paint.getFontMetricsInt(null)
        if (lineHeight != fontMetrics) 
        {
            view.setLineSpacing((lineHeight - fontMetrics).toFloat(), 1.0f)
        }
    }

    // Rounded rect whose four corners all use [cornerRadius].
    @JvmStatic
    fun createRoundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): RoundRect
    {
        // cornerRadius carries the x radius in its high 32 bits and the y radius in its low 32
        // bits as float bit patterns. Both are unpacked, repacked raw, and the same packed value
        // goes to all four corners.
        val rx = java.lang.Float.intBitsToFloat((cornerRadius shr 32).toInt())
        val ry = java.lang.Float.intBitsToFloat((cornerRadius and 0xFFFFFFFFL).toInt())
        val radius = (java.lang.Float.floatToRawIntBits(rx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(ry).toLong() and 0xFFFFFFFFL)
        return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
    }

@JvmStatic
fun withStep(d: IntRange, step: Int): IntProgression
{
    // The step must be positive; its sign is taken from d's own step, so a descending progression
    // stays descending.
    if (step <= 0)
    {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }

    val stepLong = d.step.toLong()
    val first = d.first
    val last = d.last
    val newStep = if (stepLong > 0) step.toLong() else -(step.toLong())
    // fromClosedRange moves last back to the final reachable element: 1..10 with step 3 gives 1,
    // 4, 7, 10, while 1..9 gives 1, 4, 7.
    return IntProgression.fromClosedRange(first, last, newStep.toInt())
}

// Full-screen notice that the app is too old, with an update button.
@Composable
@JvmStatic
fun ShowAppTooOld(bgColor: Int, isMobile: Boolean, onUpdate: () -> Unit) {
    // Colours come from the current palette. A bgColor of 0 skips the image, and any other value
    // is passed to painterResource as a drawable id. The sentence is marked as a heading for
    // accessibility, and the update button is pinned at the bottom centre inside the safe drawing
    // insets.
    val p = currentPalette()
    Box(
        modifier = Modifier.fillMaxSize().background(p.background, RectangleShape).safeDrawingPadding().padding(horizontal = 20.dp, vertical = 24.dp),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (bgColor != 0) {
                Image(
                    painter = painterResource(bgColor),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                )
            }
            Text(
                text = stringResource(R.string.appTooOld_sentence),
                modifier = Modifier.semantics { heading() },
                color = p.text,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp,
            )
        }
        Box(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
        ) {
            AppButton(
                text = stringResource(R.string.appTooOld_update),
                isMobile = isMobile,
                onClick = onUpdate,
            )
        }
    }
}

// Raw duration value for [l] counted in [unit].
@JvmStatic
fun convertDuration(l: Long, unit: DurationUnit): Long {
    // A value whose nanosecond count stays within 4611686018426999999 is converted to nanoseconds
    // and shifted left, leaving the low bit 0, whereas encodeDuration sets it to 1. Example: 3
    // seconds become 3,000,000,000 ns, returned as 6,000,000,000.
    val sourceUnit = DurationUnit.NANOSECONDS
    val thisUnit = unit.toTimeUnit()
    val targetUnit = sourceUnit.toTimeUnit()
    val maxDurationInThisUnit = thisUnit.convert(4611686018426999999L, targetUnit)
    if (-maxDurationInThisUnit <= l && l <= maxDurationInThisUnit) {
        val nanos = targetUnit.convert(l, thisUnit)
        return nanos shl 1
    }
    // Out of that range, units from milliseconds up are converted to milliseconds by hand, so the
    // product saturates at the clampLong bound instead of overflowing. Finer units fall through to
    // TimeUnit conversion and clampLong below.
    if (unit >= DurationUnit.MILLISECONDS) {
        val direction = java.lang.Long.signum(l).toLong()
        // The minimum Long is pinned first because its absolute value does not fit in a Long; the
        // sign is restored afterwards through direction.
        val value = Math.abs(if (l < -9223372036854775807L) -9223372036854775807L else l)
        // Ordinals 2 to 6 are the DurationUnit entries from MILLISECONDS to DAYS, each mapped to
        // its length in milliseconds.
        val millisMultiplier = when (unit.ordinal) {
            2 -> 1L
            3 -> 1_000L
            4 -> 60_000L
            5 -> 3_600_000L
            6 -> 86_400_000L
            else -> throw IllegalStateException("Wrong unit for millisMultiplier: $unit".toString())
        }

        val signedMillis = when {
            value == 0L -> 0L
            value == 1L -> if (millisMultiplier <= 4611686018427387903L) millisMultiplier else 4611686018427387903L
            millisMultiplier == 1L -> if (value > 4611686018427387903L) 4611686018427387903L else value
            else -> {
                // A product of an a-bit and a b-bit number has a+b or a+b-1 bits. A total under 63
                // therefore fits under the bound, a total above 63 exceeds it, and exactly 63 is
                // multiplied and compared. Example: 5,000,000,000,000 seconds is out of the
                // nanosecond range; its 43 bits plus the 10 bits of 1000 give 53, so the result is
                // 5,000,000,000,000,000 ms.
                val bits = 128 - value.countLeadingZeroBits() - millisMultiplier.countLeadingZeroBits()
                when {
                    bits < 63 -> value * millisMultiplier
                    bits > 63 -> 4611686018427387903L
                    else -> {
                        val product = value * millisMultiplier
                        if (product > 4611686018427387903L) 4611686018427387903L else product
                    }
                }
            }
        }

        return AppUtils.encodeDuration(direction * signedMillis)
    }

    // Sub-millisecond units out of range are converted to milliseconds, truncating, and clamped
    // before encoding.
    val converted = DurationUnit.MILLISECONDS.toTimeUnit().convert(l, thisUnit)
    return AppUtils.encodeDuration(AppUtils.clampLong(converted))
}

@JvmStatic
fun isJsonNull(o: Any?): Boolean {
    // org.json stores explicit nulls as JSONObject.NULL, so both that marker and a Kotlin null
    // count as absent, which lets the require helpers report a field as required.
    return o == null || o == JSONObject.NULL
}

@JvmStatic
fun mapExceptionToError(methodName: String, throwable: Throwable): ErrorMapping {
    // Branches are tried in order, and the first matching type wins. Anything unmatched becomes a
    // failure carrying the localized message, or an empty string. A blank path is left out of the
    // message, giving Invalid path. rather than Invalid '/x' path.
    return when (throwable) {
        is InvalidPathException -> {
            val path = throwable.path
            ErrorMapping(Errors.errorCode(6), "Invalid " + (if (!path.isBlank()) "'$path' " else "") + "path.")
        }
        is MissingFileException -> {
            val path = throwable.path
            ErrorMapping(
                Errors.errorCode(8),
                "'" + methodName + "' failed because file " + (if (!path.isBlank()) "at '$path' " else "") + "does not exist."
            )
        }
        is ContentUriException -> Errors.unsupported(methodName, "content:// URIs")
        is DirectoryException -> Errors.unsupported(methodName, "directories")
        is FileTargetException -> Errors.unsupported(methodName, "files, only directories are supported")
        is ReadException -> Errors.fromReason(throwable.reason)
        is PermissionException -> Errors.denied
        is UnavailableException -> Errors.unavailable
        is SourceException, is DestinationException, is TransferException -> Errors.unsupported(methodName, "the provided source and destinations")
        is WriteException -> Errors.fromReason(throwable.reason)
        is AccessException -> Errors.denied
        is IllegalArgumentException -> Errors.invalidArgument(methodName)
        else -> Errors.failed(methodName, throwable.localizedMessage ?: "")
    }
}

// Sum of two raw millisecond values; the bounds stand for infinite durations.
@JvmStatic
fun addDurations(l1: Long, l2: Long): Long {
    // Two finite values each lie within the bound, so their sum fits in a Long before clampLong
    // pins it. A finite l1 plus an infinite l2 yields l2.
    if (l1 != 4611686018427387903L && l1 != -4611686018427387903L) {
        if (l2 != 4611686018427387903L && l2 != -4611686018427387903L) {
            return AppUtils.clampLong(l1 + l2)
        }
        return l2
    }
    // An infinite l1 wins over a finite l2 or over an infinite l2 of the same sign, since xor of
    // same-sign values is non-negative; only opposite infinities reach the final constant.
    if (-4611686018427387903L < l2 && l2 < 4611686018427387903L || (l2 xor l1) >= 0L) {
        return l1
    }
    return 9223372036854759646L
}

@JvmStatic
fun getChangedUrl(text: String, lastFinishedUrl: String): String? {
    // Both URLs must pass the https checks and have a normalizable host, otherwise null is
    // returned.
    val link = AppUtils.parseHttpsUri(text) ?: return null
    val last = AppUtils.parseHttpsUri(lastFinishedUrl) ?: return null
    val linkHost = AppUtils.normalizeHost(link) ?: return null
    val lastHost = AppUtils.normalizeHost(last) ?: return null
    // Same host and same path: there is nothing new to open.
    if (linkHost == lastHost) {
        val linkPath = link.normalize().path.orEmpty().trimEnd('/')
        if (linkPath.equals(last.normalize().path.orEmpty().trimEnd('/'), ignoreCase = true)) return null
    }
    return link.toASCIIString()
}

@JvmStatic
fun isPointInBounds(node: TextBlock, point: Long): Boolean {
    val layoutNode = node.node
    // A detached node or coordinator cannot be placed in root coordinates, so it reports false.
    if (!layoutNode.isAttached) {
        return false
    }
    val coordinator = NodeUtils.requireLayoutNode(node).nodes.outerCoordinator
    if (!coordinator.tail.isAttached) {
        return false
    }
    // localToRoot(0L) is the node's origin in root space, packed as two float bit patterns with x
    // high and y low. node.size packs integer width and height the same way, and point packs float
    // x and y. Edges are inclusive, and x is checked before y is unpacked.
    val positionInRoot = coordinator.localToRoot(0L)
    val left = java.lang.Float.intBitsToFloat((positionInRoot shr 32).toInt())
    val top = java.lang.Float.intBitsToFloat((positionInRoot and 0xffffffffL).toInt())
    val width = (node.size shr 32).toInt()
    val right = left + width
    val x = java.lang.Float.intBitsToFloat((point shr 32).toInt())
    if (left > x || x > right) {
        return false
    }
    val height = (node.size and 0xffffffffL).toInt()
    val bottom = top + height
    val y = java.lang.Float.intBitsToFloat((point and 0xffffffffL).toInt())
    return top <= y && y <= bottom
}

@JvmStatic
fun collectChildren(g: SlotReader, index: Int, parentKeyParam: Int?): ArrayList<Any?> {
    // Starting at index, the loop records each group and then climbs to its parent, stopping once
    // a group with a negative parent has been recorded, so items run from index up to the root.
    // The first item gets parentKeyParam as its parent key, and each later one gets the key of the
    // group recorded just before it. A negative index records nothing.
    var i = index
    var parentKey: Any? = parentKeyParam
    val builder = TraceBuilder(0, g)
    var parent = g.parentOf(i)
    var key = g.keyOf(i)
    while (true) {
        if (i < 0) {
            break
        }
        // Groups without data are recorded with Sentinels.empty rather than null.
        val data = if (g.hasData(i)) g.dataAt(g.groups, i) else Sentinels.empty
        builder.add(g.tagAt(i), data, g.table.sourceInfoAt(i), parentKey)
        if (parent < 0) {
            i = parent
            break
        }
        val nextParentKey = key
        val nextIndex = parent
        key = g.keyOf(nextIndex)
        i = nextIndex
        parentKey = nextParentKey
        parent = g.parentOf(nextIndex)
    }
    @Suppress("UNCHECKED_CAST")
    return builder.items as ArrayList<Any?>
}

@JvmStatic
fun createRangeUntil(i: Int, u: Int): IntRange {
    // u - 1 would wrap around for the minimum Int, so that case returns the empty range directly.
    // Otherwise 3 and 7 give 3..6, and u at or below i gives an empty range.
    return if (u <= Integer.MIN_VALUE) IntRange.EMPTY else IntRange(i, u - 1)
}

/**
 * Copy of [array] with [first] and [second] inserted at [index].
 */
@JvmStatic
fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    // index may range from 0 to array.size: [a, b, c] with index 1 becomes [a, first, second, b,
    // c]. The input array is left unchanged.
    val result = arrayOfNulls<Any>(array.size + 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index + 2, index, array.size)
    result[index] = first
    result[index + 1] = second
    return result
}

@JvmStatic
fun removeTwoAt(i: Int, array: Array<Any?>): Array<Any?> {
    // Drops the elements at i and i + 1, so [a, b, c, d] with i 1 gives [a, d]; i + 2 must not
    // exceed the array size.
    val result = arrayOfNulls<Any>(array.size - 2)
    array.copyInto(result, endIndex = i)
    array.copyInto(result, i, i + 2, array.size)
    return result
}

@JvmStatic
fun removeAt(i: Int, array: Array<Any?>): Array<Any?> {
    // Drops the element at i into a new array one shorter: [a, b, c] with i 1 gives [a, c].
    val result = arrayOfNulls<Any>(array.size - 1)
    array.copyInto(result, endIndex = i)
    array.copyInto(result, i, i + 1, array.size)
    return result
}

/**
 * Records [group] and each of its parents in [g], innermost first.
 */
@JvmStatic
fun collectNodes(g: SlotTable, parent: Int?, group: Int, endRelativeParam: Int?): List<Any?> {
    // A closed or empty table yields an empty list. The walk starts from endRelativeParam when
    // given, otherwise from the table's current parent, or from group's own parent when the
    // current parent is negative.
    var parentNode: Any? = parent
    if (!g.closed && g.size() != 0) {
        val b = TraceBuilder(1, g)
        var nextParentIndex: Int
        if (endRelativeParam != null) {
            nextParentIndex = endRelativeParam
        } else {
            nextParentIndex = g.currentParent
            if (nextParentIndex < 0) {
                nextParentIndex = g.parentOf(g.groups, group)
            }
        }
        // Without a parent, the first recorded parent value is slotCount minus group's data index,
        // plus any extra slot count stored for group in extraSlots.
        if (parent == null) {
            val slotBase = g.slotCount - g.dataIndex(g.groups, g.addressOf(group))
            val offsets = g.extraSlots
            val extra = (offsets?.get(group) as SlotOffset?)?.count ?: 0
            parentNode = slotBase + extra
        }
        var currentGroup = group
        var key: Int
        // If group's address lies past the groups array, the group itself is skipped and recording
        // starts at the next parent instead.
        if (g.addressOf(currentGroup) * 5 < g.groups.size) {
            key = g.keyAt(currentGroup)
        } else {
            val following = if (nextParentIndex >= 0) g.parentOf(g.groups, nextParentIndex) else nextParentIndex
            key = g.keyAt(nextParentIndex)
            currentGroup = nextParentIndex
            nextParentIndex = following
        }
        // Each step records the key, the object key when bit 0x20000000 of the group's second int
        // is set (else Sentinels.empty) and the source info. The group's anchor then becomes the
        // parent value of the next record, and the loop ends after a group whose parent index is
        // negative.
        while (currentGroup >= 0) {
            val groupIndex = g.addressOf(currentGroup)
            b.add(
                key,
                if (((g.groups[groupIndex * 5 + 1] and 0x20000000) != 0)) g.objectKeyAt(currentGroup) else Sentinels.empty,
                g.sourceInfoAt(currentGroup),
                parentNode,
            )
            parentNode = g.anchorAt(currentGroup)
            if (nextParentIndex >= 0) {
                val following = g.parentOf(g.groups, nextParentIndex)
                key = g.keyAt(nextParentIndex)
                currentGroup = nextParentIndex
                nextParentIndex = following
                continue
            }
            currentGroup = nextParentIndex
        }
        @Suppress("UNCHECKED_CAST")
        return b.items as ArrayList<Any?>
    }
    return emptyList()
}

// Writes the trie node for entries [i, u) of [parentKeyParam], matched from byte
// [parentKey] on, into [g]; child nodes are offsets from [sibsPerbf].
@JvmStatic
fun encodeTrie(
    sibsPerbf: Long,
    g: ModifierChain,
    parentKey: Int,
    parentKeyParam: ArrayList<Any>,
    i: Int,
    u: Int,
    keys: ArrayList<Any>,
) {
    // Requires a non-empty range [i, u) whose keys are all at least parentKey bytes long, with
    // keys holding the value for each entry at the same index. Runs of equal bytes are found by
    // comparing neighbours, so entries must be sorted for each byte value to form a single range.
    var offset = parentKey
    var from = i
    if (from >= u) {
        throw IllegalArgumentException("Failed requirement.")
    }
    for (index in from until u) {
        if ((parentKeyParam[index] as Bytes).length() < offset) {
            throw IllegalArgumentException("Failed requirement.")
        }
    }
    var firstKey = parentKeyParam[from] as Bytes
    val lastKey = parentKeyParam[u - 1] as Bytes
    val prefixIndex: Int
    // A key that ends exactly at this offset becomes the node's own value, prefixIndex, and leaves
    // the range; -1 marks that no key ends here.
    if (offset == firstKey.length()) {
        prefixIndex = (keys[from] as Number).toInt()
        from++
        firstKey = parentKeyParam[from] as Bytes
    } else {
        prefixIndex = -1
    }
    if (firstKey.byteAt(offset) != lastKey.byteAt(offset)) {
        // Entries differ at this byte: write a select node with one range per byte value.
        var rangeCount = 1
        for (index in from + 1 until u) {
            if ((parentKeyParam[index - 1] as Bytes).byteAt(offset) != (parentKeyParam[index] as Bytes).byteAt(offset)) {
                rangeCount++
            }
        }
        // A select node is laid out as rangeCount, prefixIndex, one byte per range, then one int
        // per range holding either a leaf value or a negated child offset. Offsets count ints from
        // g.size / 4 plus sibsPerbf, so the first child starts after this node's 2 + 2 ×
        // rangeCount ints. Children are appended after the node.
        val childNodesOffset = g.size / 4 + sibsPerbf + 2 + rangeCount * 2
        g.writeInt(rangeCount)
        g.writeInt(prefixIndex)
        for (index in from until u) {
            val rangeByte = (parentKeyParam[index] as Bytes).byteAt(offset)
            if (index == from || rangeByte != (parentKeyParam[index - 1] as Bytes).byteAt(offset)) {
                g.writeInt(rangeByte.toInt() and 0xff)
            }
        }
        val children = ModifierChain()
        var rangeStart = from
        while (rangeStart < u) {
            val rangeByte = (parentKeyParam[rangeStart] as Bytes).byteAt(offset)
            var rangeEnd = u
            for (index in rangeStart + 1 until u) {
                if (rangeByte != (parentKeyParam[index] as Bytes).byteAt(offset)) {
                    rangeEnd = index
                    break
                }
            }
            // A range of one entry whose key ends right after this byte stores that entry's value
            // inline; anything longer gets a child node, written into children and referenced by
            // its negated offset.
            if (rangeStart + 1 == rangeEnd && offset + 1 == (parentKeyParam[rangeStart] as Bytes).length()) {
                g.writeInt((keys[rangeStart] as Number).toInt())
            } else {
                g.writeInt((children.size / 4 + childNodesOffset).toInt() * -1)
                encodeTrie(childNodesOffset, children, offset + 1, parentKeyParam, rangeStart, rangeEnd, keys)
            }
            rangeStart = rangeEnd
        }
        g.writeAll(children)
        return
    }
    // All entries share this byte: write a scan node for the common prefix.
    val end = Math.min(firstKey.length(), lastKey.length())
    // The scan covers every byte from offset onward that the first and last entries share; with
    // sorted entries, every entry between them shares those bytes too. A scan node is laid out as
    // -scanLength, prefixIndex, the bytes, then a leaf value or negated child offset, 3 +
    // scanLength ints in all.
    var scanLength = 0
    var index = offset
    while (index < end && firstKey.byteAt(index) == lastKey.byteAt(index)) {
        scanLength++
        index++
    }
    val childNodesOffset = g.size / 4 + sibsPerbf + 2 + scanLength + 1L
    g.writeInt(-scanLength)
    g.writeInt(prefixIndex)
    val prefixEnd = offset + scanLength
    while (offset < prefixEnd) {
        g.writeInt(firstKey.byteAt(offset).toInt() and 0xff)
        offset++
    }
    // A single remaining entry must end exactly at the prefix end, and its value is written
    // inline; otherwise the rest of the range continues in a child node after this one. Example:
    // keys ab and ac with values 1 and 2 from offset 0 encode as -1, -1, 97, -4, a scan of a with
    // its child at 4, then 2, -1, 98, 99, 1, 2, a select on b and c with inline values.
    if (from + 1 == u) {
        if (prefixEnd != (parentKeyParam[from] as Bytes).length()) {
            throw IllegalStateException("Check failed.")
        }
        g.writeInt((keys[from] as Number).toInt())
        return
    }
    val child = ModifierChain()
    g.writeInt((child.size / 4 + childNodesOffset).toInt() * -1)
    encodeTrie(childNodesOffset, child, prefixEnd, parentKeyParam, from, u, keys)
    g.writeAll(child)
}

@JvmStatic
fun checkElementIndex(index: Int, size: Int) {
    // Element indices exclude size, so index 3 with size 3 throws.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

@JvmStatic
fun checkPositionIndex(index: Int, size: Int) {
    // Position indices may equal size, so index 3 with size 3 passes.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

@JvmStatic
fun checkRadix(radix: Int) {
    // The radix must lie between 2 and 36 inclusive, the range Character digit conversion
    // supports.
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException("radix $radix was not in valid range " + IntRange(2, 36))
    }
}

// Reads [l] as an unsigned 64-bit value.
@JvmStatic
fun unsignedToDouble(l: Long): Double {
    // ushr 11 leaves a non-negative value whose double, multiplied by 2048, restores the high
    // bits, and the low 11 bits are added back. -1L, with all 64 bits set, gives about
    // 1.8446744073709552E19 instead of -1.0.
    return (l ushr 11).toDouble() * 2048 + (l and 0x7ffL)
}

@JvmStatic
fun requireMetadata(o: Any?) {
    // isJsonNull already covers Kotlin null, so the first test only short-circuits it.
    if (o == null || AppUtils.isJsonNull(o)) {
        throw JSONException("metadata is required")
    }
}

@JvmStatic
fun requireJsonArray(s1: String, o: Any?): JSONArray {
    // A missing or JSON null value reports s1 as required, and any other non-array value reports
    // it as not an array.
    if (AppUtils.isJsonNull(o)) throw JSONException(s1 + " is required")
    val arr = o as? JSONArray ?: throw JSONException(s1 + " is not an array")
    return arr
}

@JvmStatic
fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
    // From API 26 a wrapper is replaced by its wrapped callback; anything else, including null,
    // comes back unchanged.
    if (callback is ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26) return callback.wrapped
    return callback
}

@JvmStatic
fun requireBoolean(name: String, o: Any?): Boolean {
    // Only a real Boolean passes, so a string such as "true" is rejected.
    if (AppUtils.isJsonNull(o)) throw JSONException("$name is required")
    val v = o as? Boolean ?: throw JSONException("$name is not a boolean")
    return v
}

@JvmStatic
fun formatMinutesSeconds(d: Double): Words {
    // d is divided by 1000 and rounded half up to whole seconds, and negatives become 0. Example:
    // 125,400 gives 125, so m 2 and s 5 under chat.workingForMin; 45,000 gives s 45 under
    // chat.workingFor.
    val total = floor(d / 1000 + 0.5).roundToLong().coerceAtLeast(0L)
    val secs = total % 60
    val mins = total / 60
    if (mins > 0) {
        return Formatting.createKeyedEntry(
            "chat.workingForMin",
            "m" to Formatting.wrapStringValue(mins.toString()),
            "s" to Formatting.wrapStringValue(secs.toString())
        )
    }
    return Formatting.createKeyedEntry("chat.workingFor", "s" to Formatting.wrapStringValue(secs.toString()))
}

@JvmStatic
fun requireDouble(name: String, o: Any?): Double {
    if (AppUtils.isJsonNull(o)) throw JSONException("$name is required")
    // Any Number is accepted and widened, so an integer field also reads as a double.
    val v = o as? Number ?: throw JSONException("$name is not a number")
    return v.toDouble()
}

/**
 * On API 26 and 27, wraps [callback] for [textView] unless it is already wrapped.
 */
@JvmStatic
fun wrapActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
    // Null callbacks pass through, and an existing wrapper is not wrapped again, so calling this
    // twice gives the same result as calling it once.
    if (Build.VERSION.SDK_INT in 26..27 && callback !is ActionModeCallbackWrapper && callback != null) {
        return ActionModeCallbackWrapper(callback, textView)
    }
    return callback
}

@JvmStatic
fun requireLong(name: String, o: Any?): Long {
    if (AppUtils.isJsonNull(o)) throw JSONException("$name is required")
    // Only Int and Long pass; a number parsed as Double, such as 3.0, is rejected rather than
    // truncated.
    return when (o) {
        is Int -> o.toLong()
        is Long -> o
        else -> throw JSONException("$name is not an integer")
    }
}

@JvmStatic
fun requireJsonObject(s1: String, o: Any?): JSONObject {
    if (AppUtils.isJsonNull(o)) throw JSONException("$s1 is required")
    return o as? JSONObject ?: throw JSONException("$s1 is not an object")
}

@JvmStatic
fun requireString(s1: String, o: Any?): String {
    if (AppUtils.isJsonNull(o)) throw JSONException(s1 + " is required")
    return o as? String ?: throw JSONException(s1 + " is not a string")
}
    }
}
