/*
 * Bundles several unrelated roles into one open class, whose three untyped fields
 * connectivityManager, listener and networkCallback are filled by the constructor used and then
 * cast by each method to the type its role expects. Built with a ConnectivityManager and
 * SystemCallbacks, it registers for internet-capable networks, answers isOnline, reports changes
 * through the companion's connectivity helper and unregisters in shutdown. Other instances send a
 * Cast message as a remote call, forward gRPC stream events to the call's executor, keep one value
 * per thread, transcode Glide drawables or drive a compat media session. A method called on an
 * instance set up for another role fails at its cast.
 */
package coil.network

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaMetadata
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat.MediaSessionImplApi22
import android.text.TextUtils
import android.util.Log

import androidx.collection.LruCache
import androidx.compose.runtime.internal.MainThreadId
import androidx.compose.runtime.internal.ThreadMap
import androidx.compose.runtime.internal.currentThreadId
import androidx.compose.runtime.internal.emptyThreadMap
import androidx.media3.exoplayer.mediacodec.`LoudnessCodecController$LoudnessParameterUpdateListener$$ExternalSyntheticLambda0`
import androidx.media3.session.legacy.MediaSessionCompat.Callback
import androidx.mediarouter.media.`MediaRouter$GlobalMediaRouter$1`
import androidx.print.PrintHelper

import coil.RealImageLoader
import coil.util.SystemCallbacks

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.load.resource.transcode.UnitTranscoder
import com.google.android.gms.cast.internal.zzag
import com.google.android.gms.cast.internal.zzx
import com.google.android.gms.cast.zzbt
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.zzae
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.cast.zzdc
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.inappmessaging.display.`FirebaseInAppMessagingDisplay$4`
import com.google.firebase.inappmessaging.display.internal.FiamImageLoader

import io.grpc.Deadline
import io.grpc.Metadata
import io.grpc.MethodDescriptor.MethodType
import io.grpc.Status
import io.grpc.Status.Code
import io.grpc.internal.ClientCallImpl
import io.grpc.internal.`ClientCallImpl$ClientStreamListenerImpl$1HeadersRead`
import io.grpc.internal.`ClientCallImpl$ClientStreamListenerImpl$1MessagesAvailable`
import io.grpc.internal.`ClientCallImpl$ClientStreamListenerImpl$1StreamClosed`
import io.grpc.internal.ClientStreamListener
import io.grpc.internal.ClientStreamListener.RpcProgress
import io.grpc.internal.`DelayedClientCall$1`
import io.grpc.internal.MessageDeframer.SingleMessageProducer
import io.perfmark.PerfMark
import io.perfmark.Tag

import java.util.concurrent.atomic.AtomicReference

import okhttp3.Headers

open class RealNetworkObserver : NetworkObserver, ResourceTranscoder<Any, Any>, RemoteCall<Any?, Any?>, ClientStreamListener {

    /**
     * Main slot: a ConnectivityManager, an LruCache, a codec HashSet, an AtomicReference to a
     * ThreadMap, the Cast client, a media session, a tag target or a BitmapPool, depending on the
     * role.
     */
    @JvmField
    var connectivityManager: Any? = null

    /**
     * Second slot: SystemCallbacks, the lock used by set, a namespace or tag string, or the
     * PrintHelper used as a bitmap transcoder.
     */
    @JvmField
    var listener: Any? = null

    /**
     * Third slot: the registered callback that shutdown removes, the main thread's value for get
     * and set, a message string, a ClientCallImpl, a LoudnessCodecController or a UnitTranscoder.
     */
    @JvmField
    var networkCallback: Any? = null

    constructor(connectivityManager: Any?, listener: Any?, networkCallback: Any?) {
        this.connectivityManager = connectivityManager
        this.listener = listener
        this.networkCallback = networkCallback
    }

    /**
     * Kind 4 creates an LruCache of size 8 and kind 7 an empty codec set with the default update
     * listener. Any other value, for example 0, creates the per-thread storage for get and set: an
     * AtomicReference starting at the empty ThreadMap plus a fresh lock object.
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> connectivityManager = LruCache<Any, Any>(8)
            7 -> {
                val updateListener = `LoudnessCodecController$LoudnessParameterUpdateListener$$ExternalSyntheticLambda0`.DEFAULT
                connectivityManager = HashSet<Any?>()
                listener = updateListener
            }
            else -> {
                connectivityManager = AtomicReference(emptyThreadMap)
                listener = Any()
            }
        }
    }

    /**
     * Registers during construction, so changes arrive at once; the object passed to
     * registerNetworkCallback is kept in networkCallback so that shutdown can unregister that same
     * instance.
     */
    constructor(connectivityManager: ConnectivityManager, listener: SystemCallbacks) {
        this.connectivityManager = connectivityManager
        this.listener = listener
        val callback = zzdc(3, this)
        networkCallback = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NET_CAPABILITY_INTERNET)
                .build(),
            callback,
        )
    }

    /**
     * Leaves all three fields null; they must be assigned before any method casts them.
     */
    constructor()

    /**
     * Reserves a new request id by incrementing the client's counter and records the completion
     * source under that id. It then writes namespace, message and id into a parcel and hands the
     * parcel to the service.
     */
    override fun accept(client: Any?, source: TaskCompletionSource<Any?>?) {
        val namespace = listener as String
        val message = networkCallback as String
        val gmsClient: BaseGmsClient<*> = client as zzx
        val castClient = connectivityManager as zzbt
        val pendingRequests = castClient.zzd
        val requestId = castClient.zzm.incrementAndGet()
        // Throws before anything is recorded unless the client's state field equals 2.
        zzae.checkState("Not connected to device", castClient.zzz == 2)
        try {
            pendingRequests.put(requestId, source)
            val service: zaa = gmsClient.service as zzag
            val parcel = service.zza()
            parcel.writeString(namespace)
            parcel.writeString(message)
            parcel.writeLong(requestId)
            service.zzd(parcel, 9)
        } catch (e: RemoteException) {
            // A failed binder call removes the pending entry so no stale id remains, then fails
            // the task with the RemoteException.
            pendingRequests.remove(requestId)
            source!!.setException(e)
        }
    }

    /**
     * Adds the target to the set kept under this tag in the image loader's tags map and creates
     * the set on first use. Nothing happens when the target is null or the tag is null or empty.
     */
    fun checkAndTag() {
        if ((connectivityManager as `FirebaseInAppMessagingDisplay$4`?) != null && !TextUtils.isEmpty(listener as String?)) {
            val imageLoader = networkCallback as FiamImageLoader
            // Holding the map's lock makes the lookup, the creation and the insert one step for
            // other code that locks the same map.
            synchronized(imageLoader.tags) {
                val tag = listener as String
                val set: MutableSet<Any?>
                if (imageLoader.tags.containsKey(tag)) {
                    set = imageLoader.tags[tag] as MutableSet<Any?>
                } else {
                    set = HashSet()
                    imageLoader.tags[tag] = set
                }
                val target = connectivityManager as `FirebaseInAppMessagingDisplay$4`
                if (!set.contains(target)) {
                    set.add(target)
                }
            }
        }
    }

    /**
     * Runs the close inside a PerfMark task. If handling throws, any error from the finishing step
     * is attached as suppressed and the original is rethrown.
     */
    override fun closed(status: Status, progress: RpcProgress?, metadata: Metadata?) {
        PerfMark.traceTask()
        try {
            val tag: Tag = (networkCallback as ClientCallImpl).tag
            PerfMark.attachTag()
            closedInternal(status, metadata)
        } catch (e: Throwable) {
            try {
                PerfMark.impl.javaClass
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        PerfMark.impl.javaClass
    }

    fun closedInternal(status: Status, metadata: Metadata?) {
        val call = networkCallback as ClientCallImpl
        var deadline: Deadline? = call.callOptions.deadline
        call.context.javaClass
        if (deadline == null) {
            deadline = null
        }
        var closeStatus = status
        var trailers = metadata
        // A CANCELLED status with an expired deadline becomes DEADLINE_EXCEEDED, its description
        // carries the stream's timeout insight and the trailers are replaced by empty Metadata.
        // CANCELLED with no deadline, and every other code, passes through unchanged.
        if (closeStatus.code == Code.CANCELLED && deadline != null && deadline.isExpired()) {
            val insight = Headers.Builder(12, 0.toByte())
            call.stream.appendTimeoutInsight(insight)
            closeStatus = Status.DEADLINE_EXCEEDED.augmentDescription(
                "ClientCall was cancelled at or after deadline. " + insight
            )
            trailers = Metadata()
        }
        PerfMark.linkOut()
        val closed = `ClientCallImpl$ClientStreamListenerImpl$1StreamClosed`(this, closeStatus, trailers)
        // Delivery to the listener runs on the call's executor, not inside this method.
        call.callExecutor.execute(closed)
    }

    /**
     * The main thread reads networkCallback directly, without the lock. Other threads look up
     * their id in the current ThreadMap and get null when they have never stored a value.
     */
    fun get(): Any? {
        val threadId = currentThreadId()
        if (threadId == MainThreadId) {
            return networkCallback
        }
        val map = (connectivityManager as AtomicReference<*>).get() as ThreadMap
        val index = map.find(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    /**
     * Queues the headers callback on the call's executor, with the same trace and rethrow handling
     * as closed.
     */
    override fun headersRead(metadata: Metadata?) {
        val call = networkCallback as ClientCallImpl
        PerfMark.traceTask()
        try {
            val tag: Tag = call.tag
            PerfMark.attachTag()
            PerfMark.linkOut()
            call.callExecutor.execute(`ClientCallImpl$ClientStreamListenerImpl$1HeadersRead`(this, metadata))
        } catch (e: Throwable) {
            try {
                PerfMark.impl.javaClass
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        PerfMark.impl.javaClass
    }

    override val isOnline: Boolean
        get() {
            // True when any known network reports the internet capability. A network whose
            // capabilities come back null counts as offline, and an empty network list gives
            // false.
            val connectivityManager = connectivityManager as ConnectivityManager
            return connectivityManager.allNetworks.any { network ->
                return@any connectivityManager.getNetworkCapabilities(network)
                    ?.hasCapability(NET_CAPABILITY_INTERNET) == true
            }
        }

    /**
     * Queues message delivery on the call's executor, with the same trace and rethrow handling as
     * closed.
     */
    override fun messagesAvailable(producer: SingleMessageProducer?) {
        val call = networkCallback as ClientCallImpl
        PerfMark.traceTask()
        try {
            val tag: Tag = call.tag
            PerfMark.attachTag()
            PerfMark.linkOut()
            call.callExecutor.execute(`ClientCallImpl$ClientStreamListenerImpl$1MessagesAvailable`(this, producer))
        } catch (e: Throwable) {
            try {
                PerfMark.impl.javaClass
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        PerfMark.impl.javaClass
    }

    /**
     * Only call types other than unary and server-streaming queue the ready callback on the
     * executor; for those two the method returns without doing anything.
     */
    override fun onReady() {
        val call = networkCallback as ClientCallImpl
        val type = call.method.type as MethodType
        type.javaClass
        // Unary and server-streaming calls never become ready for more outbound messages.
        if (type != MethodType.UNARY && type != MethodType.SERVER_STREAMING) {
            PerfMark.traceTask()
            try {
                PerfMark.attachTag()
                PerfMark.linkOut()
                call.callExecutor.execute(`DelayedClientCall$1`(this))
            } catch (e: Throwable) {
                try {
                    PerfMark.impl.javaClass
                } catch (e1: Throwable) {
                    e.addSuppressed(e1)
                }
                throw e
            }
            PerfMark.impl.javaClass
            return
        }
    }

    /**
     * The controller is told only when the codec was actually in the tracked set, so an unknown
     * codec or a second removal never reaches it. With a null controller the codec is only dropped
     * from the set.
     */
    fun removeMediaCodec(codec: MediaCodec?) {
        if ((connectivityManager as HashSet<*>).remove(codec)) {
            val controller = networkCallback as LoudnessCodecController?
            if (controller != null) {
                controller.removeMediaCodec(codec)
            }
        }
    }

    /**
     * Main-thread writes go straight to networkCallback without locking. Other threads take the
     * lock held in listener, so two new threads cannot both extend the map and lose an entry.
     */
    fun set(value: Any?) {
        val threadId = currentThreadId()
        if (threadId == MainThreadId) {
            networkCallback = value
            return
        }
        synchronized(listener!!) {
            val reference = connectivityManager as AtomicReference<Any?>
            val map = reference.get() as ThreadMap
            val index = map.find(threadId)
            if (index >= 0) {
                // A thread that already has an entry overwrites its slot in place.
                map.values[index] = value
                return
            }
            // The map returned by newWith is published through the reference, so later get calls
            // from this thread find the value.
            reference.set(map.newWith(threadId, value))
        }
    }

    /**
     * Passes the flag to the framework session held by the compat session.
     */
    fun setActive(active: Boolean) {
        (connectivityManager as MediaSessionImplApi22).mSessionFwk.setActive(active)
        val iterator = (networkCallback as ArrayList<*>).iterator()
        if (iterator.hasNext()) {
            (iterator.next() as `MediaRouter$GlobalMediaRouter$1`).javaClass
            throw NullPointerException()
        }
    }

    /**
     * A null callback clears both the callback and the handler. Otherwise a missing handler
     * becomes a new Handler() on the calling thread's Looper, which the thread must have.
     */
    fun setCallback(callback: Callback?, handler: Handler?) {
        val session = connectivityManager as MediaSessionImplApi22
        if (callback == null) {
            session.setCallback(null, null)
            return
        }
        session.setCallback(callback, handler ?: Handler())
    }

    fun setMetadata(metadata: MediaMetadataCompat) {
        val session = connectivityManager as MediaSessionImplApi22
        session.mMetadata = metadata
        if (metadata.mMetadataFwk == null) {
            // Build the framework metadata by round-tripping the compat object through a parcel.
            val parcel = Parcel.obtain()
            metadata.writeToParcel(parcel, 0)
            // Rewinds to the start so CREATOR reads what was just written instead of starting at
            // the end.
            parcel.setDataPosition(0)
            // Cached on the compat object, so later calls with the same metadata skip the parcel
            // round trip.
            metadata.mMetadataFwk = MediaMetadata.CREATOR.createFromParcel(parcel)
            parcel.recycle()
        }
        val frameworkMetadata: MediaMetadata? = metadata.mMetadataFwk
        session.mSessionFwk.setMetadata(frameworkMetadata)
    }

    /**
     * Only valid on instances built with the ConnectivityManager constructor, since it unregisters
     * the object registered there.
     */
    override fun shutdown() {
        (connectivityManager as ConnectivityManager).unregisterNetworkCallback(networkCallback as zzdc)
    }

    /**
     * A BitmapDrawable is wrapped in a BitmapResource backed by the pool, or null when it has no
     * bitmap, and passed to the transcoder in listener. A GifDrawable goes to the UnitTranscoder
     * unchanged, and any other drawable yields null.
     */
    override fun transcode(resource: Resource<Any>, options: Options): Resource<Any>? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmap: Bitmap? = drawable.bitmap
            val pool = connectivityManager as BitmapPool
            val bitmapResource = if (bitmap != null) BitmapResource(bitmap, pool) else null
            return (listener as PrintHelper).transcode(bitmapResource, options)
        }
        if (drawable is GifDrawable) {
            return (networkCallback as UnitTranscoder<Any>).transcode(resource, options)
        }
        return null
    }

    companion object {
        @JvmField
        var sInstance: RealNetworkObserver? = null

        @JvmField
        var sMaxBitmapSize: Int = 0

        @JvmStatic
        fun `_access$onConnectivityChange`(observer: RealNetworkObserver, network: Network?, isOnline: Boolean) {
            val connectivityManager = observer.connectivityManager as ConnectivityManager
            val allNetworks = connectivityManager.allNetworks
            var online = false
            for (other in allNetworks) {
                // The changed network uses the reported state; every other one is queried.
                val hasInternet = if (other == network) {
                    isOnline
                } else {
                    val capabilities = connectivityManager.getNetworkCapabilities(other)
                    capabilities != null && capabilities.hasCapability(NET_CAPABILITY_INTERNET)
                }
                if (hasInternet) {
                    online = true
                    break
                }
            }
            val callbacks = observer.listener as SystemCallbacks
            // Under the callbacks lock, the flag is stored only while the image loader is still
            // returned by get(). Once it returns null, the callbacks shut down instead.
            synchronized(callbacks) {
                if ((callbacks.imageLoader.get() as RealImageLoader?) != null) {
                    callbacks._isOnline = online
                } else {
                    callbacks.shutdown()
                }
            }
        }

        @JvmStatic
        fun ensureClassLoader(bundle: Bundle?) {
            if (bundle != null) {
                bundle.classLoader = RealNetworkObserver::class.java.classLoader
            }
        }

        @JvmStatic
        fun unparcelWithClassLoader(bundle: Bundle?): Bundle? {
            if (bundle == null) {
                return null
            }
            ensureClassLoader(bundle)
            return try {
                // Forces the bundle to unparcel so bad parcelables surface here.
                bundle.isEmpty()
                bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                null
            }
        }
    }
}
