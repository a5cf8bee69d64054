/*
 * Bundles many small callbacks behind one Body: invoke switches on kind, treats captured as that
 * branch's context object and treats arg as its input. The branches describe edit commands, apply
 * scroll and slider deltas, draw tiles, drawables and borders, and handle screen events. Others
 * record into a cache, format values or rewrite annotations. Each branch either performs a side
 * effect and returns Unit.INSTANCE or returns a computed value. Both fields are final and set only
 * by the constructors, so an instance always runs the same branch on the same captured object. Any
 * kind outside 0 to 28 runs the annotation branch.
 */
package app.text.resources;

import ai.fenrazo.screens.DiscussionsActivity;
import ai.fenrazo.screens.OnboardingActivity;
import ai.fenrazo.screens.start.HomeActivity;
import ai.fenrazo.screens.thread.ThreadActivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.util.Log;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import annotations.AnnotatedText;
import annotations.AnnotationBase;
import annotations.AnnotationContext;
import annotations.AnnotationLink;
import annotations.AnnotationOther;

import async.AsyncState;
import async.Slot;

import auth.AuthRepository;

import border.ColorCodec;
import border.OffsetMath;
import border.OffsetState;
import border.ShapeCache;
import border.ShapeFillRender;
import border.ShapeOutline;
import border.ShapeRender;

import cache.Measure;

import chat.ChatRoom;
import chat.TextContextNode;

import collections.SlotValues;

import core.Unit;

import coroutines.Builders;
import coroutines.Job;

import cursor.Anchor;
import cursor.AutofillNode;
import cursor.CursorEvent;
import cursor.CursorSource;
import cursor.EditState;
import cursor.EventChannel;
import cursor.TextRange;

import app.flow.DialogBlock;
import drawer.DialogHost;
import app.flow.DrawerItem;
import drawer.DrawerMetrics;
import drawer.DrawerValue;

import drawing.DrawContext;

import drawscope.DrawParams;
import drawscope.DrawScope;
import drawscope.DrawState;
import drawscope.DrawStyle;
import drawscope.FillStyle;
import drawscope.Stroke;

import errors.NoWhenBranchMatchedException;

import app.http.AccountEvent;

import functions.Body;
import functions.Body2;

import geometry.Rect;
import geometry.ShapeInfo;
import geometry.Size;

import graphics.BitmapRef;
import graphics.BitmapUtils;
import graphics.Brush;
import graphics.Canvas;
import graphics.CanvasAdapter;
import graphics.CanvasRef;
import graphics.ColorValue;
import graphics.Depth;
import graphics.LayoutScope;
import graphics.PathData;
import graphics.PathFactory;
import graphics.RoundShape;
import graphics.RoundedOutline;
import graphics.ShapeData;
import graphics.ShapeFill;
import graphics.ShapeValue;

import holders.ModifierHolder;

import app.auth.AuthManager;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import lists.ListHolder;

import locals.ProvidedValues;

import maths.MathUtils;

import messages.ChatEvent;

import modifiers.Measurer;
import modifiers.ModifierDefaults;
import modifiers.NodeHandle;
import modifiers.NodeRecord;

import nodes.NodeKey;
import nodes.Nodes;

import notices.Notification;

import app.icons.Palettes;

import app.chat.LocalDefaultProvider;

import runtime.Equality;
import runtime.PaintHolder;
import runtime.Reflection;
import runtime.ResultHolder;

import semantics.EventSink;

import sheets.DrawerState;

import snapshots.EffectScope;
import androidx.compose.runtime.MutableState;

import app.ui.DiscussionsState;
import app.ui.ThreadApi;
import app.ui.ThreadsViewModel;
import app.ui.LoadMoreEvent;
import app.ui.OnboardingEvent;
import app.ui.OpenItem;
import app.ui.Page;
import app.ui.Place;
import app.ui.PlaceFilter;
import app.ui.RefreshEvent;
import app.ui.ScreensKt;
import app.ui.SearchQuery;
import state.SizeAction;
import app.ui.Startup;
import app.ui.Stopped;
import app.ui.StoredValue;
import app.ui.TileItem;
import app.ui.WorkspaceId;
import app.ui.WorkspaceSwitchJob;

import units.Density;
import units.Direction;
import units.DpMath;
import units.DpOffset;

import utils.Bounds;

import validation.Invokable;
import validation.Validator;

import widgets.EventType;
import widgets.LinkStyles;
import widgets.OutlineDrawer;
import app.account.ScrollState;
import app.account.TextSubmitAction;

/**
 * Implements the single-argument Body contract; kind chooses the branch and captured supplies its
 * context, and kind 12 shows that one instance can wrap and call another.
 */
public final class LambdaDispatch implements Body {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and every other value,
     * including negatives, reaches the default annotation branch.
     */
    public final int kind;
    /**
     * Context object that each branch casts to its own type, such as an EditCommand for kind 0, a
     * ScrollState for kind 2 or a Locale for kind 14; if its type does not match the kind, the
     * cast in invoke throws ClassCastException.
     */
    public final Object captured;

    /**
     * Stores the branch selector and its context; nothing here checks that they fit together, so a
     * mismatch only shows up when invoke runs.
     */
    public LambdaDispatch(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // Kind 0 renders one line of an edit-command listing: the captured command marks
                // the current entry, and arg is the entry to describe.
                EditCommand owner = (EditCommand) captured;
                EditCommand argument = (EditCommand) arg;
                // Identity comparison, not equals: only the very same instance gets the " > "
                // marker, and every other entry is padded with three spaces so the descriptions
                // line up.
                StringBuilder builder = new StringBuilder().append(owner == argument ? " > " : "   ");
                String description;
                if (argument instanceof CommitTextCommand) {
                    // Text commands report only the length of their text, so a commit of "abc"
                    // with newCursorPosition 1 starts as "CommitTextCommand(text.length=3,
                    // newCursorPosition=" before appendAndClose receives the position and ')'.
                    StringBuilder commandBuilder = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand command = (CommitTextCommand) argument;
                    commandBuilder.append(command.annotatedString.text.length());
                    commandBuilder.append(", newCursorPosition=");
                    description = DataObjectHelper.appendAndClose(commandBuilder, command.newCursorPosition, ')');
                } else if (argument instanceof SetComposingTextCommand) {
                    StringBuilder commandBuilder = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand command = (SetComposingTextCommand) argument;
                    commandBuilder.append(command.annotatedString.text.length());
                    commandBuilder.append(", newCursorPosition=");
                    description = DataObjectHelper.appendAndClose(commandBuilder, command.newCursorPosition, ')');
                } else if (argument instanceof DeleteSurroundingCommand) {
                    // These four command types supply their own toString, which is used as is.
                    description = ((DeleteSurroundingCommand) argument).toString();
                } else if (argument instanceof SetSelectionCommand) {
                    description = ((SetSelectionCommand) argument).toString();
                } else if (argument instanceof DeleteRangeCommand) {
                    description = ((DeleteRangeCommand) argument).toString();
                } else if (argument instanceof FormComponents) {
                    description = ((FormComponents) argument).toString();
                } else if (argument instanceof FinishComposingCommand) {
                    // Two command types get fixed descriptions that include no fields.
                    description = "FinishComposingTextCommand()";
                } else if (argument instanceof SettingsSnapshot) {
                    description = "DeleteAllCommand()";
                } else {
                    // Fallback for any other EditCommand: it is named by its Kotlin simple name,
                    // and an anonymous class, whose simple name is null, gets a placeholder
                    // instead.
                    String simpleName = Reflection.getOrCreateKotlinClass(argument.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return builder.append(description).toString();
            }

            case 1: {
                // Kind 1 sends the owner's current cursor to the sink on the CURSOR channel,
                // anchored in the middle, and returns Unit.
                CursorSource owner = (CursorSource) captured;
                ((EventSink) arg).send(EventChannel.CURSOR,
                        new CursorEvent(EventType.Cursor, owner.getCursor(), Anchor.Middle, true));
                return Unit.INSTANCE;
            }

            case 2: {
                // Kind 2 scrolls by arg and returns how much of it was consumed, keeping
                // startOffset between 0 and viewportSize.
                ScrollState owner = (ScrollState) captured;
                float argument = ((Float) arg).floatValue();
                float next = owner.startOffset.get() + argument;
                float consumed = argument;
                // Example: with startOffset 40 and viewportSize 100, a delta of 80 gives next 120,
                // so consumed becomes 60 and startOffset ends at 100. A delta of -50 gives next
                // -10, consumed -40 and startOffset 0. A delta that stays in range is consumed
                // whole.
                if (next > owner.viewportSize.get()) {
                    consumed = owner.viewportSize.get() - owner.startOffset.get();
                } else if (next < 0.0f) {
                    consumed = -owner.startOffset.get();
                }
                owner.startOffset.set(owner.startOffset.get() + consumed);
                // Returning the consumed part lets the caller see how much of the delta was left
                // over.
                return Float.valueOf(consumed);
            }

            case 3: {
                // Kind 3 paints a tile preview by its look: ordinal 0 is all light, 1 is all dark,
                // and 2 is light with a dark half below the diagonal.
                TileItem owner = (TileItem) captured;
                DrawScope altDrawScope = (DrawScope) arg;
                // Throws if the draw scope is null, before any painting starts.
                Equality.checkNotNullParameter("$this$Canvas", altDrawScope);
                // A look with any further ordinal throws NoWhenBranchMatchedException.
                switch (owner.look.ordinal()) {
                    case 0:
                        SizeAction.paint(altDrawScope, Palettes.LIGHT);
                        break;
                    case 1:
                        SizeAction.paint(altDrawScope, Palettes.DARK);
                        break;
                    case 2:
                        SizeAction.paint(altDrawScope, Palettes.LIGHT);
                        // The lower-right triangle gets the dark scheme.
                        PathData path = PathFactory.create();
                        // getSize packs the width as float bits in the upper 32 bits and the
                        // height in the lower 32. The path runs from the top-right corner down to
                        // the bottom-right corner, across to the bottom-left corner and closes
                        // back, forming the triangle below the diagonal.
                        path.path.moveTo(Float.intBitsToFloat((int) (altDrawScope.getSize() >> 32)), 0.0f);
                        path.path.lineTo(Float.intBitsToFloat((int) (altDrawScope.getSize() >> 32)), Float.intBitsToFloat((int) (altDrawScope.getSize() & 0xffffffffL)));
                        path.path.lineTo(0.0f, Float.intBitsToFloat((int) (altDrawScope.getSize() & 0xffffffffL)));
                        path.path.close();
                        ObjectHolder holder = altDrawScope.getHolder();
                        // Canvas state and the holder's timestamp are saved before clipping, and
                        // the finally block restores them. The clip therefore ends here even if
                        // painting throws, and later drawing in the same scope is not confined to
                        // the triangle.
                        long savedSize = holder.getTimestamp();
                        holder.getCanvas().save();
                        try {
                            ((ObjectHolder) ((DrawContext) holder.primary).holder).getCanvas().clipPath(path);
                            SizeAction.paint(altDrawScope, Palettes.DARK);
                        } finally {
                            DataObjectHelper.restore(holder, savedSize);
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                // Kind 4 routes Discussions screen events: opening an item, start and stop, and
                // view-model updates for search, place filter, refresh, paging and workspace
                // switching.
                DiscussionsActivity activity = (DiscussionsActivity) captured;
                Page event = (Page) arg;
                int requestCode = DiscussionsActivity.$stable;
                Equality.checkNotNullParameter("event", event);
                // OpenItem is acted on only when ScreensKt.apiPort is set and the id matches
                // THREAD_ID; otherwise the event is dropped with no feedback.
                if (event instanceof OpenItem) {
                    if (ScreensKt.apiPort != null) {
                        String id = ((OpenItem) event).id;
                        if (AuthRepository.THREAD_ID.matcher(id).matches()) {
                            String[] extraKeys = ThreadActivity.CAMERA_PERMISSIONS;
                            helpers.AppUtils.openThread(activity, id, false);
                        }
                    }
                } else if (!event.equals(Startup.INSTANCE) && !event.equals(Stopped.INSTANCE)) {
                    ThreadsViewModel viewModel = (ThreadsViewModel) activity.viewModel.getValue();
                    SavedStateHandle savedState = viewModel.savedState;
                    MutableState _uiState = viewModel.uiState;
                    // The state is read once here, and each branch below builds its replacement
                    // from this snapshot.
                    DiscussionsState state = (DiscussionsState) _uiState.getValue();
                    if (event instanceof SearchQuery) {
                        SearchQuery searchQuery = (SearchQuery) event;
                        // Sending the same query again does nothing, so unchanged text schedules
                        // no load.
                        if (!Equality.areEqual(searchQuery.query, state.query)) {
                            // The query, like the place below, is written to SavedStateHandle as
                            // well as to the UI state, so it survives the view model being
                            // recreated from saved state.
                            savedState.set("query", searchQuery.query);
                            _uiState.setValue(ThreadApi.copyWithDefaults(state, searchQuery.query, state.place));
                            // A text change passes 300 to scheduleLoad, while a place change and
                            // the empty-list retry pass 0.
                            viewModel.scheduleLoad(300L);
                        }
                    } else if (event instanceof PlaceFilter) {
                        PlaceFilter placeFilter = (PlaceFilter) event;
                        Place place = placeFilter.place;
                        // Enum identity check, so picking the current place again is a no-op; the
                        // place is stored by its name() string.
                        if (place != state.place) {
                            savedState.set("place", place.name());
                            _uiState.setValue(ThreadApi.copyWithDefaults(state, state.query, placeFilter.place));
                            viewModel.scheduleLoad(0L);
                        }
                    } else if (event.equals(RefreshEvent.INSTANCE)) {
                        viewModel.refresh();
                    } else if (event.equals(LoadMoreEvent.INSTANCE)) {
                        // With no rows yet, the state is reset and loaded again. Otherwise the next
                        // page is asked.
                        if (state.rows.isEmpty()) {
                            _uiState.setValue(ThreadApi.copyWithDefaults(state, state.query, state.place));
                            viewModel.scheduleLoad(0L);
                        } else {
                            viewModel.loadMore();
                        }
                    } else if (event instanceof WorkspaceId) {
                        String id2 = ((WorkspaceId) event).id;
                        DiscussionsState state2 = (DiscussionsState) _uiState.getValue();
                        // A switch is ignored while one is already running or when the id is
                        // already the current workspace, so repeated taps launch no duplicate
                        // jobs.
                        if (!state2.switching && !Equality.areEqual(id2, state2.workspaces.current)) {
                            _uiState.setValue(DiscussionsState.copy(state2, null, null, null, null, null, false, false, false, null, false, null, true, null, 6143));
                            // Any earlier load job is cancelled before loadJob is overwritten;
                            // otherwise the old job would keep running with no reference left to
                            // cancel it.
                            kotlinx.coroutines.Job job = viewModel.loadJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            // The job runs in the view-model scope, so it is also cancelled when
                            // the view model is cleared.
                            viewModel.loadJob = Builders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                                    new WorkspaceSwitchJob(viewModel, id2, null, 2), 3);
                        }
                    } else {
                        // Any other Page subtype that reaches here throws.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // On Startup or Stopped, HomeActivity is started only when ScreensKt.apiPort
                    // is set.
                    if (ScreensKt.apiPort != null) {
                        HomeActivity.start(activity);
                    }
                }
                return Unit.INSTANCE;
            }

            case 5: {
                // Kind 5 reacts to account-channel events: it refreshes the list when the event
                // asks for a list read or its type is exactly "resync", and ignores all others.
                ThreadsViewModel viewModel = (ThreadsViewModel) captured;
                AccountEvent event2 = (AccountEvent) arg;
                Equality.checkNotNullParameter("event", event2);
                String str = event2.type;
                if (event2.readsList || Equality.areEqual(str, "resync")) {
                    Log.i("SampleAppLists", "the account channel told " + str + ": the list reads again");
                    viewModel.refresh();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                // Kind 6 is a result callback: whatever Boolean arrives, the onboarding view model
                // gets EnableNotifications. The cast and the getClass call throw if arg is null or
                // not a Boolean, so no event is sent in that case.
                OnboardingActivity activity = (OnboardingActivity) captured;
                ((Boolean) arg).getClass();
                int requestCode = OnboardingActivity.REQUEST_CODE;
                activity.getViewModel().onEvent(OnboardingEvent.EnableNotifications.INSTANCE);
                return Unit.INSTANCE;
            }

            case 7: {
                // Kind 7 validates arg with the captured Invokable's check; with no check set,
                // every value passes as TRUE.
                Validator check = ((Invokable) captured).check;
                return check != null ? check.test(arg) : Boolean.TRUE;
            }

            case 8: {
                // Kind 8 draws a Drawable over the whole draw area. Bounds are reset on each call
                // so the drawable follows size changes, and the float width and height are
                // truncated to int, so 120.7 by 48.2 becomes 120 by 48.
                Drawable owner = (Drawable) captured;
                DrawScope drawScope = (DrawScope) arg;
                Canvas canvas = drawScope.getHolder().getCanvas();
                owner.setBounds(0, 0,
                        (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                // Drawable needs a platform canvas, so the scope's canvas is unwrapped through
                // CanvasAdapter.
                owner.draw(CanvasAdapter.nativeCanvas(canvas));
                return Unit.INSTANCE;
            }

            case 9: {
                // Kind 9 records arg into the current slot while holding state.lock, so concurrent
                // calls on the same state cannot interleave the lazy creation with the record.
                AsyncState state = (AsyncState) captured;
                synchronized (state.lock) {
                    Slot slot = state.slot;
                    // Both slot and key must be set before this runs; checkNotNull throws
                    // otherwise.
                    Equality.checkNotNull(slot);
                    Object key = slot.key;
                    Equality.checkNotNull(key);
                    int sub = slot.depth;
                    SlotValues data = slot.values;
                    // SlotValues are created on first use, stored on the slot and registered in
                    // slot.cache under the key, so later calls reuse the same instance.
                    if (data == null) {
                        data = new SlotValues();
                        slot.values = data;
                        slot.cache.put(key, data);
                    }
                    slot.record(arg, sub, key, data);
                }
                return Unit.INSTANCE;
            }

            case 10: {
                // Kind 10 forwards a chat event to the room's event stream, together with the
                // value that ProvidedValues.current currently holds for this room.
                ChatRoom chatRoom = (ChatRoom) captured;
                ChatEvent event3 = (ChatEvent) arg;
                chatRoom.events.emit(event3, Nodes.currentValue(chatRoom, ProvidedValues.current));
                return Unit.INSTANCE;
            }

            case 11: {
                // Kind 11 reverses the roles: the captured event is handed to the callback that
                // arrives as arg.
                ChatEvent owner = (ChatEvent) captured;
                ((Body) arg).invoke(owner);
                return Unit.INSTANCE;
            }

            case 12: {
                // Kind 12 is a traversal visitor: for each TextContextNode it runs the wrapped
                // LambdaDispatch on the node's menuData and returns TRUE.
                LambdaDispatch owner = (LambdaDispatch) captured;
                NodeKey it = (NodeKey) arg;
                if (it instanceof TextContextNode) {
                    owner.invoke(((TextContextNode) it).menuData);
                    return Boolean.TRUE;
                } else {
                    // The traverse key is valid only on that node type, so reaching any other node
                    // is treated as a broken invariant.
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
            }

            case 13: {
                // Kinds 13, 19 and 27 run as effect callbacks: they ignore the scope and return a
                // TextSubmitAction built from a distinct code and the owner.
                ModifierHolder owner = (ModifierHolder) captured;
                EffectScope scope = (EffectScope) arg;
                return new TextSubmitAction(3, owner);
            }

            case 14:
                // Kind 14 formats epoch milliseconds as a date in the captured Locale, using style
                // 1, which is DateFormat.LONG.
                return DateFormat.getDateInstance(1, (Locale) captured).format(new Date(((Long) arg).longValue()));

            case 15: {
                // Kind 15 looks up a stored string by key. A missing key and a stored null value
                // both return the empty string, so callers cannot tell them apart.
                Map part = (Map) captured;
                String key = (String) arg;
                Equality.checkNotNullParameter("key", key);
                StoredValue toSet = (StoredValue) part.get(key);
                String data = toSet != null ? toSet.value : null;
                return data != null ? data : "";
            }

            case 16: {
                // Kind 16 formats a byte count in the short, locale-aware form that
                // Formatter.formatShortFileSize produces for the context.
                Context context = (Context) captured;
                long size = ((Long) arg).longValue();
                return Formatter.formatShortFileSize(context, size);
            }

            case 17: {
                ((AuthManager) captured).applyCommands(java.util.Collections.singletonList((EditCommand) arg));
                return Unit.INSTANCE;
            }

            case 18: {
                // Kind 18 passes two values to the two-argument callback: the record's state
                // value, and its offset mapped through the primary Body of
                // ModifierDefaults.mapper.
                Body2 callback = (Body2) captured;
                AuthManager manager = ModifierDefaults.mapper;
                NodeRecord record = (NodeRecord) arg;
                callback.invoke(record.state.getValue(), ((Body) manager.primary).invoke(record.offset));
                return Unit.INSTANCE;
            }

            case 19: {
                // Same pattern as kind 13, with code 7.
                NodeHandle owner = (NodeHandle) captured;
                EffectScope scope = (EffectScope) arg;
                return new TextSubmitAction(7, owner);
            }

            case 20: {
                // Kind 20 consumes a notification only when its target matches the captured range;
                // all others pass through untouched.
                TextRange range = (TextRange) captured;
                Notification notification = (Notification) arg;
                if (range.matches(notification.target)) {
                    notification.consume();
                }
                return Unit.INSTANCE;
            }

            case 21: {
                // Kind 21 clears the flag when the edit buffer holds any text. It never sets the
                // flag back to true, so the caller must start it at true and read it after all
                // states are visited.
                ResultHolder r = (ResultHolder) captured;
                EditState editState = (EditState) arg;
                if (editState.fieldValue.buffer.annotatedString.text.length() > 0) {
                    r.value = false;
                }
                return Unit.INSTANCE;
            }

            case 22: {
                // Kind 22 rejects a null argument, but otherwise ignores it and returns the
                // provider's value.
                LocalDefaultProvider provider = (LocalDefaultProvider) captured;
                Equality.checkNotNullParameter("it", arg);
                return provider.a();
            }

            case 23: {
                // Kind 23 returns the list item at the given index; the Integer is unboxed, so a
                // null index throws.
                return ((ListHolder) captured).itemAt((Integer) arg);
            }

            case 24: {
                // Kind 24 builds the border drawing for a shape. It converts the width to pixels,
                // limits the stroke, creates the outline for the current size and picks a drawer
                // by outline type.
                ColorCodec cc10 = (ColorCodec) captured;
                Measure mm10 = (Measure) arg;
                float borderWidthPx10 = cc10.width;
                float borderWidth10 = mm10.getDensity() * borderWidthPx10;

                // No border is built when the pixel width is negative or the smaller side of the
                // size is zero or less; the AutofillNode(8) draw runs instead.
                if (borderWidth10 >= 0.0F && Size.minDimension(mm10.params.getSize()) > 0.0F) {
                    // A width equal to 0 dp still gets a 1 px hairline; otherwise the pixel width
                    // is rounded up, so 1.5 dp at density 2 gives 3.
                    float strokeWidth10 = DpMath.isEqual(cc10.width, 0.0F)
                        ? 1.0F
                        : (float) Math.ceil(mm10.getDensity() * cc10.width);

                    // The stroke is capped at half the smaller side, rounded up: for a 100 by 5
                    // box, ceil(2.5) gives 3, so a 4 px stroke becomes 3.
                    float strokeWidth10b = Math.min(strokeWidth10, (float) Math.ceil(Size.minDimension(mm10.params.getSize()) / 2));

                    // Offsets and sizes are packed as two floats in one long.
                    float halfStroke10 = strokeWidth10b / 2;
                    long borderStroke10 = (long) Float.floatToRawIntBits(halfStroke10) << 32
                        | (long) Float.floatToRawIntBits(halfStroke10) & 0xFFFFFFFFL;

                    // Insetting by half the stroke keeps a centered stroke inside the bounds. For
                    // 100 by 40 with stroke 3, the offset is (1.5, 1.5) and the size is 97 by 37,
                    // so the stroke spans exactly 0 to 100 and 0 to 40.
                    float w10 = Float.intBitsToFloat((int) (mm10.params.getSize() >> 32)) - strokeWidth10b;
                    float h10 = Float.intBitsToFloat((int) (mm10.params.getSize() & 0xFFFFFFFFL)) - strokeWidth10b;
                    long borderSize10 = (long) Float.floatToRawIntBits(w10) << 32
                        | (long) Float.floatToRawIntBits(h10) & 0xFFFFFFFFL;

                    // When two strokes do not fit across the smaller side, the border covers the
                    // whole shape and is filled instead: stroke 3 on a side of 5 gives 6 > 5.
                    boolean hasSmallSize10 = strokeWidth10b * 2 > Size.minDimension(mm10.params.getSize());
                    ShapeData outline10 = cc10.shape.createOutline(mm10.params.getSize(), mm10.params.getLayoutDirection(), mm10);

                    // Generic path outlines: small ones go to OutlineDrawer(20), and larger ones
                    // are drawn once into a cached bitmap that ShapeOutline then draws.
                    if (outline10 instanceof RoundShape) {
                        ShapeValue paint10 = cc10.brush;

                        if (hasSmallSize10) {
                            OutlineDrawer measureAndDraw10 = new OutlineDrawer(20, (RoundShape) outline10, paint10);

                            return mm10.onDraw(measureAndDraw10);
                        } else {
                            RoundShape rounded10 = (RoundShape) outline10;
                            PathData path10 = rounded10.path;

                            // Config 1 is used with a brush that has a color, and solidColor then
                            // holds that color at full alpha; with no brush, config 0 is used and
                            // there is no solid color.
                            int bitmapConfig10;
                            Brush solidColor10;
                            if (paint10 != null) {
                                solidColor10 = new Brush(5, ColorValue.withAlpha(1.0F, paint10.color));
                                bitmapConfig10 = 1;
                            } else {
                                bitmapConfig10 = 0;
                                solidColor10 = null;
                            }

                            // The bounds' left and top are later used to shift drawing so the
                            // outline starts at the bitmap's (0, 0).
                            Rect bounds10 = path10.getBounds();
                            float topBorder10 = bounds10.top;
                            float leftBorder10 = bounds10.left;

                            // The ShapeCache and its path, rect and bitmap are created lazily and
                            // kept on the ColorCodec, so repeated draws reuse them instead of
                            // allocating new ones.
                            if (cc10.cache == null) {
                                cc10.cache = new ShapeCache();
                            }

                            ShapeCache cache10 = cc10.cache;
                            Equality.checkNotNull(cache10);
                            PathData borderPath10 = cache10.path;

                            if (borderPath10 == null) {
                                borderPath10 = PathFactory.create();
                                cache10.path = borderPath10;
                            }

                            // The cached path is cleared first, because it still holds the
                            // previous draw's geometry.
                            borderPath10.reset();

                            float left10 = bounds10.left;
                            float top10 = bounds10.top;
                            float right10 = bounds10.right;
                            float bottom10 = bounds10.bottom;

                            // NaN bounds are passed to PathFactory.fail before the rectangle is
                            // built.
                            if (Float.isNaN(left10)
                                || Float.isNaN(top10)
                                || Float.isNaN(right10)
                                || Float.isNaN(bottom10)) {
                                PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                            }

                            if (borderPath10.rect == null) {
                                borderPath10.rect = new RectF();
                            }

                            RectF r10 = borderPath10.rect;
                            Equality.checkNotNull(r10);
                            r10.set(left10, top10, right10, bottom10);

                            Path p10 = borderPath10.path;
                            RectF r10b = borderPath10.rect;
                            Equality.checkNotNull(r10b);

                            p10.addRect(r10b, Path.Direction.CCW);

                            // The bounds rectangle is combined with the outline path using op 0,
                            // and the result is the borderPath filled further down.
                            borderPath10.combine(borderPath10, path10, 0);

                            PaintHolder fillPaint10 = new PaintHolder();
                            // Bitmap size is the bounds rounded up to whole pixels and packed as
                            // plain ints, width high and height low: bounds from 2.3 to 50.1
                            // across give ceil(47.8) = 48.
                            int composedWidth10 = (int) (float) Math.ceil(bounds10.right - leftBorder10);
                            long composedSize10 = (int) (float) Math.ceil(bounds10.bottom - topBorder10) & 0xFFFFFFFFL
                                | (long) composedWidth10 << 32;

                            ShapeCache cache10b = cc10.cache;
                            Equality.checkNotNull(cache10b);

                            BitmapRef bitmapHolder10 = cache10b.bitmap;
                            CanvasRef bitmapCanvas10 = cache10b.canvas;

                            Depth alpha10;
                            if (bitmapHolder10 != null) {
                                Bitmap.Config config10 = bitmapHolder10.bitmap.getConfig();
                                Equality.checkNotNull(config10);
                                alpha10 = new Depth(BitmapUtils.configToInt(config10));
                            } else {
                                alpha10 = null;
                            }

                            boolean alphaMatches10;
                            // A bitmap whose config maps to 0 counts as matching any requested
                            // config, and with no bitmap nothing matches; otherwise the two ints
                            // must be equal.
                            if (alpha10 == null || alpha10.value != 0) {
                                Depth alpha10b;
                                if (bitmapHolder10 != null) {
                                    Bitmap.Config config10b = bitmapHolder10.bitmap.getConfig();
                                    Equality.checkNotNull(config10b);
                                    alpha10b = new Depth(BitmapUtils.configToInt(config10b));
                                } else {
                                    alpha10b = null;
                                }

                                alphaMatches10 = alpha10b != null && bitmapConfig10 == alpha10b.value;
                            } else {
                                alphaMatches10 = true;
                            }

                            // The cached bitmap and canvas are reused across draws. They are
                            // recreated only when either is absent, when the outline's bounds are
                            // larger than the bitmap, or when the config does not match.
                            boolean needNewBitmap10 = true;
                            if (bitmapHolder10 != null && bitmapCanvas10 != null) {
                                // For example, a cached 48 by 40 bitmap is replaced when 50 by 40
                                // is needed, but kept when 40 by 30 is enough.
                                boolean widthTooSmall10 = (int) (composedSize10 >> 32)
                                    > bitmapHolder10.bitmap.getWidth();

                                boolean heightTooSmall10 = (int) (composedSize10 & 0xFFFFFFFFL)
                                    > bitmapHolder10.bitmap.getHeight();

                                needNewBitmap10 = widthTooSmall10 || heightTooSmall10 || !alphaMatches10;
                            }

                            if (needNewBitmap10) {
                                bitmapHolder10 = ShapeData.createBitmap(
                                    (int) (composedSize10 >> 32),
                                    (int) (composedSize10 & 0xFFFFFFFFL),
                                    bitmapConfig10
                                );
                                cache10b.bitmap = bitmapHolder10;
                                bitmapCanvas10 = ShapeData.createCanvas(bitmapHolder10);
                                cache10b.canvas = bitmapCanvas10;
                            }

                            // DrawParams is cached too, and the same object is reused on the next
                            // call. That is why its density, direction, canvas and size are saved
                            // here and restored after drawing.
                            DrawParams drawParams10 = cache10b.drawScope;
                            if (drawParams10 == null) {
                                drawParams10 = new DrawParams();
                                cache10b.drawScope = drawParams10;
                            }

                            ObjectHolder ctx10 = (ObjectHolder) drawParams10.context;
                            DrawState drawState10 = drawParams10.state;
                            long drawSize10 = MathUtils.toSize(composedSize10);

                            Density prevLayout10 = drawState10.density;
                            Direction prevLayout2_10 = drawState10.direction;
                            Canvas prevCanvas10 = drawState10.canvas;
                            long prevSize10 = drawState10.size;

                            drawState10.density = mm10;
                            drawState10.direction = mm10.params.getLayoutDirection();
                            drawState10.canvas = bitmapCanvas10;
                            drawState10.size = drawSize10;

                            bitmapCanvas10.save();
                            // A ColorValue.FILL rectangle is drawn over the full bitmap area
                            // before the outline.
                            DrawScope.drawRectDefault(drawParams10, ColorValue.FILL, 0L, drawSize10, 0.0F, 58);

                            // Translating by minus left and top moves the outline's top-left
                            // corner to the bitmap origin; the outer finally undoes this even if
                            // drawing throws.
                            float offsetX10 = -leftBorder10;
                            float offsetY10 = -topBorder10;
                            ((DrawContext) ctx10.primary).translate(offsetX10, offsetY10);

                            try {
                                // The outline path is stroked at twice the stroke width, so the
                                // half that falls inside the path is exactly strokeWidth wide.
                                DrawScope.drawPathDefault(drawParams10, path10, paint10, 0.0F,
                                    new Stroke(strokeWidth10b * 2, 0.0F, 0, 0, 30), 52);

                                // The scale grows the drawing by one pixel per axis around the
                                // center: a 48 px wide area gives 49 / 48, about 1.0208.
                                float scaleX10 = (Float.intBitsToFloat((int) (drawParams10.getSize() >> 32)) + 1)
                                    / Float.intBitsToFloat((int) (drawParams10.getSize() >> 32));

                                float scaleY10 = (Float.intBitsToFloat((int) (drawParams10.getSize() & 0xFFFFFFFFL)) + 1)
                                    / Float.intBitsToFloat((int) (drawParams10.getSize() & 0xFFFFFFFFL));

                                long pivot10 = drawParams10.getCenter();
                                // Canvas state and the context timestamp are saved before scaling
                                // and restored in finally, so the scale applies only to the
                                // borderPath fill.
                                long ctxTimestamp10 = ctx10.getTimestamp();
                                ctx10.getCanvas().save();

                                try {
                                    ((DrawContext) ctx10.primary).scale(scaleX10, scaleY10, pivot10);
                                    DrawScope.drawPathDefault(drawParams10, borderPath10, paint10, 0.0F, null, 28);
                                } finally {
                                    ctx10.getCanvas().restore();
                                    ctx10.setTimestamp(ctxTimestamp10);
                                }
                            } finally {
                                ((DrawContext) ctx10.primary).translate(-offsetX10, -offsetY10);
                            }

                            // Matches the save made before the first rectangle; the draw state
                            // fields are then put back to their saved values.
                            bitmapCanvas10.restore();

                            drawState10.density = prevLayout10;
                            drawState10.direction = prevLayout2_10;
                            drawState10.canvas = prevCanvas10;
                            drawState10.size = prevSize10;

                            // prepareToDraw lets the platform prepare the bitmap ahead of use; the
                            // holder then passes it to ShapeOutline along with the bounds, the
                            // size and the solid color.
                            bitmapHolder10.bitmap.prepareToDraw();
                            fillPaint10.value = bitmapHolder10;

                            ShapeOutline shadowDraw10 = new ShapeOutline(bounds10, fillPaint10, composedSize10, solidColor10);

                            return mm10.onDraw(shadowDraw10);
                        }
                    } else if (outline10 instanceof RoundedOutline) {
                        // Rounded-rectangle outlines: a simple one is drawn directly by
                        // ShapeRender, using its top-left corner radius and the stroke offsets and
                        // sizes computed above.
                        ShapeValue selfrom10 = cc10.brush;
                        ShapeInfo u10 = ((RoundedOutline) outline10).roundRect;

                        boolean isRounded10 = Bounds.isSimple(u10);

                        if (isRounded10) {
                            long cornerValue10 = u10.topLeft;
                            Stroke stroke10 = new Stroke(strokeWidth10b, 0.0F, 0, 0, 30);

                            ShapeRender complexDraw10 = new ShapeRender(
                                hasSmallSize10,
                                selfrom10,
                                cornerValue10,
                                halfStroke10,
                                strokeWidth10b,
                                borderStroke10,
                                borderSize10,
                                stroke10
                            );

                            return mm10.onDraw(complexDraw10);
                        }

                        // A rounded rectangle that is not simple becomes a cached path: the outer
                        // shape, with an inner shape combined in when the border does not fill
                        // everything.
                        if (cc10.cache == null) {
                            cc10.cache = new ShapeCache();
                        }

                        ShapeCache cache10c = cc10.cache;
                        Equality.checkNotNull(cache10c);

                        PathData path10c = cache10c.path;
                        if (path10c == null) {
                            path10c = PathFactory.create();
                            cache10c.path = path10c;
                        }

                        path10c.reset();
                        PathData.addRoundRect(path10c, u10);

                        boolean insideAntialiasSmall10 = hasSmallSize10;
                        if (!insideAntialiasSmall10) {
                            PathData insidePath10 = PathFactory.create();

                            // The inner shape starts at strokeWidth on both axes and is
                            // strokeWidth narrower and shorter; each corner radius is shrunk by
                            // strokeWidth through OffsetMath.shrink.
                            float insetWidth10 = u10.width() - strokeWidth10b;
                            float insetHeight10 = u10.height() - strokeWidth10b;

                            long tlCorner10 = OffsetMath.shrink(strokeWidth10b, u10.topLeft);
                            long trCorner10 = OffsetMath.shrink(strokeWidth10b, u10.topRight);
                            long blCorner10 = OffsetMath.shrink(strokeWidth10b, u10.bottomLeft);
                            long brCorner10 = OffsetMath.shrink(strokeWidth10b, u10.bottomRight);

                            ShapeInfo inner10 = new ShapeInfo(
                                strokeWidth10b,
                                strokeWidth10b,
                                insetWidth10,
                                insetHeight10,
                                tlCorner10,
                                trCorner10,
                                brCorner10,
                                blCorner10
                            );

                            PathData.addRoundRect(insidePath10, inner10);

                            // The outer path is combined with the inner one using op 0, so path10c
                            // holds the result that OutlineDrawer(19) draws.
                            path10c.combine(path10c, insidePath10, 0);
                        }

                        // On small sizes the inner shape is skipped, so path10c holds only the
                        // outer rounded rectangle.
                        OutlineDrawer measureAndDraw10 = new OutlineDrawer(19, path10c, selfrom10);
                        return mm10.onDraw(measureAndDraw10);
                    } else if (outline10 instanceof ShapeFill) {
                        // Rectangle outlines: small sizes are filled from (0, 0) over the full
                        // size, and larger ones are stroked at the half-stroke offset with the
                        // inset size computed above.
                        ShapeValue p10 = cc10.brush;

                        long x10 = hasSmallSize10 ? 0L : borderStroke10;
                        long y10 = hasSmallSize10 ? mm10.params.getSize() : borderSize10;
                        DrawStyle insidePath10 = hasSmallSize10 ? FillStyle.INSTANCE : new Stroke(strokeWidth10b, 0.0F, 0, 0, 30);

                        ShapeFillRender callback10 = new ShapeFillRender(
                            p10,
                            x10,
                            y10,
                            insidePath10
                        );

                        return mm10.onDraw(callback10);
                    } else {
                        // Any other outline type throws.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    return mm10.onDraw(new AutofillNode(8));
                }
            }

            case 25: {
                // Kind 25 applies a drag delta to an offset limited to 0 through maxValue,
                // carrying the rounding fraction in remainder so small deltas are not lost.
                OffsetState deltaCC10 = (OffsetState) captured;
                float floatExtraNamed0 = ((Float) arg).floatValue();
                float delta0 = deltaCC10.offset.get() + floatExtraNamed0 + deltaCC10.remainder;
                float value3 = Bounds.clamp(delta0, 0.0F, deltaCC10.maxValue.get());
                // nm is true when clamping changed nothing. Then the full input delta is reported
                // as consumed; otherwise only the part that fit is reported.
                boolean nm = delta0 == value3;
                float coercedForSlider = value3 - deltaCC10.offset.get();
                // Example: offset 10, remainder 0.3, max 100 and delta 5.4 give 15.7, which is not
                // clamped. So 5.7 rounds to 6, the offset becomes 16, the remainder becomes -0.3
                // and 5.4 is returned. A delta of 95 gives 105.3, clamped to 100, so 90 is
                // applied, the remainder is 0 and 90 is returned.
                int mgd = Math.round(coercedForSlider);
                deltaCC10.offset.set(deltaCC10.offset.get() + mgd);
                deltaCC10.remainder = coercedForSlider - mgd;
                return Float.valueOf(nm ? floatExtraNamed0 : coercedForSlider);
            }

            case 26: {
                // Kind 26 scales the layout by the ratio of its current extent to its full extent
                // at the measurer's current angle, around a fixed pivot.
                Measurer tm10 = (Measurer) captured;
                LayoutScope on10 = (LayoutScope) arg;
                float angle10 = ((Number) tm10.current()).floatValue();
                float o10 = DialogBlock.currentExtent(on10, angle10);
                float l10 = DialogBlock.fullExtent(on10, angle10);
                // A zero full extent would divide by zero, so the scale falls back to 1; otherwise
                // 30 of 120, for example, gives 0.25.
                float it10 = (l10 != 0.0f) ? (o10 / l10) : 1.0f;
                on10.setScale(it10);
                on10.setPivot(DialogBlock.PIVOT);
                return Unit.INSTANCE;
            }

            case 27: {
                // Kind 27 shows the dialog when the effect starts and returns a TextSubmitAction
                // built from code 9 and the dialog.
                Dialog dialog10 = (DialogHost) captured;
                EffectScope watchingRt10 = (EffectScope) arg;
                dialog10.show();
                return new TextSubmitAction(9, dialog10);
            }

            case 28: {
                // Kind 28 computes the drawer's horizontal position in pixels from its state.
                DrawerItem drawerItem10 = (DrawerItem) captured;
                Density offsetDensity10 = (Density) arg;
                DrawerState state10 = drawerItem10.state;
                float offsetValue10 = state10.offset.get();
                int computedOffset10;
                // A numeric offset is rounded, so -280.4 becomes -280. NaN means there is no
                // offset yet: an open drawer then sits at 0, and a closed one is pushed left by
                // its full width in pixels.
                if (!Float.isNaN(offsetValue10)) {
                    computedOffset10 = MathUtils.roundToInt(offsetValue10);
                } else {
                    DrawerValue drawerValue10 = (DrawerValue) state10.currentValue.getValue();
                    if (drawerValue10 == DrawerValue.Open) {
                        computedOffset10 = 0;
                    } else {
                        computedOffset10 = -offsetDensity10.toPx(DrawerMetrics.width);
                    }
                }
                int x10 = 0;
                // The x value goes in the upper 32 bits and y, always 0 here, in the lower 32,
                // both as plain ints.
                long topLeft10 = (long) computedOffset10 << 32 | (long) x10 & 0xFFFFFFFFL;
                return new DpOffset(topLeft10);
            }

            default: {
                // Default branch, also reached by any unlisted kind. Link and other annotations
                // without a listener are rebuilt to carry the captured AnnotatedText, while
                // annotations with a listener and all other types come back unchanged.
                AnnotatedText annotatedText10 = (AnnotatedText) captured;
                AnnotationContext ctx10 = (AnnotationContext) arg;
                AnnotationBase annotation10 = (AnnotationBase) ctx10.item;

                boolean annotationIsLink10 = annotation10 instanceof AnnotationLink
                    && ((AnnotationLink) annotation10).listener == null;

                if (annotationIsLink10) {
                    AnnotationLink link10 = (AnnotationLink) annotation10;
                    LinkStyles linkText10 = link10.styles;
                    String linkStart10 = link10.value;
                    AnnotationLink newLink10 = new AnnotationLink(linkStart10, annotatedText10, linkText10);

                    // Returns a copy of the context that carries the new annotation.
                    return AnnotationContext.copy(ctx10, newLink10, 0, 14);
                }

                boolean annotationIsOther10 = annotation10 instanceof AnnotationOther
                    && ((AnnotationOther) annotation10).listener == null;

                if (annotationIsOther10) {
                    AnnotationOther other10 = (AnnotationOther) annotation10;
                    LinkStyles otherText10 = other10.styles;
                    String otherStart10 = other10.value;
                    AnnotationOther newOther10 = new AnnotationOther(otherStart10, annotatedText10, otherText10);

                    return AnnotationContext.copy(ctx10, newOther10, 0, 14);
                }

                return ctx10;
            }
        }
    }

    /**
     * Produces the same instance state as the two-argument constructor.
     */
    public LambdaDispatch(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
    }
}
