package billing

/**
 * Possible connection states
 */
enum class ConnectionState {
    /**
     * The states are AVAILABLE, CONNECTING and DISCONNECTED; no others exist.
     */
    AVAILABLE,
    CONNECTING,
    DISCONNECTED
}
