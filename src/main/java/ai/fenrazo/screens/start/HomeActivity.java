/*
 * Home screen built on the thread screen: its content override merges the thread view model's
 * state, the threads list from one lazily resolved view model, and the person and query from
 * another into a single HomeScreen.render call. Sidebar events come back through onMenu, which
 * opens a thread, Settings or the discussions list.
 */
package ai.fenrazo.screens.start;

import app.oauth.AuthConfig;

import ai.fenrazo.screens.thread.ThreadActivity;

import android.app.Activity;
import android.content.Intent;

import app.account.BoundMethodRef;
import ai.fenrazo.screens.MenuEvent;
import ai.fenrazo.screens.DiscussionsActivity;
import ai.fenrazo.screens.settings.SettingsActivity;
import auth.AuthRepository;

import app.ui.ActionRunner;
import app.ui.DiscussionsState;
import app.ui.MenuDestination;
import app.ui.MenuState;
import app.ui.OpenSection;
import app.ui.OpenThread;
import app.ui.Person;
import app.ui.ScreenLambda;
import app.ui.ThreadsViewModel;

import app.chat.ThreadState;
import app.chat.ThreadViewModel;

import functions.Action;
import functions.Body;

import lang.Equality;
import lang.Lambda;
import lang.Reflection;

import home.HomeScreen;
import home.ProfileViewModel;
import home.ViewModelLambda;

import runtime.Composer;
import runtime.EmptyMarker;
import runtime.ScopeUpdate;
import runtime.Sentinels;

public final class HomeActivity extends ThreadActivity {
  /**
   * Cast to ThreadsViewModel on each composition; its uiState rows become the menu's thread list.
   */
  public final AuthConfig homeViewModel =
      new AuthConfig(
          Reflection.classOf(ThreadsViewModel.class),
          new ViewModelLambda(this, 1),
          new ViewModelLambda(this, 0),
          new ViewModelLambda(this, 2));

  /**
   * Cast to ProfileViewModel; it supplies both the menu's person and the search string.
   */
  public final AuthConfig threadViewModel =
      new AuthConfig(
          Reflection.classOf(ProfileViewModel.class),
          new ViewModelLambda(this, 4),
          new ViewModelLambda(this, 3),
          new ViewModelLambda(this, 5));

  @Override
  public final void content(g7.c_2 handle, Composer composer, int changed) {
    Equality.checkParameter("handle", handle);
    composer.startRestartGroup(-1726169452);

    // Bit 2 or 4 marks whether handle changed, and 16 or 32 whether this instance did. With both
    // unchanged and changed 0, dirty is 18, so dirty & 19 equals 18 and shouldExecute gets false.
    int dirty = (composer.changed(handle) ? 4 : 2) | changed | (composer.changedInstance(this) ? 32 : 16);
    if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
      MenuState menu = new MenuState(
              ((DiscussionsState) ((ThreadsViewModel) homeViewModel.getValue()).uiState.getValue())
                  .rows,
              (Person) ((ProfileViewModel) threadViewModel.getValue()).person.getValue());
      ThreadState thread = (ThreadState) getViewModel().state.getValue();
      String search = (String) ((ProfileViewModel) threadViewModel.getValue()).query.getValue();
      ThreadViewModel vm = getViewModel();
      boolean vmChanged = composer.changed(vm);
      Object heardLevel = composer.rememberedValue();
      Object empty = Sentinels.empty;
      // Rebuilt only when the view model changed or nothing is stored yet, so recompositions reuse
      // one callback object.
      if (vmChanged || heardLevel == empty) {
        heardLevel = new ActionRunner(0, vm, ThreadViewModel.class, "heardLevel", "heardLevel()F", 0, 0, 6);
        composer.updateRememberedValue(heardLevel);
      }
      kotlin.jvm.functions.Function0 capture = (kotlin.jvm.functions.Function0) (Lambda) heardLevel;
      // True only when this instance changed: dirty 34 gives 34 & 112 = 32, while dirty 18 gives
      // 16.
      boolean selfChanged = (dirty & 112) == 32;
      Object onMenu = composer.rememberedValue();
      if (selfChanged || onMenu == empty) {
        onMenu = new BoundMethodRef(1, this, HomeActivity.class, "onMenu", "onMenu(Lai/fenrazo/screens/MenuEvent;)V", 0, 0, 8);
        composer.updateRememberedValue(onMenu);
      }
      // The shift moves handle's change bits from mask 14 into mask 458752: dirty 4 becomes
      // 131072, and OR-ing 72 gives 131144.
      HomeScreen.render(thread, menu, search, capture, (kotlin.jvm.functions.Function1) (Lambda) onMenu, (kotlin.jvm.functions.Function1) handle, composer, ((dirty << 15) & 458752) | 72);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new ScreenLambda(changed, 16, this, handle);
    }
  }

  /**
   * The sidebar's choices: a recent thread opens, the person's row opens Settings and the threads
   * section the threads list; New thread and Close leave the home screen's empty composer as it is.
   */
  public final void onMenu(MenuEvent event) {
    if (event instanceof OpenThread) {
      helpers.AppUtils.openThread(this, ((OpenThread) event).id, false);
    } else if (event instanceof MenuEvent.Settings) {
      startActivity(new Intent(this, SettingsActivity.class));
    } else if (event instanceof OpenSection && ((OpenSection) event).section == MenuDestination.DISCUSSIONS) {
      AuthRepository.openDiscussions(this);
    }
  }

  public static final int DEFAULT_MODE = 0;

  /**
   * CLEAR_TOP with SINGLE_TOP hands an existing HomeActivity this intent through onNewIntent,
   * after finishing the activities above it. The intent has no "thread" extra, so it never
   * triggers the inherited restart.
   */
  public static final void start(Activity from) {
    Equality.checkParameter("from", from);
    from.startActivity(
        new Intent(from, HomeActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    );
  }
}
