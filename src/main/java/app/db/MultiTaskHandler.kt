/*
 * Packs several unrelated roles into one class with three untyped slots, primary, secondary and
 * tertiary, plus a variant code that each constructor sets. Each constructor stores objects of
 * particular types in the slots, and most methods cast the slots back to those types, so a method
 * works only on an instance built by the constructor that fills its slots; a mismatch fails with
 * ClassCastException or NullPointerException. The roles are a measurement upload response
 * callback, a call adapter, a chunk reader, AES-GCM-SIV and HMAC key builders, Room access to
 * record_event, a config provider, an object encoder, a ViewModel provider and message-channel
 * wiring. The synchronized setters, clear and the string builders share the instance monitor.
 */
package app.db

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import app.components.AesGcmSivKey
import app.components.AesGcmSivParameters
import app.components.AesGcmSivVariant
import binding.InstanceFactory
import bytes.SecretBytes
import calls.Call
import calls.CallAdapter
import calls.ExecutorCallbackCall
import channels.BasicMessageChannel
import channels.BinaryMessenger
import channels.StandardMessageCodec
import com.google.android.gms.internal.measurement.SavedStateAttacher
import encoders.EncodingException
import encoders.ObjectEncoder
import encoding.EncodingWriter
import engine.PlatformMessenger
import handlers.ChannelHandler
import info.AppInfo
import inject.Provider
import keyboard.KeyEventHandler
import keys.KeyMaterial
import mac.HmacKey
import mac.HmacParameters
import mac.HmacVariant
import measurement.AppMeasurement
import measurement.FeatureFlags
import measurement.UploadCallback
import measurement.UploadContext
import navigation.NavigationManager
import preconditions.Preconditions
import streams.ChunkReader
import streams.ResponseReader
import support.Checks
import tasks.TaskProcessor
import transport.ClientConfig
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.math.min

class MultiTaskHandler : InstanceFactory, UploadCallback, ResponseReader, TaskProcessor, CallAdapter {
    /**
     * Holds a different type per role, for example a ViewModelStore, RoomDatabase, message
     * channel, key parameters, target byte array or app id string.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    /**
     * Only buildKeyParameters reads this: 6 selects the AES-GCM-SIV branch and any other value
     * selects the HMAC branch.
     */
    @JvmField
    var variant: Int = 0

    /**
     * Gives variant 6 with empty slots, which buildKeyParameters treats as AES-GCM-SIV, so the
     * slots must then be filled through the fields.
     */
    constructor() : this(6)

    constructor(i: Int) {
        variant = i
        primary = null
        secondary = null
        tertiary = null
    }

    constructor(viewModelStore: ViewModelStore, viewModelFactory: ViewModelProvider.Factory?) : this(viewModelStore, viewModelFactory, 0)

    /**
     * The int argument is ignored, and the call always passes CreationExtras.Empty.
     */
    constructor(viewModelStore: ViewModelStore, viewModelFactory: ViewModelProvider.Factory?, i: Int) : this(viewModelStore, viewModelFactory, CreationExtras.Empty)

    constructor(viewModelStore: ViewModelStore, viewModelFactory: ViewModelProvider.Factory?, creationExtras: CreationExtras) {
        variant = 1
        primary = viewModelStore
        secondary = viewModelFactory
        tertiary = creationExtras
    }

    /**
     * Uses the owner's default creation extras when the owner supplies a default factory, and
     * empty extras otherwise.
     */
    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?) : this(
        owner.viewModelStore,
        factory,
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    )

    /**
     * The handler keeps a reference to this instance and is stored in tertiary; the keyboard
     * channel that dispatches to it goes in primary.
     */
    constructor(messager: BinaryMessenger) {
        variant = 12
        val handler = KeyEventHandler(this)
        this.tertiary = handler
        val channel = BasicMessageChannel(messager, "flutter/keyboard", StandardMessageCodec.INSTANCE, null)
        this.primary = channel
        channel.setHandler(handler)
    }

    /**
     * The argument is not stored, so the result is variant 7 with all slots null.
     */
    constructor(obj: Any?) : this(7)

    constructor(a1: Any?, a2: Any?, a3: Any?, mode: Int) {
        variant = mode
        primary = a1
        secondary = a2
        tertiary = a3
    }

    /**
     * Unlike the four-argument form, this one rotates the arguments: a1 goes to tertiary, a2 to
     * primary and a3 to secondary, and the trailing int only selects this overload.
     */
    constructor(a1: Any?, a2: Any?, a3: Any?, mode: Int, dummy: Int) {
        variant = mode
        primary = a2
        secondary = a3
        tertiary = a1
    }

    /**
     * The database goes in primary, an insert statement in secondary and the delete statement that
     * deleteAllRecordEvents runs in tertiary; both statements receive this instance and the
     * database.
     */
    constructor(roomDatabase: RoomDatabase) {
        variant = 0
        primary = roomDatabase
        secondary = InsertStatement(this, roomDatabase, 3)
        tertiary = DeleteStatement(this, roomDatabase, 3)
    }

    constructor(arrayList: ArrayList<*>?, arrayList2: ArrayList<*>?, arrayList3: ArrayList<*>?) {
        variant = 2
        primary = arrayList
        secondary = arrayList2
        tertiary = arrayList3
    }

    /**
     * Variant 15 stores a new single-thread executor in primary, a Handler bound to the main
     * looper in secondary and the engine in tertiary.
     */
    constructor(engine: NavigationManager) {
        variant = 15
        tertiary = engine
        primary = Executors.newSingleThreadExecutor()
        secondary = Handler(Looper.getMainLooper())
    }

    /**
     * Mode 14 wires a ChannelHandler with code 10 to the spellcheck channel, and any other value
     * wires one with code 6 to the platform_views channel; the variant is set to i in both cases.
     */
    constructor(flutterEngine: PlatformMessenger, i: Int) {
        variant = i
        if (i == 14) {
            val handler = ChannelHandler(10, this)
            tertiary = handler
            val channel = BasicMessageChannel(flutterEngine, "flutter/spellcheck", StandardMessageCodec.INSTANCE, null)
            primary = channel
            channel.setHandler(handler)
        } else {
            val handler = ChannelHandler(6, this)
            tertiary = handler
            val channel = BasicMessageChannel(flutterEngine, "flutter/platform_views", StandardMessageCodec.INSTANCE, null)
            primary = channel
            channel.setHandler(handler)
        }
    }

    /**
     * Expects the app id string in primary, the UploadContext naming the queued row in secondary
     * and the AppMeasurement in tertiary. Success needs status 200 or 204 and no error, and then
     * the bundle row is deleted. If the next-batch flag is on, the network is connected and more
     * bundles are queued for the app, the next upload starts at once and scheduling is skipped;
     * every other path ends in scheduleNextUpload.
     */
    override fun onNetworkResponse(str: String?, code: Int, error: Throwable?, body: ByteArray?, map: MutableMap<String, MutableList<String>>?) {
        val uploadContext = secondary as UploadContext
        val measurement = tertiary as AppMeasurement
        val packageName = primary as String
        Preconditions.checkNotNull(measurement)

        try {
            // A null body becomes an empty array, so the failure branch can still build a string
            // from it.
            val resBody = body ?: ByteArray(0)

            if ((code == 200 || code == 204) && error == null) {
                var eventStore = measurement.store
                AppMeasurement.ensureInitialized(eventStore)
                val rowId = uploadContext.rowId
                eventStore.deleteQueuedBundle(rowId)
                val logger = measurement.logger()
                logger.verbose.logArgs(packageName, code, "Successfully uploaded batch from upload queue. appId, status")
                val featureFlags = FeatureFlags.UPLOAD_NEXT_BATCH
                if (measurement.configuration().isEnabled(null, featureFlags)) {
                    val config = measurement.network
                    AppMeasurement.ensureInitialized(config)
                    if (config.isConnected()) {
                        val queueStore = measurement.store
                        AppMeasurement.ensureInitialized(queueStore)
                        if (queueStore.hasQueuedBundles(packageName)) {
                            // The next upload takes over; no reschedule here
                            measurement.uploadNext(packageName)
                            return
                        }
                    }
                }
            } else {
                // The body is decoded as UTF-8 and cut for the log, so a 50-character body logs
                // only its first 32 characters; a non-null error is logged instead of the body.
                var errorBody = String(resBody, StandardCharsets.UTF_8)
                if (errorBody.length > 32) {
                    val end = min(32, errorBody.length)
                    errorBody = errorBody.substring(0, end)
                }
                val logger = measurement.logger()
                logger.warning.logWithDetails("Network upload failed. Will retry later. appId, status, error", packageName, code, error ?: errorBody)
                var eventStore = measurement.store
                AppMeasurement.ensureInitialized(eventStore)
                // On failure the row is kept and marked for retry instead of being deleted.
                eventStore.markBundleRetry(uploadContext.rowId)
            }
            measurement.scheduleNextUpload()
        } finally {
            measurement.uploadInProgress = false
            measurement.processPendingWork()
        }
    }

    /**
     * With an executor in secondary the call is wrapped in ExecutorCallbackCall; with null it is
     * returned unchanged.
     */
    override fun wrapCallback(call: Call?): Any? {
        val executor = secondary as Executor?
        return if (executor != null) ExecutorCallbackCall(executor, call) else call
    }

    override fun getResponseType(): Type {
        return primary as Type
    }

    @Throws(IOException::class)
    override fun readChunk(reader: ChunkReader, length: Int) {
        try {
            val indexArray = secondary as IntArray
            val index = indexArray[0]
            reader.read(primary as ByteArray, index, length)
            indexArray[0] += length
        } finally {
            reader.close()
        }
    }

    @Throws(java.security.GeneralSecurityException::class)
    fun buildKey(): AesGcmSivKey {
        if (primary == null || secondary == null) {
            throw GeneralSecurityException("Cannot build without parameters and/or key material")
        }
        val parameters = primary as AesGcmSivParameters
        if (parameters.keySizeBytes != (secondary as KeyMaterial).size()) {
            throw GeneralSecurityException("Key size mismatch")
        }
        if (parameters.variant != AesGcmSivVariant.NO_PREFIX && tertiary == null) {
            throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
        }
        if (parameters.variant == AesGcmSivVariant.NO_PREFIX && tertiary != null) {
            throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
        }
        // Throws for an unknown variant; the prefix itself is not used here
        buildKeyParameters()
        val key = AesGcmSivKey()
        return key
    }

    @Throws(java.security.GeneralSecurityException::class)
    fun buildKeyWithParameters(): HmacKey {
        if (primary == null || secondary == null) {
            throw GeneralSecurityException("Cannot build without parameters and/or key material")
        }
        val parameters = primary as HmacParameters
        if (parameters.keySizeBytes != (secondary as KeyMaterial).size()) {
            throw GeneralSecurityException("Key size mismatch")
        }
        if (parameters.variant != HmacVariant.NO_PREFIX && tertiary == null) {
            throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
        }
        if (parameters.variant == HmacVariant.NO_PREFIX && tertiary != null) {
            throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
        }
        val secretBytes = buildKeyParameters()
        return HmacKey(parameters, secondary as KeyMaterial, secretBytes)
    }

    /**
     * assertNotMainThread throws before anything is acquired when called on the main thread. The
     * release in finally returns the pooled statement even if the update or the commit throws.
     */
    fun deleteAllRecordEvents() {
        val db = primary as RoomDatabase
        val pool = tertiary as SharedSQLiteStatement
        db.assertNotMainThread()
        val statement = pool.acquire()
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            pool.release(statement)
        }
    }

    /**
     * Calls the three providers in order (context, name, version) each time, so every call builds
     * a new ClientConfig.
     */
    override fun get(): Any {
        val contextProvider = primary as Provider<Any>
        val ctx = contextProvider.get() as Context
        val nameProvider = secondary as Provider<Any>
        val name = nameProvider.get() as String
        val versionProvider = tertiary as Provider<Any>
        val version = versionProvider.get() as Int
        return ClientConfig(ctx, name, version)
    }

    @Throws(IOException::class)
    fun encode(obj: Any?, byteArrayOutputStream: ByteArrayOutputStream) {
        val map = primary as MutableMap<Class<*>, ObjectEncoder<Any?>>
        val s = secondary as MutableMap<Class<*>, ObjectEncoder<Any?>>?
        val writer = EncodingWriter(byteArrayOutputStream, map, s, tertiary as ObjectEncoder<Any?>?)
        if (obj != null) {
            val encoder = map[obj::class.java]
            if (encoder != null) {
                encoder.encode(obj, writer)
            } else {
                throw EncodingException("No encoder for ${obj::class.java}")
            }
        }
    }

    /**
     * The key joins a fixed prefix with the canonical name, so each class gets one instance per
     * store; local and anonymous classes have no canonical name and are rejected.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    /**
     * An existing instance of the requested class is reused, while an instance of another class
     * under the same key falls through and gets replaced.
     */
    fun <T : ViewModel> getOrCreateViewModel(modelClass: Class<T>, key: String): T {
        val viewModel = (primary as ViewModelStore).get(key)
        if (modelClass.isInstance(viewModel)) {
            val factory = secondary as ViewModelProvider.Factory?
            val stateFactory = factory as? SavedStateViewModelFactory
            // Saved state is attached to a reused model only when the factory is a
            // SavedStateViewModelFactory with a known lifecycle.
            if (stateFactory != null) {
                val lifecycle = stateFactory.lifecycle
                if (lifecycle != null) {
                    val registry = stateFactory.savedStateRegistry
                    SavedStateAttacher.attach(viewModel!!, registry!!, lifecycle)
                }
            }
            return viewModel as T
        }
        // Copies the stored extras and adds the key, so the factory can see which key it creates
        // for.
        val extras = MutableCreationExtras(tertiary as CreationExtras)
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
        var model: T
        try {
            model = (secondary as ViewModelProvider.Factory).create(modelClass, extras) as T
        } catch (e: AbstractMethodError) {
            model = (secondary as ViewModelProvider.Factory).create(modelClass) as T
        }
        // The store clears a model replaced under the same key so it releases its resources.
        (primary as ViewModelStore).put(key, model)
        return model
    }

    /**
     * Must run off the main thread. Rows come back in cursor order, and a NULL eventRow stays a
     * null element. The cursor is closed and the query released even when reading fails.
     */
    fun getRecordEvents(): ArrayList<String?> {
        val query = RoomSQLiteQuery.acquire("SELECT eventRow FROM record_event", 0)
        val db = primary as RoomDatabase
        db.assertNotMainThread()
        val cursor = db.query(query)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                val eventRow = if (cursor.isNull(0)) null else cursor.getString(0)
                list.add(eventRow)
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Formats the fixed millisecond constant, not the current time, as UTC with milliseconds and a
     * trailing Z, and appends tertiary in parentheses when it is set. Locale.US keeps the digits
     * ASCII.
     */
    @Synchronized
    fun getTimestamp(): String {
        val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        f.timeZone = TimeZone.getTimeZone("UTC")
        val s = f.format(Date(1720628227279L))
        val str = tertiary as String?
        if (str != null) {
            return "$s ($str)"
        }
        return s
    }

    /**
     * NO_PREFIX gives an empty prefix. Every other variant gives 5 bytes: a marker byte followed
     * by the ID in tertiary as a big-endian int. The marker is 1 for TINK and 0 for CRUNCHY and
     * LEGACY, so TINK with ID 258 yields 01 00 00 01 02.
     */
    fun buildKeyParameters(): SecretBytes {
        if (variant == 6) {
            val params = primary as AesGcmSivParameters
            when (params.variant) {
                AesGcmSivVariant.NO_PREFIX -> return SecretBytes.copyFrom(ByteArray(0))
                AesGcmSivVariant.CRUNCHY -> return SecretBytes.copyFrom(
                    ByteBuffer.allocate(5).put(0.toByte()).putInt(tertiary as Int).array()
                )
                AesGcmSivVariant.TINK -> return SecretBytes.copyFrom(
                    ByteBuffer.allocate(5).put(1.toByte()).putInt(tertiary as Int).array()
                )
                else -> throw IllegalStateException("Unknown AesGcmSivParameters.Variant: ${(primary as AesGcmSivParameters).variant}")
            }
        } else {
            val params = primary as HmacParameters
            when (params.variant) {
                HmacVariant.NO_PREFIX -> return SecretBytes.copyFrom(ByteArray(0))
                HmacVariant.CRUNCHY -> return SecretBytes.copyFrom(
                    ByteBuffer.allocate(5).put(0.toByte()).putInt(tertiary as Int).array()
                )
                HmacVariant.LEGACY -> return SecretBytes.copyFrom(
                    ByteBuffer.allocate(5).put(0.toByte()).putInt(tertiary as Int).array()
                )
                HmacVariant.TINK -> return SecretBytes.copyFrom(
                    ByteBuffer.allocate(5).put(1.toByte()).putInt(tertiary as Int).array()
                )
                else -> throw IllegalStateException("Unknown HmacParameters.Variant: ${(primary as HmacParameters).variant}")
            }
        }
    }

    @Synchronized
    fun getUserAgent(): String {
        if (primary == null || secondary == null) {
            return "AndroidTracker 5.6.0"
        }
        return "AndroidTracker 5.6.0 ($primary $secondary)"
    }

    @Synchronized
    fun buildAppInfo(): AppInfo? {
        if (primary == null || secondary == null) {
            return AppInfo()
        }
        val p = primary as String
        val s = secondary as String
        return AppInfo(p, s, tertiary as String? ?: "", emptyList(), emptyList(), emptyList())
    }

    fun notifyViewFocused(viewId: Int) {
        // With no channel stored, this returns silently; otherwise it sends viewFocused with the
        // id and no reply callback.
        val channel = primary as BasicMessageChannel? ?: return
        channel.invoke("viewFocused", viewId, null)
    }

    override fun process(): Any? {
        Checks.verify(primary)
        throw NullPointerException()
    }

    /**
     * Shares the monitor with the setters and builders, so synchronized readers see either all
     * three slots cleared or none.
     */
    @Synchronized
    fun clear() {
        primary = null
        secondary = null
        tertiary = null
    }

    /**
     * These setters replace whatever object the constructor stored in the slot.
     */
    @Synchronized
    fun setSecondaryValue(value: String?) {
        secondary = value
    }

    @Synchronized
    fun setPrimaryValue(value: String?) {
        primary = value
    }

    @Synchronized
    fun setTertiaryValue(value: String?) {
        tertiary = value
    }
}
