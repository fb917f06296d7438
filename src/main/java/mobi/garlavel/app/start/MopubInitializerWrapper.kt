/*
 * Implements the Mopub wrapper's run hook. It obtains the lazily injected Initializer on first
 * use, then subscribes to runInitialization on Schedulers.single() without waiting for the result.
 */
package mobi.garlavel.app.start

import co.`milavia`.bricks.rx.Initializer
import com.mopub.garlavel.IMopubInitializerWrapper
import dagger.Lazy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MopubInitializerWrapper @Inject constructor(
        private val initializer: Lazy<Initializer>
) : IMopubInitializerWrapper {

    override fun run() {
        initializer.get()
                .runInitialization()
                .subscribeOn(Schedulers.single())
                .subscribe()
    }
}
