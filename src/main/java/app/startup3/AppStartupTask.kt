package app.startup3

/**
 * A startup task; [onStartup] does nothing unless overridden.
 */
interface AppStartupTask {
    /**
     * Being a default method, implementers need not declare onStartup.
     */
    fun onStartup() {}
}
