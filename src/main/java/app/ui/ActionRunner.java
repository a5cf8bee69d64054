/*
 * Packs twelve numbered UI callbacks plus a default into one Function0, and the kind fixed at
 * construction picks which one invoke runs. Each branch casts the receiver held in the superclass
 * field e to the type it needs and acts on it. The branches resolve onboarding and profile sync
 * conflicts, retry a failed thread load, send or finish a thread screen, read a dictation level,
 * build a content-capture wrapper, and update node states held in two sets. Any kind outside 0 to
 * 11 falls to the send branch.
 */
package app.ui;

import ai.fenrazo.screens.thread.ThreadActivity;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import app.chat.ThreadLoadCoroutine;
import app.chat.ThreadState;
import app.chat.ThreadViewModel;
import app.settings.AppViewModel;
import app.settings.ProfileMapper;
import app.settings.ProfileState;
import app.summary.CaptureState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind is the only state this class adds, and it alone decides which branch invoke takes.
 */
public final class ActionRunner extends h7.i_2 implements Function0 {
    public final int kind;

    /**
     * The first seven arguments go unchanged to the h7.i_2 constructor. The receiver later read
     * back as e must match the type that kind's branch casts to, or invoke throws
     * ClassCastException.
     */
    public ActionRunner(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int kind) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Boxed and returned by the two level branches when no CaptureState is cached.
        float zero = 0.0f;
        // Stays null, so the content-capture branch returns null below API 29 or when no session
        // is found.
        o3.a_2 result = null;
        switch (this.kind) {
            case 0: {
                OnboardingViewModel viewModel = (OnboardingViewModel) this.e;
                // Drops the pending conflict without applying it, then hands syncStep(viewModel,
                // 1) to r7.z_2.r.
                viewModel.pendingError.setValue(null);
                r7.z_2.r(androidx.lifecycle.j0_2.h(viewModel), null, SyncStepLambdaKt.syncStep(viewModel, 1), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                OnboardingViewModel viewModel = (OnboardingViewModel) this.e;
                androidx.compose.runtime.MutableState pendingError = viewModel.pendingError;
                Conflict conflict = (Conflict) pendingError.getValue();
                // With no pending conflict the branch does nothing; otherwise the conflict's
                // theirs value replaces the matching field of the current state.
                if (conflict != null) {
                    String theirs = conflict.theirs;
                    pendingError.setValue(null);
                    OnboardingState onboardingState = (OnboardingState) viewModel.uiState.getValue();
                    String key = conflict.key;
                    OnboardingState state = onboardingState;
                    // Switching on hashCode and then calling equals guards against another key
                    // with a colliding hash. A key other than these three leaves state as it was,
                    // yet it is still written back and step 3 is still scheduled.
                    switch (key.hashCode()) {
                        case -1459599807:
                            if (key.equals("lastName")) {
                                // lastName puts theirs in the third argument slot, firstName in
                                // the second and responseLanguage in the fourth, each with its own
                                // final integer.
                                state = OnboardingState.copy(state,null, null, theirs, null, false, false, 59);
                            }
                            break;
                        case -428852551:
                            if (key.equals("responseLanguage")) {
                                state = OnboardingState.copy(state,null, null, null, theirs, false, false, 55);
                            }
                            break;
                        case 132835675:
                            if (key.equals("firstName")) {
                                state = OnboardingState.copy(state,null, theirs, null, null, false, false, 61);
                            }
                            break;
                        default:
                            break;
                    }
                    // Order matters here: the resolved state is stored first, then
                    // syncStep(viewModel, 3) is handed to r7.z_2.r.
                    viewModel.updateState(state);
                    r7.z_2.r(androidx.lifecycle.j0_2.h(viewModel), null, SyncStepLambdaKt.syncStep(viewModel, 3), 3);
                }
                return Unit.INSTANCE;
            }
            case 2:
                return ((k1.d_2) this.e).t0();
            case 3: {
                View view = (View) this.e;
                // The two version checks are independent. On API 30 and above both a0.d_2.i and
                // the session lookup run, on API 29 only the lookup runs, and below 29 the branch
                // returns null.
                if(Build.VERSION.SDK_INT >= 30) {
                    a0.d_2.i(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession contentCaptureSession = j4.a_2.a(view);
                    // A null session yields null rather than a wrapper.
                    return contentCaptureSession != null ? new o3.a_2(contentCaptureSession, view) : result;
                }
                return result;
            }
            case 4: {
                AppViewModel viewModel = (AppViewModel) this.e;
                // Discards the pending plan conflict unapplied and resubmits onboarding with the
                // draft as it stands.
                viewModel.pendingPlan.setValue(null);
                viewModel.submitOnboarding();
                return Unit.INSTANCE;
            }
            case 5: {
                AppViewModel viewModel = (AppViewModel) this.e;
                androidx.compose.runtime.MutableState pendingPlan = viewModel.pendingPlan;
                Conflict conflict = (Conflict) pendingPlan.getValue();
                // No pending conflict means nothing happens and onboarding is not resubmitted.
                if (conflict == null) {
                } else {
                    pendingPlan.setValue(null);
                    List defaults = ProfileMapper.docFormats;
                    ProfileState state1 = (ProfileState) viewModel.draftState.getValue();
                    String key = conflict.key;
                    String theirs = conflict.theirs;
                    h7.k.f("s", state1);
                    h7.k.f("key", key);
                    // The string switch covers seven keys, and each writes theirs into that key's
                    // slot of the draft copy. Any other key keeps the draft unchanged but still
                    // updates and resubmits it.
                    switch (key) {
                        case "email":
                            state1 = ProfileState.copy$default(state1, null, null, theirs, null, null, null, null, null, false, false, false, 4087);
                            break;
                        case "firstName":
                            state1 = ProfileState.copy$default(state1, theirs, null, null, null, null, null, null, null, false, false, false, 4093);
                            break;
                        case "lastName":
                            state1 = ProfileState.copy$default(state1, null, theirs, null, null, null, null, null, null, false, false, false, 4091);
                            break;
                        case "preferredDocFormat":
                            state1 = ProfileState.copy$default(state1, null, null, null, null, null, theirs, null, null, false, false, false, 4031);
                            break;
                        case "readonlyPaths":
                            // readonlyPaths is the one key whose text is not stored as given:
                            // splitNonBlank converts theirs before it goes into the draft.
                            state1 = ProfileState.copy$default(state1, null, null, null, null, null, null, ProfileMapper.splitNonBlank(theirs), null, false, false, false, 3967);
                            break;
                        case "responseLanguage":
                            state1 = ProfileState.copy$default(state1, null, null, null, theirs, null, null, null, null, false, false, false, 4079);
                            break;
                        case "timezone":
                            state1 = ProfileState.copy$default(state1, null, null, null, null, theirs, null, null, null, false, false, false, 4063);
                            break;
                        default:
                            break;
                    }
                    // Order matters here: the draft is updated first, then submitOnboarding is
                    // called.
                    viewModel.updateDraft(state1);
                    viewModel.submitOnboarding();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Reads the recognizer's cached CaptureState, and before any is cached the level
                // reported is 0.0f. Case 11 repeats this exactly.
                CaptureState captureState = (CaptureState) ((ThreadViewModel) this.e).dictation.recognizer.cache;
                return captureState != null ? captureState.level : zero;
            }
            case 7: {
                p2.w_2 inactive = p2.w_2.Inactive;
                p2.i_2 visitor = (p2.i_2) this.e;
                l0.n0_2 visited = visitor.c;
                l0.n0_2 inactiveReached = visitor.d;
                p2.o_2 owner = visitor.a;
                // There are three outcomes. With no target, every node in inactiveReached gets
                // Inactive. With a target whose q is true, nodes met on the walk get a state and
                // the rest get Inactive. With q false, neither set is touched before the cleanup
                // below.
                p2.x_2 activeTarget = owner.f();
                if (activeTarget == null) {
                    // Scans the set's control bytes for occupied slots.
                    Object[] elements = inactiveReached.b;
                    long[] metadata = inactiveReached.a;
                    // metadata packs eight control bytes per long and lastIndex is metadata.length
                    // - 2, so a one-long metadata array gives -1 and the scan is skipped.
                    int lastIndex = metadata.length - 2;
                    if(lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long word = metadata[i];
                            // The masked value equals the all-top-bits constant only when every
                            // byte has bit 7 set and bit 6 clear. Any other word is scanned byte
                            // by byte.
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // slotCount is 8 for every word before lastIndex and 7 at
                                // lastIndex. At i == lastIndex, ~0 is -1 and -1 >>> 31 is 1. At i
                                // = lastIndex - 1, ~(-1) is 0, giving 8.
                                int slotCount = 8 - (~(i - lastIndex) >>> 0x1F);
                                for (int j = 0; j < slotCount; ++j) {
                                    // A byte below 0x80 marks an occupied slot, and its element
                                    // sits at index i * 8 + j. The shift word >>= 8 then brings
                                    // the next byte down.
                                    if ((word & 0xFFL) < 0x80L) {
                                        ((p2.g_2) elements[(i << 3) + j]).j(inactive);
                                    }
                                    word >>= 8;
                                }
                                // Only the last word has fewer than eight slots, so the scan stops
                                // there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            ++i;
                        }
                    }
                }
                else if (activeTarget.q) {
                    // R0 runs on the target only when visited contains it, and Q0 then supplies
                    // the state handed to the first reached nodes.
                    if (visited.c(activeTarget)) {
                        activeTarget.R0();
                    }
                    p2.w_2 targetState = activeTarget.Q0();
                    // An unattached d sends the visitAncestors message to h3.a_2.b before the walk
                    // starts.
                    if (!activeTarget.d.q) {
                        h3.a_2.b("visitAncestors called on an unattached node");
                    }
                    k2.p_2 node = activeTarget.d;
                    k3.g0_2 layoutNode = k3.k.x(activeTarget);
                    int count = 0;
                    while (layoutNode != null) {
                        // The walk follows node.h within each layout node's chain, then moves to
                        // layoutNode.u() and restarts from that chain's e. A chain whose aggregate
                        // flags carry neither 0x1000 nor 0x400 is skipped whole.
                        if ((layoutNode.H.f.g & 0x1400) != 0) {
                            while (node != null) {
                                int kindSet = node.f;
                                if ((kindSet & 0x1400) != 0) {
                                    // count rises at each node with bit 0x400, including the node
                                    // being checked. Reached nodes seen at count 0 or 1 get
                                    // targetState, and later ones get ActiveParent. For example,
                                    // reached nodes at counts 1 and then 2 receive targetState and
                                    // then ActiveParent.
                                    if ((kindSet & 0x400) != 0) {
                                        ++count;
                                    }
                                    if (node instanceof p2.g_2 && inactiveReached.c(node)) {
                                        if (count <= 1) {
                                            ((p2.g_2) node).j(targetState);
                                        }
                                        else {
                                            ((p2.g_2) node).j(p2.w_2.ActiveParent);
                                        }
                                        // Removing each handled node leaves inactiveReached
                                        // holding only the nodes the walk did not reach, which the
                                        // scan below sets to Inactive.
                                        inactiveReached.l(node);
                                    }
                                }
                                node = node.h;
                            }
                        }
                        layoutNode = layoutNode.u();
                        k3.c1_2 nodeChain = layoutNode == null ? null : layoutNode.H;
                        node = nodeChain == null ? null : nodeChain.e;
                    }
                    // Same control-byte scan as in the no-target branch, applied to what remains.
                    Object[] elements = inactiveReached.b;
                    long[] metadata = inactiveReached.a;
                    int lastIndex = metadata.length - 2;
                    if(lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long word = metadata[i];
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                int slotCount = 8 - (~(i - lastIndex) >>> 0x1F);
                                for (int j = 0; j < slotCount; ++j) {
                                    if ((word & 0xFFL) < 0x80L) {
                                        ((p2.g_2) elements[(i << 3) + j]).j(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            ++i;
                        }
                    }
                }
                // owner.c() runs when no target is left or when the owner's c field reports
                // Inactive from Q0.
                if(owner.f() == null || owner.c.Q0() == inactive) {
                    owner.c();
                }
                // Both sets get b and e is reset to false whichever of the three outcomes ran.
                visited.b();
                inactiveReached.b();
                visitor.e = false;
                return Unit.INSTANCE;
            }
            case 8:
                return p2.x_2.T0(((q0.l0_2) this.e).y);
            case 9:
                ((ThreadActivity) this.e).finish();
                return Unit.INSTANCE;
            case 10: {
                ThreadViewModel viewModel = (ThreadViewModel) this.e;
                androidx.compose.runtime.MutableState state = viewModel.state;
                // Only a failed thread retries: the state copy sets its sixth argument to true,
                // then a new ThreadLoadCoroutine is handed to r7.z_2.r. Otherwise nothing changes.
                if(((ThreadState) state.getValue()).failed) {
                    state.setValue(ThreadState.copy(((ThreadState) state.getValue()), null, null, null, null, null, true, false, null, null, null, null, false, 0, null, false, false, false, null, false, false, null, null, false, null, null, 134217279));
                    r7.z_2.r(androidx.lifecycle.j0_2.h(viewModel), null, new ThreadLoadCoroutine(viewModel, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CaptureState captureState = (CaptureState) ((ThreadViewModel) this.e).dictation.recognizer.cache;
                return captureState != null ? captureState.level : zero;
            }
            // Reached for every kind outside 0 to 11, and it sends on the thread view model.
            default:
                ((ThreadViewModel) this.e).send();
                return Unit.INSTANCE;
        }
    }
}
