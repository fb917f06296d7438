/*
 * Exposes the splash startup work as an Rx Completable, and finds which pending startup task comes
 * earliest in the splash startup's default dependency list.
 */
package app.splash

import app.startup.AppStartupController
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.runBlocking
import mobi.garlavel.app.start.regular.SplashStartup
import startup.StartupTask

class SplashInitializingBarrier(
    private val appStartupController: AppStartupController
) {
    fun getStatus(): Completable {
        return rxCompletable {
            appStartupController.processStartups(
                startups = listOf(SplashStartup::class.java)
            )
        }
    }

    fun resolveFirstPendingInitializer(): Class<out StartupTask>? {
        // runBlocking blocks the calling thread until the pending classes are collected.
        val pendingStartups = runBlocking {
            appStartupController.collectStartupClasses()
        }
        val iterator = pendingStartups.iterator()
        if (!iterator.hasNext()) return null
        var firstPending: Class<out StartupTask> = iterator.next()
        if (!iterator.hasNext()) return firstPending
        // Keeps the class with the smallest index in the default dependency list, and a class
        // missing from that list gets -1, so it wins. Example: indices 4, 2, 7 select the class at
        // 2; on a tie the earlier class is kept.
        var lowestIndex = SplashStartup.getDefaultDependencies().indexOf(firstPending)
        while (iterator.hasNext()) {
            val startup = iterator.next()
            val initializerIndex = SplashStartup.getDefaultDependencies().indexOf(startup)
            if (lowestIndex > initializerIndex) {
                firstPending = startup
                lowestIndex = initializerIndex
            }
        }
        return firstPending
    }
}
