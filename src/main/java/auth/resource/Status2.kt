package auth.resource

/**
 *  Resource status
 */
enum class Status2 {
    SUCCESS,
    ERROR,
    /**
     * Resource.cancelled pairs this status with an AuthCancelledException.
     */
    CANCEL
}
