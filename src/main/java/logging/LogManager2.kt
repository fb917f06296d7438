/*
 * Creates TaggedLogger objects that write to the Android log under a fixed tag. tag, withTag,
 * getLogger and createLogger each build a new logger on every call. The shared logger uses the
 * default tag, and the static shortcuts write through it.
 */
package logging

import android.util.Log

/**
 * The app's tagged logger: every line goes to logcat under its tag.
 */
object LogManager2 {

    private const val DEFAULT_TAG = "GarlaVel"

    @JvmStatic
    val logger: TaggedLogger = TaggedLogger(DEFAULT_TAG)

    val INSTANCE: LogManager2
        get() = this

    val instance: LogManager2
        get() = this

    @JvmStatic
    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun withTag(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun getLogger(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun createLogger(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = logger.log(message, *args)

    @JvmStatic
    fun d(message: String?) = logger.debug(message)

    @JvmStatic
    fun info(message: String?) = logger.info(message)

    @JvmStatic
    fun logError(error: Throwable) = logger.error(error)

    class TaggedLogger(private val tag: String) {

        // A null tag falls back to the default tag.
        fun forTag(tag: String?): TaggedLogger = TaggedLogger(tag ?: DEFAULT_TAG)

        fun tag(tag: String?): TaggedLogger = TaggedLogger(tag ?: DEFAULT_TAG)

        fun log(message: String?, vararg args: Any?) {
            // Formats only when args are given and message is not null. log("%d items", 3) logs "3
            // items", while log("50%") goes out unchanged.
            debug(if (args.isEmpty() || message == null) message else String.format(message, *args))
        }

        fun debug(message: String?) {
            // A null message is logged as an empty string.
            Log.d(tag, message.orEmpty())
        }

        fun info(message: String?) {
            Log.i(tag, message.orEmpty())
        }

        fun warn(message: String?) {
            Log.w(tag, message.orEmpty())
        }

        fun error(message: String?) {
            Log.e(tag, message.orEmpty())
        }

        fun error(error: Throwable) {
            // The throwable is still passed, so its stack trace is logged when its message is
            // null.
            Log.e(tag, error.message.orEmpty(), error)
        }
    }
}
