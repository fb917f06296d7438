package app.initializers2

/**
 * Interface for app components that need initialization.
 */
interface Initializable {
    /**
     * Called by ServiceRegistry.initialize for each registry field implementing this.
     */
    fun initialize()
}
