package app.session

/**
 * Both methods default to no-ops, so listeners override only what they need.
 */
interface UISessionListener {

    // fromAuth is true, if session restart occurs on authorization change
    // instead of inactivity
    fun onSessionStarted(fromAuth: Boolean) {}

    // fromAuth is true, if session restart occurs on authorization change
    // instead of inactivity
    fun onSessionEnded(fromAuth: Boolean) {}
}
