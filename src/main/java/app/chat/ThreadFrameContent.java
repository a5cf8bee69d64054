/*
 * Renders the thread screen body inside a column scope, reading everything from ThreadState. It
 * shows a notice when menuRefused is set, then one column holding either a loading placeholder or
 * phase content from showPhaseContent with the feed, and finally ComposerSection. onRetry goes to
 * the phase content, onOpen to both the feed and ComposerSection, and onBack only to
 * ComposerSection.
 */
package app.chat;

import ai.fenrazo.app.R;
import app.settings.FeedComposable;
import app.support.AppUtils;
import app.ui.LoadState;
import app.ui.ScreensKt;
import app.ui.StatusTextKt;
import app.ui.TextLambda;

public final class ThreadFrameContent implements g7.f_2 {
    public final g7.a_2 onBack;
    public final g7.c_2 onOpen;
    public final g7.a_2 onRetry;
    public final y0.r_2 slotContent;
    public final ThreadState state;

    public ThreadFrameContent(ThreadState threadState, g7.a_2 action, g7.c_2 body, g7.a_2 action2, y0.r_2 listState) {
        this.state = threadState;
        this.onBack = action;
        this.onOpen = body;
        this.onRetry = action2;
        this.slotContent = listState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w0.u_2 groupScope = (w0.u_2) obj;
        t1.e0 composer = (t1.e0) obj2;
        int intValue = (Integer) obj3;
        h7.k.f("$this$ThreadFrame", groupScope);
        // Only the scope slot of intValue is filled here. The body is skipped when intValue & 19
        // equals 18; for example, intValue = 2 | 16 = 18 has an unchanged scope and bit 0 clear.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(groupScope) ? 4 : 2;
        }
        if (composer.O(intValue & 1, (intValue & 19) != 18)) {
            ThreadState threadState = this.state;
            ItemAction itemAction = threadState.menuRefused;
            // A null menuRefused still opens a group under a different key, so both branches are
            // closed by the same p(false).
            if (itemAction == null) {
                composer.W(-282619751);
            } else {
                composer.W(-282619750);
                c1.d_2 sheetShape = OverlayScreensKt.defaultShape;
                int refusalText;
                // Ordinals 0 to 3 pick the not-saved, archive, rename or delete failure string;
                // any other ordinal throws m5.d_2.
                switch (itemAction.ordinal()) {
                    case 0:
                        refusalText = R.string.sidebar_menuNotSaved;
                        break;
                    case 1:
                        refusalText = R.string.activity_archiveFailed;
                        break;
                    case 2:
                        refusalText = R.string.toasts_renameFailed;
                        break;
                    case 3:
                        refusalText = R.string.toasts_deleteFailed;
                        break;
                    default:
                        throw new m5.d_2();
                }
                StatusTextKt.StatusNotice(a.a_2.L(refusalText, composer), true, composer, 48);
            }
            composer.p(false);
            k2.q_2 modifier = w0.u_2.b(groupScope);
            w0.y_2 fillMaxWidth = w0.n1_2.a;
            k2.q_2 then = modifier.c(fillMaxWidth);
            w0.t_2 columnPolicy = w0.s_2.a(w0.h_2.c, k2.b_2.p, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            t1.i1_2 localMap = composer.l();
            k2.q_2 materialize = k2.a_2.c(then, composer);
            k3.e_2 constructor = k3.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t1.p_2.y(k3.f_2.f, columnPolicy, composer);
            t1.p_2.y(k3.f_2.e, localMap, composer);
            t1.p_2.y(k3.f_2.g, Integer.valueOf(hashCode), composer);
            t1.p_2.u(composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, materialize, composer);
            // loading is checked first, so while it is set the column shows only the placeholder,
            // even if failed is also true. The placeholder takes weight 1 across the full width.
            if (threadState.loading) {
                composer.W(23362284);
                String stringRes = a.a_2.L(R.string.common_loading, composer);
                if (!(1.0f > 0.0d)) {
                    x0.a_2.a("invalid weight; must be greater than zero");
                }
                k2.q_2 then2 = new w0.w0_2(1.0f, true).c(fillMaxWidth);
                boolean changed = composer.f(stringRes);
                Object rememberedValue = composer.L();
                // The TextLambda is rebuilt only when changed is true or L returns t1.j_2.a;
                // otherwise the stored one is reused.
                if (changed || rememberedValue == t1.j_2.a) {
                    rememberedValue = new TextLambda(stringRes, 14);
                    composer.g0(rememberedValue);
                }
                w0.n_2.a(s3.o_2.a(then2, false, (g7.c_2) rememberedValue), composer, 0);
                composer.p(false);
            } else {
                composer.W(768794);
                LoadState phase = threadState.failed ? LoadState.FAILED : LoadState.READY;
                Number failedStatus = threadState.failedStatus;
                String failedText;
                if (failedStatus == null) {
                    composer.W(23949330);
                    composer.p(false);
                    failedText = null;
                } else {
                    composer.W(23949331);
                    // The status is formatted from intValue, so a non-integer Number is truncated;
                    // for example, 503.7 shows as 503. A null status leaves failedText null.
                    failedText = a.a_2.M(R.string.threads_failed_code, new Object[]{String.valueOf(failedStatus.intValue())}, composer);
                    composer.p(false);
                }
                e2.g_2 content = e2.m_2.d(1082037699, new FeedComposable(threadState, this.onOpen, this.slotContent), composer);
                ScreensKt.showPhaseContent(phase, (kotlin.jvm.functions.Function0) this.onRetry, null, null, null, null, null, null, failedText, (kotlin.jvm.functions.Function3) content, composer, 805306368, 252);
                composer.p(false);
            }
            // Closes the column, so ComposerSection is emitted after it in the same group scope
            // rather than inside the column.
            composer.p(true);
            AppUtils.ComposerSection(threadState, (kotlin.jvm.functions.Function0) this.onBack, (kotlin.jvm.functions.Function1) this.onOpen, composer, 8);
        } else {
            composer.R();
        }
        return s6.o_2.a;
    }
}
