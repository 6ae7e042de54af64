/*
 * Holds three untyped slots, primary, secondary and tertiary, whose meaning depends on which
 * constructor built the object and which methods are then called on it. In one role it writes
 * files safely: writes go to a ".new" file that is renamed over the target, with a ".bak" file
 * restored when present. In another it runs EV0 tasks on an executor. Other roles read lines,
 * sniff media extractors, and walk MR trees while choosing which state or selected child to
 * dispatch. Every method casts the slots to the types it expects, so a method must only be called
 * on an object built by the matching constructor, or the cast fails.
 */
package unnamed

import android.content.ClipDescription
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.media3.common.C
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.anymind.sasadapter.AnyManagerSASGMACustomEventInterstitial
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.EOFException
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.io.RandomAccessFile
import java.util.ArrayDeque
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * The implemented interfaces supply the override methods below; each override reads the slots in
 * the layout its role's constructor set up.
 */
class ResourceHolder : JV0 , yv1 , VY1 , UC0 , RK0 , eD1 {

    /**
     * First untyped slot. Depending on the role it holds the JL input, a stored IOException, the
     * ".bak" File, the KW1 output, the ot drawing holder, or the deque of pending lines.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second untyped slot. Depending on the role it holds the BufferedReader, the ExecutorService,
     * the target File, the ad Handler, the current Jv0 format, the Path or the sb0.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Third untyped slot. Depending on the role it holds the buffered line, the running EV0 task,
     * the ".new" File, the chosen extractor, the RectF or the ad adapter.
     */
    @JvmField
    var tertiary: Any? = null

    constructor()

    /**
     * Selects a preset by code. Code 29 creates the two vl1 counters and the De map that
     * collectViewStats reads. Any code other than 18, 20, 26 and 29 only puts an nh0 in primary.
     */
    constructor(i: Int) : this() {
        when (i) {
            18 -> {
                secondary = Aq(RC0.b)
                tertiary = Aq(ej0.r)
                Aq(TC0.b)
                primary = Aq(SC0.b)
            }
            20 -> {
                secondary = LinkedHashSet<Any?>()
                tertiary = LinkedHashMap<Any?, Any?>()
                primary = Zu.a
            }
            26 -> tertiary = fx0(this, 22)
            29 -> {
                secondary = vl1()
                tertiary = vl1()
                primary = De(0)
            }
            else -> primary = nh0()
        }
    }

    constructor(logger: Yl, scope: eC1, d: Oe1?) : this() {
        secondary = logger
        tertiary = scope
        primary = d
    }

    constructor(o: Any?) : this() {
        secondary = o
    }

    constructor(o: Any?, o1: Any?, o2: Any?) : this() {
        secondary = o
        tertiary = o1
        primary = o2
    }

    /**
     * Sets up the line reader. Lines in the deque are handed out before any line is read from the
     * reader, and tertiary stays null until hasNextLine buffers a line.
     */
    constructor(d: ArrayDeque<String>, b: BufferedReader) : this() {
        primary = d
        secondary = b
    }

    /**
     * Rebuilds the list in secondary with every child of layout whose behaviour code n0 is 3 on
     * either axis (the same code measureChild tests), then sets layout.q0.b to true. The list is
     * cleared first, so widgets that no longer qualify drop out.
     */
    fun collectTrackedItems(layout: hD) {
        val variableDimensionsWidgets = secondary as ArrayList<gD>
        variableDimensionsWidgets.clear()
        for (i in 0 until layout.o0.size) {
            val widget = layout.o0[i] as gD
            val behaviours = widget.n0
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                variableDimensionsWidgets.add(widget)
            }
        }
        layout.q0.b = true
    }

    /**
     * True while primary holds an IOException. startLoading clears primary, and maybeThrowError
     * rethrows it.
     */
    fun hasError(): Boolean = (primary as IOException?) != null

    /**
     * Buffers the next line in tertiary. Repeated calls without nextLine return true without
     * consuming input. Lines from the deque are handed out as stored, even empty ones, while
     * reader lines are trimmed and blank ones skipped. For example, "  a " is read as "a". At end
     * of stream tertiary is left null, so the next call tries the reader again.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        if (tertiary != null) {
            return true
        } else {
            val deque = primary as ArrayDeque<*>

            if (!deque.isEmpty()) {
                tertiary = deque.poll() as String
                return true
            }

            while (true) {
                val line = (secondary as BufferedReader).readLine()
                tertiary = line
                if (line == null) break
                val trimmed = line.trim()
                tertiary = trimmed
                if (!trimmed.isEmpty()) {
                    return true
                }
            }

            return false
        }
    }

    /**
     * Wraps dataReader in a JL for position and length and keeps it in primary. An extractor
     * already in tertiary is kept, and the method returns before attaching output again. A single
     * candidate from the Eq0 is taken without sniffing. Otherwise the first candidate whose
     * b(input) returns true wins. If none matches, qQ1 is thrown with the candidates' simple class
     * names, such as "(A, B)". The chosen extractor then receives output through e.
     */
    @Throws(InterruptedIOException::class, HD::class, Ho1::class, YZ1::class, ef1::class, gf::class, oG0::class, tr0::class)
    fun probeExtractor(dataReader: TI, uri: Uri, map: Map<*, *>, position: Long, length: Long, output: Yl1) {
        val input = JL(dataReader, position, length)
        primary = input
        if (tertiary != null) {
            return
        }

        val extractors = (secondary as Eq0).a(uri, map)
        if (extractors.size == 1) {
            tertiary = extractors[0]
        } else {
            for (extractor in extractors) {
                try {
                    if (extractor.b(input)) {
                        tertiary = extractor
                        break
                    }
                } catch (ex: EOFException) {
                    // A stream that ends while sniffing does not match this extractor.
                } finally {
                    // Runs after every sniff attempt. The condition passed requires that the
                    // candidate either matched or left the read position at the start. Resetting g puts
                    // the peek position back, so the next candidate sniffs from the same start.
                    cZ1.r(tertiary != null || input.e == position)
                    input.g = 0
                }
            }

            if (tertiary == null) {
                throw qQ1("None of the available extractors (" + extractors.joinToString(", ") { e -> e.javaClass.simpleName } + ") could read the stream.", null, false, 1)
            }
        }

        (tertiary as zq0).e(output)
    }

    /**
     * Resets the Path in secondary to a clockwise rounded rectangle covering 0..width by 0..height
     * of the canvas in primary, reusing the RectF in tertiary. Path.addRoundRect needs fs to hold
     * eight radii, an x,y pair for each corner. Cloning means later edits to the caller's array do
     * not reach this call.
     */
    fun clipRoundRect(fs: FloatArray) {
        val rect = tertiary as RectF
        val canvas = primary as YX
        rect.set(0f, 0f, canvas.c.width.toFloat(), canvas.c.height.toFloat())
        val path = secondary as Path
        path.reset()
        path.addRoundRect(rect, fs.clone(), Path.Direction.CW)
        path.close()
    }

    /**
     * True while tertiary holds an EV0 task. startLoading requires tertiary to be empty before it
     * stores a new task there.
     */
    fun hasPendingLoad(): Boolean = (tertiary as EV0?) != null

    /**
     * Does nothing when divView.E or its h is null. Otherwise it calls a(divView) on that resolver
     * and starts dispatch at the root, with the path from Gw.t1 of lb.c and the flattened
     * key/value list from flattenKeyValues.
     */
    fun renderDivTree(mr: MR, lb: Lb0, divView: IR) {
        val resolver = divView.E?.h as pq0? ?: return
        resolver.a(divView)
        dispatchNode(mr, divView, Gw.t1(lb.c as Collection<Any?>), flattenKeyValues(lb), resolver)
    }

    /**
     * Uses the r81 in secondary only when its n flag is set, passes it through Nl1.g, and wraps
     * s0(l, l1).a. A missing reader, a cleared flag or a null result all give F32(0).
     */
    suspend fun seekToKeyFrame( l : Long , l1 : Long ) : F32 {
        val r81 = (secondary as r81?)?.takeIf { it.n }?.let { Nl1.g(it) as r81? }
        return F32( r81?.s0( l , l1)?.a ?: 0L )
    }

    /**
     * Calls a(false) on the current EV0 task. tertiary must hold one, or task!! throws.
     */
    fun release() {
        val task = tertiary as EV0?
        cZ1.s(task)
        task!!.a(false)
    }

    /**
     * Calls a(true) on any running task, then queues the callback before calling shutdown. The
     * order matters because a shut-down executor rejects new tasks. On the single-thread executor
     * from the String constructor, the callback runs after the tasks already queued.
     */
    fun shutdown(callback: GV0?) {
        (tertiary as EV0?)?.a(true)
        val executor = secondary as ExecutorService
        if (callback != null) {
            executor.execute(u6(callback, 15))
        }
        executor.shutdown()
    }

    /**
     * Routes a node by its MR subtype. jR, nR, lR and rR recurse into their child lists, vR
     * chooses a state and xR chooses one child by index. The listed leaf kinds are only resolved,
     * and any other subtype is ignored. list is the path that names each node; list1 is the
     * separate path used to key stored states.
     */
    fun dispatchNode(mr: MR, ir: IR, list: ArrayList<Any?>, list1: ArrayList<Any?>, pq: pq0) {
        when (mr) {
            is jR -> dispatchChildren(mr, ir, mr.c.z, list, list1, pq)
            is nR -> dispatchChildren(mr, ir, mr.c.x, list, list1, pq)
            is lR -> dispatchChildren(mr, ir, mr.c.u, list, list1, pq)
            is rR -> dispatchChildren(mr, ir, mr.c.s, list, list1, pq)
            is vR -> dispatchStates(mr.c, ir, list, list1, pq)
            is xR -> dispatchSelected(mr.c, ir, list, list1, pq)
            is kR, is mR, is oR, is pR, is qR, is sR, is tR, is uR, is yR, is zR -> resolveAndApply(mr, ir, list, pq)
        }
    }

    /**
     * Resolves the parent first. If that gives null, or the container has no children, the subtree
     * is skipped. Children resolve against the parent's new pq0, not the original. Each non-vR
     * child gets a segment So.o0(child.d(), i) before recursion and Mw.N0 after. vR children get
     * no segment here, because dispatchStates adds its own q.
     */
    fun dispatchChildren(mr: MR, ir: IR, list: List<*>?, list1: ArrayList<Any?>, list2: ArrayList<Any?>, pq: pq0) {
        val resolved = resolveAndApply(mr, ir, list1, pq)
        if (resolved != null && list != null) {
            list.forEachIndexed { i, o ->
                val child = o as MR
                if (child !is vR) {
                    list1.add(So.o0(child.d(), i))
                    dispatchNode(child, ir, list1, list2, resolved)
                    Mw.N0(list1)
                } else {
                    dispatchNode(child, ir, list1, list2, resolved)
                }
            }
        }
    }

    /**
     * Chooses the active state of a container keyed by q, or by l when q is null; with neither the
     * node is skipped. Lookup order is the yn0 in tertiary, then the UK0 map under Be1(a,
     * pathKey), then the fallbacks in the comment below. Only states that have a child c take
     * part. Example: states "a" and "b", active id "a": "a" is dispatched and "b" is passed to
     * ir.E.g's l with M80.l.
     */
    fun dispatchStates(zb: zb0, ir: IR, list: ArrayList<Any?>, list1: ArrayList<Any?>, pq: pq0) {
        val q = zb.q ?: zb.l ?: return
        list.add(q)
        list1.add(q)
        val pathKey = Gw.c1(list1, "/", null, null, null, 62)
        val a = ir.W.a
        var stateId: String? = (tertiary as yn0).d(a, pathKey)
        val states = zb.y
        if (stateId == null) {
            val b = secondary as UK0
            stateId = (b.b as Map<*, *>)[Be1(a, pathKey)] as String?
            if (stateId == null) {
                // Fall back to the stored variable, then the default state, then the first state.
                val x = zb.x
                val variableValue: String? = if (x != null) {
                    val variable = pq.b.g(x)
                    (if (variable != null) variable.b() else null)?.toString()
                } else {
                    null
                }
                if (variableValue == null) {
                    val j = zb.j
                    val defaultStateId = if (j != null) j.a(pq.a) as String? else null
                    if (defaultStateId == null) {
                        val first = Gw.W0(states) as yb0?
                        if (first != null) {
                            stateId = first.d
                        }
                    } else {
                        stateId = defaultStateId
                    }
                } else {
                    stateId = variableValue
                }
            }
        }
        // Each state with a child gets its id appended to list and Mw.N0 applied after. The two
        // calls after the loop match the q added to both lists on entry.
        for (state in states) {
            val c = state.c
            if (c != null) {
                val d = state.d
                list.add(d)
                if (d == stateId) {
                    dispatchNode(c, ir, list, list1, pq)
                } else {
                    val cn = ir.E
                    if (cn != null) {
                        val g = cn.g as Iv1?
                        g?.l(pq, Gw.c1(list, "/", null, null, null, 62), M80.l)
                    }
                }
                Mw.N0(list)
            }
        }
        Mw.N0(list)
        Mw.N0(list1)
    }

    /**
     * Picks one child of wc.q by index. A stored index from the yn0 in primary, keyed by ir.W.a
     * and the Gw.c1 key of list, wins. Otherwise wc.y is evaluated against pq.a. For example,
     * 5000000000 clamps to 2147483647 and then matches no child. Only the child at intValue is
     * dispatched; the others go to ir.E.g's l with M80.m. A negative or out-of-range index
     * dispatches nothing.
     */
    fun dispatchSelected(wc: wc0, ir: IR, list: ArrayList<Any?>, list1: ArrayList<Any?>, pq: pq0) {
        val a = ir.W.a
        val s = Gw.c1(list, "/", null, null, null, 62)
        val map = (primary as yn0).a[a] as Map<*, *>?
        val integer = map?.get(s) as Int?
        val intValue = if (integer != null) {
            integer
        } else {
            val longValue = (wc.y.a(pq.a) as Number).toLong()
            // Clamp to the Int range.
            when {
                longValue > Int.MAX_VALUE -> Int.MAX_VALUE
                longValue < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> longValue.toInt()
            }
        }
        wc.q.forEachIndexed { i, o ->
            val sc = o as sc0
            list.add(So.o0(sc.a.d(), i))
            if (intValue == i) {
                dispatchNode(sc.a, ir, list, list1, pq)
            } else {
                val cn = ir.E
                if (cn != null) {
                    val g = cn.g as Iv1?
                    g?.l(pq, Gw.c1(list, "/", null, null, null, 62), M80.m)
                }
            }
            Mw.N0(list)
        }
    }

    /**
     * Saves container's Z and a0 and sets both to 0, so F(top) and C(right) run with them cleared.
     * It then restores them with negatives raised to 0, so a saved -3 comes back as 0. Finally it
     * sets r0 on the hD in primary to left and calls its L.
     */
    fun measureAndLayout(container: hD, left: Int, top: Int, right: Int) {
        val originContainerMatchHeight: Int = container.Z
        val originMatchWidth: Int = container.a0

        container.Z = 0
        container.a0 = 0
        container.F(top)
        container.C(right)
        container.Z = if (originContainerMatchHeight < 0) 0 else originContainerMatchHeight
        container.a0 = if (originMatchWidth < 0) 0 else originMatchWidth

        val root: hD = primary as hD
        root.r0 = left
        root.L()
    }

    companion object{
        /**
         * Shared instance, assigned only inside getInstance under the class lock.
         */
        @JvmField
        var instance : ResourceHolder? = null

        @JvmField
        val factory = v40(29)

        /**
         * These shared um values differ only in their first code; C.TIME_UNSET is the media3
         * marker for an unset time.
         */
        @JvmField
        val retryAction: um = um(0, C.TIME_UNSET, false)

        @JvmField
        val noRetryAction: um = um(2, C.TIME_UNSET, false)

        @JvmField
        val fatalNoRetryAction: um = um(3, C.TIME_UNSET, false)

        /**
         * Builds the shared instance once under the class lock, so concurrent callers get the same
         * object. It starts with false, "Not Applicable" and a fixed revision string. It then
         * reads DEBUG, CORE_VERSION_NAME and REVISION_NUMBER by reflection. Any exception, such as
         * the class being absent, keeps the defaults, but fields already assigned before the
         * failure stay assigned.
         */
        @JvmStatic fun getInstance(): ResourceHolder {
            synchronized(ResourceHolder::class.java) {
                if (instance == null) {
                    instance = ResourceHolder().apply {
                            secondary = false
                            tertiary = "Not Applicable"
                            primary = "0edc738"
                    }

                    try {
                        val buildConfig = Class.forName("com.smartadserver.android.library.coresdkdisplay.BuildConfig")
                        val debug = buildConfig.getDeclaredField("DEBUG")
                        val versionName = buildConfig.getDeclaredField("CORE_VERSION_NAME")
                        val revisionNumber = buildConfig.getDeclaredField("REVISION_NUMBER")
                        val build = buildConfig.newInstance()
                        instance!!.secondary = debug[build] as Boolean
                        instance!!.tertiary = versionName[build] as String
                        instance!!.primary = revisionNumber[build] as String
                    } catch (e: Exception) {
                        // Keep the defaults when the SDK build config cannot be read.
                    }
                }
                return instance!!
            }
        }

        @JvmStatic
        fun flattenKeyValues(lb : Lb0): ArrayList<Any?> {
            val result = ArrayList<Any?>(4 * lb.b.size).apply {
                add(lb.a.toString())
                lb.b.forEach {
                    add(it.b)
                    add(it.c)
                }
            }
            return result
        }

        /**
         * Renames file onto file2. file2 is deleted first when it is a directory, because renaming
         * a file onto a directory fails. Both failures are only logged, so callers cannot tell
         * whether the replacement happened.
         */
        @JvmStatic
        fun replaceFile(file: File, file2: File) {
            if (file2.isDirectory && !file2.delete()) {
                Log.e("AtomicFile", "Failed to delete file which is a directory $file2")
            }
            if (!file.renameTo(file2)) {
                Log.e("AtomicFile", "Failed to rename $file to $file2")
            }
        }

        /**
         * When Bn1.j(mr) is false, the parent resolver pq passes through unchanged. Otherwise
         * Cn0.a builds a new resolver from ir.E, the path key and mr.d()'s g, u and x values,
         * calls a(ir) on it and returns it. The result is null when ir.E or Cn0.a is null, which
         * makes dispatchChildren skip the subtree.
         */
        @JvmStatic
        fun resolveAndApply(
            mr: MR,
            ir: IR,
            list: ArrayList<Any?>,
            pq: pq0
        ): pq0? {
            return if (Bn1.j(mr)) {
                val s = Gw.c1(list, "/", null, null, null, 62)
                ir.E?.let {
                    val list2 = mr.d().g()
                    Cn0.a(it, s, list2?.let { items -> L1.N(items) }, mr.d().u(), mr.d().x(), null, pq, 16)?.apply {
                        a(ir)
                    }
                }
            } else pq
        }
    }

    constructor( b : sg1 , c : rg1? ) : this() {
        secondary = b
        tertiary = c
        this.primary = null
    }

    /**
     * Runs the rg1 in tertiary over s from index 0. A negative result is the complement of the
     * failing position, so -4 reports position 3. A result at or past s.length means all of s was
     * consumed, and the filled o51 is returned. A position inside s reports leftover text at that
     * position. Without a parser, UnsupportedOperationException is thrown.
     */
    fun parseExpression(s: String): o51 {
        (tertiary as rg1?)?.let {
            val o = o51((primary as tg1?))
            val i = it.a(o, s, 0)
            when {
                i < 0 -> throw IllegalArgumentException(Ov0.e(i.inv(), s))
                i >= s.length -> return o
                else -> throw IllegalArgumentException(Ov0.e(i, s))
            }
        }
        throw UnsupportedOperationException("Parsing not supported")
    }

    /**
     * Takes the line buffered by hasNextLine and clears tertiary, so the next call reads ahead
     * again. Throws NoSuchElementException once input is exhausted.
     */
    @Throws(IOException::class)
    fun nextLine() : String {
        if(!hasNextLine()) {
            throw NoSuchElementException()
        } else {
            val line = tertiary as String
            tertiary = null
            return line
        }
    }

    /**
     * Rethrows the IOException in primary first. Otherwise it rethrows the current task's error e,
     * but only when task.f is greater than task.c.
     */
    override fun maybeThrowError() {
        (primary as IOException?)?.let { throw it }
        val task = tertiary as EV0?
        if (task != null) {
            val error = task.e
            if (error != null && task.f > task.c) {
                throw error
            }
        }
    }

    /**
     * Must run on a thread with a Looper, because the EV0 is bound to Looper.myLooper(). It clears
     * any stored IOException, checks through cZ1 that no task is in tertiary, records the new task
     * and runs it on the executor. It returns the elapsedRealtime start time that was also given
     * to the task.
     */
    fun startLoading(fv: FV0, dv: DV0, i: Int) : Long {
        val mC = Looper.myLooper()
        cZ1.s(mC)
        primary = null
        val j = SystemClock.elapsedRealtime()
        val c = EV0(this, mC, fv, dv, i, j, 1)
        cZ1.r(tertiary == null)
        tertiary = c
        c.e = null
        (secondary as ExecutorService).execute(c)
        return j
    }

    /**
     * The density, layout direction, canvas and size accessors below all read and write fields of
     * the ot.b in primary, so they share one drawing-parameter object.
     */
    fun setDensity(density: Density) {
        (primary as ot).b.a = density
    }

    /**
     * The time comes from the FU1 in tertiary: c + b when c is set, so c = 1000 and b = 500 give
     * 1500; otherwise c() computes it. Nothing is written while either value is C.TIME_UNSET. If
     * the offset differs from the format's q, a rebuilt Jv0 replaces secondary and reaches the
     * output through d. The section is then written as one key frame.
     */
    override fun onSampleReady(sectionData: E22) {
        Ko1.x(tertiary as FU1?)
        val adjuster = tertiary as FU1
        val sampleTimestampUs: Long

        synchronized(adjuster) {
            val lastTimestampUs = adjuster.c
            sampleTimestampUs =
                if (lastTimestampUs != C.TIME_UNSET) {
                    lastTimestampUs + adjuster.b
                } else {
                    adjuster.c()
                }
        }

        val subsampleOffsetUs: Long
        synchronized(adjuster) {
            subsampleOffsetUs = adjuster.b
        }

        if (sampleTimestampUs != C.TIME_UNSET && subsampleOffsetUs != C.TIME_UNSET) {
            val current = this.secondary as Jv0
            if (subsampleOffsetUs != current.q) {
                val builder : Hv0 = current.a()
                builder.o = subsampleOffsetUs

                val format = Jv0(builder)
                this.secondary = format

                (this.primary as KW1).d(format)
            }
            val sampleSize = sectionData.c()
            (this.primary as KW1).c(sampleSize, sectionData)
            (this.primary as KW1).b(sampleTimestampUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null)
        }
    }

    /**
     * Code 27 keeps a Jv0 format whose k is set to the given string. Any other code creates the
     * single-thread executor named "ExoPlayer:Loader:" plus k.
     */
    constructor( k : String , i : Int ) : this() {
        when (i) {
            27 -> {
                val hv = Hv0()
                hv.k = k
                secondary = Jv0(hv)
            }
            else -> secondary = Executors.newSingleThreadExecutor(cB("ExoPlayer:Loader:" + k, 2))
        }
    }

    constructor( d : QS? , b : ResourceHolder , c : List<*> ) : this() {
        primary = d
        secondary = b
        tertiary = c
    }

    /**
     * Entries from the vl1 in secondary are always reported. Per-class entries from the De and the
     * long-request entries appear only when their count b is positive. Times are divided by 1000
     * with integer division before wl1.h. For example, a = 4500000 and b = 3 give an average of
     * 1500000, reported as 1500.
     */
    fun collectViewStats(): Map<String, Any?> {
        val stats = HashMap<String, Any?>()
        val totalViewStats = secondary as vl1
        stats["view obtaining - total count"] = totalViewStats.b
        stats["view obtaining - total time (µs)"] = wl1.h(totalViewStats.a / 1000L)

        for (entry in (primary as De).entries) {
            val className = entry.key as String
            val viewStats = entry.value as vl1
            if (viewStats.b > 0) {
                stats["blocking view obtaining for $className - count"] = viewStats.b
                stats["blocking view obtaining for $className - avg time (µs)"] = wl1.h((if (viewStats.b == 0) 0L else viewStats.a / viewStats.b) / 1000L)
            }
        }

        val reqViewStats = tertiary as vl1
        if (reqViewStats.b > 0) {
            stats["long view requests - count"] = reqViewStats.b
            stats["long view requests - avg time (µs)"] = wl1.h((if (reqViewStats.b == 0) 0L else reqViewStats.a / reqViewStats.b) / 1000L)
        }
        return stats
    }

    fun getDensity() : Density {
        return (primary as ot).b.a
    }

    /**
     * Each ad event posts a Runnable to the Handler in secondary, so the work runs on that
     * Handler's looper rather than on the calling thread. Each Runnable carries the adapter in
     * tertiary and, for some events, the MediationAdLoadCallback in primary.
     */
    override fun onAdLoaded(sasInterstitialManager: Dv1, ju: Ju1?) {
        val c = m(6, tertiary as AnyManagerSASGMACustomEventInterstitial?, ju)
        (secondary as Handler).post(c)
    }

    override fun onAdDismissed(sasInterstitialManager: Dv1) {
        val fa = Fa(tertiary as AnyManagerSASGMACustomEventInterstitial?, 2)
        (secondary as Handler).post(fa)
    }

    fun getState() : dB0 {
        return tertiary as dB0
    }

    fun setState(c : dB0) {
        tertiary = c
    }

    fun setCanvas(canvas: Canvas) {
        (primary as ot).b.c = canvas
    }

    fun setLayoutDirection(layoutDirection : LayoutDirection) {
        (primary as ot).b.b = layoutDirection
    }

    override fun onAdClicked( sasInterstitialManager : Dv1 ) {
        val fa : Fa = Fa( tertiary as AnyManagerSASGMACustomEventInterstitial? , 1 )
        (secondary as Handler).post( fa )
    }

    fun getCanvas() : Canvas {
        return (primary as ot).b.c
    }

    /**
     * Builds a bb0 from the fb0 in tertiary, the ResourceHolder in primary, the sb0 and g, and
     * passes it to sb0.c.a.
     */
    override fun accept(g: G2) {
        val b = secondary as sb0
        val audioTrackListener = bb0(tertiary as fb0?, primary as ResourceHolder?, b, g)
        b.c.a(audioTrackListener)
    }

    override fun onAdShown(sasInterstitialManager: Dv1) {
        val fa = Fa(tertiary as AnyManagerSASGMACustomEventInterstitial?, 0)
        (secondary as Handler).post(fa)
    }

    fun getLayoutDirection() : LayoutDirection {
        return (primary as ot).b.b
    }

    /**
     * The content URI is in secondary, the description in tertiary and the link URI in primary;
     * getInputContentInfo always returns null.
     */
    override fun getContentUri(): Uri? = secondary as Uri?

    override fun getDescription(): ClipDescription? = tertiary as ClipDescription?

    override fun getInputContentInfo(): Any? = null

    fun getSize() : Long {
        return (primary as ot).b.d
    }

    override fun onAdElementLoaded( sasInterstitialManager : Dv1 , sasAdElement : Ku1 ) {
        val c = m( 7 , tertiary as AnyManagerSASGMACustomEventInterstitial? , primary as MediationAdLoadCallback<*, *>? )
        (secondary as Handler).post( c )
    }

    override fun getLinkUri(): Uri? = primary as Uri?

    fun setSize(size : Long) {
        (primary as ot).b.d = size
    }

    /**
     * Code 17 opens b in "rw" mode, which creates it if missing, and keeps the RandomAccessFile,
     * its descriptor and a buffered stream on that descriptor. Other codes set up the file-writing
     * role: data.bin gives data.bin.new and data.bin.bak.
     */
    @Throws(IOException::class)
    constructor( b : File , i : Int ) : this() {
        when (i) {
            17 -> {
                val file = RandomAccessFile(b, "rw")
                primary = file
                tertiary = file.fd
                secondary = BufferedOutputStream(FileOutputStream(file.fd))
            }
            else -> {
                secondary = b
                tertiary = File(b.path + ".new")
                primary = File(b.path + ".bak")
            }
        }
    }

    /**
     * Uses the same n flag and Nl1.g steps as seekToKeyFrame and calls X(l) instead; any missing
     * step yields F32(0).
     */
    suspend fun seekToPosition(l: Long): F32 {
        return F32((secondary as r81?)?.takeIf { it.n }?.let { Nl1.g(it) as r81? }?.X(l)?.a ?: 0L)
    }

    /**
     * Finishes a write from openOutputStream. The descriptor is synced before the rename, so the
     * renamed file holds data that was already flushed. Sync and close failures are only logged,
     * and the rename still runs. A null stream is ignored.
     */
    fun commitStream(stream: FileOutputStream?) {
        if (stream == null) {
            return
        }
        var success = false
        try {
            stream.fd.sync()
            success = true
        } catch (ignored: IOException) {
        }
        if (!success) {
            Log.e("AtomicFile", "Failed to sync file output stream")
        }
        try {
            stream.close()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to close file output stream", e)
        }
        replaceFile(tertiary as File, secondary as File)
    }

    /**
     * A leftover ".bak" is first moved back over the target. Writes go to the ".new" file, so the
     * target stays intact until commitStream. If opening fails, the parent directories are created
     * once and the open is retried. File.mkdirs returns false when the directory already exists,
     * which also leads to the IOException.
     */
    @Throws(IOException::class)
    fun openOutputStream(): FileOutputStream {
        val newFile = tertiary as File
        val backupFile = primary as File
        if (backupFile.exists()) {
            replaceFile(backupFile, secondary as File)
        }
        try {
            return FileOutputStream(newFile)
        } catch (e: FileNotFoundException) {
            if (!newFile.parentFile.mkdirs()) {
                throw IOException("Failed to create directory for $newFile")
            }
            try {
                return FileOutputStream(newFile)
            } catch (e2: FileNotFoundException) {
                throw IOException("Failed to create new file $newFile", e2)
            }
        }
    }

    /**
     * Syncs and closes the stream like commitStream, but deletes the ".new" file, so the target
     * keeps its previous contents. A failed delete is only logged.
     */
    fun discardStream(stream: FileOutputStream?) {
        if (stream == null) {
            return
        }
        var success = false
        try {
            stream.fd.sync()
            success = true
        } catch (ignored: IOException) {
        }
        if (!success) {
            Log.e("AtomicFile", "Failed to sync file output stream")
        }
        try {
            stream.close()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to close file output stream", e)
        }
        if ((tertiary as File).delete()) {
            return
        }
        Log.e("AtomicFile", "Failed to delete new file ${(tertiary as File)}")
    }

    /**
     * Returns the e of the JL stored by probeExtractor, or -1 before any probe.
     */
    fun getPlaybackOffset(): Long =
        (primary as JL?)?.e ?: -1L

    override fun onAdFailedToLoad(sasInterstitialManager: Dv1, e: Exception) {
        val ca : Ca = Ca(e, primary as MediationAdLoadCallback<*, *>?, 1)
        (secondary as Handler).post(ca)
    }

    /**
     * Fills the reusable ym in tertiary from the widget, calls measurer.e, then copies e, f and g
     * back. For example, with n0 = [3, 2], U = 1.5 and s[0] = 4, a becomes 1 and b stays 2.
     * widget.D finally comes from Y > 0. j holds measureStrategy only during the call. The result
     * is args.i, which is reset to false, so it is true only if the measurer sets it.
     */
    fun measureChild(measureStrategy: Int, widget: gD, measurer: nm1): Boolean {
        val args = tertiary as ym
        args.a = widget.n0[0]
        args.b = widget.n0[1]
        args.c = widget.l()
        args.d = widget.i()
        args.i = false
        args.j = measureStrategy
        val horizontalMatchConstraints =
            args.a == 3
        val verticalMatchConstraints =
            args.b == 3
        val horizontalUseRatio = horizontalMatchConstraints && widget.U > 0f
        val verticalUseRatio = verticalMatchConstraints && widget.U > 0f
        if (horizontalUseRatio && widget.s[0] == 4) {
            args.a = 1
        }
        if (verticalUseRatio && widget.s[1] == 4) {
            args.b = 1
        }
        measurer.e(widget, args)
        widget.F(args.e)
        widget.C(args.f)
        widget.D = args.h
        widget.Y = args.g
        widget.D = widget.Y > 0
        args.j = 0
        return args.i
    }

    override fun requestPermission() {}

    /**
     * A null value gives volume 0, and a Long such as 3 becomes 3.0f.
     */
    override fun onVolumeChanged(o: Any?) {
        val volume = (o as Long?)?.toFloat() ?: 0.0f
        (secondary as sb0).G(volume, false, true)
    }

    /**
     * Must run before onSampleReady, because that method casts tertiary to FU1 and primary to KW1.
     * It stores the adjuster, calls y.a and y.b, and opens track_2(y.e, 5) as the output. The
     * current Jv0 format is then sent to that output.
     */
    override fun onTrackStarted(c: FU1, cq: Cq0, y: yY1) {
        tertiary = c
        y.a()
        y.b()
        primary = cq.track_2(y.e, 5)

        (primary as KW1).d(secondary as Jv0?)
    }

    override fun onAdVideoEvent(sasInterstitialManager: Dv1, i: Int) {
    }

    /**
     * The observer walks mr first. When e02.a() is true, the tracker's d is set, and if its b is 0
     * the callback receives c != 0 right away. Otherwise a v80 for the tracker is posted to e02.a
     * instead. The observer's d is returned.
     */
    fun bindAndObserve(mr: MR, resolver: jq0, callback: u80): V00 {
        val visibilityActionTracker = w80(callback)
        val observer = z80(this, visibilityActionTracker, callback, resolver)

        observer.u(mr, resolver)

        if (e02.a()) {
            visibilityActionTracker.d = true
            if (visibilityActionTracker.b == 0) {
                callback.a(visibilityActionTracker.c != 0)
            }
        } else {
            e02.a.post(v80(visibilityActionTracker, 2))
        }

        return observer.d
    }

    /**
     * Returns this when the resolvers are equal. Otherwise it builds a copy that keeps the IR and
     * Cn0 and changes only tertiary.
     */
    fun withResolver(jq: jq0): ResourceHolder {
        return if ((tertiary as jq0?) == jq) this else ResourceHolder(secondary as IR?, jq, primary as Cn0?)
    }

    /**
     * Throws while tertiary is null, meaning no keyboard actions were set.
     */
    fun getKeyboardActions(): uQ0 =
        tertiary as uQ0? ?: throw UninitializedPropertyAccessException("keyboardActions")

    /**
     * Invokes the function in tertiary on every call and throws IllegalStateException when it
     * returns null.
     */
    fun getCoroutineScope(): CoroutineScope {
        return ((tertiary as Lambda<*>) as Function0<*>).invoke() as CoroutineScope?
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

}
