/*
 * Draws the chat composer bar and its dictation and permission pieces from a ComposerState,
 * turning taps into callbacks built around the onEvent handler that ComposerBar receives.
 * ComposerBar lays out an optional too-short hint, the onSettingsClick content and an input row.
 * That row holds the attachment list and either DictationControls while recording, or the text
 * field and the ActionButtons row arranged by ComposerLayout. Each composable function opens with
 * X, folds per-parameter change bits into a dirty mask, then either draws or calls R depending on
 * O. Each ends by storing a restart object with its own arguments on the scope returned by r().
 * isEmpty picks the tight padding and the layout variant.
 */
package app.chat;

import ai.fenrazo.app.R;
import app.AppHelpers;
import app.ui.AppThemeKt;
import app.ui.ButtonLabelContent;
import app.ui.ComposeWidgets;
import components.EffectLambda;
import app.ui.EventDispatcher;
import app.ui.FrameParser;
import app.ui.LambdaDispatcher;
import app.account.ActionTask;
import input.AttachmentListUpdate;
import input.ComposerRestartAlt;
import input.TextInputField;
import app.settings.NavigationCallback;
import nav.NavigationCallbackHolder;
import shared.ComposerRestart;
import app.icons.ColorScheme;
import app.icons.SettingsFlows;

import java.util.List;

/**
 * Dictation composer surface components and interaction checking logic, supporting
 * dictation, transcription and file attachment states.
 */
public abstract class DictationComposer {

    // Rounded shape of the composer input area
    public static final c1.d_2 spacing28 = c1.e_2.a(28);

    /**
     * Renders the action row controls for the composer (microphone, stop, send).
     */
    public static final void ActionButtons(ComposerState state, g7.c_2 event, t1.e0 composer, int i) {
        // Paired with the r() call at the end of the method, which runs on both the drawing and
        // the R branch.
        composer.X(292990370);
        // Each parameter owns a 3-bit slot: state uses 4 (changed) or 2 (same), event uses 32 or
        // 16. For example, with i = 0 and both unchanged, dirty = 2 | 16 = 18.
        int dirty = (composer.f(state) ? 4 : 2) | i | (composer.h(event) ? 32 : 16);
        // (dirty & 19) != 18 is true when either slot differs from its "same" pattern. With dirty
        // = 18 it is false, and the else branch calls R instead of drawing.
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            ColorScheme colorScheme = AppThemeKt.currentPalette(composer);
            w0.j1_2 columnMeasure = w0.i1_2.a(w0.h_2.g(8), k2.b_2.n, composer, 54);

            int compositeKey = Long.hashCode(composer.T);
            t1.i1_2 localMap = composer.l();
            k2.q_2 modifier = k2.a_2.c(k2.n_2.a, composer);

            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            composer.Z();
            // S selects k(factory) or j0(). Both paths then run the same five setter calls, so the
            // node always gets its measure policy, locals, key and modifier.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }

            t1.p_2.y(k3.f_2.f, columnMeasure, composer);
            t1.p_2.y(k3.f_2.e, localMap, composer);
            t1.p_2.y(k3.f_2.g, Integer.valueOf(compositeKey), composer);

            t1.p_2.u(composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, modifier, composer);

            // The dictate button appears only while mayWrite is set, and is enabled only while not
            // transcribing. Each branch pairs its own W key with p(false), so both branches emit
            // the same call shape.
            if (state.mayWrite) {
                composer.W(805381190);

                x2.f_2 dictateSettings = (x2.f_2) SettingsFlows.micIcon.getValue();
                String tapToDictateLabel = AppHelpers.getStringRes(R.string.dictation_tap, composer);
                boolean notDictating = !state.transcribing;

                // dirty & 112 isolates the event slot. It reads 32 only when h(event) reported a
                // change, so the callback is rebuilt then, or when L() returned t1.j_2.a, and is
                // otherwise reused.
                int updatedEvent = dirty & 112;
                boolean isEventChanged = (updatedEvent == 32);

                Object lambdaBtnDictateClick = composer.L();
                if (isEventChanged || lambdaBtnDictateClick == t1.j_2.a) {
                    // The same event handler is wrapped with a different code for each button: 21
                    // here, 22 for stop and 23 for send.
                    lambdaBtnDictateClick = new NavigationCallback(event, 21);
                    composer.g0(lambdaBtnDictateClick);
                }

                // flags 44 = 4 | 8 | 32, so ActionButton takes palette colours in place of the two
                // 0L values and forces loading false. The enabled argument (notDictating) is used
                // as passed.
                ActionButton(dictateSettings, tapToDictateLabel, 0L, 0L, notDictating, false, (g7.a_2) lambdaBtnDictateClick, composer, 0, 44);
                composer.p(false);
            } else {
                composer.W(805533028);
                composer.p(false);
            }

            // Sending is possible with non-blank text, or when idle with at least one ready attachment
            boolean hasLoadedAttachments;
            String prompt = state.text;

            // Worked case: blank text, running false, attachments [uploading, ready]. The loop
            // skips the first entry and sets true at the second. While running, blank text never
            // counts as sendable.
            if (p7.i_2.s0(prompt)) {
                hasLoadedAttachments = false;
                if (!state.running) {
                    for (AttachmentUi attachment : (List<AttachmentUi>) state.attachments) {
                        if (!attachment.uploading && !attachment.failed) {
                            hasLoadedAttachments = true;
                            break;
                        }
                    }
                }
            } else {
                hasLoadedAttachments = true;
            }

            // Picks at most one control. Recording yields none. Running with nothing sendable
            // yields STOP. Anything sendable yields SEND, even while running. Idle with nothing
            // sendable yields none. For example, running with non-blank text gives SEND labelled
            // chat_sayToRun.
            SendControl validActionTask = null;
            if (!state.recording) {
                if (state.running && !hasLoadedAttachments) {
                    validActionTask = SendControl.STOP;
                } else if (hasLoadedAttachments) {
                    validActionTask = SendControl.SEND;
                }
            }

            // With no control, an empty W/p pair keeps the group structure the same shape as the
            // other branches.
            if (validActionTask == null) {
                composer.W(1827118914);
                composer.p(false);
            } else {
                // Only STOP and SEND are drawn. Any other SendControl value closes its group
                // and then throws.
                switch (validActionTask) {
                    case STOP: {
                        composer.W(1827102639);
                        String stopRunTxt = AppHelpers.getStringRes(R.string.ui_stopRun, composer);
                        int updatedEvent = dirty & 112;
                        boolean isEventChanged = (updatedEvent == 32);
                        Object lambdaBtnStopClick = composer.L();
                        if (isEventChanged || lambdaBtnStopClick == t1.j_2.a) {
                            lambdaBtnStopClick = new NavigationCallback(event, 22);
                            composer.g0(lambdaBtnStopClick);
                        }
                        // modifier 6 makes ActionButton skip comparing the null icon. flags 60 = 4
                        // | 8 | 16 | 32 defaults both colours and sets enabled true and loading
                        // false, so the false arguments passed here are replaced.
                        ActionButton(null, stopRunTxt, 0L, 0L, false, false, (g7.a_2) lambdaBtnStopClick, composer, 6, 60);
                        composer.p(false);
                        break;
                    }
                    case SEND: {
                        composer.W(1827106675);

                        x2.f_2 sendSettings = (x2.f_2) SettingsFlows.sendIcon.getValue();
                        String sendTxt = AppHelpers.getStringRes(state.running ? R.string.chat_sayToRun : R.string.chat_send, composer);
                        long sendContainerColor = colorScheme.accent;
                        long sendContentColor = colorScheme.onAccent;

                        // Enabled only while editable, not sending, and no attachment is still uploading
                        boolean hasPrompt = false;
                        // Worked case: mayWrite true, sending false, attachments [ready,
                        // uploading]. The loop clears hasPrompt at the second entry, so Send is
                        // drawn faded and cannot be clicked.
                        if (state.mayWrite && !state.sending) {
                            hasPrompt = true;
                            for (AttachmentUi attachment : (List<AttachmentUi>) state.attachments) {
                                if (attachment.uploading) {
                                    hasPrompt = false;
                                    break;
                                }
                            }
                        }

                        // While sending, ActionButton gets loading true. It is then not clickable,
                        // but its container is not faded.
                        boolean loadingRunState = state.sending;

                        int updatedEvent = dirty & 112;
                        boolean isEventChanged = (updatedEvent == 32);

                        Object lambdaSendClick = composer.L();
                        if (isEventChanged || lambdaSendClick == t1.j_2.a) {
                            lambdaSendClick = new NavigationCallback(event, 23);
                            composer.g0(lambdaSendClick);
                        }

                        // flags 0 means every passed value is used: accent and onAccent colours,
                        // hasPrompt and the sending state.
                        ActionButton(sendSettings, sendTxt, sendContainerColor, sendContentColor, hasPrompt, loadingRunState, (g7.a_2) lambdaSendClick, composer, 0, 0);
                        composer.p(false);
                        break;
                    }
                    default:
                        composer.W(1827101130);
                        composer.p(false);
                        throw new m5.d_2();
                }
            }
            // Closes the row whose node was set up by the Z() call and the setters above.
            composer.p(true);
        } else {
            composer.R();
        }

        // The restart object gets the caller's i rather than the computed dirty mask, together
        // with the original state and event.
        t1.l1_2 updateScope = composer.r();
        if (updateScope != null) {
            updateScope.d = new ActionLambda(state, event, i);
        }
    }

    /**
     * Renders attached files list with upload indicators and removal action.
     */
    public static final void AttachmentList(List files, g7.c_2 event, t1.e0 composer, int i) {
        composer.X(413973023);
        int dirty = i;
        // The files slot is computed only when the caller left bits 2 and 4 clear. Bit 8 of i
        // chooses h(files) over f(files) for the comparison.
        if ((i & 6) == 0) {
            dirty |= ((i & 8) == 0 ? composer.f(files) : composer.h(files)) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(event) ? 32 : 16;
        }
        // Same test as elsewhere: 19 masks bit 0 and the two "same" bits. 18 means both files and
        // event are unchanged.
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            ColorScheme colorScheme = AppThemeKt.currentPalette(composer);
            String removeFileTxt = AppHelpers.getStringRes(R.string.chat_removeFile, composer);

            k2.q_2 listModifier = q0.o_2.p(w0.n1_2.a, q0.o_2.o(composer), false);
            w0.j1_2 columnMeasureList = w0.i1_2.a(w0.h_2.g(8), k2.b_2.m, composer, 6);

            int compositeKeyList = Long.hashCode(composer.T);
            t1.i1_2 localMapList = composer.l();
            k2.q_2 composedListMod = k2.a_2.c(listModifier, composer);

            k3.g_2.a.getClass();
            k3.e_2 factoryList = k3.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factoryList);
            } else {
                composer.j0();
            }

            t1.p_2.y(k3.f_2.f, columnMeasureList, composer);
            t1.p_2.y(k3.f_2.e, localMapList, composer);
            t1.p_2.y(k3.f_2.g, Integer.valueOf(compositeKeyList), composer);

            t1.p_2.u(composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, composedListMod, composer);

            // This W group wraps the whole loop and is closed by the first p(false) after it. Each
            // attachment row opens and closes its own node inside it.
            composer.W(-1319094974);

            // Each entry becomes a 36-high row with 10-radius corners on surfaceMuted. An empty
            // list emits only the outer column and the W/p pair.
            for (AttachmentUi attachmentUi : (List<AttachmentUi>) files) {
                float rowHeight = 36;
                k2.n_2 companion = k2.n_2.a;
                k2.q_2 fileRowModifier = w0.n1_2.d(companion, rowHeight, 0.0F, 2);
                float cornerRadius = 10;
                fileRowModifier = q0.o_2.d(
                        o2.g_2.a(fileRowModifier, c1.e_2.a(cornerRadius)),
                        colorScheme.surfaceMuted,
                        r2.a0_2.b
                );
                // The 1-wide border turns to the error colour for failed uploads. It uses the same
                // 10 corner radius as the clip, so the outline follows the shape.
                fileRowModifier = q0.o_2.e(fileRowModifier, 1, attachmentUi.failed ? colorScheme.error : colorScheme.border, c1.e_2.a(cornerRadius));
                fileRowModifier = w0.b_2.w(fileRowModifier, cornerRadius, 0.0F, 0.0F, 0.0F, 14);

                w0.j1_2 rowMeasure = w0.i1_2.a(w0.h_2.g(6), k2.b_2.n, composer, 54);

                int compositeKey = Long.hashCode(composer.T);
                t1.i1_2 localMap = composer.l();
                k2.q_2 rowModifier = k2.a_2.c(fileRowModifier, composer);

                k3.g_2.a.getClass();
                k3.e_2 factory = k3.f_2.b;
                composer.Z();

                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }

                t1.p_2.y(k3.f_2.f, rowMeasure, composer);
                t1.p_2.y(k3.f_2.e, localMap, composer);
                t1.p_2.y(k3.f_2.g, Integer.valueOf(compositeKey), composer);

                t1.p_2.u(composer, k3.f_2.h);
                t1.p_2.y(k3.f_2.d, rowModifier, composer);

                // uploading is tested first, so an entry with both uploading and failed set shows
                // the q1.b3_2 indicator and not the error icon. Other entries get the file icon in
                // accent. All three indicators are 14 in size.
                if (attachmentUi.uploading) {
                    composer.W(1136943158);
                    q1.b3_2.a(w0.n1_2.g(companion, 14), colorScheme.accent, 2, 0L, 0, 0.0F, composer, 390);
                    composer.p(false);
                } else if (attachmentUi.failed) {
                    composer.W(1137062260);
                    x2.f_2 errorSettings = (x2.f_2) SettingsFlows.errorIcon.getValue();
                    long errorColor = colorScheme.error;
                    q1.y0_2.b(errorSettings, null, w0.n1_2.g(companion, 14), errorColor, composer, 432, 0);
                    composer.p(false);
                } else {
                    composer.W(1137179068);
                    x2.f_2 modelSettings = (x2.f_2) SettingsFlows.fileIcon.getValue();
                    long primaryColor = colorScheme.accent;
                    q1.y0_2.b(modelSettings, null, w0.n1_2.g(companion, 14), primaryColor, composer, 432, 0);
                    composer.p(false);
                }

                long labelColor = colorScheme.textSecondary;
                // The file name is limited to width 180 and drawn in textSecondary.
                q1.z3_2.b(attachmentUi.name, w0.n1_2.l(companion, 180), labelColor, q8.b_2.x(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24624, 24576, 245736);

                k2.q_2 removeBtnModifier = w0.n1_2.g(companion, rowHeight);

                int updatedEvent = dirty & 112;
                boolean isEventChanged = (updatedEvent == 32);
                // The remove callback is rebuilt when this attachment or the event slot changes.
                // Without the attachment check, a reused row could remove the attachment it was
                // first built for.
                boolean isFileChanged = composer.h(attachmentUi);

                Object lambdaFileRemove = composer.L();
                if (isFileChanged | isEventChanged || lambdaFileRemove == t1.j_2.a) {
                    // ActionTask captures both the handler and this exact attachment, so each
                    // row's button refers to its own entry.
                    lambdaFileRemove = new ActionTask(26, event, attachmentUi);
                    composer.g0(lambdaFileRemove);
                }

                // The remove button is a 36 square, matching the row height, with its content
                // built from the label, the attachment and the palette.
                q1.d3_2.d((g7.a_2) lambdaFileRemove, removeBtnModifier, false, null, null,
                        e2.m_2.d(63064663, new ComposerRestartAlt(removeFileTxt, attachmentUi, colorScheme, 7), composer),
                        composer, 1572912, 60);

                composer.p(true);
            }

            // p(false) closes the loop's W group and p(true) closes the column, in reverse order
            // of opening.
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }

        t1.l1_2 updateScope = composer.r();
        if (updateScope != null) {
            // AttachmentListUpdate keeps the original files, event and caller flags for the
            // restart.
            updateScope.d = new AttachmentListUpdate(files, event, i);
        }
    }

    /**
     * Main composer component holding the hint line, the input area with attachments,
     * and either the dictation controls or the text field with its action buttons.
     */
    public static final void ComposerBar(ComposerState ui, g7.c_2 onEvent, k2.q_2 modifier, g7.a_2 onAttachClick, g7.e_2 onSettingsClick, t1.e0 composer, int flags) {
        h7.k.f("ui", ui);
        List attachments = ui.attachments;
        boolean isDictatingUi = ui.recording;
        h7.k.f("onEvent", onEvent);
        composer.X(180846418);
        int dirty = flags;
        // Slots: ui 4/2, onEvent 32/16, modifier forced to 384, onAttachClick 2048/1024,
        // onSettingsClick 16384/8192. Each is filled only when the caller left that slot's bits
        // clear.
        if ((flags & 6) == 0) {
            dirty |= ((flags & 8) == 0 ? composer.f(ui) : composer.h(ui)) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        // 384 sets both 128 and 256 for the modifier without comparing it, so the mask below sees
        // 128, its "same" bit.
        dirty |= 384;
        if ((flags & 3072) == 0) {
            dirty |= composer.h(onAttachClick) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            dirty |= composer.h(onSettingsClick) ? 16384 : 8192;
        }
        // Gets k2.n_2.a when the bar is drawn and the caller's modifier when it is not; that value
        // is what the restart object receives.
        k2.q_2 restartModifier;
        // 9363 masks bit 0 and the "same" bits 2, 16, 128, 1024 and 8192. With flags = 0 and
        // nothing changed, dirty = 9618, and 9618 & 9363 = 9362, so O gets false for its second
        // argument.
        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            ColorScheme ext = AppThemeKt.currentPalette(composer);

            w0.y_2 modifierChain = w0.n1_2.a;
            long surfaceColor = ext.surface;
            r2.i0_2 shapeType = r2.a0_2.b;
            k2.q_2 composerModifier = q0.o_2.d(modifierChain, surfaceColor, shapeType);
            float largePadding = 12;
            float smallPadding = 8;
            k2.q_2 finalModifier = w0.b_2.t(composerModifier, largePadding, smallPadding);

            w0.f_2 arrangement = w0.h_2.g(smallPadding);
            k2.g_2 horizontal = k2.b_2.p;
            w0.t_2 rowPolicy = w0.s_2.a(arrangement, horizontal, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            t1.i1_2 localMap = composer.l();
            k2.q_2 modifier2 = k2.a_2.c(finalModifier, composer);
            k3.g_2.a.getClass();
            k3.e_2 applier = k3.f_2.b;

            composer.Z();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.j0();
            }
            k3.d_2 measurePolicySetter = k3.f_2.f;
            t1.p_2.y(measurePolicySetter, rowPolicy, composer);
            k3.d_2 localMapSetter = k3.f_2.e;
            t1.p_2.y(localMapSetter, localMap, composer);
            k3.d_2 hashSetter = k3.f_2.g;
            t1.p_2.y(hashSetter, Integer.valueOf(compositeKey), composer);
            k3.c_2 nodeUpdater = k3.f_2.h;
            t1.p_2.u(composer, nodeUpdater);
            k3.d_2 modifierSetter = k3.f_2.d;
            t1.p_2.y(modifierSetter, modifier2, composer);
            // The too-short hint shows only when slipped is set and not recording. Its
            // SemanticsLambda depends on nothing, so it is built once when L() returns t1.j_2.a
            // and then reused.
            if (ui.slipped && !isDictatingUi) {
                composer.W(190389744);

                String shortMsg = AppHelpers.getStringRes(R.string.dictation_tooShort, composer);

                long err = ext.textMuted;
                long sansSerif = q8.b_2.x(13);

                Object targetObject = composer.L();
                if (targetObject == t1.j_2.a) {
                    targetObject = new SemanticsLambda(23);
                    composer.g0(targetObject);
                }

                k2.q_2 mod0 = s3.o_2.a(modifierChain, false, (g7.c_2) targetObject);
                q1.z3_2.b(shortMsg, mod0, err, sansSerif, null, null, 0L, new g4.k(6), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261096);
                composer.p(false);
            } else {
                composer.W(190636070);
                composer.p(false);
            }
            k2.i_2 verticalArr = k2.b_2.d;

            // A box whose inner box runs onSettingsClick as its content, closed by the p(true)
            // right after that call.
            i3.p0_2 policy = w0.n_2.d(verticalArr, false);
            int hashCodeLong = Long.hashCode(composer.T);
            t1.i1_2 localMap2 = composer.l();
            k2.n_2 companion = k2.n_2.a;
            k2.q_2 snapshotObj = k2.a_2.c(companion, composer);
            composer.Z();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.j0();
            }

            t1.p_2.y(measurePolicySetter, policy, composer);
            t1.p_2.y(localMapSetter, localMap2, composer);
            c3.a_2.u(hashCodeLong, composer, hashSetter, composer, nodeUpdater);
            t1.p_2.y(modifierSetter, snapshotObj, composer);

            k2.q_2 modifierChained = w0.r_2.b.e(companion, verticalArr);
            i3.p0_2 colPolicy = w0.n_2.d(verticalArr, false);

            int hashCodeLong2 = Long.hashCode(composer.T);
            t1.i1_2 localMap3 = composer.l();
            k2.q_2 snapshotObj0 = k2.a_2.c(modifierChained, composer);

            composer.Z();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.j0();
            }

            t1.p_2.y(measurePolicySetter, colPolicy, composer);
            t1.p_2.y(localMapSetter, localMap3, composer);
            c3.a_2.u(hashCodeLong2, composer, hashSetter, composer, nodeUpdater);
            t1.p_2.y(modifierSetter, snapshotObj0, composer);

            // (dirty >> 12) & 14 moves onSettingsClick's slot down to the first slot position. For
            // example, 16384 >> 12 = 4 (changed) and 8192 >> 12 = 2 (same).
            onSettingsClick.e(composer, (dirty >> 12) & 14);
            composer.p(true);

            c1.d_2 inputShape = spacing28;

            k2.q_2 innerMod0 = o2.g_2.a(modifierChain, inputShape);
            k2.q_2 clickableModifier = q0.o_2.d(innerMod0, ext.field, shapeType);
            k2.q_2 borderSized = q0.o_2.e(clickableModifier, 1, ext.border, inputShape);

            // An empty composer gets 8 inner padding and any content gets 12. The same isEmpty
            // result is recomputed below for ComposerLayout.
            boolean isRunState = isEmpty(ui);

            k2.q_2 padded = w0.b_2.s(borderSized, isRunState ? smallPadding : largePadding);

            w0.t_2 contentPolicy = w0.s_2.a(w0.h_2.g(smallPadding), horizontal, composer, 6);

            int compositeKey2 = Long.hashCode(composer.T);
            t1.i1_2 localMap4 = composer.l();
            k2.q_2 composedPadded = k2.a_2.c(padded, composer);

            composer.Z();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.j0();
            }

            t1.p_2.y(measurePolicySetter, contentPolicy, composer);
            t1.p_2.y(localMapSetter, localMap4, composer);
            c3.a_2.u(compositeKey2, composer, hashSetter, composer, nodeUpdater);
            t1.p_2.y(modifierSetter, composedPadded, composer);
            // Attachments are hidden while recording even if present. dirty & 112 passes only the
            // event slot at its own position, so AttachmentList computes the files slot itself.
            if (!attachments.isEmpty() && !isDictatingUi) {
                composer.W(1289641160);
                AttachmentList(attachments, onEvent, composer, dirty & 112);
            } else {
                composer.W(1324208738);
            }
            composer.p(false);
            // The recording branch shows the listening hint and dictation controls in place of the
            // text field and buttons.
            if (isDictatingUi) {
                composer.W(1324252076);

                z2.a_2 effectKey = (z2.a_2) composer.j(l3.l1_2.l);

                boolean isKeyChanged = composer.h(effectKey);
                Object dismissFlag = composer.L();
                // The EffectLambda is rebuilt only when h(effectKey) reports a different value or
                // nothing is stored, then handed to t1.p_2.f with s6.o_2.a.
                if (isKeyChanged || dismissFlag == t1.j_2.a) {
                    dismissFlag = new EffectLambda(effectKey, null, 5);
                    composer.g0(dismissFlag);
                }

                t1.p_2.f((g7.e_2) dismissFlag, s6.o_2.a, composer);

                ListeningHint(ui.explains, composer, 0);
                // onAttachClick fills DictationControls' first parameter, onCancel. (dirty >> 9) &
                // 14 moves its slot down, for example 2048 >> 9 = 4, while dirty & 112 keeps
                // onEvent's slot where DictationControls reads it.
                DictationControls(onAttachClick, onEvent, composer, ((dirty >> 9) & 14) | (dirty & 112));
                composer.p(false);
            } else {
                composer.W(1324554388);
                boolean isFormEmpty = isEmpty(ui);

                // flags 3504 sets both bits of each of the three frame slots (48, 384, 3072).
                // ComposerLayout's mask therefore treats the frames as unchanged, and only a
                // change in empty, or bit 0, makes it redraw.
                ComposerLayout(isFormEmpty,
                        e2.m_2.d(954962123, new LambdaDispatcher(ui, onEvent, isFormEmpty, 2), composer),
                        e2.m_2.d(-1248475636, new ActionLambda(ui, onEvent, 1, (byte) 0), composer),
                        e2.m_2.d(843053901, new ActionLambda(ui, onEvent, 2, (byte) 0), composer),
                        composer, 3504);
                composer.p(false);
            }
            // Closes the input row, the outer box and the outer row, in reverse order of opening.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            restartModifier = companion;
        } else {
            composer.R();
            restartModifier = modifier;
        }
        t1.l1_2 updateScopeObject = composer.r();

        if (updateScopeObject != null) {
            // The restart keeps the caller's original flags, not the dirty mask, plus the modifier
            // chosen above.
            updateScopeObject.d = new ComposerRestart(ui, onEvent, restartModifier, onAttachClick, onSettingsClick, flags, 2);
        }
    }

    public static final void ComposerTextField(ComposerState ui, g7.c_2 onEvent, k2.q_2 modifier, t1.e0 composer, int i) {
        composer.X(-2027260490);
        // The modifier slot (128/256) is never filled here. With i = 0 the masked value is 18 and
        // never equals 146, so the skip branch is taken only if the caller's i already carries
        // 128.
        int dirty = i | (composer.f(ui) ? 4 : 2) | (composer.h(onEvent) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            ColorScheme colorScheme = AppThemeKt.currentPalette(composer);

            // Priority: transcribing beats running, which beats the default. For example,
            // transcribing and running both true gives dictation_transcribing.
            int pHintId = ui.transcribing ? R.string.dictation_transcribing : ui.running ? R.string.chat_composerPlaceholderRunningShort : R.string.chat_composerPlaceholderShort;
            String placeholderStr = AppHelpers.getStringRes(pHintId, composer);

            String ui0 = ui.text;
            boolean modifier0 = ui.mayWrite;

            long fieldColor = colorScheme.text;
            long textSize = q8.b_2.x(16);
            long inputHeight = q8.b_2.x(22);

            v3.m0_2 textStyle = new v3.m0_2(fieldColor, textSize, null, 0L, 0, inputHeight, 16646140);
            long fieldBg = colorScheme.text;
            r2.n0_2 color = new r2.n0_2(fieldBg);

            // f(placeholderStr) compares the string, so the FrameParser is rebuilt whenever the
            // placeholder text changes and always holds the current text.
            boolean isPlaceholderChanged = composer.f(placeholderStr);
            Object onTapDummy = composer.L();
            if (isPlaceholderChanged || onTapDummy == t1.j_2.a) {
                onTapDummy = new FrameParser(placeholderStr, 12);
                composer.g0(onTapDummy);
            }

            k2.q_2 clickableMod = s3.o_2.a(modifier, false, (g7.c_2) onTapDummy);
            int eventInt = dirty & 112;
            boolean isEventChanged = eventInt == 32;
            Object onChangeValue = composer.L();

            // Text changes reach onEvent through EventDispatcher with code 23. It is rebuilt only
            // when the event slot reads 32 or nothing is stored.
            if (isEventChanged || onChangeValue == t1.j_2.a) {
                onChangeValue = new EventDispatcher(onEvent, 23);
                composer.g0(onChangeValue);
            }

            // ui.mayWrite is passed in the fourth position. The placeholder content lambda
            // receives ui, the palette and the placeholder text.
            TextInputField.textField(ui0, (g7.c_2) onChangeValue, clickableMod, modifier0, textStyle, null, null, false, 6, 0, null, null, color,
                    e2.m_2.d(-1984730535, new NavigationCallbackHolder(ui, colorScheme, placeholderStr, 1), composer),
                    composer, 805306368, 196608, 15824);
        } else {
            composer.R();
        }

        t1.l1_2 updateScope = composer.r();

        if (updateScope != null) {
            // Restarts with the caller's original i and modifier.
            updateScope.d = new ComposerRestartAlt(ui, onEvent, modifier, i);
        }
    }

    public static final void ListeningHint(boolean isFirstTime, t1.e0 composer, int flags) {
        composer.X(151986639);
        // A boolean uses the same 4/2 slot encoding through g(). (dirty & 3) != 2 is false only
        // when isFirstTime is unchanged and bit 0 is clear.
        int dirty = flags | (composer.g(isFirstTime) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // First use shows dictation_firstTime; afterwards it shows dictation_listening.
            // ComposerBar supplies ui.explains here.
            int titleResId = isFirstTime ? R.string.dictation_firstTime : R.string.dictation_listening;
            String listeningMessage = AppHelpers.getStringRes(titleResId, composer);

            // A 44-high row padded 8 and 11, matching the 44 height of ActionButton.
            k2.q_2 dynamicReadyRowModifier = w0.b_2.t(w0.n1_2.d(w0.n1_2.a, 44, 0.0F, 2), 8, 11);

            long fontWeightColor = AppThemeKt.currentPalette(composer).textMuted;
            long activeTintColor = q8.b_2.x(16);
            long letterSpacing = q8.b_2.x(22);

            q1.z3_2.b(listeningMessage, dynamicReadyRowModifier, fontWeightColor, activeTintColor, null, null, 0L, null, letterSpacing, 0, false, 0, 0, null, null, composer, 24624, 48, 260072);
        } else {
            composer.R();
        }

        t1.l1_2 updateScope = composer.r();

        if (updateScope != null) {
            // BooleanActionHandler takes flags first, then isFirstTime.
            updateScope.d = new BooleanActionHandler(flags, isFirstTime);
        }
    }

    public static final void PermissionPrompt(g7.a_2 allowPermissionLambda, g7.a_2 dismissPermissionLambda, t1.e0 o, int flags) {
        h7.k.f("onAllow", allowPermissionLambda);
        h7.k.f("onNotNow", dismissPermissionLambda);

        o.X(-817752393);
        // allow uses slot 4/2 and dismiss uses 32/16, compared by identity through h(). These are
        // the two slots the shift below remaps.
        final int dirty = (o.h(allowPermissionLambda) ? 4 : 2) | flags | (o.h(dismissPermissionLambda) ? 32 : 16);
        // 19/18 test: the dialog is drawn unless both lambdas are unchanged and bit 0 is clear.
        if (o.O(dirty & 1, (dirty & 19) != 18)) {
            String explanationText = AppHelpers.getStringRes(R.string.dictation_why, o);

            String acceptTxt = AppHelpers.getStringRes(R.string.dictation_allow, o);
            String declineTxt = AppHelpers.getStringRes(R.string.dictation_notNow, o);

            g7.a_2 allowBtnAction = allowPermissionLambda;
            g7.a_2 cancelBtnAction = dismissPermissionLambda;

            // The shift by 6 moves the caller's slot bits into ComposeWidgets.ConfirmDialog's numbering.
            // 0x380 keeps the allow lambda's bits (4 << 6 = 256) and 0x1c00 keeps the dismiss bits
            // (32 << 6 = 2048). 0x30000 marks the constant false argument as unchanged.
            int shifted = dirty << 6;
            int allowFlags = shifted & 0x380 | 0x30000 | shifted & 0x1c00;

            // ConfirmDialog shows the explanation, with allow as the confirm action and not-now as
            // the dismiss action.
            ComposeWidgets.ConfirmDialog(explanationText, acceptTxt, allowBtnAction, cancelBtnAction, declineTxt, false, null, false, o, allowFlags, 192);
        } else {
            o.R();
        }

        t1.l1_2 updateScope = o.r();

        if (updateScope != null) {
            // The trailing 0 separates this restart from the refused prompt's, which passes 1.
            updateScope.d = new ModeActionHandler(allowPermissionLambda, dismissPermissionLambda, flags, 0);
        }
    }

    public static final void PermissionRefusedPrompt(g7.a_2 onSettings, g7.a_2 onNotNow, t1.e0 composer, int i) {
        h7.k.f("onSettings", onSettings);
        h7.k.f("onNotNow", onNotNow);

        composer.X(-1515821375);
        int dirty = (composer.h(onSettings) ? 4 : 2) | i | (composer.h(onNotNow) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            String permissionBlockedMsg = AppHelpers.getStringRes(R.string.dictation_refused, composer);

            String systemSettingsBtnLabel = AppHelpers.getStringRes(R.string.device_openSettings, composer);
            String cancelBtnLabel = AppHelpers.getStringRes(R.string.dictation_notNow, composer);

            g7.a_2 primaryConfirmAction = onSettings;
            g7.a_2 dismissAction = onNotNow;

            // Same remap as PermissionPrompt. With both lambdas unchanged, dirty = 18 and shifted
            // = 1152; masking keeps 128 and 1024, so the dialog flags are 128 | 1024 | 196608 =
            // 197760.
            int shifted = dirty << 6;
            int changed2Flags = shifted & 0x380 | 0x30000 | shifted & 0x1c00;

            ComposeWidgets.ConfirmDialog(permissionBlockedMsg, systemSettingsBtnLabel, primaryConfirmAction, dismissAction, cancelBtnLabel, false, null, false, composer, changed2Flags, 192);
        } else {
            composer.R();
        }

        t1.l1_2 endRestart = composer.r();

        if (endRestart != null) {
            // Shares ModeActionHandler with PermissionPrompt, told apart by the trailing 1.
            endRestart.d = new ModeActionHandler(onSettings, onNotNow, i, 1);
        }
    }

    public static final void DictationControls(g7.a_2 onCancel, g7.c_2 onEvent, t1.e0 composer, int i) {
        composer.X(-244722926);
        int dirty = i;
        // Slots are filled only when the caller left them clear. ComposerBar passes them already
        // set, so h() is not called again there.
        if ((i & 6) == 0) {
            dirty |= composer.h(onCancel) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            ColorScheme colorScheme = AppThemeKt.currentPalette(composer);

            float spacing = 8;
            w0.j1_2 columnMeasure = w0.i1_2.a(w0.h_2.g(spacing), k2.b_2.n, composer, 54);

            int compositeKey = Long.hashCode(composer.T);
            t1.i1_2 localMap = composer.l();
            k2.q_2 modifier = k2.a_2.c(k2.n_2.a, composer);

            k3.g_2.a.getClass();
            k3.e_2 factory = k3.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }

            t1.p_2.y(k3.f_2.f, columnMeasure, composer);
            t1.p_2.y(k3.f_2.e, localMap, composer);
            t1.p_2.y(k3.f_2.g, Integer.valueOf(compositeKey), composer);

            t1.p_2.u(composer, k3.f_2.h);
            t1.p_2.y(k3.f_2.d, modifier, composer);

            // The row runs cancel, level meter, end, then send. Each button wraps onEvent with its
            // own code: 18, 19 and 20.
            x2.f_2 closeSettings = (x2.f_2) SettingsFlows.closeIcon.getValue();
            String cancelStr = AppHelpers.getStringRes(R.string.common_cancel, composer);

            int updatedEvent = dirty & 112;
            boolean isEventChanged = (updatedEvent == 32);

            Object lambdaCancelAction = composer.L();
            if (isEventChanged || lambdaCancelAction == t1.j_2.a) {
                lambdaCancelAction = new NavigationCallback(onEvent, 18);
                composer.g0(lambdaCancelAction);
            }

            // flags 60 defaults the colours and forces enabled true and loading false, so cancel
            // is always clickable whatever arguments are passed.
            ActionButton(closeSettings, cancelStr, 0L, 0L, false, false, (g7.a_2) lambdaCancelAction, composer, 0, 60);

            float weightVal = 1.0f;
            // 1.0 passes the check, so x0.a_2.a is not reached with this constant.
            if (!(weightVal > 0.0)) {
                x0.a_2.a("invalid weight; must be greater than zero");
            }

            // The meter takes weight 1.0 with true as the second argument, and height 44, sharing
            // the row's free width.
            k2.q_2 appliedMod = w0.n1_2.c(new w0.w0_2(weightVal, true), 44);

            // dirty & 14 hands onCancel's slot straight through, since levelMeter takes it as its
            // first parameter too.
            AppHelpers.levelMeter(onCancel, w0.b_2.u(appliedMod, spacing, 0.0F, 2), composer, dirty & 14);

            String endRecordingStr = AppHelpers.getStringRes(R.string.dictation_end, composer);

            // Reuses the event slot value read for the cancel button. All three callbacks depend
            // only on onEvent.
            int changedEnd = updatedEvent == 32 ? 1 : 0;
            Object lambdaEndRecording = composer.L();
            if (changedEnd != 0 || lambdaEndRecording == t1.j_2.a) {
                lambdaEndRecording = new NavigationCallback(onEvent, 19);
                composer.g0(lambdaEndRecording);
            }

            // modifier 6 skips comparing the null icon. flags 60 gives default colours and makes
            // the button always enabled.
            ActionButton(null, endRecordingStr, 0L, 0L, false, false, (g7.a_2) lambdaEndRecording, composer, 6, 60);

            x2.f_2 sendSettings = (x2.f_2) SettingsFlows.sendIcon.getValue();
            String sendMessageStr = AppHelpers.getStringRes(R.string.chat_send, composer);

            long buttonBg = colorScheme.accent;
            long buttonFg = colorScheme.onAccent;

            int changedSend = updatedEvent == 32 ? 1 : 0;
            Object lambdaSendMessage = composer.L();
            if (changedSend != 0 || lambdaSendMessage == t1.j_2.a) {
                lambdaSendMessage = new NavigationCallback(onEvent, 20);
                composer.g0(lambdaSendMessage);
            }

            // flags 48 keeps the accent and onAccent colours but defaults enabled to true and
            // loading to false.
            ActionButton(sendSettings, sendMessageStr, buttonBg, buttonFg, false, false, (g7.a_2) lambdaSendMessage, composer, 0, 48);
            composer.p(true);
        } else {
            composer.R();
        }

        t1.l1_2 scope = composer.r();
        if (scope != null) {
            // This restart reuses the AttachmentListUpdate type with a different constructor,
            // keyed by 5 and carrying the caller's original i.
            scope.d = new AttachmentListUpdate(i, 5, onCancel, onEvent);
        }
    }

    public static final void ActionButton(x2.f_2 icon, String label, long containerColor, long contentColor, boolean enabled, boolean loading, g7.a_2 onClick, t1.e0 o, int modifier, int flags) {
        o.X(336990965);

        // Collects which parameters changed since the last composition
        int launcherState = ((modifier & 6) == 0 ? modifier | (o.f(icon) ? 4 : 2) : modifier) | (o.f(label) ? 32 : 16);
        int pendingFieldModifier;

        // A defaulted containerColor (flags bit 4) skips the comparison and marks its slot 128
        // (same). Otherwise e() decides between 256 and 128.
        if ((flags & 4) == 0 && o.e(containerColor)) {
            pendingFieldModifier = launcherState | 256;
        } else {
            pendingFieldModifier = launcherState | 128;
        }

        int processedModifier = pendingFieldModifier;

        if ((flags & 8) == 0 && o.e(contentColor)) {
            processedModifier |= 2048;
        } else {
            processedModifier |= 1024;
        }

        int enabledDefault = flags & 16;
        int withEnabled;
        if (enabledDefault != 0) {
            // A defaulted enabled sets 24576, both 8192 and 16384. Since the mask only tests 8192,
            // a defaulted value reads as unchanged.
            withEnabled = processedModifier | 24576;
        } else {
            withEnabled = processedModifier | (o.g(enabled) ? 16384 : 8192);
        }

        int loadingDefault = flags & 32;
        int dirty;
        if (loadingDefault != 0) {
            // A defaulted loading sets 196608, both 65536 and 131072, and reads as unchanged for
            // the same reason.
            dirty = withEnabled | 196608;
        } else {
            dirty = withEnabled | (o.g(loading) ? 131072 : 65536);
        }

        dirty |= (o.h(onClick) ? 1048576 : 524288);

        // 599187 masks bit 0 and the "same" bit of all seven slots. The result equals 599186 only
        // when every slot reads unchanged.
        if (o.O(dirty & 1, (dirty & 599187) != 599186)) {
            o.T();

            // With bit 1 of modifier set and y() false, the passed colours are kept and enabled
            // and loading are not reset. Only the colour slots are cleared: 896 covers 128..512
            // and 7168 covers 1024..4096.
            if ((modifier & 1) != 0 && !o.y()) {
                o.R();
                if ((flags & 4) != 0) {
                    dirty &= ~896;
                }
                if ((flags & 8) != 0) {
                    dirty &= ~7168;
                }
            } else {
                // Otherwise every flagged parameter is replaced: colours from the palette
                // (surfaceRaised, text), enabled true and loading false.
                if ((flags & 4) != 0) {
                    containerColor = AppThemeKt.currentPalette(o).surfaceRaised;
                    dirty &= ~896;
                }
                if ((flags & 8) != 0) {
                    contentColor = AppThemeKt.currentPalette(o).text;
                    dirty &= ~7168;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
            }
            o.q();

            // A loading button cannot be clicked even when enabled is true.
            boolean clickable = enabled && !loading;

            // Disabled buttons are drawn with a faded container
            long buttonContainerColor = containerColor;
            // Worked cases: enabled false and loading false fades the container to 0.45 alpha.
            // loading true keeps full colour even though the button cannot be clicked.
            if (!enabled && !loading) {
                buttonContainerColor = r2.u_2.b(0.45F, buttonContainerColor);
            }

            // A fixed 44 square, clipped to c1.e_2.a and filled with the possibly faded container.
            k2.q_2 buttonModifier = q0.o_2.d(
                    o2.g_2.a(w0.n1_2.g(k2.n_2.a, 44), c1.e_2.a),
                    buttonContainerColor,
                    r2.a0_2.b
            );

            q1.d3_2.d(onClick, buttonModifier, clickable, null, null,
                    e2.m_2.d(1040186903, new IconLabelContent(loading, contentColor, icon, label, enabled), o),
                    o, (dirty >> 18) & 14 | 0x180000, 56);

        } else {
            o.R();
        }
        t1.l1_2 updateObj = o.r();

        if (updateObj != null) {
            // The restart receives the colours and flags as they stand after defaults are applied,
            // with the caller's original modifier and flags.
            updateObj.d = new RenderLambda(icon, label, containerColor, contentColor, enabled, loading, onClick, modifier, flags);
        }
    }

    public static final void ComposerLayout(boolean empty, e2.g_2 labelFrame, e2.g_2 trailingButtonFrame, e2.g_2 sendButtonFrame, t1.e0 composer, int changed) {
        // Every frame is invoked with 6 as its flags.
        Integer contentChanged = 6;
        composer.X(-2038344729);
        final int updatedChanged = changed | (composer.g(empty) ? 4 : 2);

        // 1171 masks bit 0, the empty slot's "same" bit and bits 16, 128 and 1024, which
        // ComposerBar's 3504 always sets. So this redraws only when empty changes or bit 0 is set.
        if (composer.O(updatedChanged & 1, (updatedChanged & 1171) != 1170)) {

            w0.y_2 modifierChain = w0.n1_2.a;

            // (updatedChanged & 14) == 4 means empty changed. RowMeasurePolicy is then rebuilt;
            // otherwise the stored policy is reused.
            boolean isArgChanged = (updatedChanged & 14) == 4;
            Object pointer = composer.L();

            if (isArgChanged || pointer == t1.j_2.a) {
                pointer = new RowMeasurePolicy(empty);
                composer.g0(pointer);
            }

            i3.p0_2 rowMeasurePolicy = (i3.p0_2) pointer;

            int compositeKey = Long.hashCode(composer.T);
            t1.i1_2 localMap = composer.l();
            k2.q_2 modifier = k2.a_2.c(modifierChain, composer);

            k3.g_2.a.getClass();

            k3.e_2 factory = k3.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }

            k3.d_2 measurePolicySetter = k3.f_2.f;
            t1.p_2.y(measurePolicySetter, rowMeasurePolicy, composer);
            k3.d_2 localMapSetter = k3.f_2.e;
            t1.p_2.y(localMapSetter, localMap, composer);
            k3.d_2 hashSetter = k3.f_2.g;
            t1.p_2.y(hashSetter, Integer.valueOf(compositeKey), composer);
            k3.c_2 nodeUpdater = k3.f_2.h;
            t1.p_2.u(composer, nodeUpdater);
            k3.d_2 modifierSetter = k3.f_2.d;
            t1.p_2.y(modifierSetter, modifier, composer);

            // Each of the three frames gets its own box with the same alignment. They are emitted
            // in the order label, trailing, send.
            k2.i_2 boxAlignment = k2.b_2.d;
            i3.p0_2 boxMeasurePolicy = w0.n_2.d(boxAlignment, false);

            int hashCode = Long.hashCode(composer.T);
            t1.i1_2 boxLocalMap = composer.l();
            k2.n_2 companion = k2.n_2.a;
            k2.q_2 boxModifier = k2.a_2.c(companion, composer);

            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }

            t1.p_2.y(measurePolicySetter, boxMeasurePolicy, composer);
            t1.p_2.y(localMapSetter, boxLocalMap, composer);
            c3.a_2.u(hashCode, composer, hashSetter, composer, nodeUpdater);
            t1.p_2.y(modifierSetter, boxModifier, composer);

            // Each frame's box is closed by the p(true) right after its content. The last p(true)
            // closes the outer row.
            labelFrame.e(composer, contentChanged);
            composer.p(true);

            i3.p0_2 cancelBoxMeasurePolicy = w0.n_2.d(boxAlignment, false);

            int cancelContentKey = Long.hashCode(composer.T);
            t1.i1_2 cancelLocalMap = composer.l();
            k2.q_2 cancelModifier = k2.a_2.c(companion, composer);

            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }

            t1.p_2.y(measurePolicySetter, cancelBoxMeasurePolicy, composer);
            t1.p_2.y(localMapSetter, cancelLocalMap, composer);
            c3.a_2.u(cancelContentKey, composer, hashSetter, composer, nodeUpdater);
            t1.p_2.y(modifierSetter, cancelModifier, composer);

            trailingButtonFrame.e(composer, contentChanged);
            composer.p(true);

            i3.p0_2 sendBoxMeasurePolicy = w0.n_2.d(boxAlignment, false);

            int sendContentKey = Long.hashCode(composer.T);
            t1.i1_2 sendLocalMap = composer.l();
            k2.q_2 sendModifier = k2.a_2.c(companion, composer);

            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }

            t1.p_2.y(measurePolicySetter, sendBoxMeasurePolicy, composer);
            t1.p_2.y(localMapSetter, sendLocalMap, composer);
            c3.a_2.u(sendContentKey, composer, hashSetter, composer, nodeUpdater);
            t1.p_2.y(modifierSetter, sendModifier, composer);

            sendButtonFrame.e(composer, contentChanged);
            composer.p(true);
            composer.p(true);

        } else {
            composer.R();
        }
        t1.l1_2 scope = composer.r();

        if (scope != null) {
            // The restart keeps the caller's changed value, not the updated mask.
            scope.d = new ButtonLabelContent(empty, labelFrame, trailingButtonFrame, sendButtonFrame, changed);
        }
    }

    public static final boolean isEmpty(ComposerState composerState) {
        h7.k.f("ui", composerState);
        // The text check uses length, not blank: " " with no attachments returns false. Empty text
        // with attachments, or while recording, also returns false.
        return composerState.text.length() == 0 && composerState.attachments.isEmpty() && !composerState.recording;
    }
}
