/*
 * Shows the update screen in Compose from two intent extras: the "download" string, passed through
 * BridgeHelpers.trustedHttpsUrl, and the integer "mark", read as 0 when absent.
 */
package ai.fenrazo.screens.update;

import android.content.Intent;
import android.os.Bundle;

import content.ComposableContent;

import lang.Equality;

import app.bridge.helpers.BridgeHelpers;

import base.BaseActivity;

import shell.UpdateContent;
import shell.BackCallback;

import bootstrap.Bootstrapper;

import update.DraftState;

import host.ComposeHost;

public final class UpdateActivity extends BaseActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Unlike in ThreadActivity, Bootstrapper.install runs here after super.onCreate.
    super.onCreate(savedInstanceState);
    Bootstrapper.install(this);

    backDispatcher().addCallback(this, new BackCallback(true));

    Intent intent = getIntent();
    Equality.checkExpression("getIntent(...)", intent);
    String downloadUrl = BridgeHelpers.trustedHttpsUrl(intent.getStringExtra("download"));
    Intent intent2 = getIntent();
    Equality.checkExpression("getIntent(...)", intent2);
    int intExtra = intent2.getIntExtra("mark", 0);

    UpdateContent updateContent = new UpdateContent(intExtra, downloadUrl, this, 0);
    ComposeHost.setContent(this, new ComposableContent(-966483581, true, updateContent));
  }

  @Override
  public final void onDestroy() {
    // Only a finishing destroy resets DraftState.updateScreenShown; a destroy for recreation, such
    // as a rotation, leaves it set.
    if (isFinishing()) {
      DraftState.updateScreenShown = false;
    }
    super.onDestroy();
  }

  public static final int DEFAULT_MODE = 0;
}
