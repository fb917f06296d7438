/*
 * Holds one OkHttpClient built by the factory's content client and shares it as an injected
 * singleton.
 */
package mobi.garlavel.cache

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.http.OkHttpClientFactory

import okhttp3.OkHttpClient

@Singleton
class MediaHttpClientHelper @Inject constructor(okHttpClientFactory: OkHttpClientFactory) {
    val client: OkHttpClient = okHttpClientFactory.contentClient()
}
