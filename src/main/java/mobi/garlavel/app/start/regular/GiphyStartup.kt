/*
 * Runs GiphyInitializer.init lazily through LazyStartup. The Init object comes from the supplied
 * lambda, with its initializer injected. The declared dependencies are DIStartup and
 * SpectrumTileDecoderStartup.
 */
package mobi.garlavel.app.start.regular

import co.`milavia`.bricks.Assert
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup
import javax.inject.Inject
import mobi.garlavel.comments.giphy.GiphyInitializer

class GiphyStartup(
    init: () -> Init
) : LazyStartup<GiphyStartup.Init>(init) {

    class Init @Inject constructor(private val giphyInitializer: GiphyInitializer) :
        LazyStartup.Initialization {
        override suspend fun performInit() {
            // Catching Throwable, not just Exception, sends even errors from the initializer to
            // Assert.fail instead of letting them leave performInit directly.
            try {
                giphyInitializer.init()
            } catch (throwable: Throwable) {
                Assert.fail(throwable)
            }
        }
    }

    override fun getDependencies(): List<Class<out Startup?>> = listOf(
        DIStartup::class.java,
        SpectrumTileDecoderStartup::class.java
    )
}
