/*
 * Supplies an Initializer for each SDK; it may throw IllegalArgumentException for an SDK it cannot
 * create.
 */
package co.`milavia`.bricks.ads.util.init

import co.`milavia`.bricks.rx.Initializer

interface InitializerProvider {

    @Throws(IllegalArgumentException::class)
    fun createInitializer(sdk: LazyInitializationsController.InitializationSDK): Initializer
}
