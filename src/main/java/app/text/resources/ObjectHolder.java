/*
 * A general holder of three untyped slots whose meaning depends on the constructor that filled
 * them. Each role has its own methods: reading styled attributes and fonts from a Context and
 * TypedArray, deriving and comparing URL origins, tracking scroll-axis changes, keeping a value
 * per thread, holding short-lived JSON bodies under random ids, sorting items into buckets,
 * caching the system locale list, and matching emoji sequences against a trie. Most methods cast
 * the slots to the types of one role, so each must be called only on a holder built for that role,
 * or the cast throws ClassCastException.
 */
package app.text.resources;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import actions.Action;
import auth.AuthManager;
import auth.SessionManager;
import helpers.AppUtils;
import app.net.ApiException;
import app.net.CachedBody;
import app.net.WallClock;
import app.oauth.AuthConfig;
import app.oauth.GlyphRepository;
import collection.KeyedCache;
import collection.MapDefaults;
import collection.TokenStore;
import content.ContentSource;
import dispatch.Channel;
import dispatch.Item;
import dispatch.ItemSet;
import drawable.DrawableManager;
import emoji.GlyphChecker;
import emoji.GlyphInfo;
import emoji.GlyphSpan;
import emoji.MatchState;
import emoji.PaintGlyphChecker;
import emoji.SequenceCallback;
import emoji.TrieNode;
import events.FirstListener;
import events.SecondListener;
import font.FontFamilyEntry;
import font.FontParser;
import font.FontResources;
import locale.LocaleItem;
import locale.Locales;
import motion.AxisTarget;
import observe.NoBranchException;
import observe.Observable;
import observe.Registration;
import render.RenderCallback;
import scroll.ScrollAxis;
import state.StateOwner;
import support.FlatTable;
import support.Monitor;
import app.shell.TaskRunner;
import threading.MainThread;
import threading.ThreadIds;
import threading.ThreadValueMap;
import tracking.ItemBucket;
import typeface.TypefaceLoader;
import web.PageHost;

import org.xmlpull.v1.XmlPullParserException;

public final class ObjectHolder implements ContentSource {

    /**
     * The three slots have no fixed type. For example, storeBody and takeBody read primary as the
     * LinkedHashMap of waiting bodies and secondary as the SecureRandom, which is how the kind 11
     * constructor fills them.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public static ObjectHolder sharedInstance;

    /**
     * Fills the slots as given. takeBody uses it to return a body in primary and its content type
     * in tertiary, with secondary left null.
     */
    public ObjectHolder(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Keeps the axis's initial value in secondary and the parent holder in tertiary, so that
     * hasChanged can compare against the start value and then walk up the parent chain.
     */
    public ObjectHolder(AxisTarget target,
                        ObjectHolder parent) {
        this.primary = target;
        this.tertiary = parent;
        this.secondary = target.initialValue;
    }

    /** Keeps the page host and URL and derives the URL's origin, leaving out default ports. */
    public ObjectHolder(PageHost host, String url) {
        this.primary = host;
        this.secondary = url;
        // Stays null when the URL lacks a scheme or host, or cannot be parsed. This covers a
        // relative path such as "/a/b" and an opaque URI such as "mailto:x".
        String origin = null;
        try {
            URI uri = new URI(url);
            if (uri.getScheme() != null && uri.getHost() != null) {
                String scheme = uri.getScheme().toLowerCase(Locale.ROOT);
                int port = uri.getPort();
                boolean omitPort = port == -1
                        || (port == 443 && scheme.equals("https"))
                        || (port == 80 && scheme.equals("http"));
                origin = scheme + "://" + uri.getHost().toLowerCase(Locale.ROOT) + (omitPort ? "" : ":" + port);
            }
        } catch (URISyntaxException | NullPointerException e) {
            // an unparsable URL has no origin
        }
        this.tertiary = origin;
    }

    /** True when the two URLs share scheme, host and port. */
    public static boolean isSameOrigin(String appOrigin, String rawTargetUrl) {
        // A null on either side counts as a different origin, never an exception.
        if (appOrigin == null || rawTargetUrl == null) {
            return false;
        }
        try {
            java.net.URI app = new java.net.URI(appOrigin);
            java.net.URI target = new java.net.URI(rawTargetUrl);
            return target.getScheme() != null
                    && target.getScheme().equalsIgnoreCase(String.valueOf(app.getScheme()))
                    && target.getHost() != null
                    && target.getHost().equalsIgnoreCase(String.valueOf(app.getHost()))
                    && target.getPort() == app.getPort();
        } catch (java.net.URISyntaxException e) {
            return false;
        }
    }

    /**
     * Pairs a Context with the TypedArray it produced. The attribute readers below rely on both,
     * and the array must be released through recycle once reading is done.
     */
    public ObjectHolder(Context context, TypedArray typedArray) {
        this.primary = context;
        this.secondary = typedArray;
    }

    /** Deletes a whole glyph span when the caret touches or sits inside it. */
    public static boolean deleteSpanAtSelection(Editable content, KeyEvent event, boolean isBackspace) {
        // With Shift, Ctrl or any other modifier held, this returns false so that the key's normal
        // handling runs.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(content);
        int selectionEnd = Selection.getSelectionEnd(content);
        // Only a collapsed caret qualifies. A range selection, or content without a selection
        // (-1), is left to the default delete.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        final GlyphSpan[] spans = content.getSpans(selectionStart, selectionEnd, GlyphSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // Example for a span covering [3,5): backspace with the caret at 5 deletes 3..5, forward
        // delete with the caret at 3 deletes 3..5, and a caret at 4 deletes the span in either
        // direction. Only the first matching span is removed.
        for (final GlyphSpan span : spans) {
            int start = content.getSpanStart(span);
            int end = content.getSpanEnd(span);
            if ((isBackspace && end == selectionStart)
                    || (!isBackspace && start == selectionStart)
                    || (selectionStart > start && selectionStart < end)) {
                content.delete(start, end);
                return true;
            }
        }
        return false;
    }

    public static ObjectHolder obtainStyledAttributes(Context context, AttributeSet attrs, int[] attrIds, int theme) {
        // Passes 0 as the default style resource, so only the given theme attribute and the
        // AttributeSet supply values.
        final TypedArray a = context.obtainStyledAttributes(attrs, attrIds, theme, 0);
        return new ObjectHolder(context, a);
    }

    /**
     * Releases the TypedArray in secondary. None of the attribute readers may be called on this
     * holder afterwards.
     */
    public void recycle() {
        ((TypedArray) this.secondary).recycle();
    }

    /** True when the axis value differs from its initial value, or a parent axis has changed. */
    public boolean hasChanged() {
        // Compares by reference, not equals. An equal but distinct value object still counts as a
        // change.
        if (((ScrollAxis) this.primary).getValue() == this.secondary) {
            ObjectHolder parent = (ObjectHolder) this.tertiary;
            // When this axis is unchanged, the answer comes from the parent, recursively. The
            // result is false only when this holder and every ancestor still hold their initial
            // values.
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    public final void setThreadLocalValue(Object value) {
        // The main thread keeps its value in tertiary without locking. getCached reads it from
        // there on the same thread.
        long currentThreadId = ThreadIds.currentThreadId();
        if (currentThreadId == MainThread.ID) {
            this.tertiary = value;
            return;
        }
        // Other threads write under the lock object held in secondary. The map stays in the
        // AtomicReference, so getCached can read it without taking the lock.
        synchronized (this.secondary) {
            ThreadValueMap current = (ThreadValueMap) ((AtomicReference) this.primary).get();
            int index = current.indexOf(currentThreadId);
            if (index >= 0) {
                // A thread that already has an entry overwrites it in place. A new thread gets a
                // map with the added entry, which is then set into the reference.
                current.values[index] = value;
            } else {
                ((AtomicReference) this.primary).set(current.with(currentThreadId, value));
            }
        }
    }

    /**
     * This and the next three setters write into the state holder reached through tertiary.
     * getCallback and getTimestamp read the same fields back.
     */
    public void setTypefaceCallback(RenderCallback callback) {
        ((StateOwner) this.tertiary).holder.callback = callback;
    }

    public void setFirstListener(FirstListener listener) {
        ((StateOwner) this.tertiary).holder.firstListener = listener;
    }

    public void setSecondListener(SecondListener listener) {
        ((StateOwner) this.tertiary).holder.secondListener = listener;
    }

    public void setTimestamp(long timestamp) {
        ((StateOwner) this.tertiary).holder.timestamp = timestamp;
    }

    public void removeExpiredEntries(long now) {
        // Removing through the iterator keeps the traversal valid while entries are dropped. An
        // entry whose expiresAt equals now already counts as expired.
        Iterator<CachedBody> it = ((LinkedHashMap<String, CachedBody>) this.primary).values().iterator();
        while (it.hasNext()) {
            if (it.next().expiresAt <= now) {
                it.remove();
            }
        }
    }

    public synchronized ObjectHolder takeBody(String bodyId) throws ApiException {
        final long now = System.currentTimeMillis();
        // Removing the entry before any check means an id can be used once only, whether the take
        // succeeds or the entry has expired. A null id is never looked up and ends as "unknown".
        final CachedBody entry = (bodyId == null) ? null : ((LinkedHashMap<String, CachedBody>) this.primary).remove(bodyId);

        // Expired entries left by other ids are purged on every take, so the map does not hold
        // stale bodies between stores.
        removeExpiredEntries(now);

        if (entry == null) {
            throw new ApiException("unknown or already used body id");
        }
        // An expired entry has already been removed above, so asking again with the same id
        // reports it as unknown.
        if (entry.expiresAt <= now) {
            throw new ApiException("expired body id");
        }
        return new ObjectHolder(entry.body, null, entry.contentType);
    }

    public void unregister() {
        // secondary holds the token, tertiary holds the action to drop, and primary holds the
        // store keyed by token.
        String token = (String) this.secondary;
        TokenStore store = (TokenStore) this.primary;
        List<Action> actions = (List<Action>) store.get(token);
        if (actions != null) {
            actions.remove((Action) this.tertiary);
        }

        // The list is written back only when actions remain. When the last action is removed,
        // nothing is written back to the store.
        if (actions != null && !actions.isEmpty()) {
            store.set(token, actions);
        }
    }

    @Override
    public Object getMetadata() {
        return null;
    }

    @Override
    public Uri getContentUri() {
        return (Uri) this.primary;
    }

    @Override
    public void release() {
    }

    @Override
    public Uri getThumbnailUri() {
        return (Uri) this.tertiary;
    }

    public void dispatch(Item item, Channel channel) {
        ItemBucket outgoing = (ItemBucket) this.primary;
        ItemBucket incoming = (ItemBucket) this.secondary;
        ItemBucket both = (ItemBucket) this.tertiary;

        // Channels 0 and 1 always add to "both" as well as to their own bucket. Channels 2 and 3
        // send grouped items to "both" only and ungrouped items to their own bucket only. Any
        // other ordinal throws NoBranchException.
        switch (channel.ordinal()) {
            case 0:
                outgoing.add(item);
                both.add(item);
                break;

            case 1:
                incoming.add(item);
                both.add(item);
                break;

            case 2:
                if (item.group != null) {
                    both.add(item);
                } else {
                    outgoing.add(item);
                }
                break;

            case 3:
                if (item.group != null) {
                    both.add(item);
                } else {
                    incoming.add(item);
                }
                break;

            default:
                throw new NoBranchException();
        }
    }

    /** True when every configured scope was part of the scope asked for at login. */
    public boolean matchesAskedScope() {
        AuthManager self = (AuthManager) this.primary;
        SessionManager loginFlow = (SessionManager) self.loginFlow;
        AuthConfig authConfig = (AuthConfig) self.authConfig;

        String authScopes = (String) authConfig.scope;
        // Without a recorded askedScope the result is false, even when no scope is configured.
        String askedScope = loginFlow.keyValues.get("askedScope");

        if (askedScope != null) {
            // Scopes are split on runs of whitespace and compared as a set, so order and
            // duplicates do not matter. Example: asked "openid profile email" with configured
            // "profile openid" gives true, while configured "openid offline" gives false.
            Set<String> askedScopeSet = new HashSet<>(Arrays.asList(askedScope.trim().split("\\s+")));
            String[] splitAuthScopes = authScopes.trim().split("\\s+");

            boolean sameScope = true;
            for (String scope : splitAuthScopes) {
                if (!askedScopeSet.contains(scope)) {
                    sameScope = false;
                    break;
                }
            }
            return sameScope;
        } else {
            return false;
        }
    }

    public HashMap copyMap() {
        // The HashMap copy constructor copies the mappings only, so keys and values are still
        // shared with the source map.
        return new HashMap((Map) this.primary);
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) this.secondary;
    }

    public boolean isInCollections(Item item) {
        // Only the primary and secondary buckets are searched; tertiary is not consulted. An
        // ungrouped item gives false even when it is present.
        final boolean grouped = item.group != null;
        boolean contained = ((ItemSet) ((ItemBucket) this.primary).items).contains(item);
        if (!contained) {
            contained = ((ItemSet) ((ItemBucket) this.secondary).items).contains(item);
        }
        return grouped && contained;
    }

    public Object getCached() {
        // Reading side of setThreadLocalValue, done without the lock. A thread that never stored a
        // value gets null.
        long currentThreadId = ThreadIds.currentThreadId();
        if (currentThreadId == MainThread.ID) {
            return this.tertiary;
        }
        ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.primary).get();
        int index = map.indexOf(currentThreadId);
        if (index >= 0) {
            return map.values[index];
        }
        return null;
    }

    public RenderCallback getCallback() {
        return ((StateOwner) this.tertiary).holder.callback;
    }

    public ColorStateList resolveColorStateList(int index) {
        TypedArray a = (TypedArray) this.secondary;
        // getResourceId returns 0 for an inline color value, which then goes straight to the
        // TypedArray. A referenced resource is resolved first through AppUtils, and the
        // TypedArray's own answer is used when that lookup returns null.
        if (a.hasValue(index)) {
            final int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList csl = AppUtils.getColorStateListCompat(
                        (Context) this.primary, resourceId);
                if (csl != null) {
                    return csl;
                }
            }
        }
        return a.getColorStateList(index);
    }

    public Locales getLocales() {
        Locales locales;
        android.os.LocaleList newSystemLocales = android.os.LocaleList.getDefault();
        // Locks on the Monitor in tertiary, so the holder must come from the default case of the
        // int constructor. A holder from another constructor has null there, and synchronizing on
        // null throws.
        synchronized ((Monitor) this.tertiary) {
            locales = (Locales) this.secondary;
            // The cache is rebuilt when it is empty or when getDefault returns a different
            // LocaleList object, compared by reference. Otherwise every caller shares the same
            // Locales instance.
            if (locales == null || newSystemLocales != this.primary) {
                final int size = newSystemLocales.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new LocaleItem(newSystemLocales.get(i)));
                }
                locales = new Locales(arrayList);
                this.primary = newSystemLocales;
                this.secondary = locales;
            }
        }
        return locales;
    }

    public Drawable getDrawableAttr(int index) {
        TypedArray a = (TypedArray) this.secondary;
        // A referenced drawable is loaded through AppUtils with this Context. A missing index or
        // inline value falls back to the TypedArray.
        if (a.hasValue(index)) {
            final int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppUtils.loadDrawable((Context) this.primary, resourceId);
            }
        }
        return a.getDrawable(index);
    }

    public Drawable getCachedDrawable(int index) {
        final TypedArray a = (TypedArray) this.secondary;
        if (a.hasValue(index)) {
            final int resourceId = a.getResourceId(index, 0);
            // Unlike getDrawableAttr, this has no fallback: an inline or missing value returns
            // null.
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) this.primary;
                Drawable drawable;
                // The shared DrawableManager is locked around its loader, so concurrent lookups
                // from any holder are serialized.
                synchronized (manager) {
                    drawable = manager.loader.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /** Loads the font resource at the given index; results are also handed to the callback on the main thread. */
    public Typeface loadFont(int index, int style, FontCallback fontCallback) {
        // An id of 0, meaning no reference at this index, returns null without calling the
        // callback.
        final int id = ((TypedArray) this.secondary).getResourceId(index, 0);
        Typeface typeface = null;
        if (id != 0) {
            // The TypedValue is created once and reused in tertiary by later calls on this holder.
            if (((TypedValue) this.tertiary) == null) {
                this.tertiary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue value = (TypedValue) this.tertiary;
            ThreadLocal localValue = FontResources.LOCAL_VALUE;
            // A restricted context returns null and never calls the callback.
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                resources.getValue(id, value, true);
                CharSequence string = value.string;
                // A resource whose value carries no string has no file path, so it cannot be a
                // font.
                if (string == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(id) + "\" ("
                            + Integer.toHexString(id) + ") is not a Font: " + value);
                }
                String path = string.toString();
                // Only paths under "res/" are loaded. Any other path reports failure code -3 at
                // once and returns null.
                if (!path.startsWith("res/")) {
                    fontCallback.onFailed(-3);
                } else {
                    int assetCookie = value.assetCookie;
                    KeyedCache cache = TypefaceLoader.CACHE;
                    // The cache key combines the resources, id, path, asset cookie and style. The
                    // same font file in another style is therefore cached separately.
                    Typeface cached = (Typeface) cache.get(
                            TypefaceLoader.cacheKey(resources, id, path, assetCookie, style));
                    if (cached != null) {
                        // The callback is always posted to the main looper on success, even when
                        // this call already runs there, while the cached typeface is also returned
                        // directly.
                        new Handler(Looper.getMainLooper()).post(new TaskRunner(10, fontCallback, cached));
                        typeface = cached;
                    } else {
                        try {
                            if (path.toLowerCase().endsWith(".xml")) {
                                // An XML resource is a font family. Loading is handed to
                                // TypefaceLoader, which returns the result and calls the callback
                                // itself.
                                FontFamilyEntry entry = FontParser.parse(resources.getXml(id), resources);
                                if (entry == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    fontCallback.onFailed(-3);
                                    return typeface;
                                }
                                return TypefaceLoader.createFromFamily(context, entry, resources, id, path,
                                        value.assetCookie, style, fontCallback, true);
                            }
                            int fileAssetCookie = value.assetCookie;
                            Typeface loaded = TypefaceLoader.IMPL.createFromResource(context, resources, id, path, style);
                            if (loaded != null) {
                                // Only a successful load is cached. A failed load is retried on
                                // the next call instead of being remembered.
                                cache.put(TypefaceLoader.cacheKey(resources, id, path, fileAssetCookie, style), loaded);
                            }
                            if (loaded != null) {
                                new Handler(Looper.getMainLooper()).post(new TaskRunner(10, fontCallback, loaded));
                            } else {
                                // Failure is reported synchronously on the calling thread, while
                                // success is posted.
                                fontCallback.onFailed(-3);
                            }
                            return loaded;
                        } catch (XmlPullParserException e) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                        } catch (IOException e) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                        }
                        // Reached only after a parse or read exception. The method then returns
                        // null.
                        fontCallback.onFailed(-3);
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    public long getTimestamp() {
        return ((StateOwner) this.tertiary).holder.timestamp;
    }

    /** The canvas of the draw parameters this draw context reads (as getTimestamp reads their size). */
    public graphics.Canvas getCanvas() {
        return ((StateOwner) this.tertiary).holder.canvas;
    }

    /** Checks once per glyph whether the paint can draw the text range itself, caching the answer in its status bits. */
    public boolean hasGlyphFor(CharSequence sequence, int start, int end, GlyphInfo nodeWrapper) {
        // The low two status bits cache the check: 0 means not checked, 1 means the paint lacks
        // the glyph and 2 means it has it. The paint is queried only while the bits are 0.
        if ((nodeWrapper.status & 0x3) == 0) {
            final GlyphChecker compat = (GlyphChecker) this.tertiary;
            final FlatTable node = nodeWrapper.metadata();
            final int offset = node.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) node.buffer).getShort(offset + node.position);
            }
            final PaintGlyphChecker readyCompat = (PaintGlyphChecker) compat;
            ThreadLocal threadLocal = PaintGlyphChecker.BUILDER;
            // Each thread reuses one StringBuilder, cleared before use, to build the range [start,
            // end) as a String.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder stringBuilder = (StringBuilder) threadLocal.get();
            stringBuilder.setLength(0);
            for (int i = start; i < end; i++) {
                stringBuilder.append(sequence.charAt(i));
            }
            boolean hasGlyph = readyCompat.paint.hasGlyph(stringBuilder.toString());
            int kept = nodeWrapper.status & 0x4;
            // Bit 0x4 is kept and the low bits are replaced. Example: status 0x4 with a drawable
            // glyph becomes 0x6, and the method returns true.
            nodeWrapper.status = hasGlyph ? kept | 0x2 : kept | 0x1;
        }
        return (nodeWrapper.status & 0x3) == 0x2;
    }

    public boolean hasItems() {
        return !((ItemSet) ((ItemBucket) this.primary).items).isEmpty()
            || !((ItemSet) ((ItemBucket) this.tertiary).items).isEmpty()
            || !((ItemSet) ((ItemBucket) this.secondary).items).isEmpty();
    }

    public Object processEmojiSequence(CharSequence sequence, int start, int end, int maxSequenceCount,
                                       boolean allowDefaultColorStyle, SequenceCallback sequenceProcessor) {
        // A fresh match state per call starts at the repository's trie root, so nothing carries
        // over between calls.
        final MatchState stateMachine = new MatchState(
            (TrieNode) ((GlyphRepository) this.secondary).root);

        int index = start;
        int codePoint = Character.codePointAt(sequence, index);
        int writtenCodePointCount = 0;
        boolean shouldContinue = true;

        exit:
        while (true) {
            // cachedStart marks where the current candidate sequence began. Every restart and
            // every emitted range is measured from it.
            int cachedStart = index;
            while (index < end
                    && writtenCodePointCount < maxSequenceCount
                    && shouldContinue) {
                final SparseArray rootNode = stateMachine.current.children;
                final TrieNode node = rootNode == null ? null : (TrieNode) rootNode.get(codePoint);

                // 1: no match, restart after the sequence start; 2: keep matching; 3: a sequence ended
                int action;
                // Mode 2 means a match is in progress. Outside it, a code point with no child in
                // the trie is skipped, and one with a child starts a match at depth 1.
                if (stateMachine.mode != 2) {
                    if (node == null) {
                        stateMachine.reset();
                        action = 1;
                    } else {
                        stateMachine.mode = 2;
                        stateMachine.current = node;
                        stateMachine.depth = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    stateMachine.current = node;
                    stateMachine.depth++;
                    action = 2;
                } else if (codePoint == 65038 /* text variation selector */) {
                    stateMachine.reset();
                    action = 1;
                } else if (codePoint != 65039 /* emoji variation selector */) {
                    TrieNode current = stateMachine.current;
                    if (current.glyph != null) {
                        // A match of a single code point is emitted only when isValidSingle
                        // accepts it. A longer match is emitted whenever the node it ends on
                        // carries a glyph.
                        if (stateMachine.depth == 1) {
                            if (!stateMachine.isValidSingle()) {
                                stateMachine.reset();
                                action = 1;
                            } else {
                                stateMachine.matched = stateMachine.current;
                                stateMachine.reset();
                                action = 3;
                            }
                        } else {
                            stateMachine.matched = current;
                            stateMachine.reset();
                            action = 3;
                        }
                    } else {
                        stateMachine.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                stateMachine.lastCodePoint = codePoint;

                if (action == 1) {
                    // A restart moves to one code point past cachedStart, not past index. The tail
                    // of a failed partial match is therefore rescanned as a possible new start.
                    index = Character.charCount(Character.codePointAt(sequence, cachedStart)) + cachedStart;
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index);
                    }
                    continue exit;
                } else if (action == 2) {
                    index += Character.charCount(codePoint);
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index);
                    }
                } else {
                    // The index is not advanced here, so the code point that ended the match is
                    // examined again as the start of the next candidate. Example with "a😀b": 'a'
                    // is skipped, 😀 matches at depth 1, and 'b' ends the match, so [1,3) is
                    // handled and 'b' is then checked anew.
                    if (allowDefaultColorStyle || !hasGlyphFor(sequence, cachedStart, index,
                            stateMachine.matched.glyph)) {
                        shouldContinue = sequenceProcessor.handle(sequence, cachedStart, index,
                                stateMachine.matched.glyph);
                        // Counts handled sequences against maxSequenceCount. The processor can
                        // also stop the scan by returning false.
                        ++writtenCodePointCount;
                    }
                    continue exit;
                }
            }
            // Flushes a match still open when the text ends, under the same depth, validity, limit
            // and glyph checks as inside the loop.
            if (stateMachine.mode == 2 && stateMachine.current.glyph != null
                    && (stateMachine.depth > 1 || stateMachine.isValidSingle())
                    && writtenCodePointCount < maxSequenceCount && shouldContinue
                    && (allowDefaultColorStyle || !hasGlyphFor(sequence, cachedStart, index,
                            stateMachine.current.glyph))) {
                sequenceProcessor.handle(sequence, cachedStart, index, stateMachine.current.glyph);
            }
            return sequenceProcessor.result();
        }
    }

    public synchronized String storeBody(String body, String contentType) throws ApiException {
        if (body == null) {
            throw new ApiException("no body");
        }
        if (contentType != null) {
            // Only the part before the first ";" is compared. For example, "application/json;
            // charset=utf-8" and "application/problem+json" pass, while "text/plain" and a null
            // type are rejected.
            final String baseType = contentType.split(";", 2)[0].trim().toLowerCase(java.util.Locale.ROOT);
            if (!(baseType.equals("application/json")
                    || (baseType.startsWith("application/") && baseType.endsWith("+json")))) {
                throw new ApiException("a body through the shell is JSON only");
            }
        } else {
            throw new ApiException("a body through the shell is JSON only");
        }
        // The limit applies to UTF-8 bytes, not chars. 1,048,577 copies of 'é' at 2 bytes each
        // give 2,097,154 bytes and are rejected.
        if (body.getBytes(java.nio.charset.StandardCharsets.UTF_8).length > 2097152) {
            throw new ApiException("a body through the shell is at most 2097152 bytes");
        }

        final java.util.Map<String, CachedBody> mapStore = (LinkedHashMap<String, CachedBody>) this.primary;

        final long now = System.currentTimeMillis();
        // Expired bodies are purged before the cap is checked, so only live entries count toward
        // the limit of 64.
        removeExpiredEntries(now);
        if (mapStore.size() >= 64) {
            throw new ApiException("too many bodies waiting");
        }

        final byte[] bytes = new byte[16];
        ((SecureRandom) this.secondary).nextBytes(bytes);
        final StringBuilder hex = new StringBuilder(32);
        // %02x formats a byte as unsigned, giving two lowercase hex digits each, so the id always
        // has 32 characters.
        for (final byte value : bytes) {
            hex.append(String.format(java.util.Locale.ROOT, "%02x", value));
        }
        final String bodyId = hex.toString();
        // The body expires 10000 ms after it was stored. takeBody, synchronized on the same
        // holder, must claim it within that window.
        mapStore.put(bodyId, new CachedBody(body, contentType, now + 10000L));
        return bodyId;
    }

    public void checkStartObservers() {
        // Iterates over a snapshot of the registration list, so registrations added or removed
        // meanwhile do not disturb the loop. Owners without subscribers are skipped.
        for (Registration registration : (CopyOnWriteArrayList<Registration>) this.secondary) {
            Observable owner = registration.owner;
            if (owner.subscriberCount < 1) {
                continue;
            }
            // no observer type fits here, so any registered observer fails the cast
            for (Object observer : owner.observers.snapshot()) {
                if (observer != null) {
                    throw new ClassCastException();
                }
            }
        }
    }

    public void checkUpdateObservers() {
        // Same walk as checkStartObservers, with the same result for any non-null observer in an
        // owner's snapshot.
        for (Registration registration : (CopyOnWriteArrayList<Registration>) this.secondary) {
            Observable owner = registration.owner;
            if (owner.subscriberCount < 1) {
                continue;
            }
            for (Object observer : owner.observers.snapshot()) {
                if (observer != null) {
                    throw new ClassCastException();
                }
            }
        }
    }

    public void checkStopObservers() {
        // Same walk again. All three check methods rely on the registration list that the Runnable
        // constructor places in secondary.
        for (Registration registration : (CopyOnWriteArrayList<Registration>) this.secondary) {
            Observable owner = registration.owner;
            if (owner.subscriberCount < 1) {
                continue;
            }
            for (Object observer : owner.observers.snapshot()) {
                if (observer != null) {
                    throw new ClassCastException();
                }
            }
        }
    }

    /** Sets up the fields for the role selected by {@code kind}. */
    public ObjectHolder(int kind) {
        // Case 11 feeds storeBody and takeBody, and case 12 feeds setThreadLocalValue and
        // getCached, with secondary as the lock and the main thread's value starting null. Case 17
        // feeds dispatch, hasItems and isInCollections, case 22 feeds unregister, and the default
        // case feeds getLocales.
        switch (kind) {
            case 9:
                this.primary = new WeakHashMap<>();
                this.secondary = new WeakHashMap<>();
                this.tertiary = new WeakHashMap<>();
                return;
            case 11:
                {
                    SecureRandom random = new SecureRandom();
                    WallClock clock = new WallClock();
                    this.primary = new LinkedHashMap<>();
                    this.secondary = random;
                    this.tertiary = clock;
                    return;
                }
            case 12:
                this.primary = new AtomicReference<>(ThreadIds.EMPTY);
                this.secondary = new Object();
                return;
            case 17:
                this.primary = new ItemBucket(28);
                this.secondary = new ItemBucket(28);
                this.tertiary = new ItemBucket(28);
                return;
            case 22:
                {
                    long[] emptyGroup = MapDefaults.EMPTY_GROUP;
                    this.primary = new TokenStore();
                    return;
                }
            default:
                // Only the Monitor is set, so the first getLocales call finds no cached list and
                // builds one.
                this.tertiary = new Monitor(7);
                return;
        }
    }

    public ObjectHolder(Runnable runnable) {
        // secondary is the copy-on-write registration list that the check methods walk. tertiary
        // starts as an empty HashMap and primary keeps the runnable.
        this.secondary = new CopyOnWriteArrayList<>();
        this.tertiary = new HashMap<>();
        this.primary = runnable;
    }

    /**
     * Leaves all three slots null, so the caller must assign the fields directly before using any
     * role method.
     */
    public ObjectHolder() {}
}
