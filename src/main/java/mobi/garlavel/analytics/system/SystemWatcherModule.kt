/*
 * The start and stop contract for every watcher that SystemInfoModulesProvider returns.
 */
package mobi.garlavel.analytics.system

interface SystemWatcherModule {

    fun startWatch()

    fun stopWatch()
}
