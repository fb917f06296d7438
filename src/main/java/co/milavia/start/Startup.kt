package co.`milavia`.start

/**
 * Interface representing a startup component that needs to be initialized during the application startup.
 * Implementations of this interface should provide specific initialization code and define dependencies,
 * initialization priority, and a unique key for the startup component.
 */
interface Startup {
    /**
     * Unique key of this initialization unit. By default returns the class of the implementation.
     * Can be used to get instance in the Startup result list.
     */
    val key: Class<out Startup> get() = javaClass

    /**
     * Method containing the initialization code for this Startup component.
     *
     * Note: DO NOT CALL THIS METHOD MANUALLY!!!
     */
    suspend fun initialize() {}

    /**
     * List of classes representing the dependencies of this Startup component.
     * These components will be initialized before the current one.
     *
     * @returns List of Startup classes representing dependencies
     */
    val dependencies: List<Class<out Startup>> get() = emptyList()

    /**
     * Initialization priority. The lower the number, the lower the priority.
     *
     * @returns Integer representing the priority of this Startup component
     */
    val priority: Int get() = LOW_PRIORITY

    /**
     * Values rise with importance, from LOW_PRIORITY 0 to CRITICAL_PRIORITY 3, so a larger number
     * means a higher priority. A unit that does not override priority gets LOW_PRIORITY, which is
     * 0.
     */
    companion object {
        /**
         * The lowest priority for the initialization unit. Default.
         */
        const val LOW_PRIORITY = 0

        /**
         * Average priority for the initialization unit.
         */
        const val MEDIUM_PRIORITY = 1

        /**
         * A high priority for the initialization unit.
         */
        const val HIGH_PRIORITY = 2

        /**
         * The highest priority for the initialization unit. Critical unit.
         */
        const val CRITICAL_PRIORITY = 3
    }
}
