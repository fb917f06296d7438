/*
 * Creates a Scheduler over a new scheduled thread pool of tileRecyclingConcurrency threads; each
 * call makes a separate pool.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

internal object RecycleSchedulerFactory : () -> Scheduler {
    override fun invoke(): Scheduler {
        return Schedulers.from(Executors.newScheduledThreadPool(TiledImagesSettings.tileRecyclingConcurrency))
    }
}
