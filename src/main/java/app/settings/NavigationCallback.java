/*
 * Turns a fixed destination code into one event object and passes it to onNavigate each time the
 * action is invoked. Settings events and chat events share the same code table. Most codes send a
 * shared INSTANCE, while 19 and 20 build a new StopRecording on each call, and invoke always
 * returns NoResult.instance.
 */
package app.settings;

import app.chat.CameraSource;
import app.chat.CancelDictation;
import app.chat.DismissPermissionPrompt;
import app.chat.FileSource;
import app.chat.GallerySource;
import app.chat.OpenAddSheet;
import app.chat.OpenModelPicker;
import app.chat.PassiveSource;
import app.chat.RequestAudioPermission;
import app.chat.ResumeRun;
import app.chat.Send;
import app.chat.StartVoiceInput;
import app.chat.StaticSource;
import app.chat.Stop;
import app.chat.StopRecording;

import core.NoResult;

import functions.Action;
import functions.Body;

public final class NavigationCallback implements Action {
    /**
     * Chosen once at construction; it picks the switch branch and so decides which event every
     * invoke sends.
     */
    public final int destination;
    /**
     * Receives the event; invoke ignores whatever it returns.
     */
    public final kotlin.jvm.functions.Function1 onNavigate;

    /**
     * Arguments come as callback first, then code, the reverse of the field order. For example,
     * NavigationCallback(onChange, 0) sends settings.ReloadOption to onChange.
     */
    public NavigationCallback(kotlin.jvm.functions.Function1 onNavigate, int destination) {
        this.destination = destination;
        this.onNavigate = onNavigate;
    }

    /**
     * Every branch, default included, makes exactly one onNavigate call and then returns, so no
     * case falls through into the next.
     */
    @Override
    public final Object invoke() {
        // Several destinations share an event: 2, 3, 4, 11 and 12 send NavigateBack, 5 and 6 send
        // Reload, and 8 and 9 send AddPath.
        switch (this.destination) {
            // Code 0 sends ReloadOption from the settings package by its qualified name, not the
            // Reload event that codes 5 and 6 send.
            case 0:
                this.onNavigate.invoke(settings.ReloadOption.INSTANCE);
                return NoResult.instance;
            case 1:
                this.onNavigate.invoke(Close.INSTANCE);
                return NoResult.instance;
            case 2:
                this.onNavigate.invoke(NavigateBack.INSTANCE);
                return NoResult.instance;
            case 3:
                this.onNavigate.invoke(NavigateBack.INSTANCE);
                return NoResult.instance;
            case 4:
                this.onNavigate.invoke(NavigateBack.INSTANCE);
                return NoResult.instance;
            case 5:
                this.onNavigate.invoke(Reload.INSTANCE);
                return NoResult.instance;
            case 6:
                this.onNavigate.invoke(Reload.INSTANCE);
                return NoResult.instance;
            case 7:
                this.onNavigate.invoke(Submit.INSTANCE);
                return NoResult.instance;
            case 8:
                this.onNavigate.invoke(AddPath.INSTANCE);
                return NoResult.instance;
            case 9:
                this.onNavigate.invoke(AddPath.INSTANCE);
                return NoResult.instance;
            case 10:
                this.onNavigate.invoke(OpenResponseLanguage.INSTANCE);
                return NoResult.instance;
            case 11:
                this.onNavigate.invoke(NavigateBack.INSTANCE);
                return NoResult.instance;
            case 12:
                this.onNavigate.invoke(NavigateBack.INSTANCE);
                return NoResult.instance;
            // Codes 13 to 17 each send a different source event from the chat package, one event
            // per code.
            case 13:
                this.onNavigate.invoke(CameraSource.INSTANCE);
                return NoResult.instance;
            case 14:
                this.onNavigate.invoke(GallerySource.INSTANCE);
                return NoResult.instance;
            case 15:
                this.onNavigate.invoke(FileSource.INSTANCE);
                return NoResult.instance;
            case 16:
                this.onNavigate.invoke(PassiveSource.INSTANCE);
                return NoResult.instance;
            case 17:
                this.onNavigate.invoke(StaticSource.INSTANCE);
                return NoResult.instance;
            case 18:
                this.onNavigate.invoke(CancelDictation.INSTANCE);
                return NoResult.instance;
            case 19:
                // Codes 19 and 20 differ only in the flag given to StopRecording: 19 passes false
                // and 20 passes true, each time as a fresh object.
                this.onNavigate.invoke(new StopRecording(false));
                return NoResult.instance;
            case 20:
                this.onNavigate.invoke(new StopRecording(true));
                return NoResult.instance;
            case 21:
                this.onNavigate.invoke(StartVoiceInput.INSTANCE);
                return NoResult.instance;
            case 22:
                this.onNavigate.invoke(Stop.INSTANCE);
                return NoResult.instance;
            case 23:
                this.onNavigate.invoke(Send.INSTANCE);
                return NoResult.instance;
            case 24:
                this.onNavigate.invoke(OpenAddSheet.INSTANCE);
                return NoResult.instance;
            case 25:
                this.onNavigate.invoke(OpenModelPicker.INSTANCE);
                return NoResult.instance;
            case 26:
                this.onNavigate.invoke(OpenModelPicker.INSTANCE);
                return NoResult.instance;
            case 27:
                this.onNavigate.invoke(ResumeRun.INSTANCE);
                return NoResult.instance;
            case 28:
                this.onNavigate.invoke(RequestAudioPermission.INSTANCE);
                return NoResult.instance;
            // 27 is the feed's resend button once a run never started. 26, 28 and the rest have no
            // Java caller (the microphone prompt sends these markers from Kotlin). Any value not
            // listed, including negatives and anything above 28, sends DismissPermissionPrompt.
            default:
                this.onNavigate.invoke(DismissPermissionPrompt.INSTANCE);
                return NoResult.instance;
        }
    }
}
