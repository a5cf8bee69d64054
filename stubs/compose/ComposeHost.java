package compose;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocalsKt;
import androidx.compose.ui.platform.ViewApplier;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * The activity-compose host (ComponentActivity.setContent): shows a composable as the activity's
 * content. It sets a FrameLayout as the content view and composes over it with the runtime's
 * Recomposer, which runs on the main looper (kotlinx-coroutines-android) with a frame clock that
 * Choreographer drives; the nodes are the views that the ViewApplier puts into the FrameLayout.
 * The root composer is wrapped (t1.e0) before the app's content sees it, and the content sees the
 * activity as LOCAL_ACTIVITY, with the Android composition locals of the host view (LocalContext
 * and the others). The composition is disposed with the activity. host.ComposeHost is
 * the same class under another name.
 */
public class ComposeHost {

    /** The activity the content is shown in (the source of the Android composition locals). */
    public static final t1.h2_2<Activity> LOCAL_ACTIVITY = new t1.h2_2<>(() -> {
        throw new IllegalStateException("CompositionLocal LOCAL_ACTIVITY not present");
    });

    private static boolean applyScheduled;
    private static Object globalWriteObserver;

    protected ComposeHost() {
    }

    public static void setContent(Activity activity, Function2 content) {
        View current = activity.findViewById(android.R.id.content);
        ViewGroup parent = current instanceof ViewGroup ? (ViewGroup) current : null;
        View existing = parent != null && parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        if (existing instanceof HostView) {
            ((HostView) existing).show(activity, content);
            return;
        }
        HostView root = new HostView(activity);
        activity.setContentView(root);
        root.show(activity, content);
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                root.dispose();
            }
        });
    }

    /** Snapshot writes outside a composition reach the Recomposer once the main looper gets to them. */
    private static synchronized void observeGlobalWrites() {
        // A post the main looper dropped (a test's looper is reset) must not hold back later writes.
        applyScheduled = false;
        if (globalWriteObserver != null) {
            return;
        }
        globalWriteObserver = Snapshot.Companion.registerGlobalWriteObserver(changed -> {
            synchronized (ComposeHost.class) {
                if (!applyScheduled) {
                    applyScheduled = true;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        synchronized (ComposeHost.class) {
                            applyScheduled = false;
                        }
                        Snapshot.Companion.sendApplyNotifications();
                    });
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** The content view: owns the Recomposer and the Composition over itself. */
    static final class HostView extends FrameLayout {
        private final Recomposer recomposer;
        private final Job job;
        private final Composition composition;

        HostView(Activity activity) {
            super(activity);
            observeGlobalWrites();
            Handler main = new Handler(Looper.getMainLooper());
            BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
            clock[0] = new BroadcastFrameClock(() -> {
                main.post(() -> Choreographer.getInstance().postFrameCallback(clock[0]::sendFrame));
                return Unit.INSTANCE;
            });
            CoroutineContext context = HandlerDispatcherKt.from(main, null).plus(clock[0]);
            recomposer = new Recomposer(context);
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.UNDISPATCHED, (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
            composition = CompositionKt.Composition(new ViewApplier(this), recomposer);
        }

        void show(Activity activity, Function2 content) {
            Function2<Composer, Integer, Unit> inner = (composer, changed) -> {
                content.invoke(t1.e0.wrap(composer), changed);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> withLocals = (composer, changed) -> {
                AndroidCompositionLocalsKt.ProvideAndroidCompositionLocals(this, inner, composer, changed);
                return Unit.INSTANCE;
            };
            composition.setContent((composer, changed) -> {
                CompositionLocalKt.CompositionLocalProvider(LOCAL_ACTIVITY.provides(activity), withLocals,
                        t1.e0.wrap(composer), changed);
                return Unit.INSTANCE;
            });
        }

        void dispose() {
            composition.dispose();
            recomposer.cancel();
            job.cancel(null);
        }
    }
}
