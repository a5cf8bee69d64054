/*
 * Hosts the discussions screen. The constructor builds a ThreadsViewModel holder from three
 * suppliers bound to this activity. onCreate registers the application with AccountSync, adds a
 * back callback and installs the Compose content. onRestart asks the view model to refresh.
 */
package ai.fenrazo.screens;

import android.app.Application;
import android.os.Bundle;

import base.BaseActivity;

import composable.ComposableContent;

import compose.ComposeHost;

import display.EdgeToEdge;

import app.http.AccountSync;
import app.http.ConnectionManager;

import jvm.ClassReferences;

import app.oauth.AuthConfig;

import shell.BackCallback;

import app.ui.DiscussionsScreenContent;
import app.ui.DiscussionsSupplier;
import app.ui.ThreadsViewModel;

public final class DiscussionsActivity extends BaseActivity {
    /** The Compose stability flag of this class, read where its lambdas first touch it. */
    public static final int $stable = 8;


    public final AuthConfig viewModel;

    public DiscussionsActivity() {
        DiscussionsSupplier factoryProducer = new DiscussionsSupplier(0, this);
        // Pairs the ThreadsViewModel class with the suppliers indexed 0 to 2, and the index 0
        // supplier goes in the third slot; onRestart casts getValue() to ThreadsViewModel, so the
        // class given here must match that cast.
        viewModel = new AuthConfig(
                ClassReferences.kotlinClass(ThreadsViewModel.class),
                new DiscussionsSupplier(1, this),
                factoryProducer,
                new DiscussionsSupplier(2, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, the same order every activity here keeps.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        ConnectionManager manager = AccountSync.channel;
        Application application = getApplication();
        // Registration happens before the content is set, so it has run by the time the first
        // composition starts.
        AccountSync.register(application);
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(1, this));
        DiscussionsScreenContent content = new DiscussionsScreenContent(this, 0);
        ComposeHost.setContent(this, new ComposableContent(645837041, true, content));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Reload the list whenever the user comes back to this screen.
        ((ThreadsViewModel) viewModel.getValue()).refresh();
    }
}
