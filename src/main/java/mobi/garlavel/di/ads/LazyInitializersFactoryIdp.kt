/*
 * Variant factory that adds Yandex and MyTarget support. It appends both identifiers to the base
 * supported list and, through the hook, puts their config-built initializers into the map after
 * the base entries.
 */
package mobi.garlavel.di.ads

import android.app.Application

import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer

import io.reactivex.Observable

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.privacy.PrivacyController

class LazyInitializersFactoryIdp : LazyInitializersFactory() {

    /**
     * Built from super's list, so the base SDKs keep their order and the two new identifiers come
     * last.
     */
    override val getSupportedSdk: List<LazyInitializationsController.InitializationSDK>
        get() = super.getSupportedSdk
            .plus(
                listOf(
                    LazyInitializationsController.InitializationSDK.YANDEX,
                    LazyInitializationsController.InitializationSDK.MY_TARGET,
                )
            )

    override fun createAdditionalInitializers(
        map: MutableMap<LazyInitializationsController.InitializationSDK, Initializer>,
        application: Application,
        gdprObservable: Observable<GdprState>,
        privacyController: PrivacyController
    ) {
        // Both initializers receive the GDPR stream passed down from getLazyInitializers and the
        // cached CCPA flag, which is read separately for each of the two calls.
        with(ConfigProvider.currentConfig.ads.initializers) {
            map[LazyInitializationsController.InitializationSDK.YANDEX] = yandexInitializer(application, gdprObservable, privacyController.getCachedCcpaApplicable())
            map[LazyInitializationsController.InitializationSDK.MY_TARGET] = myTargetInitializer(application, gdprObservable, privacyController.getCachedCcpaApplicable())
        }
    }
}
