package app

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import app.layout.LambdaDispatcher as ThreeArgAction
import app.actions.ThreeArgSuspendAction
import f.o1_2 as OneArgCallback
import app.callbacks.RestartCallback
import app.callbacks.ThreeArgCallback
import helpers.AppUtils
import app.json.ThreadJson
import app.model.RunDto
import app.model.RunDtoHold
import app.model.RunDtoOutputItem
import app.model.ThreadCounts
import app.model.ThreadPage
import app.plugin.PluginError
import app.chat.Keyed as FeedRow
import app.chat.SingleKeyItem as FeedRowSingle
import app.chat.ListContent as FeedRowsRestart
import app.thread.LevelMeterState
import app.chat.PersonMessage
import app.chat.MultiTaskAction as TwoArgLambda
import app.chat.format.ToolRegistry
import app.chat.format.Mark as ToolSpec
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.net.IDN
import java.net.InetAddress
import java.net.ProtocolException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Abstract base that extends f5.f_2; onToggle and createProvider have defaults (do nothing, return
 * null), so subclasses must implement only the abstract members, while all shared helpers live in
 * the companion as statics.
 */
@Suppress("UNCHECKED_CAST")
abstract class AppHelpers : f5.f_2 {

    open fun onToggle(isChecked: Boolean) {}

    abstract fun setEnabledFlag(enabled: Boolean)

    abstract fun setCheckedState(checked: Boolean)

    abstract fun setSelectedState(selected: Boolean)

    abstract fun setLevel(level: Int)

    /**
     * Returns null unless overridden, so callers must handle a missing provider.
     */
    open fun createProvider(host_context: Context, remote_object: Any?): e6.i_2? = null

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setOrientation(orientation: Int)

    abstract fun handleActivityResult(state: Intent, toolbar: Int): Any?

    abstract fun buildIntent(context: Context, remote_object: Any?): Intent

    companion object {

        /**
         * Volatile so a value written on one thread is seen by reads on others; it starts null and
         * nothing in this class assigns it.
         */
        @JvmField
        @Volatile
        var sharedInstance: app.shell.CallbackAdapter? = null

        /**
         * Passes the error's message and code to call.g, with null as the third argument.
         */
        @JvmStatic
        fun rejectCall(call: com.getcapacitor.d0_2, error: PluginError) {
            call.g(error.message, error.code, null)
        }

        /** ResultKt.createFailure: the failure in the app's form (a.a_2.h). */
        @JvmStatic
        fun createFailure(exception: Throwable): Any = a.a_2.h(exception)

        /**
         * Clears target.f first, then calls target.i(x) when x is given and target.h() otherwise;
         * x defaults to null.
         */
        @JvmStatic
        fun resetState(target: com.getcapacitor.d0_2, x: com.getcapacitor.x_2? = null) {
            target.f = false
            if (x != null) {
                target.i(x)
            } else {
                target.h()
            }
        }

        /**
         * Fills collection info on node.a in one of two ways: explicit dimensions stored under key
         * s3.u_2.f win, otherwise, when key s3.u_2.e is present, the children carrying key
         * s3.u_2.J are counted and shaped as a single row or single column. Example: three such
         * children with packed positions (0,0), (100,0), (200,0) make isSmallSpread true, giving 1
         * row and 3 columns. Selection mode 0 and hierarchical false are used in both paths.
         */
        @JvmStatic
        fun applyCollectionInfo(
            node: b5.e_2,
            semanticsNode: s3.q_2,
        ) {
            val info = node.a
            // When present, the value's a and b become row and column counts and the method
            // returns, so the children are never examined.
            val collectionInfo = semanticsNode.k().d.g(s3.u_2.f) as s3.c_2?
            if (collectionInfo != null) {
                info.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.a, collectionInfo.b, false, 0),
                )
                return
            }

            // Stays empty unless the node has key s3.u_2.e; then only children from s3.q_2.j(4,
            // semanticsNode) that contain key s3.u_2.J are kept.
            val list = ArrayList<s3.q_2>()
            if (semanticsNode.k().d.g(s3.u_2.e) != null) {
                val children = s3.q_2.j(4, semanticsNode)
                val size = children.size
                for (i in 0 until size) {
                    val child = children[i] as s3.q_2
                    if (child.k().d.c(s3.u_2.J)) {
                        list.add(child)
                    }
                }
            }

            // With no qualifying child the node's collection info is left untouched.
            if (!list.isEmpty()) {
                val smallSpread =
                    isSmallSpread(list)

                // A true result means a single row (1 row, list.size columns); false means a
                // single column (list.size rows, 1 column).
                info.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(
                        if (smallSpread) 1 else list.size,
                        if (smallSpread) list.size else 1,
                        false,
                        0,
                    ),
                )
            }
        }

        /**
         * Gives this node its place among the parent's children that carry key s3.u_2.J, using the
         * same row-or-column choice as applyCollectionInfo so item positions agree with the
         * parent's shape.
         */
        @JvmStatic
        fun applyCollectionItemInfo(
            node: b5.e_2,
            semanticsNode: s3.q_2,
        ) {
            if (semanticsNode.k().d.g(s3.u_2.g) != null) {
                throw ClassCastException()
            }

            // Nothing is set without a parent, when the parent lacks key s3.u_2.e, when the
            // parent's explicit dimensions are negative, or when this node lacks key s3.u_2.J.
            val parent = semanticsNode.l() ?: return
            if (parent.k().d.g(s3.u_2.e) == null) return
            if ((parent.k().d.g(s3.u_2.f) as s3.c_2?).let {
                    it != null &&
                        (it.a < 0 || it.b < 0)
                }
            ) {
                return
            }
            if (!semanticsNode.k().d.c(s3.u_2.J)) return

            val list = ArrayList<s3.q_2>()

            val children = s3.q_2.j(4, parent)
            val size = children.size
            var index = 0
            // index counts qualifying siblings whose c.v() is smaller than this node's, so the
            // position follows that value rather than list order. Example: siblings with 5, 2 and
            // 9 and this node at 5 give index 1.
            for (i in 0 until size) {
                val child = children[i] as s3.q_2
                if (child.k().d.c(s3.u_2.J)) {
                    list.add(child)

                    if (child.c.v() < semanticsNode.c.v()) {
                        ++index
                    }
                }
            }

            if (!list.isEmpty()) {
                val smallSpread =
                    isSmallSpread(list)
                // In a single row the index is the column and the row is 0; in a single column it
                // is the row and the column is 0. Each item spans one row and one column.
                val rowIndex = if (smallSpread) 0 else index
                val columnIndex = if (smallSpread) index else 0

                // Heading is false; the last argument comes from the node's s3.u_2.J value,
                // defaulting to false when that value is null.
                node.a.setCollectionItemInfo(
                    AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        rowIndex,
                        1,
                        columnIndex,
                        1,
                        false,
                        (semanticsNode.k().d.g(s3.u_2.J) ?: false) as Boolean,
                    ),
                )
            }
        }

        /**
         * Returns true for fewer than two items. Otherwise it takes absolute x and y differences
         * between consecutive items, combines them into one packed pair with q2.b_2.e, and returns
         * true only when the y total is below the x total. Example: items at (0,0) and (0,50) give
         * an x total of 0 and a y total of 50, so the result is false and callers treat the list
         * as a column.
         */
        @JvmStatic
        fun isSmallSpread(list: ArrayList<*>): Boolean {
            if (list.size >= 2) {
                val deltas: List<*>
                if (list.size <= 1) {
                    deltas = emptyList<Any>()
                } else {
                    val differences = ArrayList<Any>()
                    var previous = list[0]
                    val lastIndex = list.lastIndex
                    var i = 0
                    while (i < lastIndex) {
                        i++
                        val current = list[i]
                        val node = current as s3.q_2
                        val previousNode = previous as s3.q_2
                        // The high 32 bits of g().c() are read as x and the low 32 bits as y, each
                        // reinterpreted as a float from its raw bits.
                        val dx = abs(
                            java.lang.Float.intBitsToFloat((previousNode.g().c() shr 32).toInt()) -
                                java.lang.Float.intBitsToFloat((node.g().c() shr 32).toInt()),
                        )
                        val dy = abs(
                            java.lang.Float.intBitsToFloat((previousNode.g().c() and 4294967295L).toInt()) -
                                java.lang.Float.intBitsToFloat((node.g().c() and 4294967295L).toInt()),
                        )
                        // Same layout as packFloatPair: dx in the high half and dy in the low
                        // half, masked so a negative low int cannot spill into the high bits.
                        val packed = (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(dy).toLong() and 4294967295L)
                        differences.add(q2.b_2(packed))
                        previous = current
                    }
                    deltas = differences
                }

                val sum: Long
                if (deltas.size == 1) {
                    sum = (deltas.first() as q2.b_2).a_3
                } else {
                    if (deltas.isEmpty()) {
                        j4.b_2.b("Empty collection can't be reduced.")
                    }
                    var accumulated: Any? = deltas.first()
                    val lastIndex = deltas.lastIndex
                    if (1 <= lastIndex) {
                        var idx = 1
                        while (true) {
                            val next = (deltas[idx] as q2.b_2).a_3
                            accumulated = q2.b_2(q2.b_2.e((accumulated as q2.b_2).a_3, next))
                            if (idx == lastIndex) {
                                break
                            }
                            idx++
                        }
                    }
                    sum = (accumulated as q2.b_2).a_3
                }

                val spreadX = java.lang.Float.intBitsToFloat((sum shr 32).toInt())
                // The negated test also returns false when either total is NaN, and a tie counts
                // as a column.
                if (!(java.lang.Float.intBitsToFloat((4294967295L and sum).toInt()) < spreadX)) {
                    return false
                }
            }
            return true
        }

        /**
         * From API 26 the work is handed to h0.b3_2.a. On older versions a pending h0.d3_2 bound
         * to this view is cleared first, then empty text removes the tooltip and its listeners
         * while non-empty text builds a new h0.d3_2 for the view.
         */
        @JvmStatic
        fun setTooltipText(view: View, sequence: CharSequence?) {
            if (Build.VERSION.SDK_INT >= 26) {
                h0.b3_2.a(view, sequence)
                return
            }

            val pending = h0.d3_2.n
            if (pending != null && pending.d === view) {
                h0.d3_2.b(null)
            }

            // TextUtils.isEmpty is true for both null and zero-length text, so either removes the
            // tooltip: an active one on this view is closed and long-click and hover handling are
            // switched off.
            if (TextUtils.isEmpty(sequence)) {
                val active = h0.d3_2.o
                if (active != null && active.d === view) {
                    active.a()
                }
                view.setOnLongClickListener(null)
                view.setLongClickable(false)
                view.setOnHoverListener(null)
                return
            } else {
                h0.d3_2(view, sequence)
            }
        }

        /**
         * Like the next two helpers, this takes Resources from composer.j(l3.i0_2.c) and reads the
         * resource; getFormattedStringRes also spreads args into the format call.
         */
        @JvmStatic
        fun getStringArrayRes(resId: Int, composer: t1.e0): Array<String> {
            val resources = composer.j(l3.i0_2.c) as Resources
            return resources.getStringArray(resId)
        }

        @JvmStatic
        fun getStringRes(resId: Int, composer: t1.e0): String {
            val resources = composer.j(l3.i0_2.c) as Resources
            return resources.getString(resId)
        }

        @JvmStatic
        fun getFormattedStringRes(resId: Int, args: Array<Any>, composer: t1.e0): String {
            val resources = composer.j(l3.i0_2.c) as Resources
            return resources.getString(resId, *args)
        }

        /**
         * Counterpart of wrapFailure: a result of type s6.i_2 has its stored exception d thrown,
         * and any other value, including null, passes without effect.
         */
        @JvmStatic
        fun throwIfFailed(result: Any?) {
            if (result is s6.i_2) {
                throw result.d
            }
        }

        /**
         * Returns a canonical lowercase host or null. Text containing a colon is parsed as IPv6,
         * with surrounding brackets stripped, and printed with hex groups lacking leading zeros
         * and the longest zero run compressed. Example: "fe80:0:0:0:0:0:0:1" becomes "fe80::1".
         * Other text goes through IDN.toASCII and is rejected if it holds control, non-ASCII or
         * reserved characters.
         */
        @JvmStatic
        fun normalizeHost(host: String): String? {
            if (host.contains(":")) {
                val address = if (host.startsWith("[") && host.endsWith("]")) {
                    parseIpv6Address(1, host, host.length - 1)
                } else {
                    parseIpv6Address(0, host, host.length)
                } ?: return null
                val bytes = address.address
                // A 4-byte result arises when InetAddress.getByAddress turns an IPv4-mapped
                // 16-byte address into an IPv4 address, which is then returned in dotted form.
                if (bytes.size == 16) {
                    // Find the longest run of zero groups, which is written as "::".
                    var longestRunLength = 0
                    var longestRunOffset = -1
                    var j = 0
                    while (j < bytes.size) {
                        var k = j
                        while (k < 16 && bytes[k].toInt() == 0 && bytes[k + 1].toInt() == 0) {
                            k += 2
                        }
                        val runLength = k - j
                        // Only runs of at least 4 bytes (two groups) are compressed, and a later
                        // run must be strictly longer to win, so the first of equal runs is kept.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunLength = runLength
                            longestRunOffset = j
                        }
                        // Skips the nonzero group that ended the run; for "fe80::1" the run found
                        // starts at byte 2 and is 12 bytes long.
                        j = k + 2
                    }

                    val result = StringBuilder()
                    var index = 0
                    while (index < bytes.size) {
                        if (index == longestRunOffset) {
                            result.append(':')
                            index += longestRunLength
                            // A run reaching the end needs a second colon, as in "fe80::"; a run
                            // at the start gets its second colon from the next group's separator,
                            // as in "::1".
                            if (index == 16) {
                                result.append(':')
                            }
                        } else {
                            if (index > 0) {
                                result.append(':')
                            }

                            // Rebuilds the 16-bit group from two bytes, masking each with 255 so
                            // negative bytes do not sign-extend.
                            val group = ((bytes[index].toInt() and 255) shl 8) or (
                                    bytes[index + 1].toInt() and 255
                                    )
                            result.append(
                                java.lang.Integer.toHexString(group),
                            )
                            index += 2
                        }
                    }
                    return result.toString()
                }
                if (bytes.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                return address.hostAddress
            } else {
                try {
                    // IDN.toASCII throws IllegalArgumentException on invalid labels, which the
                    // catch turns into null; an empty result also falls through to null.
                    val lowerCase = IDN.toASCII(host).lowercase(Locale.US)
                    if (!lowerCase.isEmpty()) {
                        for (idx in 0 until lowerCase.length) {
                            val c = lowerCase[idx]
                            if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                                return null
                            }
                        }
                        return lowerCase
                    }
                } catch (ex: IllegalArgumentException) {
                    return null
                }
            }
            return null
        }

        /**
         * Spells out NaN and the infinities, then rounds to one decimal place: digits is max(1, 0)
         * = 1, so factor is 10. Example: 2.46 scales to 24.6, truncates to 24, and the 0.6
         * remainder reaches 0.5, giving 25 / 10 = "2.5".
         */
        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value < 0.0f) {
                    return "-Infinity"
                } else {
                    return "Infinity"
                }
            }

            val digits = max(1, 0)
            val factor = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (digits > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        /**
         * Lowercases the name with Locale.ROOT and keeps the text after the last dot, or the whole
         * name when there is none, because lastIndexOf gives -1 and the substring then starts at
         * 0. Example: "Foo.Bar" becomes "bar". An exact bySuffix match wins; otherwise the first
         * byPrefix entry whose key starts the suffix is returned, so the order of byPrefix settles
         * overlapping prefixes.
         */
        @JvmStatic
        fun getToolByName(tool: String): ToolSpec? {
            val input = tool.lowercase(Locale.ROOT)
            val suffix = input.substring(input.lastIndexOf('.') + 1)
            val exact = (ToolRegistry.bySuffix as Map<*, *>)[suffix] as ToolSpec?
            if (exact == null) {
                for (entry in ToolRegistry.byPrefix) {
                    val pair = entry as Pair<*, *>
                    if (suffix.startsWith(pair.first as String)) {
                        return pair.second as ToolSpec?
                    }
                }
                return null
            }
            return exact
        }

        /**
         * Packs the raw float bits of first into the high 32 bits and second into the low 32.
         * Example: 1.0f and 2.0f give 0x3F80000040000000. The low mask keeps a negative low int
         * from setting the high bits.
         */
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            val low = java.lang.Float.floatToRawIntBits(second).toLong()
            return low and 0xFFFFFFFFL or (high shl 32)
        }

        /**
         * Draws only the last row that is a FeedRowSingle holding a PersonMessage, and only while
         * the Boolean state built from TwoArgLambda(2, listState, target) is true. The drawn box
         * has a tile-coloured background, a clickable inner row with the message text, and a
         * trailing icon once the overflow flag is set. Every exit stores FeedRowsRestart(rows,
         * listState, changed, n) in composer.r()?.d, with n being 0 when no message is found, 1
         * when the state is false, and 2 at the normal end.
         */
        @JvmStatic
        fun renderRows(
            rows: List<FeedRow>,
            listState: y0.r_2,
            composer: t1.e0,
            changed: Int,
        ) {
            composer.X(-551967907)
            var dirty = changed
            // When neither bit 2 nor bit 4 of changed is set, rows are compared with composer.f
            // or, if bit 8 is set, composer.h, and the result adds 4 for a difference or 2
            // otherwise; bits 16 and 32 do the same for listState.
            if ((changed and 6) == 0) {
                dirty = changed or (if (if ((changed and 8) == 0) composer.f(rows) else composer.h(rows)) 4 else 2)
            }
            if ((changed and 48) == 0) {
                dirty = dirty or (if (composer.f(listState)) 32 else 16)
            }
            // Example: dirty = 2 or 16 = 18, meaning both inputs unchanged without bit 1, makes
            // (dirty and 19) != 18 false; the body is skipped when composer.O returns false, and
            // composer.R() is called instead.
            if (composer.O(dirty and 1, (dirty and 19) != 18)) {
                // rowsChanged is true when the rows bits read 4, or when bit 8 is set and
                // composer.f(rows) reports a difference.
                val rowsChanged = (dirty and 14) == 4 || (dirty and 8) != 0 && composer.f(rows)
                var remembered = composer.L()
                val empty = t1.j_2.a
                if (rowsChanged || remembered === empty) {
                    // Last single row holding a person message, searched from the end.
                    val listIterator = rows.listIterator(rows.size)
                    var lastIndex = -1
                    while (true) {
                        if (!listIterator.hasPrevious()) break
                        val row = listIterator.previous()
                        if ((row as? FeedRowSingle)?.item is PersonMessage) {
                            // After previous(), nextIndex() is the index of the element just
                            // returned, so lastIndex points at the matching row.
                            lastIndex = listIterator.nextIndex()
                            break
                        }
                    }
                    // Storing the IndexedValue, or null, means later calls with unchanged rows
                    // reuse it without scanning the list again.
                    remembered = if (lastIndex < 0) null else IndexedValue(
                        lastIndex,
                        (rows[lastIndex] as FeedRowSingle).item as PersonMessage,
                    )
                    composer.g0(remembered)
                }
                val target = remembered as IndexedValue<PersonMessage>?

                if (target == null) {
                    composer.r()?.d = FeedRowsRestart(rows, listState, changed, 0)
                    return
                }

                val message = target.value
                // The visibility state is rebuilt when the target index changed or listState was
                // marked changed (stateBits 32); otherwise the stored one is reused.
                val indexChanged = composer.d(target.index)
                val stateBits = dirty and 112
                val flag = indexChanged or (stateBits == 32)
                var visibleValue = composer.L()
                if (flag || visibleValue === empty) {
                    visibleValue = t1.p_2.m(
                        TwoArgLambda(2, listState, target),
                    )
                    composer.g0(visibleValue)
                }
                // A false value stops drawing before any layout is emitted, storing restart
                // variant 1.
                if (!((visibleValue as t1.g2_2).value as Boolean)) {
                    composer.r()?.d = FeedRowsRestart(rows, listState, changed, 1)
                    return
                }

                val colors = app.ui.AppThemeKt.currentPalette(composer)

                // The scope has no inputs, so it is built once with t1.p_2.k and reused; the click
                // action below captures it.
                var scopeValue = composer.L()
                if (scopeValue === empty) {
                    scopeValue = t1.p_2.k(composer)
                    composer.g0(scopeValue)
                }
                val scope = scopeValue as r7.x_2

                // The overflow flag is recreated as false whenever message.text changes, so a new
                // message starts without the icon until onTextLayout sets the flag again.
                val textChanged = composer.f(message.text)
                var overflowValue = composer.L()
                if (textChanged || overflowValue === empty) {
                    overflowValue = t1.p_2.r(false)
                    composer.g0(overflowValue)
                }
                val overflow = overflowValue as t1.v0_2

                // Outer box: fillWidth with a colors.tile background, then 16 horizontal and 8
                // vertical padding. When composer.S is true the node is created with
                // k(nodeFactory), otherwise j0() is called, and then policy, locals, hash and
                // modifier are applied in that order.
                val fillWidth = w0.n1_2.a
                val rowColor = colors.tile
                val shape = r2.a0_2.b
                val background = q0.o_2.d(fillWidth, rowColor, shape)
                val horizontalPadding = 16f
                val verticalPadding = 8f
                val padded = w0.b_2.t(background, horizontalPadding, verticalPadding)
                val boxPolicy = w0.n_2.d(k2.b_2.d, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxModifier = k2.a_2.c(padded, composer)
                val nodeFactory = k3.f_2.b
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = k3.f_2.f
                t1.p_2.y(setMeasurePolicy, boxPolicy, composer)
                val setLocals = k3.f_2.e
                t1.p_2.y(setLocals, boxLocals, composer)
                val setHash = k3.f_2.g
                t1.p_2.y(setHash, boxHash, composer)
                val setHashIfNeeded = k3.f_2.h
                t1.p_2.u(composer, setHashIfNeeded)
                val setModifier = k3.f_2.d
                t1.p_2.y(setModifier, boxModifier, composer)

                // The clickable area starts from fillWidth with a 44 measure and c1.e_2.a(6f),
                // coloured with colors.selectedBorder, then gets 12 horizontal and 8 vertical
                // padding.
                val chip = q0.o_2.d(o2.g_2.a(w0.n1_2.d(fillWidth, 44f, 0.0f, 2), c1.e_2.a(6f)), colors.selectedBorder, shape)
                val role = s3.i_2(0)
                // onClick is rebuilt when listState is marked changed or when the scope or target
                // object differs, because ThreeArgAction captures all three.
                val clickChanged = (stateBits == 32) or composer.h(scope) or composer.h(target)
                var onClick = composer.L()
                if (clickChanged || onClick === empty) {
                    onClick = ThreeArgAction(scope, listState, target, 5)
                    composer.g0(onClick)
                }
                val clickable = w0.b_2.t(
                    q0.o_2.i(chip, false, null, role, onClick as () -> Unit, 11),
                    12f,
                    verticalPadding,
                )
                val verticalAlignment = k2.b_2.n
                val rowPolicy = w0.i1_2.a(w0.h_2.g(verticalPadding), verticalAlignment, composer, 54)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowModifier = k2.a_2.c(clickable, composer)
                composer.Z()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                t1.p_2.y(setMeasurePolicy, rowPolicy, composer)
                t1.p_2.y(setLocals, rowLocals, composer)
                c3.a_2.u(rowHash, composer, setHash, composer, setHashIfNeeded)
                t1.p_2.y(setModifier, rowModifier, composer)

                val text = message.text
                val textColor = colors.titleText
                val fontSize = q8.b_2.x(14)
                val lineHeight = q8.b_2.x(20)
                if (!(1.0f > 0.0)) {
                    x0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = w0.w0_2(1.0f, true)
                val layoutChanged = composer.f(overflow)
                var onTextLayout = composer.L()
                if (layoutChanged || onTextLayout === empty) {
                    onTextLayout = OneArgCallback(overflow, 10)
                    composer.g0(onTextLayout)
                }
                q1.z3_2.b(
                    text,
                    weight,
                    textColor,
                    fontSize,
                    null,
                    null,
                    0L,
                    null,
                    lineHeight,
                    2,
                    false,
                    2,
                    0,
                    onTextLayout as (Any?) -> Unit,
                    null,
                    composer,
                    24576,
                    25008,
                    174056,
                )
                // Each branch calls composer.W with its own key; only the overflow branch draws
                // the more icon, using colors.bodyText and a width of 16.
                if (overflow.value as Boolean) {
                    composer.W(-225084157)
                    val icon = app.icons.SettingsFlows.moreIcon.value as x2.f_2
                    val iconColor = colors.bodyText
                    q1.y0_2.b(
                        icon,
                        null,
                        w0.n1_2.g(k2.n_2.a, horizontalPadding),
                        iconColor,
                        composer,
                        432,
                        0,
                    )
                } else {
                    composer.W(-224999589)
                }

                composer.p(false)
                composer.p(true)
                composer.p(true)
            } else {
                composer.R()
            }
            composer.r()?.d = FeedRowsRestart(rows, listState, changed, 2)
        }

        /**
         * Identical layout to packFloatPair: first in the high 32 bits, second in the low 32 bits.
         */
        @JvmStatic
        fun packFloatPairAlt(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            val low = java.lang.Float.floatToRawIntBits(second).toLong()
            return low and 0xFFFFFFFFL or (high shl 32)
        }

        /**
         * Draws a level meter from the level lambda. A LevelMeterState and a counter starting at 0
         * are created once and shared by two pieces: a ThreeArgSuspendAction effect, rebuilt when
         * the state or the level reading changes and passed to t1.p_2.f with Unit, and a
         * ThreeArgCallback draw callback, rebuilt when the state or the palette changes.
         */
        @JvmStatic
        fun levelMeter(
            level: () -> Any?,
            modifier: k2.q_2,
            composer: t1.e0,
            changed: Int,
        ) {
            composer.X(1712780014)
            var dirty = changed
            // Same change-bit scheme as renderRows: bits 2 and 4 describe level, compared by
            // identity with composer.h, and bits 16 and 32 describe modifier.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.h(level)) 4 else 2)
            }
            if ((changed and 48) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }

            if (composer.O(dirty and 1, (dirty and 19) != 18)) {
                val colors = app.ui.AppThemeKt.currentPalette(composer)

                // The lambda is passed through t1.p_2.w, and the effect tracks that result rather
                // than the lambda itself.
                val currentLevel = t1.p_2.w(level, composer)
                var stateValue = composer.L()
                val empty = t1.j_2.a
                if (stateValue === empty) {
                    stateValue = LevelMeterState()
                    composer.g0(stateValue)
                }
                val levelState = stateValue as LevelMeterState
                var counterValue = composer.L()
                if (counterValue === empty) {
                    counterValue = t1.b1_2(0)
                    composer.g0(counterValue)
                }
                val counter = counterValue as t1.b1_2

                val effectChanged = composer.h(levelState) or composer.f(currentLevel)
                var effect = composer.L()
                if (effectChanged || effect === empty) {
                    val action = ThreeArgSuspendAction(levelState, currentLevel, counter, null, 20)
                    composer.g0(action)
                    effect = action
                }
                t1.p_2.f(effect as Function2<Any?, Any?, Any?>, Unit, composer)

                val drawChanged = composer.h(levelState) or composer.h(colors)
                var onDraw = composer.L()
                if (drawChanged || onDraw === empty) {
                    onDraw = ThreeArgCallback(
                        levelState,
                        colors,
                        counter,
                        16,
                    )
                    composer.g0(onDraw)
                }

                // Shifts modifier's bits down three places and keeps mask 14. Example: dirty with
                // bit 32 becomes 4, the "changed" value in the callee's first slot.
                val modifierBits = (dirty shr 3) and 14
                q0.o_2.a(modifier, onDraw as (Any?) -> Unit, composer, modifierBits)
            } else {
                composer.R()
            }
            // Stored whether or not the body ran, carrying changed, 10, level and modifier.
            composer.r()?.d = RestartCallback(changed, 10, level, modifier)
        }

        /**
         * Feeds one pointer change into the tracker found in holder.e, whose b and c are handled
         * as the x and y parts. A press clears both parts' buffers and counters and sets tracker.a
         * to 0. A change for which e3.v_2.d is false adds every historical sample and then the
         * current position, each shifted by offset through q2.b_2.e.
         */
        @JvmStatic
        fun updateVelocityTracker(holder: e6.i_2, change: e3.w_2, offset: Long) {
            val tracker = holder.e as e.i_2
            val yTracker = tracker.c as f3.c_2
            val xTracker = tracker.b as f3.c_2

            val pressed = e3.v_2.b(change)
            val uptime = change.b

            if (pressed) {
                xTracker.d.fill(null)
                xTracker.e = 0
                yTracker.d.fill(null)
                yTracker.e = 0
                tracker.a = 0L
            }
            // Samples go in oldest first, historical points before the current uptime, so the
            // tracker sees them in time order.
            if (!e3.v_2.d(change)) {
                val historical = change.m ?: emptyList<Any>()
                val size = historical.size
                for (i in 0 until size) {
                    val item = historical[i] as e3.c_2
                    tracker.a(item.a, q2.b_2.e(item.e, offset))
                }
                tracker.a(uptime, q2.b_2.e(change.n, offset))
            }
            // Reset when the pointer is released after a pause of more than 40 ms.
            if (e3.v_2.d(change) && uptime - tracker.a > 40L) {
                xTracker.d.fill(null)
                xTracker.e = 0
                yTracker.d.fill(null)
                yTracker.e = 0
                tracker.a = 0L
            }
            // Written last because the release check above compares against the previous event's
            // time. Example: a previous event at 1000 ms and a release at 1050 ms give 50 > 40, so
            // both parts are cleared.
            tracker.a = uptime
        }

        /**
         * Removes the first node from the queue headed by n8.e_2.l once its deadline g has passed.
         * A null result means nothing was taken this time; returning the head itself means the
         * queue stayed empty through a wait of n8.e_2.j ms and at least n8.e_2.k_2 ns passed. Both
         * waits can throw InterruptedException.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeFromQueue(): n8.e_2? {
            val head = n8.e_2.l!!
            val node = head.f
            if (node == null) {
                val startNanos = System.nanoTime()
                n8.e_2.i.await(n8.e_2.j, TimeUnit.MILLISECONDS)
                val headAfterWait = n8.e_2.l!!
                // The head is read again after waiting, since another thread may have added a node
                // during the wait.
                if (headAfterWait.f == null && System.nanoTime() - startNanos >= n8.e_2.k_2) {
                    return n8.e_2.l
                }
                return null
            }

            val nanoTime = System.nanoTime()
            val remaining = node.g - nanoTime
            // Example: a node due 5 ms from now causes a wait of about 5,000,000 ns and a null
            // result; the node stays queued for the next call.
            if (remaining > 0L) {
                n8.e_2.i.await(remaining, TimeUnit.NANOSECONDS)
                return null
            }

            // Unlinking skips the node and clears its f, so the returned node no longer points
            // into the queue.
            val currentHead = n8.e_2.l!!
            currentHead.f = node.f
            node.f = null
            return node
        }

        /**
         * Wraps the exception in s6.i_2, the type throwIfFailed recognises and rethrows.
         */
        @JvmStatic
        fun wrapFailure(exception: Throwable): s6.i_2 {
            return s6.i_2(exception)
        }

        /**
         * Parses input from start up to but not including limit into 16 bytes, returning null on
         * any syntax error. Groups hold 1 to 4 hex digits, at most one "::" is allowed, and a
         * dotted IPv4 tail may replace the last group. Without "::" exactly eight groups are
         * needed. Example: "fe80::1" writes fe80, reserves two bytes for "::", writes 0001, then
         * moves that last group to bytes 14 and 15 and zero-fills the gap.
         */
        @JvmStatic
        fun parseIpv6Address(start: Int, input: String, limit: Int): InetAddress? {
            val address = ByteArray(16)
            var byteCount = 0
            var compressBegins = -1
            var groupOffset = -1

            var offset = start
            while (offset < limit) {
                // A full address with input still left over is rejected.
                if (byteCount == 16) {
                    return null
                }

                val afterColons = offset + 2
                // A second "::" is rejected. byteCount advances by 2 here, and compressBegins
                // marks where the bytes after the gap begin.
                if (afterColons <= limit && input.startsWith("::", offset)) {
                    if (compressBegins != -1) {
                        return null
                    }
                    byteCount += 2
                    compressBegins = byteCount
                    if (afterColons == limit) {
                        break
                    }
                    groupOffset = afterColons
                } else {
                    if (byteCount != 0) {
                        if (!input.startsWith(":", offset)) {
                            // A dot after a group means that group was the start of an IPv4 tail,
                            // so parsing restarts at groupOffset and writes octets over the two
                            // bytes just filled.
                            if (input.startsWith(".", offset)) {
                                // An IPv4 suffix replaces the last hex group.
                                val ipv4Start = byteCount - 2
                                var ipv4Index = ipv4Start
                                while (groupOffset < limit) {
                                    if (ipv4Index == 16) {
                                        return null
                                    }
                                    if (ipv4Index != ipv4Start) {
                                        if (input[groupOffset] != '.') {
                                            return null
                                        }
                                        groupOffset++
                                    }

                                    var octet = 0
                                    var digitEnd = groupOffset
                                    while (digitEnd < limit) {
                                        val c = input[digitEnd]
                                        if (c < '0' || c > '9') {
                                            break
                                        }
                                        // Leading zeros are refused: "01" fails because a digit
                                        // follows a first digit of 0. Each octet must also stay at
                                        // or below 255 and contain at least one digit.
                                        if (octet == 0 && groupOffset != digitEnd) {
                                            return null
                                        }
                                        octet = (octet * 10) + (c - '0')
                                        if (octet > 255) {
                                            return null
                                        }
                                        digitEnd++
                                    }

                                    if (digitEnd - groupOffset == 0) {
                                        return null
                                    }

                                    address[ipv4Index] = octet.toByte()
                                    ipv4Index++
                                    groupOffset = digitEnd
                                }

                                // Exactly four octets must be written starting two bytes back,
                                // which leaves ipv4Index two past byteCount; any other count falls
                                // to the null below.
                                if (ipv4Index == byteCount + 2) {
                                    byteCount += 2
                                    break
                                }
                            }
                            return null
                        }
                        offset++
                    }
                    groupOffset = offset
                }

                // b8.b_2.p returns -1 for a character that ends the group, so parsing stops at the
                // next ':' or '.'.
                var value = 0
                offset = groupOffset
                while (offset < limit) {
                    val digit = b8.b_2.p(input[offset])
                    if (digit == -1) {
                        break
                    }
                    value = (value shl 4) + digit
                    offset++
                }

                val groupLength = offset - groupOffset
                // An empty group, such as a stray single colon, or one longer than four hex digits
                // returns null.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }

                val lowIndex = byteCount + 1
                // The high byte is written before byteCount advances and the low byte after, so
                // each group occupies bytes byteCount and byteCount + 1.
                address[byteCount] = ((value ushr 8) and 0xFF).toByte()
                byteCount += 2
                address[lowIndex] = (value and 0xFF).toByte()
            }

            // For a short address, the bytes after "::" move to the end of the array and the freed
            // middle is zero-filled. Example: "1::2" moves bytes 4 and 5 to 14 and 15 and zeroes
            // bytes 4 to 13.
            if (byteCount != 16) {
                if (compressBegins == -1) {
                    return null
                }
                val copied = byteCount - compressBegins
                System.arraycopy(address, compressBegins, address, 16 - copied, copied)
                Arrays.fill(
                    address,
                    compressBegins,
                    (16 - byteCount) + compressBegins,
                    0.toByte(),
                )
            }
            return InetAddress.getByAddress(address)
        }

        /**
         * Loops over first.size, so second must be at least as long as first.
         */
        @JvmStatic
        fun dotProduct(first: FloatArray, second: FloatArray): Float {
            // An empty first array gives 0.0f.
            val length = first.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += first[i] * second[i]
            }
            return sum
        }

        /**
         * Finds the class loader that holds the support-library glue, then reflectively calls its
         * static createWebViewProviderFactory and casts the result to InvocationHandler. From API
         * 28 the loader comes from a5.k.m(); before that it is the loader of the object returned
         * by WebView's hidden static getFactory.
         */
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
        )
        fun loadWebViewProviderFactory(): InvocationHandler {
            val classLoader: ClassLoader?
            if (Build.VERSION.SDK_INT >= 28) {
                classLoader = a5.k.m()
            } else {
                val factory: Any?
                try {
                    val method = WebView::class.java
                        .getDeclaredMethod("getFactory")
                    // getFactory is not public, so it must be made accessible before invoke;
                    // reflection failures here are rethrown as RuntimeException.
                    method.isAccessible = true
                    factory = method.invoke(null)
                } catch (ex: NoSuchMethodException) {
                    throw RuntimeException(ex)
                } catch (ex: InvocationTargetException) {
                    throw RuntimeException(ex)
                } catch (ex: IllegalAccessException) {
                    throw RuntimeException(ex)
                }
                classLoader = factory!!.javaClass.classLoader
            }

            // Passing false loads the class without running its static initializer; the
            // initializer runs only when the static method is invoked below.
            val cls = Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false,
                classLoader,
            )

            return cls.getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null) as InvocationHandler
        }

        /**
         * Builds a RunDto from the JSON object. id, threadId, assistantId, status and createdAt
         * are read as required strings. Every other field except metadata becomes null when
         * JSONObject.isNull reports it missing or JSON null, and is otherwise checked with the
         * matching AppUtils helper.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseRunDto(obj: JSONObject): RunDto {
            val id = AppUtils.requireString("id", obj.opt("id"))

            val threadId = AppUtils.requireString("threadId", obj.opt("threadId"))

            val assistantId = AppUtils.requireString("assistantId", obj.opt("assistantId"))

            val status = AppUtils.requireString("status", obj.opt("status"))

            // Each output element must be an object with string type and text fields; the list is
            // presized to the array length.
            val output =
                if (obj.isNull("output")) {
                    null
                } else {
                    val array = AppUtils.requireJsonArray("output", obj.opt("output"))
                    val length = array.length()
                    val list = ArrayList<RunDtoOutputItem>(length)
                    for (i in 0 until length) {
                        val jsonObject =
                            AppUtils.requireJsonObject("RunDto.output[]", array.opt(i))
                        list.add(
                            RunDtoOutputItem(
                                AppUtils.requireString("type", jsonObject.opt("type")),
                                AppUtils.requireString("text", jsonObject.opt("text")),
                            ),
                        )
                    }
                    list
                }

            // metadata is kept as the raw JSON value, after AppUtils.requireMetadata.
            val metadata = obj.opt("metadata")
            AppUtils.requireMetadata(metadata)

            val startedAt =
                if (obj.isNull("startedAt")) {
                    null
                } else {
                    AppUtils.requireString("startedAt", obj.opt("startedAt"))
                }

            val completedAt =
                if (obj.isNull("completedAt")) {
                    null
                } else {
                    AppUtils.requireString("completedAt", obj.opt("completedAt"))
                }

            val error =
                if (obj.isNull("error")) {
                    null
                } else {
                    AppUtils.requireString("error", obj.opt("error"))
                }

            val errorKind =
                if (obj.isNull("errorKind")) {
                    null
                } else {
                    AppUtils.requireString("errorKind", obj.opt("errorKind"))
                }

            val workerId =
                if (obj.isNull("workerId")) {
                    null
                } else {
                    AppUtils.requireString("workerId", obj.opt("workerId"))
                }

            val workerImage =
                if (obj.isNull("workerImage")) {
                    null
                } else {
                    AppUtils.requireString(
                        "workerImage",
                        obj.opt("workerImage"),
                    )
                }

            val peakRssBytes =
                if (obj.isNull("peakRssBytes")) {
                    null
                } else {
                    AppUtils.requireDouble(
                        "peakRssBytes",
                        obj.opt("peakRssBytes"),
                    )
                }

            val kind =
                if (obj.isNull("kind")) {
                    null
                } else {
                    AppUtils.requireString("kind", obj.opt("kind"))
                }

            val parentRunId =
                if (obj.isNull("parentRunId")) {
                    null
                } else {
                    AppUtils.requireString(
                        "parentRunId",
                        obj.opt("parentRunId"),
                    )
                }

            // hold, when present, needs both window and resumesAt as strings.
            val hold =
                if (obj.isNull("hold")) {
                    null
                } else {
                    val holdObject =
                        AppUtils.requireJsonObject("hold", obj.opt("hold"))
                    RunDtoHold(
                        AppUtils.requireString(
                            "window",
                            holdObject.opt("window"),
                        ),
                        AppUtils.requireString(
                            "resumesAt",
                            holdObject.opt("resumesAt"),
                        ),
                    )
                }

            // liveRestartRefusal is kept as the checked JSONObject itself, not turned into a model
            // type.
            val liveRestartRefusal =
                if (obj.isNull("liveRestartRefusal")) {
                    null
                } else {
                    AppUtils.requireJsonObject(
                        "liveRestartRefusal",
                        obj.opt("liveRestartRefusal"),
                    )
                }

            val promptFamily =
                if (obj.isNull("promptFamily")) {
                    null
                } else {
                    AppUtils.requireString(
                        "promptFamily",
                        obj.opt("promptFamily"),
                    )
                }

            // Read last but needed: a missing createdAt fails the whole parse just like id.
            val createdAt = AppUtils.requireString("createdAt", obj.opt("createdAt"))

            return RunDto(
                id,
                threadId,
                assistantId,
                status,
                output,
                metadata,
                startedAt,
                completedAt,
                error,
                errorKind,
                workerId,
                workerImage,
                peakRssBytes,
                kind,
                parentRunId,
                hold,
                liveRestartRefusal,
                promptFamily,
                createdAt,
            )
        }

        /**
         * Reuses an existing style when direction and fontResolver are the same objects, the
         * resolved style is equal and density.b() matches: previous is checked first, then the
         * shared static n1.b_2.h. Otherwise a new n1.b_2 is built and replaces the shared slot, so
         * the most recently built style is the one other callers reuse.
         */
        @JvmStatic
        fun cachedTextStyle(
            previous: n1.b_2?,
            direction: h4.m_2,
            style: v3.m0_2,
            density: h4.c_2,
            fontResolver: z3.d_2,
        ): n1.b_2 {
            // Direction and fontResolver are compared by identity, while the style is compared
            // after resolving with v3.d0_2.h, so an equal style resolved again still matches.
            if (previous != null &&
                direction === previous.a &&
                v3.d0_2.h(style, direction) == previous.b &&
                density.b() == previous.c.d &&
                fontResolver === previous.d
            ) {
                return previous
            }

            val cached = n1.b_2.h

            if (cached != null &&
                direction === cached.a &&
                v3.d0_2.h(style, direction) == cached.b &&
                density.b() == cached.c.d &&
                fontResolver === cached.d
            ) {
                return cached
            }

            // The density is copied into a new h4.d_2 from b() and m(), so the stored style does
            // not hold the caller's density object.
            val resolvedStyle = v3.d0_2.h(style, direction)
            val densityValue = density.b()
            val fontScale = density.m()
            val densityCopy = h4.d_2(densityValue, fontScale)
            val result = n1.b_2(direction, resolvedStyle, densityCopy, fontResolver)
            // This assignment is the shared state that later calls test against.
            n1.b_2.h = result
            return result
        }

        /**
         * Looks up the platform method reflectively and returns its set only if every element is
         * an IntArray; a missing class or method, a null result, a wrong element type or any
         * Throwable gives the empty set.
         */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            return try {
                val method =
                    Class.forName("android.text.EmojiConsistency")
                        .getMethod("getEmojiConsistencySet")
                val invoke = method.invoke(null)
                // Java reflection returns null here only when the method itself returned null;
                // that case also gives the empty set.
                if (invoke == null) {
                    Collections.EMPTY_SET
                } else {
                    val set = invoke as Set<*>
                    val iterator = set.iterator()
                    var allIntArrays = true
                    while (iterator.hasNext()) {
                        if (iterator.next() !is IntArray) {
                            allIntArrays = false
                            break
                        }
                    }
                    // An empty platform set passes the check and is returned as is.
                    if (allIntArrays) {
                        set
                    } else {
                        Collections.EMPTY_SET
                    }
                }
            } catch (ex: Throwable) {
                Collections.EMPTY_SET
            }
        }

        /**
         * Returns the text between v3.l0_2.f and v3.l0_2.e of the selection.
         */
        @JvmStatic
        fun getSelectedText(value: a4.e0): v3.g_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(v3.l0_2.f(selection), v3.l0_2.e(selection))
        }

        /**
         * Takes up to count characters starting at v3.l0_2.e of the selection, with the end capped
         * at the text length. Example: end 10, count 5 and a 12-character text give the range 10
         * to 12.
         */
        @JvmStatic
        fun getTextAfter(value: a4.e0, count: Int): v3.g_2 {
            val text = value.a
            val fullText = value.a
            val selection = value.b
            val from = v3.l0_2.e(selection)
            val end = v3.l0_2.e(selection)
            // The sum overflowed exactly when it has a sign different from both count and end,
            // which is what the xor test checks; for example, count Int.MAX_VALUE with end 10
            // wraps negative and is replaced by the text length.
            val sum = end + count

            // If end + count overflows, the end is clamped to the text length.
            return text.subSequence(
                from,
                min(if (((count xor sum) and (end xor sum)) < 0) fullText.e.length else sum, fullText.e.length),
            )
        }

        /**
         * Takes up to count characters ending at v3.l0_2.f of the selection, with the start
         * floored at 0. Example: start 5 with count 10 gives a difference of -5, so the range is 0
         * to 5.
         */
        @JvmStatic
        fun getTextBefore(value: a4.e0, count: Int): v3.g_2 {
            val text = value.a
            val selection = value.b
            val start = v3.l0_2.f(selection)
            // Subtraction overflows only when start and count have different signs and the
            // result's sign differs from start; the xor test catches that case and uses 0.
            val difference = start - count
            // If start - count overflows, the start is clamped to 0.
            val res = text.subSequence(
                max(0, if (((start xor difference) and (count xor start)) < 0) 0 else difference),
                v3.l0_2.f(selection),
            )
            return res
        }

        /**
         * Creates the o7.h_2 first so it can be passed, twice, to t5.k.e together with block; the
         * result is stored in the holder's f before the holder is returned.
         */
        @JvmStatic
        fun createCallbackHolder(block: (Any?, Any?) -> Any?): o7.h_2 {
            val iterator = o7.h_2()
            iterator.f = t5.k.e(block, iterator, iterator)
            return iterator
        }

        /**
         * Accepts "HTTP/1.0 ", "HTTP/1.1 " or "ICY " followed by a three-character code and an
         * optional space and message; ICY lines are reported as HTTP_1_0. Example: "HTTP/1.1 404
         * Not Found" gives HTTP_1_1, 404 and "Not Found", and "HTTP/1.1 200" gives an empty
         * message. Any other shape throws ProtocolException that quotes the line.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): b3.a_2 {
            val protocol: okhttp3.Protocol
            val codeStart: Int

            // Index 7 holds the minor version and index 8 must be a space, so the code starts at
            // index 9.
            if (statusLine.startsWith("HTTP/1.")) {
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                val c = statusLine[7]
                if (c == '0') {
                    protocol = a8.u_2.HTTP_1_0
                } else {
                    if (c != '1') {
                        throw ProtocolException("Unexpected status line: " + statusLine)
                    }
                    protocol = a8.u_2.HTTP_1_1
                }
                codeStart = 9
            } else {
                if (!statusLine.startsWith("ICY ")) {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                protocol = a8.u_2.HTTP_1_0
                codeStart = 4
            }

            // The code must be exactly three characters; non-numeric text raises
            // NumberFormatException, which becomes ProtocolException.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }

            val code = try {
                java.lang.Integer.parseInt(statusLine.substring(codeStart, codeStart + 3))
            } catch (ex: NumberFormatException) {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }

            val message: String
            // Text after the code must be separated by a space; the message is everything after
            // that space.
            if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }

            return b3.a_2(protocol, code, message)
        }

        /**
         * Parses a page of threads, a total and a counts object from a JSON string.
         */
        @JvmStatic
        fun parseThreadPage(body: String): ThreadPage {
            // Malformed JSON makes JSONObject throw JSONException before any field is checked.
            val jSONObject = JSONObject(body)
            val threads = AppUtils.requireJsonArray("threads", jSONObject.opt("threads"))
            val length = threads.length()
            val list = ArrayList<Any?>(length)
            for (i in 0 until length) {
                list.add(
                    ThreadJson.parseThread(
                        AppUtils.requireJsonObject("ThreadPage.threads[]", threads.opt(i)),
                    ),
                )
            }
            // total is read separately from the counts, and nothing here compares it with the list
            // length.
            val total = AppUtils.requireLong("total", jSONObject.opt("total"))
            val countsObject =
                AppUtils.requireJsonObject("counts", jSONObject.opt("counts"))
            val counts = ThreadCounts(
                AppUtils.requireLong("all", countsObject.opt("all")),
                AppUtils.requireLong("unread", countsObject.opt("unread")),
                AppUtils.requireLong("waiting", countsObject.opt("waiting")),
                AppUtils.requireLong("running", countsObject.opt("running")),
                AppUtils.requireLong("scheduled", countsObject.opt("scheduled")),
                AppUtils.requireLong("archived", countsObject.opt("archived")),
            )
            return ThreadPage(list, total, counts)
        }

        /**
         * Fits a polynomial of degree min(2, sampleCount - 1) to the points (x, y) by least
         * squares and writes degree + 1 coefficients, lowest power first, into coefficients.
         * Example: points (0,1) and (1,3) give degree 1 and coefficients [1, 2]. x and y need at
         * least sampleCount entries and coefficients at least degree + 1.
         */
        @JvmStatic
        fun solveLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            if (sampleCount == 0) {
                h3.a_2.a("At least one point must be provided")
            }

            val maxDegree = 2
            // Fewer samples lower the degree, so one point yields a constant and two yield a line.
            val degree = if (maxDegree >= sampleCount) sampleCount - 1 else maxDegree

            val termCount = degree + 1

            // Row i holds x raised to the i-th power for every sample, built by multiplying the
            // previous row by x.
            val powers = Array(termCount) { FloatArray(sampleCount) }
            for (h in 0 until sampleCount) {
                powers[0][h] = 1.0f

                for (i in 1 until termCount) {
                    powers[i][h] = powers[i - 1][h] * x[h]
                }
            }

            // QR decomposition by Gram-Schmidt orthonormalization.
            val orthonormal = Array(termCount) { FloatArray(sampleCount) }
            val upper = Array(termCount) { FloatArray(termCount) }
            for (j in 0 until termCount) {
                val column = orthonormal[j]

                System.arraycopy(powers[j], 0, column, 0, sampleCount)

                for (i in 0 until j) {
                    val previous = orthonormal[i]

                    val dot = dotProduct(column, previous)

                    for (h in 0 until sampleCount) {
                        column[h] -= previous[h] * dot
                    }
                }

                val norm = kotlin.math.sqrt(dotProduct(column, column).toDouble()).toFloat()
                // The norm is floored at 1e-6 so that a column that collapses to zero, as with
                // repeated x values, does not cause a division by zero.
                val safeNorm = if (norm < 1.0E-6f) 1.0E-6f else norm

                val inverseNorm = 1.0f / safeNorm

                for (h in 0 until sampleCount) {
                    column[h] *= inverseNorm
                }

                // Row j of the upper matrix holds column j's products with powers i for i at or
                // above j, and zeros below that, forming the triangular factor.
                val upperRow = upper[j]
                for (i in 0 until termCount) {
                    upperRow[i] = if (i < j) 0.0f else dotProduct(column, powers[i])
                }
            }

            // Back substitution.
            for (i in degree downTo 0) {
                // Coefficients are solved from the highest term down, because each row subtracts
                // the higher coefficients already found.
                var value = dotProduct(orthonormal[i], y)

                val upperRow = upper[i]

                val next = i + 1
                if (next <= degree) {
                    for (j in degree downTo next) {
                        value -= upperRow[j] * coefficients[j]
                    }
                }

                // Divides by the diagonal entry; in the two-point example row 1 gives 2 and row 0
                // then gives 1.
                coefficients[i] = value / upperRow[i]
            }
        }
    }
}
