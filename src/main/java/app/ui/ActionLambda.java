/*
 * One class carries seven different actions chosen by kind, and each action casts target to its
 * own type. e makes a fresh instance through m with the same target and kind, then runs p with
 * s6.o_2.a. p first passes its argument to AppHelpers.throwIfFailed and then performs the action
 * for that kind. Kinds 0, 3 and 4 hand back p's own result.
 */
package app.ui;

import ai.fenrazo.screens.DiscussionsActivity;
import ai.fenrazo.screens.settings.SettingsActivity;
import app.AppHelpers;
import auth.AuthRepository;
import auth.SessionManager;

public final class ActionLambda extends z6.i_2 implements g7.e_2 {
    public final int kind;
    /**
     * Its runtime type must match kind, for example a DiscussionsActivity for kind 1; a mismatch
     * fails with ClassCastException in p.
     */
    public final Object target;

    public ActionLambda(Object target, x6.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        x6.c_2 completion = (x6.c_2) p2;
        switch (this.kind) {
            case 0x0:
                return ((ActionLambda) m(p1, completion)).p(s6.o_2.a);
            case 0x1: {
                ActionLambda lambda = (ActionLambda) m(p1, completion);
                // Kinds 1, 2, 5 and the default discard p's return value and yield s6.o_2.a
                // instead.
                kotlin.Unit unit = s6.o_2.a;
                lambda.p(unit);
                return unit;
            }
            case 0x2: {
                ActionLambda lambda = (ActionLambda) m(p1, completion);
                kotlin.Unit unit = s6.o_2.a;
                lambda.p(unit);
                return unit;
            }
            case 0x3:
                return ((ActionLambda) m(p1, completion)).p(s6.o_2.a);
            case 0x4:
                return ((ActionLambda) m(p1, completion)).p(s6.o_2.a);
            case 0x5: {
                ActionLambda lambda = (ActionLambda) m(p1, completion);
                kotlin.Unit unit = s6.o_2.a;
                lambda.p(unit);
                return unit;
            }
            default: {
                ActionLambda lambda = (ActionLambda) m(p1, completion);
                kotlin.Unit unit = s6.o_2.a;
                lambda.p(unit);
                return unit;
            }
        }
    }

    @Override
    public final x6.c_2 m(Object p1, x6.c_2 completion) {
        // Kinds 0 through 5 are copied as they are; any other kind, including a negative one,
        // becomes 6, which p handles in its default branch.
        switch (this.kind) {
            case 0x0: {
                return new ActionLambda(target, completion, 0);
            }
            case 0x1: {
                return new ActionLambda(target, completion, 1);
            }
            case 0x2: {
                return new ActionLambda(target, completion, 2);
            }
            case 0x3: {
                return new ActionLambda(target, completion, 3);
            }
            case 0x4: {
                return new ActionLambda(target, completion, 4);
            }
            case 0x5: {
                return new ActionLambda(target, completion, 5);
            }
        }
        return new ActionLambda(target, completion, 6);
    }

    @Override
    public final Object p(Object result) {
        switch (kind) {
            case 0x0: {
                AppHelpers.throwIfFailed(result);
                return ((g7.a_2) target).a();
            }
            case 0x1: {
                AppHelpers.throwIfFailed(result);
                AuthRepository session = ScreensKt.apiPort;
                // With no apiPort, clearSession and signOutWithNotice are skipped, but the
                // activity below is finished either way.
                if (session != null) {
                    DiscussionsActivity activity = (DiscussionsActivity) target;
                    ((SessionManager) session.services.loginFlow).clearSession();
                    AuthRepository.signOutWithNotice(activity, null);
                }
                ((DiscussionsActivity) target).finish();
                return s6.o_2.a;
            }
            case 0x2: {
                // Runs the same sign-out sequence as kind 1, for a SettingsActivity target.
                AppHelpers.throwIfFailed(result);
                AuthRepository session = ScreensKt.apiPort;
                if (session != null) {
                    SettingsActivity activity = (SettingsActivity) target;
                    ((SessionManager) session.services.loginFlow).clearSession();
                    AuthRepository.signOutWithNotice(activity, null);
                }
                ((SettingsActivity) target).finish();
                return s6.o_2.a;
            }
            case 0x3: {
                AppHelpers.throwIfFailed(result);
                o1.x_2 state = (o1.x_2) target;
                // Stores the result of o1.r1_2.a(state.b, state.c) into state.f and returns that
                // same value, so the caller sees what was stored.
                return state.f = o1.r1_2.a(state.b, state.c);
            }
            case 0x4: {
                AppHelpers.throwIfFailed(result);
                // The target string is passed to a5.p_2.d with a new r6.b_2(false), and the
                // outcome is wrapped in s6.j_2.
                Object parsed = a5.p_2.d((String) target, new r6.b_2(false));
                return new s6.j_2(parsed);
            }
            case 0x5:
                // The cast goes through z2.a_2 before z2.c_2, so target must satisfy both types.
                AppHelpers.throwIfFailed(result);
                ((z2.c_2) (z2.a_2) target).a(0);
                return s6.o_2.a;
            default:
                // Reached by kind 6 and by any other kind not matched above.
                AppHelpers.throwIfFailed(result);
                ((q1.k4_2) target).a();
                return s6.o_2.a;
        }
    }
}
