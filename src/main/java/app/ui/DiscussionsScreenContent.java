/*
 * Builds the discussions screen for a DiscussionsActivity in two layers chosen by index. Index 0
 * wraps everything in AppThemeKt.AppTheme and passes a new index-1 instance as its content. Index
 * 1 reads the activity's view model, starts an ActionLambda effect through t1.p_2.f when the
 * finished flag is true, and then calls ScreensKt.showThreadsScreen with the current uiState and a
 * LambdaDispatch handler bound to the activity.
 */
package app.ui;

import ai.fenrazo.screens.DiscussionsActivity;
import app.text.resources.LambdaDispatch;

public final class DiscussionsScreenContent implements g7.e_2 {
    public final int index;
    public final DiscussionsActivity activity;

    public DiscussionsScreenContent(DiscussionsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int index = this.index;
        kotlin.Unit unit = s6.o_2.a;
        DiscussionsActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    t1.e0 composer = (t1.e0) obj;
                    int changed = (Integer) obj2;
                    int stable = DiscussionsActivity.$stable;
                    // changed & 1 is the first argument, and the second is false only when the low
                    // two bits equal 2: changed = 2 gives false, while 0 or 3 give true. When
                    // composer.O returns false, composer.R() runs instead of the content.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        AppThemeKt.AppTheme(false, e2.m_2.d(1503728732, new DiscussionsScreenContent(activity, 1), composer), composer, 48);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    app.oauth.AuthConfig viewModelLazy = activity.viewModel;
                    t1.e0 composer = (t1.e0) obj;
                    int changed = (Integer) obj2;
                    int stable = DiscussionsActivity.$stable;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // viewModelLazy.getValue() must yield a ThreadsViewModel, or this cast
                        // throws ClassCastException; finished and uiState are both read from that
                        // object.
                        boolean finished = (Boolean) ((ThreadsViewModel) viewModelLazy.getValue()).finished.getValue();
                        Object emptyMarker = t1.j_2.a;
                        // Each branch calls composer.W with its own key and then
                        // composer.p(false), so both paths issue the same kind of call pair.
                        if (finished) {
                            composer.W(1073810372);
                            boolean changedActivity = composer.h(activity);
                            Object effect = composer.L();
                            if (changedActivity || effect == emptyMarker) {
                                effect = new ActionLambda(activity, null, 1);
                                composer.g0(effect);
                            }
                            t1.p_2.f((g7.e_2) effect, unit, composer);
                            composer.p(false);
                        } else {
                            composer.W(1073996806);
                            composer.p(false);
                        }
                        DiscussionsState discussionsState = (DiscussionsState) ((ThreadsViewModel) viewModelLazy.getValue()).uiState.getValue();
                        boolean changedActivity = composer.h(activity);
                        Object onEvent = composer.L();
                        // As with the effect, the LambdaDispatch(4, activity) handler is rebuilt
                        // only when composer.h(activity) reports true or the stored value is the
                        // t1.j_2.a marker.
                        if (changedActivity || onEvent == emptyMarker) {
                            onEvent = new LambdaDispatch(4, activity);
                            composer.g0(onEvent);
                        }
                        ScreensKt.showThreadsScreen(discussionsState, (kotlin.jvm.functions.Function1) onEvent, composer, 8);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
