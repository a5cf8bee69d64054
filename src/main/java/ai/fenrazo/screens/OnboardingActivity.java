/*
 * Hosts the onboarding screen. The constructor ties an OnboardingViewModel holder to this
 * activity, onCreate enables edge-to-edge and sets the Compose content, and getViewModel casts the
 * holder's value to OnboardingViewModel.
 */
package ai.fenrazo.screens;

import android.os.Bundle;

import base.BaseActivity;

import composable.ComposableContent;

import compose.ComposeHost;

import display.EdgeToEdge;

import jvm.ClassReferences;

import app.oauth.AuthConfig;

import app.ui.ActivityAccessor;
import app.ui.OnboardingContentLambda;
import app.ui.OnboardingViewModel;

public final class OnboardingActivity extends BaseActivity {

    public final AuthConfig viewModel;
    public static final int defaultIndex = 0;
    public static final int INIT_FLAG = 0;
    public static final int REQUEST_CODE = 0;

    public OnboardingActivity() {
        ActivityAccessor factoryProducer = new ActivityAccessor(this, 0);
        // Three ActivityAccessor instances bound to this activity, indexed 0 to 2, fill the
        // supplier slots; the index 0 accessor is passed third.
        viewModel = new AuthConfig(
                ClassReferences.kotlinClass(OnboardingViewModel.class),
                new ActivityAccessor(this, 1),
                factoryProducer,
                new ActivityAccessor(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        OnboardingContentLambda content = new OnboardingContentLambda(this, 0);
        ComposeHost.setContent(this, new ComposableContent(-1049082269, true, content));
    }

    public final OnboardingViewModel getViewModel() {
        // The cast throws ClassCastException if the holder yields anything but an
        // OnboardingViewModel, so the class reference in the constructor must stay
        // OnboardingViewModel.
        return (OnboardingViewModel) viewModel.getValue();
    }
}
