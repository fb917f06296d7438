package app.session

object SessionValidity {

    // a missing timer counts as expired
    @JvmStatic
    fun isValid(timer: InactivityTimer?): Boolean {
        // True means expired or absent. Either way onStart then begins a new session.
        return timer?.isExpired ?: true
    }
}
