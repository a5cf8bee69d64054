/*
 * Supplies the bodies of several composable callbacks through one class. The constructor fixes
 * index and two captured values, and each call to d casts those captures and its three arguments
 * to whatever the chosen branch needs. Branch 0 puts a typeface span on a Spannable. Branches 1 to
 * 6 and the else branch first test the changed flags with composer.O and call ai.fenrazo.app.R()
 * when that test fails, while branch 7 always runs and returns the q_2 value made by its
 * transform. Several branches keep objects across calls: they compare composer.L() with j_2.a and
 * store a new object with g0 only on a match or a changed input.
 */
package app.compose.lambdas

import app.text.resources.p_2
import ai.fenrazo.app.R
import ai.fenrazo.screens.settings.SettingsActivity
import android.graphics.Typeface
import android.text.Spannable
import app.ui.ComposeWidgets
import app.ui.DiscussionsState
import app.ui.NavigationAction
import app.ui.ContentLambda
import app.ui.Workspaces
import d4.d_2
import g7.f_2
import java.text.NumberFormat
import k2.n_2
import k2.q_2
import app.settings.SettingsEventHandler
import app.settings.UsageState
import app.dordalio.a1_2
import app.dordalio.z0_2
import o2.g_2
import q1.z3_2
import s6.o_2
import t1.g2_2
import t1.j_2
import t6.m_2
import v3.e0
import w0.h_2
import w0.n1_2
import w0.s_2
import y3.b_2
import z3.e_2
import z3.k
import z3.t_2

/** Several composable lambda bodies grouped into one class; [index] selects the body that runs. */
class ComposeLambda(
    val index: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : f_2 {
    /**
     * The casts are unchecked, so pairing an index with the wrong captures or arguments throws
     * ClassCastException. Branch 0 reads all three arguments. The composable branches read second
     * as the t1.e0 composer and third as the changed int and ignore first. Branch 7 reads only
     * second.
     */
    override fun d(first: Any?, second: Any?, third: Any?): Any? {
        val emptyModifier = n_2.a
        // Any slot value identical to this marker means nothing has been stored yet, so the branch
        // builds the object and hands it to g0.
        val emptyMarker = j_2.a
        // Every branch except 7 returns this value.
        val unit = o_2.a
        return when (index) {
            0 -> {
                val spannable = capturedFirst as Spannable
                val paragraph = capturedSecond as d4.c_2
                val spanStyle = first as e0
                val start = second as Int
                val end = third as Int
                val fontFamily = spanStyle.f
                // A missing weight, style or synthesis falls back to k.f, 0 or 65535 before the
                // four values go to e_2.b.
                val fontWeight = spanStyle.c ?: k.f
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 65535
                val resolver = paragraph.e as d_2
                val result = (resolver.h as e_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // A t_2 result already carries the typeface in d; any other result is wrapped
                // before its typeface is read.
                if (result !is t_2) {
                    val previous = resolver.m
                    // The new result is wrapped together with the previous resolver.m and becomes
                    // the new resolver.m, so each non-t_2 result extends that chain before the
                    // span is set.
                    val holder = p_2(result, previous)
                    resolver.m = holder
                    typeface = holder.b as Typeface
                } else {
                    typeface = result.d as Typeface
                }
                // The span covers start to end, the offsets passed in by the caller for this span
                // style.
                spannable.setSpan(b_2(1, typeface), start, end, 33)
                unit
            }
            1 -> {
                var label = capturedFirst as String?
                val colors = capturedSecond as app.icons.ColorScheme
                val composer = second as t1.e0
                val changed = third as Int
                // Worked example: changed 16 gives (16 and 0x11) == 16, so the second argument is
                // false; changed 17 gives 17, so it is true; changed and 1 is passed as the first
                // argument.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // A null captured label is replaced by the common_cancel string. Each path
                    // passes its own number to W before the shared p(false).
                    if (label == null) {
                        composer.W(-1118246295)
                        label = a.a_2.L(R.string.common_cancel, composer)
                    } else {
                        composer.W(-1118246605)
                    }
                    composer.p(false)
                    // label is non-null at this point and is drawn in colors.text; every other
                    // argument keeps the value written here.
                    z3_2.b(label, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            262138)
                } else {
                    ai.fenrazo.app.R()
                }
                unit
            }
            2 -> {
                var moreText: String? = null
                val threadsState = capturedFirst as DiscussionsState
                val onLoadMore = capturedSecond as g7.c_2
                val composer = second as t1.e0
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // With a null total the shown-of line is skipped and shownText stays null;
                    // ContentLambda then gets null for it.
                    val total = threadsState.total
                    val shownText: String?
                    if (total == null) {
                        composer.W(-708640318)
                        composer.p(false)
                        shownText = null
                    } else {
                        composer.W(-708640317)
                        // Example: 20 loaded rows and a total of 57 fill threads_shownOf with "20"
                        // and "57".
                        val args = arrayOfNulls<Any>(2)
                        val totalValue = total.toLong()
                        args[0] = threadsState.rows.size.toString()
                        args[1] = totalValue.toString()
                        shownText = a.a_2.M(R.string.threads_shownOf, args, composer)
                        composer.p(false)
                    }
                    val loading = threadsState.loading
                    val failedText: String?
                    if (threadsState.failed) {
                        composer.W(115694352)
                        failedText = a.a_2.L(R.string.threads_failed_text, composer)
                        composer.p(false)
                    } else {
                        composer.W(-708394023)
                        composer.p(false)
                        failedText = null
                    }
                    // The more label exists only while next is non-null, so ContentLambda gets a
                    // null moreText on the last page.
                    if (threadsState.next != null) {
                        composer.W(115697897)
                        moreText = a.a_2.L(R.string.threads_more, composer)
                    } else {
                        composer.W(-708290855)
                    }
                    composer.p(false)
                    // A new NavigationAction(onLoadMore, 1) is built and stored only when f
                    // reports onLoadMore as changed or the slot still holds the marker; otherwise
                    // the earlier object is reused.
                    val callbackChanged = composer.f(onLoadMore)
                    var onMore = composer.L()
                    if (callbackChanged || onMore === emptyMarker) {
                        onMore = NavigationAction(onLoadMore, 1)
                        composer.g0(onMore)
                    }
                    // ContentLambda receives the three optional strings, the loading flag and the
                    // kept click action, and its e call draws with the same composer.
                    ContentLambda(shownText, loading, failedText, moreText, onMore as g7.a_2, 0).e(composer, 0)
                } else {
                    ai.fenrazo.app.R()
                }
                unit
            }
            3 -> {
                val colors = capturedFirst as app.icons.ColorScheme
                val onAllThreads = capturedSecond as g7.c_2
                val composer = second as t1.e0
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The all-threads label is drawn in colors.textMuted at size 15, using the
                    // values 48f and 10f in its modifier chain.
                    val label = a.a_2.L(R.string.sidebar_allThreads, composer)
                    val color = colors.textMuted
                    val fontSize = q8.b_2.x(15)
                    val clipped = g_2.a(n1_2.d(n1_2.a, 48f, 0.0f, 2), c1.e_2.a(10f))
                    val role = s3.i_2(0)
                    // The click action NavigationAction(onAllThreads, 5) is rebuilt only when
                    // onAllThreads changes or no action has been stored.
                    val callbackChanged = composer.f(onAllThreads)
                    var onClick = composer.L()
                    if (callbackChanged || onClick === emptyMarker) {
                        onClick = NavigationAction(onAllThreads, 5)
                        composer.g0(onClick)
                    }
                    // The clickable modifier wraps clipped with role and onClick, then the padding
                    // values 12f and 14f are applied on top.
                    z3_2.b(label, w0.b_2.t(q0.o_2.i(clipped, false, null, role, onClick as g7.a_2, 11), 12f, 14f), color,
                            fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120)
                } else {
                    ai.fenrazo.app.R()
                }
                unit
            }
            4 -> {
                val workspaces = capturedFirst as Workspaces
                val activity = capturedSecond as SettingsActivity
                val composer = second as t1.e0
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val choices = workspaces.all
                    // options is sized ahead of time and filled in the order of workspaces.all
                    // with (id, name) pairs.
                    val options = ArrayList<s6.g_2<String, String>>(m_2.A(choices))
                    for (choice in choices) {
                        options.add(s6.g_2(choice.id, choice.name))
                    }
                    // A null current workspace becomes an empty string, so SelectionList always
                    // gets a non-null selection.
                    val selected = workspaces.current ?: ""
                    // This check uses h on the activity, not f as in the callback branches, before
                    // deciding whether to rebuild SettingsEventHandler(activity, 0).
                    val activityChanged = composer.h(activity)
                    var onSelect = composer.L()
                    if (activityChanged || onSelect === emptyMarker) {
                        onSelect = SettingsEventHandler(activity, 0)
                        composer.g0(onSelect)
                    }
                    ComposeWidgets.SelectionList(options, selected, 0.0f, onSelect as g7.c_2, composer, 0)
                } else {
                    ai.fenrazo.app.R()
                }
                unit
            }
            5 -> {
                val numberFormat = capturedFirst as NumberFormat
                val usage = capturedSecond as UsageState
                val composer = second as t1.e0
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Emits the column node holding the usage lines
                    val measurePolicy = s_2.a(h_2.g(10f), k2.b_2.p, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier = k2.a_2.c(emptyModifier, composer)
                    val factory = k3.f_2.b
                    composer.Z()
                    // S picks k(factory) or j0, and the five p_2 calls after it run on either
                    // path.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    t1.p_2.y(k3.f_2.f, measurePolicy, composer)
                    t1.p_2.y(k3.f_2.e, locals, composer)
                    t1.p_2.y(k3.f_2.g, keyHash, composer)
                    t1.p_2.u(composer, k3.f_2.h)
                    t1.p_2.y(k3.f_2.d, modifier, composer)
                    // Both counts go through the captured NumberFormat; an English-locale
                    // instance, for example, turns 1234 runs into "1,234".
                    val args = arrayOfNulls<Any>(2)
                    args[0] = numberFormat.format(usage.runs)
                    args[1] = numberFormat.format(usage.runDays)
                    ComposeWidgets.BodyText(a.a_2.M(R.string.usage_runs_lastDays, args, composer), false, composer, 0, 2)
                    ComposeWidgets.BodyText(a.a_2.L(R.string.usage_runs_what, composer), true, composer, 48, 0)
                    // p(true) comes only after both text lines, so they fall inside the node
                    // opened above.
                    composer.p(true)
                } else {
                    ai.fenrazo.app.R()
                }
                unit
            }
            6 -> {
                val usage = capturedFirst as UsageState
                val formatSize = capturedSecond as g7.c_2
                val composer = second as t1.e0
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Emits the column node holding the storage lines
                    val measurePolicy = s_2.a(h_2.g(10f), k2.b_2.p, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier = k2.a_2.c(emptyModifier, composer)
                    val factory = k3.f_2.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    t1.p_2.y(k3.f_2.f, measurePolicy, composer)
                    t1.p_2.y(k3.f_2.e, locals, composer)
                    t1.p_2.y(k3.f_2.g, keyHash, composer)
                    t1.p_2.u(composer, k3.f_2.h)
                    t1.p_2.y(k3.f_2.d, modifier, composer)
                    // A null quota leads to the unlimited line with one argument; a non-null quota
                    // leads to the used-of-limit line plus a slider.
                    val limit = usage.storageQuota
                    val used = usage.storageUsed
                    if (limit != null) {
                        composer.W(-2068532657)
                        val args = arrayOfNulls<Any>(2)
                        args[0] = formatSize.g(used)
                        args[1] = formatSize.g(limit)
                        ComposeWidgets.BodyText(a.a_2.M(R.string.usage_storage_line, args, composer), false, composer, 0, 2)
                        // Example: used 250 and limit 1000 give 0.25, and used 1500 gives 1.5,
                        // passed as is. A limit of 0 or below gives 1.0f, which avoids dividing by
                        // zero.
                        ComposeWidgets.Slider(if (limit > 0L) used.toFloat() / limit else 1.0f, composer, 0)
                        composer.p(false)
                    } else {
                        composer.W(-2068285897)
                        val args = arrayOfNulls<Any>(1)
                        args[0] = formatSize.g(used)
                        ComposeWidgets.BodyText(a.a_2.M(R.string.usage_storage_unlimited, args, composer), false, composer, 0, 2)
                        composer.p(false)
                    }
                    // The explanation line follows on both paths, after the branch's p(false) and
                    // before p(true).
                    ComposeWidgets.BodyText(a.a_2.L(R.string.usage_storage_what, composer), true, composer, 48, 0)
                    composer.p(true)
                } else {
                    ai.fenrazo.app.R()
                }
                unit
            }
            7 -> {
                val target = capturedFirst as g7.a_2
                val transform = capturedSecond as g7.c_2
                val composer = second as t1.e0
                // No changed-flags test here: the branch always runs and returns a value instead
                // of unit.
                composer.W(759876635)
                var stateSlot = composer.L()
                // targetState is made from target just once, on the first run; later runs reuse
                // the stored g2_2.
                if (stateSlot === emptyMarker) {
                    stateSlot = t1.p_2.m(target)
                    composer.g0(stateSlot)
                }
                val targetState = stateSlot as g2_2
                var animatableSlot = composer.L()
                // The o0.c_2 is seeded once from the a_3 of targetState's current value, with
                // a1_2.b as converter and a1_2.c as threshold.
                if (animatableSlot === emptyMarker) {
                    val initial = (targetState.value as q2.b_2).a_3
                    val initialValue = q2.b_2(initial)
                    val converter = a1_2.b
                    val threshold = a1_2.c
                    val visibilityThreshold = q2.b_2(threshold)
                    animatableSlot = o0.c_2(initialValue, converter, visibilityThreshold, 8)
                    composer.g0(animatableSlot)
                }
                val animatable = animatableSlot as o0.c_2
                val animatableChanged = composer.h(animatable)
                var effect = composer.L()
                // The effect binding targetState to the animatable is rebuilt only when h reports
                // the animatable as changed, then handed to p_2.f keyed on unit.
                if (animatableChanged || effect === emptyMarker) {
                    effect = a1.i_2(targetState, animatable, null, 11)
                    composer.g0(effect)
                }
                t1.p_2.f(effect as g7.e_2, unit, composer)
                val animationState = animatable.c
                val stateChanged = composer.f(animationState)
                var provider = composer.L()
                // A new z0_2 over animatable.c is stored only when that state object changes, so
                // transform normally gets the same provider on every run.
                if (stateChanged || provider === emptyMarker) {
                    provider = z0_2(animationState, 0)
                    composer.g0(provider)
                }
                // The transform result is captured before p(false) and returned after it, so W and
                // p stay paired.
                val result = transform.g(provider as g7.a_2) as q_2
                composer.p(false)
                result
            }
            else -> {
                val content = capturedFirst as g7.c_2
                val items = capturedSecond as r0.c_2
                val composer = second as t1.e0
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // One r0.d_2 is kept across runs. Its a list is cleared before content.g
                    // receives it, so entries from an earlier run are not carried into this one.
                    var builderSlot = composer.L()
                    if (builderSlot === emptyMarker) {
                        builderSlot = r0.d_2()
                        composer.g0(builderSlot)
                    }
                    val builder = builderSlot as r0.d_2
                    builder.a.clear()
                    content.g(builder)
                    // builder.a is called with the captured items only after content.g has filled
                    // the builder.
                    builder.a(items, composer, 0)
                } else {
                    ai.fenrazo.app.R()
                }
                unit
            }
        }
    }
}
