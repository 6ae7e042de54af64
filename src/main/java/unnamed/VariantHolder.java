/*
 * Stands in for many unrelated helpers. The constructor sets kind and fills two untyped slots,
 * primary and secondary, whose types depend on which constructor ran. Each method casts the slots
 * to what one particular constructor stores: consume expects the TsTrackTable form and loadImage
 * the image-loader form. A method called on a holder built another way can fail with a
 * ClassCastException. Some methods read what others write: applyEditCommands keeps the latest
 * TextFieldValue in primary, and addPathNode fills the maps visitPath reads.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.media3.common.util.ParsableByteArray;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

/**
 * The roles of primary and secondary depend on kind.
 */
public final class VariantHolder implements SuccessContinuation,
        SectionPayloadReader,
        ImageLoader,
        FunctionProvider,
        ParameterizedSerializerCache,
        ItemKeyPolicy {
    /**
     * Shared root key: every holder built from a KoinRegistry puts this same object in its key set
     * and hands it to its RootScope.
     */
    public static final Monitor monitor = new Monitor();
    /**
     * Lazily created singleton, read and written only under the class lock in getInstance.
     */
    public static VariantHolder instance;
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 13 gets two counters, kind 14 the value 1 twice, and kind 16 two maps, the only form
     * addPathNode and visitPath can use. Any other kind gets a lazy value and a depth-sorted node
     * set, which addNode, removeNode and kind 7's toString rely on.
     */
    public VariantHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            case 14:
                {
                    Integer one = 1;
                    this.primary = one;
                    this.secondary = one;
                    return;
                }
            case 16:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            default:
                {
                    this.primary = LazyKt.lazy(LazyThreadSafetyMode.NONE, Initializers.DEFAULT);
                    NodeComparator comparator = new NodeComparator(10);
                    this.secondary = new DepthSortedSet(comparator);
                    return;
                }
        }
    }

    /**
     * Leaves both slots null; getInstance fills them in afterwards.
     */
    public VariantHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public VariantHolder(BillingResult billingResult, ArrayList list) {
        this.kind = 20;
        this.primary = list;
        this.secondary = billingResult;
    }

    /**
     * On the first call, builds a kind 0 holder with the Provider singleton and a new connection
     * holder, the pair checkConnection reads; later calls return that same object.
     */
    public static VariantHolder getInstance() {
        VariantHolder result;
        synchronized (VariantHolder.class) {
            if (instance == null) {
                Provider provider = Provider.getInstance();
                Provider.getInstance().getClass();
                ConnectionHolder connection = ConnectionFactory.create();
                VariantHolder holder = new VariantHolder(0, false);
                holder.primary = provider;
                holder.secondary = connection;
                instance = holder;
            }
            result = instance;
        }
        return result;
    }

    /**
     * Kind 4 for serializerFor: primary builds a serializer from a class and its type arguments,
     * and secondary caches the results per class.
     */
    public VariantHolder(Function2 factory) {
        this.kind = 4;
		this.primary = (Lambda) factory;
		this.secondary = new SerializerCache();
    }

    /**
     * Kind 12 for limitPerKey and sameKey: the selector derives keys, and the map holds per-key
     * counts.
     */
    public VariantHolder(KeySelector selector) {
        this.kind = 12;
        this.primary = selector;
		this.secondary = new LinkedHashMap();
    }

    /**
     * Kind 8 for image loading. The config wraps the given loader and adds an SVG fallback
     * placeholder only when that loader reports no SVG support. The one-entry asset list is what
     * resolveAssetUrl iterates.
     */
    public VariantHolder(com.yandex.mobile.ads.impl.m10 imageLoader) {
        this.kind = 8;
		Intrinsics.checkNotNullParameter(imageLoader, "providedImageLoader");
		Object defaults = ViewConfig.DEFAULT;
		Intrinsics.checkNotNullParameter(imageLoader, "providedImageLoader");
		ViewConfig config = new ViewConfig();
        config.imageLoader = imageLoader;
        config.svgFallback = !imageLoader.hasSvgSupport().booleanValue() ? new Placeholder(13) : null;
		this.primary = config;
		this.secondary = CollectionsKt.listOf(new DivAsset());
	}

    /**
     * Kind 17 for consume: primary is a reusable 4-byte bit reader for one table entry, and
     * secondary holds the section readers it registers.
     */
    public VariantHolder(TsTrackTable tables) {
        this.kind = 17;
		this.secondary = tables;
		this.primary = new BitReader(new byte[4], 4, 3, (byte) 0);
	}

    /**
     * Kind 5 for then: the report queue is submitted on this executor, and the crash context
     * supplies the controller.
     */
    public VariantHolder(CrashContext crashContext, ExecutorService executorService, String tag) {
        this.kind = 5;
        this.secondary = crashContext;
		this.primary = executorService;
    }

    /**
     * Kind 1: the key set starts with the shared monitor, and the root scope is built from that
     * same key and the registry.
     */
    public VariantHolder(KoinRegistry koinRegistry) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(koinRegistry, "_koin");
        HashSet hashSet = new HashSet();
		this.primary = hashSet;
        ConcurrentHashMap map = new ConcurrentHashMap();
		Monitor rootKey;
        RootScope rootScope = (RootScope) (this.secondary = new RootScope(rootKey = VariantHolder.monitor, koinRegistry));
        hashSet.add(rootKey);
        map.put("_root_", rootScope);
    }

    /**
     * Kind 10 sizes a paged grid, and a page size of 0 skips everything. Otherwise f = numColumns
     * / (size + spacing). For example, 3 columns, size 1.0 and spacing 0.5 give f = 2: the layout
     * manager gets ceil(2) + 2 = 4, and an inverted page passes ceil(2 - 1) = 1, never less than
     * 1.
     */
    public VariantHolder(ViewStateHolder host, int numColumns, float horizontalSpacing, PageSize pageSize, Bounds bounds, boolean ignoreOffset, PagerHost pagerHost) {
        this.kind = 10;
        Intrinsics.checkNotNullParameter(host, "parent");
		this.primary = host;
        this.secondary = pagerHost;
        if (pageSize.size() != 0.0f) {
            float f = numColumns / (pageSize.size() + horizontalSpacing);
            RecyclerView view = host.recyclerView();
            if (view != null) {
                androidx.recyclerview.widget.g gridLayoutManager = view.d;
                int ceil = (int) (float) Math.ceil(f) + 2;
                gridLayoutManager.e_3 = ceil;
                gridLayoutManager.m();
            }
            boolean inverted = pageSize.inverted;
            androidx.viewpager2.widget.b pagerView = host.viewPager;
            // For a non-inverted page the offset decides. An offset above the spacing passes 1. An
            // ignored offset, or one that fits both bounds, passes -1. Otherwise an updater runs
            // once now and is registered on the host through a callback adapter.
            if (!inverted) {
                float offset = pageSize.offset();
                if (offset > horizontalSpacing) {
                    pagerView.i(1);
                    return;
                }
                if (ignoreOffset || !(bounds.width < offset || bounds.height < offset)) {
                    pagerView.i(-1);
                    return;
                }
                DispatchingLambda updater = new DispatchingLambda(this, 14);
                updater.invoke(pagerView.e);
                host.addCallback(new CallbackAdapter(updater, 1));
                return;
            }
            pagerView.i(Math.max((int) (float) Math.ceil(f - 1), 1));
        }
    }

    /**
     * Pre-order depth-first walk: the visitor sees each node before its children.
     */
    public static void visitTree(ValueWrapper node, Function1 visitor) {
        visitor.invoke(node);
        Iterator it = node.children.iterator();
        while (it.hasNext()) {
            visitTree((ValueWrapper) it.next(), visitor);
        }
    }

    /**
     * A node that is not attached is refused before the set is touched, as in removeNode.
     */
    public void addNode(LayoutNode node) {
        if (!node.isAttached()) {
            Assertions.throwIllegalState("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((DepthSortedSet) this.secondary).add(node);
    }

    /**
     * Applies the batch to the buffer in list order. It then rebuilds the field value from the
     * buffer's text, selection and composition and stores it in primary for the next batch. If a
     * command throws, the RuntimeException keeps the cause and reports buffer length, composition,
     * selection and the batch; command then holds the command that failed.
     */
    public TextFieldValue applyEditCommands(List list) {
        TextRange selection = null;
        EditCommand command = null;
		try {
            int size = list.size();
            command = null;
            for (int i = 0; i < size; i++) {
				command = (EditCommand) list.get(i);
				command.applyTo((EditingBuffer) this.secondary);
			}
		}
        catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			int length = ((BufferText) ((EditingBuffer) this.secondary).text).length();
			String composition = String.valueOf(((EditingBuffer) this.secondary).composition());
			EditingBuffer buffer = (EditingBuffer) this.secondary;
			builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + TextRange.format(TextRangeKt.packRange(buffer.selectionStart, buffer.selectionEnd)) + "):");
			builder.append('\n');
			Iterable iterable = list;
			MultiLambda formatter = new MultiLambda(4, command, this);
			CollectionUtils.joinTo((List) iterable, builder, "\n", formatter, 60);
			String message = builder.toString();
			Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
			throw new RuntimeException(message, e);
		}
		EditingBuffer buffer2 = (EditingBuffer) this.secondary;
		buffer2.getClass();
		AnnotatedString annotatedString = new AnnotatedString(6, ((BufferText) buffer2.text).toString(), (List) null);
		EditingBuffer current = (EditingBuffer) this.secondary;
		long packed = TextRangeKt.packRange(current.selectionStart, current.selectionEnd);
		TextRange range = new TextRange(packed);
		// The buffer's range is used as is only when the previous value's selection was not
		// collapsed; otherwise it is repacked from its start and end.
		if (!TextRange.isCollapsed(((TextFieldValue) this.primary).selection)) {
            selection = range;
        }
        long selectionValue = selection != null ? selection.packedValue : TextRangeKt.packRange(TextRange.startOf(packed), TextRange.endOf(packed));
        TextRange compositionRange = ((EditingBuffer) this.secondary).composition();
		TextFieldValue value = new TextFieldValue(annotatedString, selectionValue, compositionRange);
		this.primary = value;
		return value;
	}

    /**
     * Trims the batch in place so at most 7 items share a key. Counts restart on each call, and
     * items beyond the seventh are removed, so 9 items with one key keep the first 7.
     */
    @Override
    public void limitPerKey(ItemBatch batch) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
        linkedHashMap.clear();
        Iterator it = batch.items.iterator();
        while (it.hasNext()) {
            Object key = ((KeySelector) this.primary).keyOf(it.next());
            Integer num = (Integer) linkedHashMap.get(key);
            int count = 0;
            if (num != null) {
                count = num.intValue();
            }
            if (count == 7) {
                it.remove();
            } else {
                linkedHashMap.put(key, Integer.valueOf(count + 1));
            }
        }
    }

    /**
     * Reads a program association table. The first byte must be 0 and the second must have its top
     * bit set, or the section is ignored. After 6 more header bytes, each 4-byte entry holds a
     * 16-bit program number, 3 skipped bits and a 13-bit PID. Program 0 is skipped, and each new
     * PID gets one section reader and adds one to pendingReaders; a PID already present is left
     * alone.
     */
    @Override
    public void consume(ParsableByteArray data) {
        if (data.readUnsignedByte() != 0 || (data.readUnsignedByte() & 128) == 0) {
            return;
        }
        data.skipBytes(6);
        int size = data.bytesLeft() / 4;
        int i = 0;
        while (true) {
            TsTrackTable tables = (TsTrackTable) this.secondary;
            if (i < size) {
                BitReader bits = (BitReader) this.primary;
                data.readBytes(bits.data, 0, 4);
                bits.setPosition(0);
                int programNumber = bits.readBits(16);
                bits.skipBits(3);
                if (programNumber == 0) {
                    bits.skipBits(13);
                } else {
                    int pid = bits.readBits(13);
                    if (tables.readers.get(pid) == null) {
                        tables.readers.put(pid, new SectionReader(new PmtReader(tables, pid)));
                        tables.pendingReaders++;
                    }
                }
                i++;
            } else {
                // Once every entry has been read, the reader under key 0 is dropped unless the
                // table is in mode 2.
                if (tables.mode != 2) {
                    tables.readers.remove(0);
                    return;
                }
                return;
            }
        }
    }

    /**
     * The context comes from a weak reference, so it may already be null. Verification runs only
     * for an active state. A missing or inactive state counts as proceed, and so does a
     * verification error, which is logged at level 3.
     */
    public void checkConnection() {
        ConnectionHolder holder = (ConnectionHolder) this.secondary;
        Context context = (Context) ((WeakReference) holder.contextRef).get();
        ConnectionState state = holder.connectionState();
        boolean proceed;
        if (state != null && state.active) {
            try {
                proceed = state.verify(context);
            } catch (ConnectionCheckException e) {
                InternalLogger.getInstance().log(3, "" + e.getMessage());
                proceed = true;
            }
        } else {
            proceed = true;
        }
        if (proceed) {
            ((Provider) this.primary).getClass();
        }
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
    }

    /**
     * Gets the per-class entry and refills its soft reference through getOrSet if it was cleared,
     * then keys that class's map by the list of type arguments. On a miss the factory runs, and an
     * error it throws is stored as a Result failure, so the value returned may be a serializer or
     * that failure. putIfAbsent makes concurrent callers share whichever entry was stored first.
     */
    @Override
    public Object serializerFor(KClass kClass, ArrayList types) {
        Object entry = ClassValues.get((SerializerCache) this.secondary, JvmClassMappingKt.getJavaClass(kClass));
        Intrinsics.checkNotNullExpressionValue(entry, "get(key)");
        SoftCache cache = (SoftCache) entry;
        Object cached = cache.reference.get();
        SerializerHolder holder = (SerializerHolder) (cached == null ? cache.getOrSet(new FactoryLambda(0, 15)) : cached);
        ArrayList key = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        Iterator it = types.iterator();
        while (it.hasNext()) {
            key.add(new TypeKey((KType) it.next()));
        }
        ConcurrentHashMap serializers = holder.serializers;
        Object obj = serializers.get(key);
        if (obj == null) {
            Object created;
            try {
                created = (KSerializer) ((Function2) this.primary).invoke(kClass, types);
            } catch (Throwable th) {
                created = ResultKt.createFailure(th);
            }
            KTypeWrapper wrapper = new KTypeWrapper(created);
            obj = serializers.putIfAbsent(key, wrapper);
            if (obj == null) {
                obj = wrapper;
            }
        }
        return ((KTypeWrapper) obj).value;
    }

    /**
     * Two items match when the selector yields equal keys, nulls included.
     */
    @Override
    public boolean sameKey(Object first, Object second) {
        KeySelector selector = (KeySelector) this.primary;
        return Intrinsics.areEqual(selector.keyOf(first), selector.keyOf(second));
    }

    /**
     * Tries the primary evaluator first; only an EvaluationException sends the call to the
     * secondary's fallback provider.
     */
    @Override
    public ExprResult getFunction(String name, ArrayList args) {
        ExprResult result;
        try {
            result = ((Evaluator) this.primary).getFunction(name, args);
        } catch (EvaluationException e) {
            result = ((FunctionProvider) ((Connection) this.secondary).fallback).getFunction(name, args);
        }
        return result;
    }

    /**
     * Same fallback rule as getFunction, for method calls.
     */
    @Override
    public ExprResult getMethod(String name, ArrayList args) {
        ExprResult result;
        try {
            result = ((Evaluator) this.primary).getMethod(name, args);
        } catch (EvaluationException e) {
            result = ((FunctionProvider) ((Connection) this.secondary).fallback).getMethod(name, args);
        }
        return result;
    }

    public boolean removeNode(LayoutNode node) {
        if (!node.isAttached()) {
            Assertions.throwIllegalState("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((DepthSortedSet) this.secondary).remove(node);
    }

    /**
     * Finds the node registered for this runtime; an unknown runtime visits nothing. If the node's
     * path starts with the prefix, its whole subtree is visited. Otherwise only direct children
     * whose paths match are visited, each with its subtree.
     */
    public void visitPath(Value expressionsRuntime, String path, Function1 visitor) {
        Intrinsics.checkNotNullParameter(expressionsRuntime, "expressionsRuntime");
        Intrinsics.checkNotNullParameter(path, "path");
        ValueWrapper node = (ValueWrapper) ((LinkedHashMap) this.primary).get(expressionsRuntime);
        if (node == null) {
            return;
        }
        if (StringsKt.startsWith(node.path, path, false)) {
            visitTree(node, visitor);
            return;
        }
        for (ValueWrapper child : (List<ValueWrapper>) node.children) {
            if (StringsKt.startsWith(child.path, path, false)) {
                visitTree(child, visitor);
            }
        }
    }

    @Override
    public ImageRequest loadImage(String imageUrl, ImageOptions options) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        return ((ViewConfig) this.primary).loadImage(resolveAssetUrl(imageUrl), options);
    }

    @Override
    public ImageRequest loadImageBytes(String imageUrl, ImageOptions options) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        return ((ViewConfig) this.primary).loadImageBytes(resolveAssetUrl(imageUrl), options);
    }

    /**
     * Registers the node by path and by runtime, and a repeated key replaces the earlier entry.
     * The node joins its parent's children only if the parent runtime was registered earlier, so
     * parents must come before children.
     */
    public void addPathNode(Value runtime, Value parentRuntime, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        ValueWrapper node = new ValueWrapper(runtime, path);
        ((LinkedHashMap) this.secondary).put(path, node);
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.primary;
        linkedHashMap.put(runtime, node);
        if (parentRuntime != null) {
            ValueWrapper parent = (ValueWrapper) linkedHashMap.get(parentRuntime);
            if (parent != null) {
                List list = parent.children;
                if (list != null) {
                    list.add(node);
                }
            }
        }
    }

    /**
     * Null settings give an already completed task, so the chain continues without sending
     * reports. Otherwise the returned task completes once both the controller's pending task and
     * the report submission on the executor finish.
     */
    @Override
    public Task then(Object obj) {
		Task task;
        if ((AppSettings) obj == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = Tasks.forResult(null);
        }
        else {
            Task[] tasks = new Task[2];
            CrashContext crashContext = (CrashContext) this.secondary;
            tasks[0] = CrashTasks.pending(crashContext.controller);
            tasks[1] = crashContext.controller.reportQueue.submit((ExecutorService) this.primary, null);
            task = Tasks.whenAll(tasks);
        }
        return task;
    }

    /**
     * Kind 7 prints its node set; every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                return ((DepthSortedSet) this.secondary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Turns a URL that starts with the asset scheme into a path in the app's bundled asset folder,
     * leaving other URLs unchanged. After one rewrite the URL no longer starts with the scheme, so
     * later assets in the list do not change it again.
     */
    public String resolveAssetUrl(String imageUrl) {
        for (DivAsset asset : (List<DivAsset>) this.secondary) {
            asset.getClass();
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            if (StringsKt.startsWith(imageUrl, "divkit-asset", false)) {
                imageUrl = "file:///android_asset/divkit/".concat(StringsKt.removePrefix(imageUrl, "divkit-asset://"));
            }
        }
        return imageUrl;
	}
}
