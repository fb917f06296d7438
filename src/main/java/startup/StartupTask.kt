package startup

/**
 * 启动任务接口。
 *
 *  - key 默认为实现类自身的 Class
 *  - dependencies() 默认无依赖，priority() 默认为 0
 */
interface StartupTask {
    /**
     * Uses the runtime class, so each subclass gets its own key.
     */
    val key: Class<out StartupTask> get() = this::class.java

    fun dependencies(): List<Class<out StartupTask>> = emptyList()

    fun priority(): Int = 0

    suspend fun initialize() {
    }

    companion object
}
