/*
 * Hosts a chat thread in Compose and ties the activity lifecycle to the ThreadViewModel reached
 * through getViewModel. content passes remembered callbacks for finish, reload and heardLevel,
 * with the view model state, to ThreadUi.renderFileMenu. Result launchers registered at
 * construction handle media, file, camera and permission results. attachPickedFiles turns picked
 * Uris into PickedFile entries and, when the composer may write, starts one upload coroutine per
 * file. The draft callback is published only between onResume and onPause, dictation stops when
 * the screen stops or the user leaves, and onNewIntent replaces the activity when a different
 * thread is requested.
 */
package ai.fenrazo.screens.thread;


import app.oauth.AuthConfig;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;

import app.ui.ActionRunner;
import app.ui.SuspendStepCoroutine;

import lang.Equality;
import lang.Lambda;
import lang.Reflection;

import permission.PermissionHelper;

import helpers.AppUtils;

import app.summary.CaptureState;
import app.summary.DictationSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import base.BaseActivity;

import app.http.ConnectionManager;
import app.http.AccountSync;

import app.chat.ThreadCallback;
import app.chat.ThreadActivityConsumer;
import app.chat.ThreadLabelSupplier;
import app.chat.MultiTaskAction;
import app.chat.AttachmentUi;
import app.chat.ThreadViewModel;
import app.chat.ThreadState;
import app.chat.ThreadScreenContent;
import app.chat.ThreadEventHandler;

import coroutines.Coroutines;

import runtime.Composer;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import runtime.Sentinels;

import bootstrap.Bootstrapper;

import host.ComposeHost;

import result.ResultLauncher;

import app.auth.AuthManager;
import app.chat.util.ChatStateUtils;
import support.ThreadUi;

import functions.Action;
import functions.Body;

import files.PickedFile;
import lists.ListUtils;

import content.ComposableContent;

import update.DraftState;

/**
 * The class and its content method are not final, so a subclass such as HomeActivity can replace
 * the screen while keeping this lifecycle handling.
 */
public class ThreadActivity extends BaseActivity {
  public final AuthConfig viewModel =
      new AuthConfig(
          Reflection.classOf(ThreadViewModel.class),
          new ThreadLabelSupplier(this, 1),
          new ThreadLabelSupplier(this, 0),
          new ThreadLabelSupplier(this, 2));

  /**
   * The one instance that onResume places in DraftState.currentDraft; onPause compares against
   * this same reference.
   */
  public final ThreadCallback activityCallback = new ThreadCallback(this, 1);

  /**
   * Set by launchCamera before the camera opens, written to the saved state under "camera-shot"
   * and read back in onCreate, so it outlives recreation of the activity.
   */
  public Uri cameraUri;

  public final PermissionHelper permissionLauncher =
      new PermissionHelper(this,
          new ThreadEventHandler(this, 1),
          new ThreadCallback(this, 0)
      );

  /**
   * These launchers are field initializers, so they are registered during construction, before
   * onCreate runs.
   */
  public final ResultLauncher pickMediaLauncher =
      registerForResult(new a0.c_2(),
          new ThreadActivityConsumer(this, 0)
      );

  public final ResultLauncher pickFileLauncher =
      registerForResult(new a0.a_2(1),
          new ThreadActivityConsumer(this, 1)
      );

  public final ResultLauncher takePictureLauncher =
      registerForResult(new a0.a_2(6),
          new ThreadActivityConsumer(this, 2)
      );

  public final ResultLauncher cameraPermissionLauncher =
      registerForResult(new a0.a_2(4),
          new ThreadActivityConsumer(this, 3)
      );

  public final ThreadViewModel getViewModel() {
    return (ThreadViewModel) viewModel.getValue();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    Bootstrapper.install(this);
    super.onCreate(savedInstanceState);

    // Restore any pending camera shot across recreation
    cameraUri =
        savedInstanceState != null
            ? savedInstanceState.getString("camera-shot") != null
                ? Uri.parse(savedInstanceState.getString("camera-shot"))
                : null
            : null;
    ConnectionManager channel = AccountSync.channel;
    Application application = getApplication();
    // The application is null-checked before AccountSync.register, which runs on every creation of
    // this activity, recreation included.
    Equality.checkExpression("getApplication(...)", application);
    AccountSync.register(application);
      ComposeHost.setContent(this, new ComposableContent(
              -93434339, true, new ThreadScreenContent(this, 0)
      ));
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    Equality.checkParameter("outState", outState);
    super.onSaveInstanceState(outState);
    // Nothing is written when no shot is pending, so onCreate then finds no "camera-shot" key and
    // restores null.
    if (cameraUri != null) {
      outState.putString("camera-shot", cameraUri.toString());
    }
  }

  @Override
  public final void onNewIntent(Intent intent) {
    Equality.checkParameter("intent", intent);
    super.onNewIntent(intent);

    // A screen whose current intent has no "thread" extra ignores new intents altogether.
    String extra = getIntent().getStringExtra("thread");
    if (extra != null) {
      String uri = intent.getStringExtra("thread");
      String string = getIntent().getStringExtra("thread");
      // A different thread replaces this activity instead of reloading it in place. With "a"
      // showing and "b" requested, a new ThreadActivity for "b" starts, carrying awaitsRun (false
      // when absent), and this one finishes. Requesting "a" again, or sending no extra, changes
      // nothing.
      if (uri != null && !uri.equals(string)) {
        startActivity(new Intent(this, ThreadActivity.class)
                        .putExtra("thread", uri)
                        .putExtra("awaitsRun", intent.getBooleanExtra("awaitsRun", false)));
        finish();
      }
    }
  }

  @Override
  public final void onPause() {
    // The shared slot is cleared only while it still holds this activity's callback, so a callback
    // set by another activity stays in place.
    if (DraftState.currentDraft == activityCallback) {
      DraftState.currentDraft = null;
    }
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Set after super.onResume, making this callback current until the matching onPause.
    DraftState.currentDraft = activityCallback;
  }

  @Override
  public final void onStop() {
    DictationSession dictation = getViewModel().dictation;
    // Dictation stops only while the recognizer's cache is non-null. onUserLeaveHint runs the same
    // check, so both leaving via the home button and being stopped end it.
    if ((CaptureState) dictation.recognizer.cache != null) {
      dictation.stop(false);
    }
    super.onStop();
  }

  @Override
  public final void onUserLeaveHint() {
    DictationSession dictation = getViewModel().dictation;
    if ((CaptureState) dictation.recognizer.cache != null) {
      dictation.stop(false);
    }
    super.onUserLeaveHint();
  }

  public void content(g7.c_2 handle, Composer composer, int changed) {
    Equality.checkParameter("handle", handle);
    // Opens a replace group that composer.end(false) closes at the end; the three remember blocks
    // in between run in the same order on every pass.
    composer.startReplaceGroup(1227685208);
    ThreadState value = (ThreadState) getViewModel().state.getValue();
    boolean selfChanged = composer.changed(this);
    Object rememberedFinish = composer.rememberedValue();
    Object empty = Sentinels.empty;
    Object finishAction;
    // The finish callback is rebuilt only when this activity changed or nothing was stored, so
    // recompositions reuse one function object. Reload and heardLevel follow the same rule, keyed
    // on the view model.
    if (selfChanged || rememberedFinish == empty) {
      finishAction = new ActionRunner(0, this, ThreadActivity.class, "finish", "finish()V", 0, 0, 9);
      composer.updateRememberedValue(finishAction);
    } else {
      finishAction = rememberedFinish;
    }
    kotlin.jvm.functions.Function0 close = (kotlin.jvm.functions.Function0) (Lambda) finishAction;

    boolean reloadChanged = composer.changed(getViewModel());
    Object reloadAction = composer.rememberedValue();
    if (reloadChanged || reloadAction == empty) {
      reloadAction =
          new ActionRunner(0, getViewModel(), ThreadViewModel.class, "reload", "reload()V", 0, 0, 10);
      composer.updateRememberedValue(reloadAction);
    }
    kotlin.jvm.functions.Function0 reset = (kotlin.jvm.functions.Function0) (Lambda) reloadAction;
    boolean levelChanged = composer.changed(getViewModel());
    Object rememberedLevel = composer.rememberedValue();
    Object levelAction;
    if (levelChanged || rememberedLevel == empty) {
      levelAction = new ActionRunner(0, getViewModel(), ThreadViewModel.class, "heardLevel", "heardLevel()F", 0, 0, 11);
      composer.updateRememberedValue(levelAction);
    }
    else {
      levelAction = rememberedLevel;
    }
    ThreadUi.renderFileMenu(
        value, close, reset,
        (kotlin.jvm.functions.Function0) (Lambda) levelAction, (kotlin.jvm.functions.Function1) handle, composer, 8
    );
    composer.end(false);
  }

  public final void launchCamera() {
    // mkdirs creates the cache subfolder on first use and leaves an existing one as it is.
    File file = new File(getCacheDir(), "camera");
    file.mkdirs();
    // The millisecond timestamp keeps names apart between shots, e.g. photo-123.jpg and then
    // photo-456.jpg.
    File photoFile = new File(file, "photo-" + System.currentTimeMillis() + ".jpg");
    // The authority is the package name plus ".fileprovider" and must match a provider declared
    // for this app. getUriForFile throws IllegalArgumentException when the file lies outside that
    // provider's configured paths.
    Uri uri = FileProvider.getUriForFile(
        this, getPackageName() + ".fileprovider", photoFile
    );
    // Stored before launching, so the pending shot's Uri is saved if the activity is recreated
    // while the camera is open.
    cameraUri = uri;
    Equality.checkNotNull(uri);
    takePictureLauncher.launch(uri);
  }

  public final void attachPickedFiles(List uris) {
    // An empty list returns at once, without touching the view model.
    if (!uris.isEmpty()) {
      ThreadViewModel viewModel = getViewModel();
      // Sized to the Uri count, since each Uri yields one PickedFile.
      ArrayList pickedFiles = new ArrayList<>(ListUtils.sizeOf(uris));
      Iterator it = uris.iterator();
      while (it.hasNext()) {
        Uri uri = (Uri) it.next();
        // Resolve the displayed name and size from OpenableColumns (blank / unknown when absent)
        Cursor cursorQuery = getContentResolver()
                .query(uri,
                        new String[]{
                                "_display_name", "_size"
                        },
                        null,
                        null,
                        null);
        // These defaults remain when the provider returns no cursor or no row: an empty name and
        // size -1.
        String displayName = "";
        long size = -1;
        if (cursorQuery != null) {
          try {
            if (cursorQuery.moveToFirst()) {
              String name = cursorQuery.getString(0);
              displayName = name != null ? name : "";
              // A null size column also maps to -1, so -1 stands for an unknown size.
              size = cursorQuery.isNull(1) ? -1 : cursorQuery.getLong(1);
            }
          } catch (Throwable th) {
            try {
              throw rethrow(th);
            } finally {
              AppUtils.closeSuppressed(cursorQuery, th);
            }
          }
          cursorQuery.close();
        }
        // getType may be null: fall back to ""
        String mimeType = getContentResolver().getType(uri);
        pickedFiles.add(new PickedFile((displayName == null ? "" : displayName), mimeType == null ? "" : mimeType,
                size, new MultiTaskAction(3, this, uri)));
      }
      // Uploads start only while the composer state allows writing; otherwise the built list is
      // dropped and nothing is attached.
      if (((ThreadState) viewModel.state.getValue()).composer.mayWrite) {
        AuthManager authManager = ChatStateUtils.sharedModel;
        // With no shared AuthManager, the method logs and returns before adding any entry.
        if (authManager == null) {
          Log.w("FenrazoThread", "the app installed no upload port: nothing is attached");
          return;
        }
        Iterator it2 = pickedFiles.iterator();
        while (it2.hasNext()) {
          PickedFile pickedFile = (PickedFile) it2.next();
          // The id, "file:" followed by a random UUID, is passed to both upsertItem and the upload
          // coroutine, tying the entry to its upload.
          String attachmentId = "file:" + UUID.randomUUID();
          MutableState mutableState = viewModel.state;
          mutableState.setValue(ThreadState.copy((ThreadState) mutableState.getValue(), null, null,
                  null, null, null, false, false, null, null, null, null, false, 0, null,
                  false, false, false, null, false, false, null, null, false,
                  null, null, 132120575));
          // Add an entry for the file, then upload it in the background
          viewModel.upsertItem(
                  new AttachmentUi(attachmentId,
                          pickedFile.name.length() == 0 ? "file" : pickedFile.name, true, false));
          // Runs in the view model's scope, so the upload continues across activity recreation and
          // is cancelled when the view model is cleared.
          Coroutines.launch(ViewModelKt.getViewModelScope(viewModel),
                  null, new SuspendStepCoroutine(viewModel, attachmentId, authManager,
                  pickedFile, null, 12
          ), 3);
        }
      }
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast to T unchecked, so the throwable is thrown unchanged. The declared
    // RuntimeException return lets callers write throw rethrow(th).
    throw (T) thrown;
  }

  public static final String[] CAMERA_PERMISSIONS =
      new String[] {"android.permission.CAMERA"};
}
