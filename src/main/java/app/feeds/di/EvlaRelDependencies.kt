/*
 * Declares the outside inputs a component is built from: a store factory, the feature, the network
 * API, an Android context and coroutine dispatchers.
 */
package app.feeds.di

import android.content.Context
import app.feature.setup.EvlaRelFeature
import app.component.Component
import app.coroutines.DispatcherProvider
import mobi.garlavel.evlarel.data.EvlaRelApi
import store.StoreFactory

interface EvlaRelDependencies : Component {

    fun getStoreFactory(): StoreFactory

    fun getEvlaRelFeature(): EvlaRelFeature

    fun getEvlaRelApi(): EvlaRelApi

    fun getContext(): Context

    fun getCoroutinesDispatchersProvider(): DispatcherProvider
}
