/*
 * Sets up EmojiCompat from the emoji font packaged with the app and hands any load failure to
 * Assert.fail. It is declared to depend on CrashesStartup.
 */
package mobi.garlavel.app.start.regular

import android.app.Application
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import co.`milavia`.bricks.Assert
import co.`milavia`.start.Startup
import mobi.garlavel.app.start.forerunners.CrashesStartup

class EmojiStartup(
    private val application: Application
) : Startup {
    override suspend fun initialize() {
        EmojiCompat.init(BundledEmojiCompatConfig(application).apply {
            // The callback is registered on the config before EmojiCompat.init, so a failed font
            // load reaches Assert.fail. A successful load needs no handling here.
            registerInitCallback(object : EmojiCompat.InitCallback() {
                override fun onFailed(throwable: Throwable?) {
                    Assert.fail(throwable)
                }
            })
        })
    }

    override fun getDependencies(): List<Class<out Startup?>> =
        listOf(CrashesStartup::class.java)
}
