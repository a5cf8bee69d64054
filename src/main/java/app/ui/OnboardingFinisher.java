/*
 * Ends onboarding as a coroutine body in one of two modes: mode 0 records completion in encrypted
 * preferences and opens the home screen, while mode 1 clears the session and signs out. invoke
 * builds a fresh instance through create and runs invokeSuspend once with Unit, and neither mode
 * suspends. In both modes the activity is finished even when the ScreensKt field it needs is null.
 */
package app.ui;

import ai.fenrazo.screens.OnboardingActivity;
import ai.fenrazo.screens.start.HomeActivity;
import auth.AuthRepository;
import auth.EncryptedPrefs;
import auth.SessionManager;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final OnboardingActivity activity;

    public OnboardingFinisher(OnboardingActivity activity, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                OnboardingFinisher onboardingFinisher = (OnboardingFinisher) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                onboardingFinisher.invokeSuspend(unit);
                return unit;
            }
            default: {
                OnboardingFinisher onboardingFinisher = (OnboardingFinisher) this.create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                onboardingFinisher.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        switch (this.mode) {
            case 0:
                return new OnboardingFinisher(this.activity, completion, 0);
            default:
                return new OnboardingFinisher(this.activity, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.N(result);
        switch (this.mode) {
            case 0: {
                EncryptedPrefs encryptedPrefs = ScreensKt.cachedDispatcher;
                if (encryptedPrefs != null) {
                    OnboardingActivity onboardingActivity = this.activity;
                    // commit writes the onboarded flag synchronously, before HomeActivity is
                    // started.
                    encryptedPrefs.prefs.edit().putBoolean("onboarded", true).commit();
                    Pattern pattern = AuthRepository.AGENDA_DAY_PATH;
                    HomeActivity.start(onboardingActivity);
                }
                this.activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                AuthRepository authRepository = ScreensKt.apiPort;
                if (authRepository != null) {
                    OnboardingActivity onboardingActivity = this.activity;
                    ((SessionManager) authRepository.services.loginFlow).clearSession();
                    AuthRepository.signOutWithNotice(onboardingActivity, null);
                }
                this.activity.finish();
                return Unit.INSTANCE;
            }
        }
    }

}
