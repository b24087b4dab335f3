/*
 * Reuses three untyped slots for unrelated jobs, so each method casts them to whatever its role
 * needs and fails with a ClassCastException when the slots were filled for another role. For URL
 * building, cssRules is the server, rootElement the path and idToElementMap the query; addPath,
 * addQuery and addQueryParameters grow these strings and build joins them. For subtitles,
 * rootElement and cssRules hold cue infos with their time pairs, and idToElementMap holds sorted
 * event times. Analytics logging stores a latch in idToElementMap that onEvent releases. The SVG
 * lookups treat rootElement as the document root and idToElementMap as an id cache, and the
 * drawing accessors forward to a CanvasDrawScope held in idToElementMap.
 */
package com.caverock.androidsvg

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.media.AudioAttributes
import android.os.Bundle
import android.os.Parcel
import android.support.v4.media.session.MediaSessionCompat.MediaSessionImplApi22
import android.util.Log

import androidx.compose.foundation.gestures.`AnchoredDraggableKt$AlwaysDrag$1`
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.material3.`SheetState$anchoredDraggableState$2`
import androidx.compose.runtime.`ComposerKt$$ExternalSyntheticLambda0`
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.C
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import androidx.mediarouter.media.MediaRouter.GlobalMediaRouter
import androidx.room.util.TableInfoKt
import androidx.transition.`Transition$1`

import coil.network.RealNetworkObserver
import coil.size.Dimension

import com.adobe.marketing.mobile.internal.eventhub.history.EventHistoryDatabaseCreationException
import com.adobe.marketing.mobile.internal.util.FileUtils
import com.adobe.marketing.mobile.services.ServiceProvider.ServiceProviderSingleton
import com.adobe.marketing.mobile.services.internal.context.App
import com.bumptech.glide.`GlideBuilder$1`
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.EngineJob
import com.bumptech.glide.request.SingleRequest
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.internal.zzag
import com.google.android.gms.cast.internal.zzx
import com.google.android.gms.cast.zzbp
import com.google.android.gms.cast.zzbt
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.zzae
import com.google.android.gms.internal.cast.zzc
import com.google.android.gms.measurement.internal.zzgi
import com.google.android.gms.measurement.internal.zzhe
import com.google.android.gms.measurement.internal.zzio
import com.google.android.gms.measurement.internal.zzlw
import com.google.android.gms.measurement.internal.zzly
import com.google.android.gms.measurement.internal.zzme
import com.google.android.gms.measurement.internal.zzny
import com.google.android.gms.measurement.internal.zzpa
import com.google.android.gms.measurement.internal.zzr
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.zza
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.net.URL
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.max
import kotlin.math.min

/**
 * Holds three untyped slots whose meaning depends on the constructor used and on the
 * interface through which the object is called.
 */
class SVG : SnapLayoutInfoProvider, Subtitle, RemoteCall<Any?, Any?>, zzly, AnalyticsEventReceiver,
    AnalyticsEventLogger {
    /**
     * Depending on the role, this is the id-to-element cache, the query string, the event times, a
     * pending CountDownLatch, a CanvasDrawScope, a database handle, a playback router or an upload
     * record.
     */
    @JvmField
    var idToElementMap: Any? = null

    /**
     * Depending on the role, this is the SVG root, the URL path, the cue list, the lock object,
     * the cast device, the draggable state, the network observer, the analytics target or the
     * upload service.
     */
    @JvmField
    var rootElement: Any? = null

    /**
     * Depending on the role, this is the URL server, the cue time pairs, the database File, the
     * logging lock, a snap threshold or the upload status reference.
     */
    @JvmField
    var cssRules: Any? = null

    /**
     * Stores the values as given; resolveIRI later needs rootElement to be a `SVG$Svg` and
     * idToElementMap a mutable HashMap, because cache misses are written back into it.
     */
    constructor(rootElement: Any?, cssRules: Serializable?, idToElementMap: Any?) {
        this.rootElement = rootElement
        this.cssRules = cssRules
        this.idToElementMap = idToElementMap
    }

    /**
     * The kind selects the setup: 9 opens the event history database, 10 prepares empty URL parts,
     * and any other value stores `Transition$1`(6) in idToElementMap.
     */
    constructor(kind: Int) {
        when (kind) {
            9 -> {
                // Opens the event history database, moving an old copy out of the cache directory first
                rootElement = Any()
                // Read before the null check so the cache directory can be found through the
                // provider's layoutNode later.
                val serviceProvider: NodeChain = ServiceProviderSingleton.INSTANCE
                val applicationContext: Context? = App.INSTANCE.applicationContext
                // A missing application context stops construction before any file is touched.
                if (applicationContext == null) {
                    throw EventHistoryDatabaseCreationException("Failed to create/open database com.adobe.module.core.eventhistory, error message: ApplicationContext is null")
                }
                val databasePath = applicationContext.getDatabasePath("com.adobe.module.core.eventhistory")
                // Migration runs only when no database exists in the database directory yet, so an
                // existing database is never replaced by the cached copy.
                if (!databasePath.exists()) {
                    val applicationCacheDir = (serviceProvider.layoutNode as `GlideBuilder$1`).applicationCacheDir
                    if (applicationCacheDir != null) {
                        // Any failure while moving is logged and swallowed; table creation below
                        // then proceeds at databasePath, which opens a fresh database if the move
                        // did not happen.
                        try {
                            val cachedDatabase = File(applicationCacheDir, "EventHistory")
                            if (cachedDatabase.exists()) {
                                FileUtils.moveFile(cachedDatabase, databasePath)
                                TableInfoKt.debug(
                                    "MobileCore", "AndroidEventHistoryDatabase",
                                    "Successfully moved database EventHistory from cache directory to database directory"
                                )
                            }
                        } catch (e: Exception) {
                            TableInfoKt.debug(
                                "MobileCore", "AndroidEventHistoryDatabase",
                                "Failed to move database EventHistory from cache directory to database directory"
                            )
                        }
                    }
                }
                // The database File is kept so later calls can reopen it at the same path.
                cssRules = databasePath
                // Locks on the plain object created just above, so table creation is serialized
                // with other code that locks on rootElement.
                synchronized(rootElement!!) {
                    // If table creation reports failure, construction throws and no
                    // half-initialized object is returned.
                    if (!FileUtils.createTableIfNotExist(
                            databasePath.path,
                            "CREATE TABLE IF NOT EXISTS Events (eventHash INTEGER, timestamp INTEGER);"
                        )
                    ) {
                        throw EventHistoryDatabaseCreationException("An error occurred while creating the Events table in the Android Event History database.")
                    }
                }
            }
            // Empty strings rather than null are needed because addPath and build concatenate
            // these slots; a null path would turn into the text "null".
            10 -> {
                rootElement = ""
                idToElementMap = ""
                cssRules = ""
            }
            else -> idToElementMap = `Transition$1`(6)
        }
    }

    /**
     * Keeps an engine, a request and a job; no method here reads the slots as these types.
     */
    constructor(idToElementMap: Engine?, cssRules: SingleRequest?, rootElement: EngineJob?) {
        this.idToElementMap = idToElementMap
        this.cssRules = cssRules
        this.rootElement = rootElement
    }

    /**
     * Leaves all three slots null, so each role's slots must be assigned before its methods run.
     */
    constructor()

    /**
     * Writes the string in cssRules and then the LaunchOptions in idToElementMap into a parcel,
     * and sends it to the cast service with transaction code 13.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val castClient = client as zzx
        @Suppress("UNCHECKED_CAST")
        val source = completionSource as TaskCompletionSource<Any?>?
        val device = rootElement as zzbt
        // Throws with "Not connected to device" unless the device state field equals 2, so nothing
        // is sent while disconnected.
        zzae.checkState("Not connected to device", device.zzz == 2)
        val service = castClient.service as zzag
        val parcel: Parcel = service.zza()
        parcel.writeString(cssRules as String?)
        zzc.zzc(parcel, idToElementMap as LaunchOptions?)
        service.zzd(parcel, 13)
        // Under the device's lock, an already pending completion source is first passed through
        // zzU(2477), then replaced by the new source, so only one request stays pending.
        synchronized(device.zzn) {
            if (device.zzb != null) {
                device.zzU(2477)
            }
            device.zzb = source
        }
    }

    /**
     * An empty segment is ignored; any other segment is URL-encoded and appended after a slash, so
     * "" plus "v1" gives "/v1". rootElement must already be a String, as constructor kind 10
     * ensures.
     */
    fun addPath(path: String) {
        if (path.length == 0) {
            return
        }
        rootElement = (rootElement as String?) + "/" + FileUtils.urlEncode(path)
    }

    /**
     * A null or empty query is ignored; otherwise it is joined with "&", so "a=1" followed by
     * "b=2" gives "a=1&b=2".
     */
    fun addQuery(query: String?) {
        if (query != null && query.length != 0) {
            val currentQuery = idToElementMap as String?
            if (currentQuery != null && currentQuery.length != 0) {
                idToElementMap = currentQuery + "&" + query
                return
            }
            idToElementMap = query
        }
    }

    /**
     * Encodes each entry whose key and value are both non-empty as key=value and passes it to
     * addQuery; the order of parameters follows HashMap iteration, not insertion.
     */
    fun addQueryParameters(parameters: HashMap<*, *>) {
        if (parameters.size != 0) {
            for ((entryKey, entryValue) in parameters) {
                val key = entryKey as String?
                val value = entryValue as String?
                if (!Dimension.isNullOrEmpty(key) && !Dimension.isNullOrEmpty(value)) {
                    addQuery(FileUtils.urlEncode(key) + "=" + FileUtils.urlEncode(value))
                }
            }
        }
    }

    /**
     * Needs a non-empty server in cssRules; without one it logs the three parts and returns null.
     */
    fun build(): String? {
        if (Dimension.isNullOrEmpty(cssRules as String?)) {
            TableInfoKt.error(
                "URLBuilder", "Failed to generate the URL for (server:%s,  path:%s, query:%s)",
                cssRules as String?, rootElement as String?, idToElementMap as String?
            )
            return null
        }
        val query = idToElementMap as String?
        val hasQuery = query != null && query.length > 0
        // Joins the scheme, server, path, an optional "?" and the query; for example server "h",
        // path "/p" and query "a=1" give h/p?a=1 after the scheme.
        val url = "https://" + (cssRules as String?) + (rootElement as String?) +
            (if (hasQuery) "?" else "") + (idToElementMap as String?)
        // Parsing into a URL and converting to a URI checks the text; either step throwing makes
        // the method log and return null instead of the string.
        try {
            URL(url).toURI()
            return url
        } catch (e: Exception) {
            TableInfoKt.error(
                "MobileCore", "URLBuilder",
                "Failed to generate the URL for (server:%s,  path:%s, query:%s) (%s)", cssRules as String?,
                rootElement as String?, idToElementMap as String?, e
            )
            return null
        }
    }

    /**
     * Returns zero whatever the velocity and decay offset are.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        return 0.0f
    }

    /**
     * Chooses a target anchor from the current offset, the velocity and the two threshold objects
     * in cssRules and idToElementMap, and returns how far that anchor is from the current offset.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        @Suppress("UNCHECKED_CAST")
        val state = rootElement as AnchoredDraggableState<Any?>
        // requireOffset fails when the state has no offset yet, so this must not run before the
        // first layout.
        val currentOffset = state.requireOffset()
        val anchors = state.anchors
        val target = ScrollableKt.`_access$computeTarget`(
            anchors, currentOffset, velocity,
            cssRules as `AnchoredDraggableKt$AlwaysDrag$1`,
            idToElementMap as `SheetState$anchoredDraggableState$2`
        )
        // For example, an offset of 100 and a target anchor at 0 give -100, a move back toward the
        // start.
        return state.anchors.positionOf(target) - currentOffset
    }

    /**
     * Does nothing when no observer is stored; otherwise it switches the session to local playback
     * using the router's bitsPerSample value as the legacy stream type.
     */
    fun clearVolumeHandling() {
        val observer = rootElement as RealNetworkObserver?
        if (observer != null) {
            val streamType = (idToElementMap as GlobalMediaRouter).mPlaybackInfo.bitsPerSample
            val session = observer.connectivityManager as MediaSessionImplApi22
            val builder = AudioAttributes.Builder()
            builder.setLegacyStreamType(streamType)
            session.mSessionFwk.setPlaybackToLocal(builder.build())
            // Cleared only on the branch that actually reset playback.
            cssRules = null
        }
    }

    /**
     * Dropping the reference after closing keeps this object from holding a closed handle.
     */
    fun closeDatabase() {
        FileUtils.closeDatabase(idToElementMap as SQLiteDatabase?)
        idToElementMap = null
    }

    /**
     * This and the size, canvas, density and layout direction accessors below all read or write
     * the drawParams of the CanvasDrawScope kept in idToElementMap.
     */
    fun getCanvas(): Canvas {
        return (idToElementMap as CanvasDrawScope).drawParams.canvas
    }

    /**
     * Collects every cue active at timeUs; cues with a set line are returned as they are, and the
     * rest are given new line numbers after them.
     */
    override fun getCues(timeUs: Long): List<Cue> {
        val cues = ArrayList<Cue>()
        val cuesWithUnsetLine = ArrayList<WebvttCueInfo>()

        @Suppress("UNCHECKED_CAST")
        val cueInfos = rootElement as List<WebvttCueInfo>
        // Holds start and end per cue: entries 2i and 2i+1 belong to cue i, and the interval
        // includes the start but not the end.
        val cueTimesUs = cssRules as LongArray
        for (i in cueInfos.indices) {
            // For example, with times [0, 1000, 500, 2000] and timeUs 700, both cues are active;
            // at 1000 only the second one is.
            if (cueTimesUs[2 * i] <= timeUs && timeUs < cueTimesUs[2 * i + 1]) {
                val cueInfo = cueInfos[i]
                val cue = cueInfo.cue
                // A line equal to -Float.MAX_VALUE marks a cue whose line has not been set.
                if (cue.line == -Float.MAX_VALUE) {
                    cuesWithUnsetLine.add(cueInfo)
                } else {
                    cues.add(cue)
                }
            }
        }

        // The sort fixes the order in which the unset cues get their line numbers below.
        Collections.sort(cuesWithUnsetLine, `ComposerKt$$ExternalSyntheticLambda0`(17))
        // Cues without a line get consecutive negative line numbers
        for (i in cuesWithUnsetLine.indices) {
            val builder: Cue.Builder = cuesWithUnsetLine[i].cue.buildUpon()
            // The first sorted cue gets line -1, the second -2, and so on, with line type 1.
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
        }

        return cues
    }

    /**
     * Returns the document size at origin 0,0, or a box of four -1 values when the size cannot be
     * worked out.
     */
    fun getDocumentDimensions(): Box {
        val svg = rootElement as `SVG$Svg`
        val width: `SVG$Length`? = svg.width
        val height: `SVG$Length`? = svg.height
        if (width != null && !width.isZero()) {
            val unit = width.unit
            // Widths in units 9, 2 or 3 are rejected, as are zero widths.
            if (unit != 9 && unit != 2 && unit != 3) {
                val documentWidth = width.`floatValue$1`()
                val documentHeight: Float
                if (height != null) {
                    val heightUnit = height.unit
                    // When a height is present, it must pass the same zero and unit checks as the
                    // width.
                    if (height.isZero() || heightUnit == 9 || heightUnit == 2 || heightUnit == 3) {
                        return Box(-1.0f, -1.0f, -1.0f, -1.0f)
                    }
                    documentHeight = height.`floatValue$1`()
                } else {
                    // Without a height, the viewBox aspect ratio is used: width 200 with a 100 by
                    // 50 viewBox gives 100; without a viewBox the height equals the width.
                    val viewBox = svg.viewBox
                    documentHeight = if (viewBox != null) viewBox.height * documentWidth / viewBox.width else documentWidth
                }
                return Box(0.0f, 0.0f, documentWidth, documentHeight)
            }
        }
        return Box(-1.0f, -1.0f, -1.0f, -1.0f)
    }

    override fun getEventTime(index: Int): Long {
        // Checks the index on both sides; out-of-range values throw from Assertions instead of
        // reading the array.
        Assertions.checkArgument(index >= 0)
        val eventTimes = idToElementMap as LongArray
        Assertions.checkArgument(index < eventTimes.size)
        return eventTimes[index]
    }

    override fun getEventTimeCount(): Int {
        return (idToElementMap as LongArray).size
    }

    /**
     * The event times must be sorted for the binary search.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val eventTimes = idToElementMap as LongArray
        val index = Util.binarySearchCeil(eventTimes, timeUs, false)
        // A result past the last event time becomes C.INDEX_UNSET, meaning no further event.
        return if (index < eventTimes.size) index else C.INDEX_UNSET
    }

    fun getSize_NH_jbRc(): Long {
        return (idToElementMap as CanvasDrawScope).drawParams.size
    }

    /**
     * Holding the cssRules lock serializes calls, so only one latch is pending at a time.
     */
    override fun logEvent(params: Bundle?) {
        synchronized(cssRules!!) {
            val logger: Logger = Logger.DEFAULT_LOGGER
            logger.v("Logging event _ae to Firebase Analytics with params " + params)
            // The latch is stored before the event is logged, so an "_ae" callback that arrives
            // during logEvent can already release it.
            idToElementMap = CountDownLatch(1)

            (rootElement as zza).logEvent(params)

            logger.v("Awaiting app exception callback from Analytics...")
            try {
                // Waits at most 500 milliseconds; a timeout or an interrupt is only logged, and
                // the method goes on.
                if ((idToElementMap as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    logger.v("App exception callback received from Analytics listener.")
                } else {
                    logger.w(
                        "Timeout exceeded while awaiting app exception callback from Analytics listener.",
                        null
                    )
                }
            } catch (ex: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }

            // Clearing the latch makes onEvent ignore "_ae" callbacks that arrive after the wait
            // has ended.
            idToElementMap = null
        }
    }

    /**
     * Releases the pending latch only for events named "_ae"; when no latch is pending, the event
     * is ignored.
     */
    override fun onEvent(name: String?, params: Bundle?) {
        val latch = idToElementMap as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * Strips one pair of matching quotes, unescapes the quote character inside them, drops
     * backslash-newline pairs and turns \A into a newline, so '#a' with single quotes resolves id
     * "a".
     */
    fun resolveIRI(iri: String?): `SVG$SvgElementBase`? {
        if (iri != null) {
            var value: String = iri
            if (value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length - 1).replace("\\\"", "\"")
            } else if (value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length - 1).replace("\\'", "'")
            }
            val unescaped = value.replace("\\\n", "").replace("\\A", "\n")
            // Only a "#" followed by at least one character is a local reference; anything else
            // returns null.
            if (unescaped.length > 1 && unescaped.startsWith("#")) {
                val id = unescaped.substring(1)
                if (id.length != 0) {
                    val svg = rootElement as `SVG$Svg`
                    // The root element is matched by id before the cache is checked.
                    if (id == svg.id) {
                        return svg
                    }
                    @Suppress("UNCHECKED_CAST")
                    val elementsById = idToElementMap as HashMap<String, `SVG$SvgElementBase`?>
                    // A cached entry is returned even when it is null, so a failed lookup is not
                    // searched again.
                    if (elementsById.containsKey(id)) {
                        return elementsById[id]
                    }
                    // On a cache miss the tree is searched, and the result, null included, is
                    // cached under the id.
                    val element = getElementById(svg, id)
                    elementsById[id] = element
                    return element
                }
            }
        }
        return null
    }

    fun setCanvas(canvas: Canvas) {
        (idToElementMap as CanvasDrawScope).drawParams.canvas = canvas
    }

    fun setDensity(density: Density) {
        (idToElementMap as CanvasDrawScope).drawParams.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (idToElementMap as CanvasDrawScope).drawParams.layoutDirection = layoutDirection
    }

    fun setSize_uvyYCjk(size: Long) {
        (idToElementMap as CanvasDrawScope).drawParams.size = size
    }

    /**
     * Handles an upload response: 200, 204 or 304 with no exception is a success; other results
     * are failures, with backoff when the code is listed in a configured comma-separated value.
     */
    override fun zza(responseCode: Int, exception: IOException?, body: ByteArray?) {
        val service = rootElement as zzlw
        service.zzg()
        val upload = idToElementMap as zzpa
        val status: zzme
        if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && exception == null) {
            val log: zzhe = (service.internalScopeRef as zzio).zzk
            zzio.zzT(log)
            log.zzl.zzb("[sgtm] Upload succeeded for row_id", upload.zza)
            status = zzme.SUCCESS
        } else {
            val log: zzhe = (service.internalScopeRef as zzio).zzk
            zzio.zzT(log)
            log.zzg.zzd("[sgtm] Upload failed for row_id. response, exception", upload.zza, responseCode, exception)
            // For example, a configured value "429,503" with response code 503 gives BACKOFF; code
            // 500 would give FAILURE.
            status = if ((zzgi.zzt.zza(null) as String).split(",").contains(responseCode.toString())) {
                zzme.BACKOFF
            } else {
                zzme.FAILURE
            }
        }
        @Suppress("UNCHECKED_CAST")
        val statusRef = cssRules as AtomicReference<zzme?>
        val storage: zzny = (service.internalScopeRef as zzio).zzu()
        val rowId = upload.zza
        // Builds a record from the row id, the status's zzf value and the upload's zzf, and hands
        // it to storage after storage is prepared.
        val record = com.google.android.gms.measurement.internal.zzag(rowId, status.zzf, upload.zzf)
        storage.zzg()
        storage.zza()
        val storageState: zzr = storage.zzae(true)
        storage.zzah(zzbp(storage, storageState, record, 12))
        val log: zzhe = (service.internalScopeRef as zzio).zzk
        zzio.zzT(log)
        log.zzl.zzc(rowId, status, "[sgtm] Updated status for row_id")
        // notifyAll needs the monitor of statusRef, so the status is set and any waiting threads
        // are woken while holding that lock.
        synchronized(statusRef) {
            statusRef.set(status)
            (statusRef as java.lang.Object).notifyAll()
        }
    }

    /**
     * A rectangle given by its top-left corner plus width and height, which also records which
     * toString format to use.
     */
    class Box private constructor(
        /** Selects the [toString] format: 0 prints the box, anything else prints a MutableRect. */
        @JvmField val classId: Int,
        /** X-coordinate of left edge of the box */
        @JvmField var minX: Float,
        /** Y-coordinate of top edge of the box */
        @JvmField var minY: Float,
        /** Width of box */
        @JvmField var width: Float,
        /** Height of the box  */
        @JvmField var height: Float
    ) {
        /**
         * Only this constructor gives classId 1, so only boxes made this way print in the
         * MutableRect format.
         */
        constructor() : this(1, 0.0f, 0.0f, 0.0f, 0.0f)

        constructor(minX: Float, minY: Float, width: Float, height: Float) : this(0, minX, minY, width, height)

        /**
         * A copy always gets classId 0, even when the source printed as MutableRect.
         */
        constructor(b: Box) : this(0, b.minX, b.minY, b.width, b.height)

        /**
         * Raises minX and minY to at least left and top, and lowers width and height to at most
         * right and bottom, in place.
         */
        fun intersect(left: Float, top: Float, right: Float, bottom: Float) {
            minX = max(left, minX)
            minY = max(top, minY)
            width = min(right, width)
            height = min(bottom, height)
        }

        /**
         * The x-coordinate of the right edge, found by adding width to minX.
         */
        fun maxX(): Float {
            return minX + width
        }

        /** The y-coord of the bottom edge of the box  */
        fun maxY(): Float {
            return minY + height
        }

        /**
         * Format 0 prints the raw floats in brackets; otherwise each value is formatted with
         * TableInfoKt.toStringAsFixed.
         */
        override fun toString(): String {
            return when (classId) {
                0 -> "[" + minX + " " + minY + " " + width + " " + height + "]"
                else -> "MutableRect(" + TableInfoKt.toStringAsFixed(minX) + ", " + TableInfoKt.toStringAsFixed(minY) +
                    ", " + TableInfoKt.toStringAsFixed(width) + ", " + TableInfoKt.toStringAsFixed(height) + ")"
            }
        }

        val isEmpty: Boolean
            /**
             * Returns true if minX is not below width or minY is not below height.
             */
            get() = minX >= width || minY >= height
    }

    companion object {
        /**
         * Depth-first search: the container itself is checked first, then each child's id before
         * descending into that child, so the first match in document order wins.
         */
        @JvmStatic
        fun getElementById(container: `SVG$SvgContainer`, id: String): `SVG$SvgElementBase`? {
            val element = container as `SVG$SvgElementBase`
            if (id == element.id) {
                return element
            }
            @Suppress("UNCHECKED_CAST")
            for (child in container.children as List<`SVG$SvgObject`>) {
                // Children that are not elements carry no id and are skipped.
                if (child !is `SVG$SvgElementBase`) {
                    continue
                }
                if (id == child.id) {
                    return child
                }
                if (child is `SVG$SvgContainer`) {
                    val found = getElementById(child, id)
                    if (found != null) {
                        return found
                    }
                }
            }
            // Returns null only after the whole subtree has been searched without a match.
            return null
        }
    }
}
