package http2

/** Http/2 connection settings sent between peers.  */
class Settings2 {
    /**
     * Bit i set means values[i] holds a received value. Ids are 0 until COUNT, which fits in the
     * Int.
     */
    private var presentFlags = 0
    private val values = IntArray(COUNT)

    operator fun set(id: Int, value: Int): Settings2 {
        // Ids outside 0 until COUNT are dropped without error. Returns this either way so calls
        // can be chained.
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }
        presentFlags = presentFlags or (1 shl id)
        values[id] = value
        return this
    }

    fun isSet(id: Int): Boolean {
        return presentFlags and (1 shl id) != 0
    }

    fun getValue(id: Int): Int {
        return values[id]
    }

    val maxConcurrentStreams: Int
        get() = if (presentFlags and (1 shl Settings2.Companion.MAX_CONCURRENT_STREAMS) != 0) {
            values[Settings2.Companion.MAX_CONCURRENT_STREAMS]
        } else {
            // Unset means no limit on concurrent streams.
            Int.MAX_VALUE
        }

    fun getMaxFrameSizeOr(defaultValue: Int): Int {
        return if (presentFlags and (1 shl Settings2.Companion.MAX_FRAME_SIZE) != 0) {
            values[Settings2.Companion.MAX_FRAME_SIZE]
        } else {
            defaultValue
        }
    }

    fun size(): Int {
        // Counts only the settings that were set, not COUNT.
        return Integer.bitCount(presentFlags)
    }

    val headerTableSize: Int
        get() = if (presentFlags and (1 shl Settings2.Companion.HEADER_TABLE_SIZE) != 0) {
            values[Settings2.Companion.HEADER_TABLE_SIZE]
        } else {
            -1
        }

    /**
     * Only settings set in other overwrite this one; unset ones leave the current values
     * unchanged.
     */
    fun merge(other: Settings2) {
        for (i in 0 until COUNT) {
            if (!other.isSet(i)) continue
            set(i, other.getValue(i))
        }
    }

    val initialWindowSize: Int
        get() = if (presentFlags and (1 shl Settings2.Companion.INITIAL_WINDOW_SIZE) != 0) {
            values[Settings2.Companion.INITIAL_WINDOW_SIZE]
        } else {
            // 65535 is returned when the peer never sent this setting.
            65535
        }

    companion object {
        /** Peer request to send fewer header table bytes.  */
        const val HEADER_TABLE_SIZE = 1

        /** The number of request/response pairs that may be open simultaneously.  */
        val MAX_CONCURRENT_STREAMS = 4

        /** The largest change in flow control window size to respect.  */
        val INITIAL_WINDOW_SIZE = 7

        /** The maximum number of settings.  */
        val COUNT = 10

        /** The largest settable frame data chunk in bytes.  */
        val MAX_FRAME_SIZE = 5
    }
}
