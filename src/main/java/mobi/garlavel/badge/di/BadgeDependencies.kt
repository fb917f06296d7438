/*
 * Lists what the host graph must supply to BadgeComponent. The component reads these getters as
 * component dependencies, so the badge graph gets these objects without binding them in
 * BadgeFeatureModule.
 */
package mobi.garlavel.badge.di

import android.app.Activity
import android.content.Context
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.rest.retrofit.Retrofit

interface BadgeDependencies {
    fun getActivity(): Activity
    fun getContext(): Context
    fun getCoroutinesDispatchersProvider(): CoroutinesDispatchersProvider
    fun getInnerStat(): InnerStat
    fun getResourcesProvider(): ResourcesProvider
    fun getRetrofit(): Retrofit
    fun getStoreFactory(): StoreFactory
}
