package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.os.HandlerThread;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;

/**
 * What first and second hold depends on kind and the constructor used; each method casts them to
 * its own types, so a method meant for another kind throws ClassCastException.
 */
public final class ObjectHolder implements CodecAdapterFactory, ParsingContext, SerializerCache, SuccessContinuation, ScopedFunction, MediaEventListener, SpanCallback, SeekTimestampSearcher, ValueHolder {
    public final int kind;
    public Object first;
    public Object second;

    public ObjectHolder(final int kind, final Object second, final Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    // Counts how many full groups of groupSize fit into count items
    public static int countGroups(int count, int groupSize) {
        // For groupSize of 1 or more this equals count / groupSize, e.g. 7 items in groups of 3
        // give 2. For groupSize of 0 or less every item counts as a group and one more is added: 5
        // items give 6, 0 items give 1.
        int inGroup = 0;
        int groups = 0;
        for (int i = 0; i < count; i++) {
            if (++inGroup == groupSize) {
                groups++;
                inGroup = 0;
            } else if (inGroup > groupSize) {
                groups++;
                inGroup = 1;
            }
        }
        return inGroup + 1 > groupSize ? groups + 1 : groups;
    }

    @Override
    public final CodecAdapter createAdapter(CodecConfig configuration) throws IOException {
        final String codecName = configuration.codecInfo.name;
        CodecAdapter adapter = null;
        MediaCodec mediaCodec = null;
        try {
            Tracing.begin("createCodec:" + codecName);
            mediaCodec = MediaCodec.createByCodecName(codecName);
            final androidx.media3.common.b format = configuration.format;
            final int sdkInt = ByteUtils.sdkInt;
            int flags = 0;

            final BufferEnqueuer enqueuer;
            // Below SDK 34, or for non-video formats, buffers are queued asynchronously on a
            // thread from second; otherwise a synchronous enqueuer is used and flag 4 goes to
            // initialize.
            if (sdkInt < 34 || !MimeChecks.isVideo(format.l)) {
                enqueuer = new AsyncBufferEnqueuer(mediaCodec, (HandlerThread)((ThreadSupplier)second).get());
            } else {
                enqueuer = new SyncBufferEnqueuer(mediaCodec, 7);
                flags = 4;
            }
            adapter = new CodecAdapter(mediaCodec, (HandlerThread)((ThreadSupplier)first).get(), enqueuer);
            Tracing.end();
            CodecAdapter.initialize(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto, flags);
            return adapter;
        }
        catch (final Exception ex) {
            if (adapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            }
            else {
                adapter.release();
            }
            throw ex;
        }
    }

    @Override
    public final void onSeekFinished() {
        // Points the reader in second at an empty buffer of length 0.
        final byte[] empty = BuildInfo.EMPTY_BYTES;
        ((ByteReader) this.second).resetData(empty, empty.length);
    }

    /**
     * Maps a child window index and period id into the outer timeline. The index is shifted by
     * windowIndexOffset. A period id survives only if a child period has the same
     * windowSequenceNumber, and its uid is then wrapped as (source.uid, old uid); with no match
     * this returns null. A null period id passes through.
     */
    public Pair buildPair(int windowIndex, PeriodId mediaPeriodId) {
        ChildSource source = (ChildSource) first;
        if (mediaPeriodId != null) {
            int i = 0;
            while (true) {
                if (i < source.periodIds.size()) {
                    if (((PeriodId) source.periodIds.get(i)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                        Object pair = Pair.create(source.uid, mediaPeriodId.periodUid);
                        int sentinel = ConcatTimeline.sentinel;
                        mediaPeriodId = mediaPeriodId.withPeriodUid(pair);
                        break;
                    }
                    i++;
                } else {
                    mediaPeriodId = null;
                    break;
                }
            }
            if (mediaPeriodId == null) {
                return null;
            }
        }
        return Pair.create(windowIndex + source.windowIndexOffset, mediaPeriodId);
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData) {
        Pair pair = buildPair(windowIndex, periodId);
        if (pair == null) {
            return;
        }
        final TaskHandler handler = ((HandlerHolder) second).handler;
        handler.post(new PeriodEventTask(this, pair, loadData, 0));
    }

    @Override
    public final SearchResult searchForTimestamp(InputReader input, long targetTimestamp) {
        long startPosition = input.position;
        // Reads at most 20000 bytes from the current position, fewer near the end of input.
        int bytesToSearch = (int) Math.min(20000L, input.length - startPosition);
        ByteReader byteReader = (ByteReader) second;
        byteReader.resetLimit(bytesToSearch);
        input.peekFully(byteReader.data, 0, bytesToSearch, false);
        int lastPacketEnd = -1;
        int lastScrOffset = -1;
        // This value means no timestamp, both here and as returned by readScr.
        long lastScr = -9223372036854775807L;
        while (byteReader.bytesLeft() >= 4) {
            byte[] data = byteReader.data;
            // Advances one byte at a time until a 4-byte value of 442 is found.
            if (ByteOps.peekInt(byteReader.position, data) != 442) {
                byteReader.skip(1);
                continue;
            }
            byteReader.skip(4);
            long scr = PsTimestamps.readScr(byteReader);
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimestampOffsetter) first).adjust(scr);
                // If the first timestamp read already exceeds the target, result -1 carries it
                // with the start position. If a later one does, result 0 points at the offset
                // saved with the previous timestamp. If the target lies less than 100000 after
                // this timestamp, result 0 points here. E.g. with target 500000, timestamp 450000
                // ends the search; 350000 is only remembered.
                if (adjusted > targetTimestamp) {
                    if (lastScr == -9223372036854775807L) {
                        return new SearchResult(-1, adjusted, startPosition);
                    }
                    return new SearchResult(0, -9223372036854775807L, startPosition + lastScrOffset);
                } else if (100000 + adjusted > targetTimestamp) {
                    return new SearchResult(0, -9223372036854775807L, startPosition + byteReader.position);
                } else {
                    lastScrOffset = byteReader.position;
                    lastScr = adjusted;
                }
            }
            int limit = byteReader.limit;
            // skip the rest of the pack: header, stuffing, system header and PES packets
            skipPack: {
                // Each truncated field moves the position to limit, which ends the outer scan.
                if (byteReader.bytesLeft() < 10) {
                    byteReader.setPosition(limit);
                } else {
                    byteReader.skip(9);
                    // Only the low 3 bits count, so 0 to 7 stuffing bytes are skipped.
                    int stuffingLength = byteReader.readUnsignedByte() & 7;
                    if (byteReader.bytesLeft() < stuffingLength) {
                        byteReader.setPosition(limit);
                    } else {
                        byteReader.skip(stuffingLength);
                        if (byteReader.bytesLeft() < 4) {
                            byteReader.setPosition(limit);
                        } else {
                            byte[] headerData = byteReader.data;
                            // An optional block starting with 443 is skipped using its 2-byte
                            // length.
                            if (ByteOps.peekInt(byteReader.position, headerData) == 443) {
                                byteReader.skip(4);
                                int headerLength = byteReader.readUnsignedShort();
                                if (byteReader.bytesLeft() < headerLength) {
                                    byteReader.setPosition(limit);
                                    break skipPack;
                                }
                                byteReader.skip(headerLength);
                            }
                            while (byteReader.bytesLeft() >= 4) {
                                byte[] packetData = byteReader.data;
                                int startCode = ByteOps.peekInt(byteReader.position, packetData);
                                // Stops at 442, 441, or any word whose first three bytes are not
                                // 00 00 01.
                                if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                    break;
                                }
                                byteReader.skip(4);
                                if (byteReader.bytesLeft() < 2) {
                                    byteReader.setPosition(limit);
                                    break;
                                }
                                int packetLength = byteReader.readUnsignedShort();
                                // Lengths past the window are clamped to limit.
                                byteReader.setPosition(Math.min(byteReader.limit, byteReader.position + packetLength));
                            }
                        }
                    }
                }
            }
            lastPacketEnd = byteReader.position;
        }
        // No timestamp passed the target: result -2 returns the last one with the end of the last
        // parsed pack; with none seen, NO_MATCH.
        if (lastScr != -9223372036854775807L) {
            return new SearchResult(-2, lastScr, startPosition + lastPacketEnd);
        }
        return SearchResult.NO_MATCH;
    }

    @Override
    public final ExceptionListener getLogger() {
        return (UriCodec) second;
    }

    @Override
    public final TemplateSource getTemplates() {
        return (TemplateStore) first;
    }

    @Override
    public final Task then(Object o) {
        // o must be a Boolean; the continuation runs on the worker of second and its Task is
        // returned.
        return ((TaskSource) second).worker.submit(new ContinuationTask(0, this, (Boolean) o));
    }

    @Override
    public String toString() {
        // Only kind 21 has its own format, e.g. "Bounds{lower=… upper=…}".
        switch (kind) {
            case 21:
                return "Bounds{lower=" + (InsetValues) first + " upper=" + (InsetValues) second + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean handleMatch(final CharSequence charSequence, final int start, final int end, final EmojiMatch match) {
        // Matches with flag 0x4 get no span but still return true.
        if ((match.flags & 0x4) > 0) {
            return true;
        }
        // The span target is created on first use, wrapping the input when it is already Spannable
        // and copying it into a SpannableString otherwise; getResult returns null until then.
        if ((SpanText)this.first == null) {
            this.first = new SpanText(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanText)this.first).setSpan(new MatchSpan(match), start, end, 33);
        return true;
    }

    @Override
    public final void onLoadError(final int windowIndex, final PeriodId periodId, final Reader2 loadInfo, final LoadData loadData, final IOException error, final boolean wasCanceled) {
        final Pair pair = this.buildPair(windowIndex, periodId);
        if (pair == null) {
            return;
        }
        final TaskHandler handler = ((HandlerHolder) second).handler;
        handler.post(new LoadErrorTask(this, pair, loadInfo, loadData, error, wasCanceled, 2));
    }
    
    @Override
    public final Object apply(final ScopeContext scope, final Object value) {
        return ((Function2) this.first).invoke(scope, value);
    }
    
    @Override
    public final Object getSerializer(final KClass elementClass, final ArrayList types) {
        // Two-level cache: by Java class, then by the list of type arguments. putIfAbsent makes
        // concurrent callers agree on one stored entry even if the factory runs more than once.
        final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.second;
        final Class javaClass = ClassMapping.javaClassOf(elementClass);
        Object entry = concurrentHashMap.get(javaClass);
        if (entry == null) {
            entry = new CacheEntry();
            final Object existing = concurrentHashMap.putIfAbsent(javaClass, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        final CacheEntry cacheEntry = (CacheEntry)entry;
        final ArrayList keys = new ArrayList(CollectionSizes.sizeOrDefault(types, 10));
        for (KType type : (ArrayList<KType>) types) {
            keys.add(new TypeKey(type));
        }
        final ConcurrentHashMap byArguments = cacheEntry.byArguments;
        final Object cached = byArguments.get(keys);
        Object putIfAbsent;
        if (cached == null) {
            Object serializer;
            try {
                serializer = (KSerializer) ((Function2) first).invoke(elementClass, types);
            }
            catch (final Throwable t) {
                // A failure is cached like a serializer, so later calls with the same keys get it
                // without calling the factory again.
                serializer = Failures.of(t);
            }
            final ResultKt2 resultKt2 = new ResultKt2(serializer);
            putIfAbsent = byArguments.putIfAbsent(keys, resultKt2);
            if (putIfAbsent == null) {
                putIfAbsent = resultKt2;
            }
        }
        else {
            putIfAbsent = cached;
        }
        return ((ResultKt2)putIfAbsent).value;
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
        Pair pair = buildPair(windowIndex, periodId);
        if (pair == null) {
            return;
        }
        final TaskHandler handler = ((HandlerHolder) second).handler;
        handler.post(new PeriodEventTask(this, pair, loadData, 1));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId periodId, Reader2 loadInfo, LoadData loadData) {
        Pair pair = buildPair(windowIndex, periodId);
        if (pair == null) {
            return;
        }
        final TaskHandler handler = ((HandlerHolder) second).handler;
        handler.post(new LoadEventTask(this, pair, loadInfo, loadData, 1));
    }

    @Override
    public final void onLoadStarted(int windowIndex, PeriodId periodId, Reader2 loadInfo, LoadData loadData) {
        Pair pair = buildPair(windowIndex, periodId);
        if (pair == null) {
            return;
        }
        final TaskHandler handler = ((HandlerHolder) second).handler;
        handler.post(new LoadEventTask(this, pair, loadInfo, loadData, 0));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, PeriodId periodId, Reader2 loadInfo, LoadData loadData) {
        Pair pair = buildPair(windowIndex, periodId);
        if (pair == null) {
            return;
        }
        final TaskHandler handler = ((HandlerHolder) second).handler;
        handler.post(new LoadEventTask(this, pair, loadInfo, loadData, 2));
    }

    /**
     * Only valid when first is a SparseIntArray, as the kind 11 constructor sets up.
     */
    public final void clearSparseArray() {
        ((SparseIntArray)this.first).clear();
    }
    
    // android action mode
    public final void finishActionMode(CompatActionMode mode) {

        final ActionModeCallbackAdapter callbackHolder = (ActionModeCallbackAdapter) first;
        final FrameworkActionMode wrapped = callbackHolder.wrap(mode);
        ((ActionMode.Callback) callbackHolder.callback).onDestroyActionMode(wrapped);

        // Removes the pending popup show so it cannot appear after the mode ends.
        final DelegateImpl delegate = (DelegateImpl) second;
        if (delegate.modePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showModePopup);
        }
        if (delegate.modeView != null) {
            // A running fade is cancelled before the fade to alpha 0 replaces it.
            FadeAnimation running = delegate.fadeAnimation;
            if (running != null) {
                running.cancel();
            }
            final FadeAnimation fadeOut = ViewCompatCalls.animate(delegate.modeView);
            fadeOut.alpha(0.0f);
            delegate.fadeAnimation = fadeOut;
            fadeOut.setListener(new ModeFadeListener(this, 2));
        }
        // Cleared only after the callback has been told; insets and back state are refreshed
        // afterwards.
        delegate.actionMode = null;
        final ViewGroup subDecor = delegate.subDecor;
        final WeakHashMap viewTags = ViewCompatCalls.viewTags;
        InsetsCalls.requestApplyInsets(subDecor);
        delegate.updateBackState();
    }

    public final boolean prepareActionMode(CompatActionMode mode, final MenuModel menuModel) {
        final ViewGroup subDecor = ((DelegateImpl) second).subDecor;
        final WeakHashMap viewTags = ViewCompatCalls.viewTags;
        InsetsCalls.requestApplyInsets(subDecor);

        final ActionModeCallbackAdapter callbackHolder = (ActionModeCallbackAdapter) this.first;
        final FrameworkActionMode wrapped = callbackHolder.wrap(mode);
        // Wrapped menus are cached per menuModel, so the callback sees the same Menu each time.
        MenuMap menus = (MenuMap) callbackHolder.menus;
        Menu menu = (Menu) menus.get(menuModel);
        if (menu == null) {
            menu = new WrappedMenu((Context) callbackHolder.context, menuModel);
            menus.put(menuModel, menu);
        }
        return ((ActionMode.Callback) callbackHolder.callback).onPrepareActionMode(wrapped, menu);
    }

    public final void setTagAndNotify(final ObserverKind observerType, final LogId tag) {
        RuntimeChecks.requireParam(tag, "tag");
        // No-op when both tag and kind match the current event; otherwise every callback in second
        // is notified in list order.
        if (tag.equals(((ObserverEvent) this.first).tag) && ((ObserverEvent) this.first).kind == observerType) {
            return;
        }
        first = new ObserverEvent(observerType, tag);
        final Iterator<EventCallback> iterator = ((ArrayList<EventCallback>) second).iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke((ObserverEvent) first);
        }
    }

    @Override
    public final Object getResult() {
        return (SpanText) first;
    }

    public ArrayList queryTagsForWork(String workSpecId) {
        BoundQuery query = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id binds SQL NULL, and "= NULL" matches no rows, so the result is empty.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }

        final AppDatabase workDb = (WorkDatabase_Impl) first;
        workDb.assertNotMainThread();
        final Cursor cursor = workDb.query(query, null);
        // The cursor is closed and the query released even when reading fails; null tags are kept
        // as null entries.
        try {
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String tag;
                if (cursor.isNull(0)) {
                    tag = null;
                } else {
                    tag = cursor.getString(0);
                }
                arrayList.add(tag);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public ObjectHolder(final WorkDatabase_Impl first) {
        this.kind = 0;
        final WorkDatabase_Impl workDb = first;
        this.first = workDb;
        this.second = new InsertAdapter(workDb, 6);
        new SharedStatement(workDb, 16);
    }
    
    public ObjectHolder(final Object first, final Object second, final boolean b, final int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * overloadMarker is not read; kind picks the initial fields. Kind 18 leaves both null;
     * unlisted kinds get a TemplateStore and the default listener.
     */
    public ObjectHolder(byte overloadMarker, int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                return;
            case 13:
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                return;
            case 18:
                return;
            case 19:
                this.first = new NamedRegistry();
                this.second = new IndexRegistry();
                return;
            case 20:
                this.first = new ObserverEvent(null, LogId.NONE);
                this.second = new ArrayList();
                return;
            default:
                this.first = new TemplateStore(22);
                this.second = ExceptionListener.DEFAULT_BUFFER;
                return;
        }
    }

    public ObjectHolder(final ExecutorService executorService) {
        super();
        this.kind = 15;
        this.second = new TaskTail(0);
        this.first = executorService;
    }

    public ObjectHolder(final Context first) {
        super();
        this.kind = 6;
        this.first = first;
    }

    public ObjectHolder(final TimestampOffsetter first) {
        super();
        this.kind = 14;
        this.first = first;
        this.second = new ByteReader(2, false);
    }

    /**
     * createAdapter takes the queueing thread from second and the adapter thread from first.
     */
    public ObjectHolder(final int type) {
        super();
        this.kind = 2;
        final ThreadSupplier callbackThreads = new ThreadSupplier(type, 1);
        final ThreadSupplier queueingThreads = new ThreadSupplier(type, 3);
        this.first = callbackThreads;
        this.second = queueingThreads;
    }

    public ObjectHolder(final ContextBinding second, final Context first) {
        super();
        this.kind = 16;
        this.second = second;
        RuntimeChecks.requireParam(first, "context");
        this.first = first;
    }

    // Detects the development platform (Unity or Flutter) for crash reports
    public ObjectHolder(final AppContextHolder holder) {
        // Unity wins if its version resource exists, storing the version in second. Flutter is
        // detected only by whether the asset opens; otherwise both fields stay null. Logging
        // happens only at verbose level.
        super();
        this.kind = 7;
        final int resourceId = ResourceLookup.findId((Context) holder.context, "com.google.firebase.crashlytics.unity_version", "string");
        final Context context = (Context) holder.context;
        if (resourceId != 0) {
            this.first = "Unity";
            final String version = context.getResources().getString(resourceId);
            this.second = version;
            final String message = Texts.concat("Unity Editor version is: ", version);
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
        } else {
            detectFlutter: {
                if (context.getAssets() != null) {
                    try {
                        final InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (final IOException e) {
                        break detectFlutter;
                    }
                    this.first = "Flutter";
                    this.second = null;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    }
                    return;
                }
            }
            this.first = null;
            this.second = null;
        }
    }

    /**
     * first is the serializer factory and second the class-keyed cache used by getSerializer.
     */
    public ObjectHolder(final Function2 compute) {
        super();
        this.kind = 4;
        this.first = (Lambda) compute;
        this.second = new ConcurrentHashMap<>();
    }
}
