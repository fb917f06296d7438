/*
 * Holds the settings for a player-muting step: the ad SDK and format, the markup type (UNKNOWN
 * unless given), the scope and dispatchers for extraction and callbacks, and an optional key for
 * stored stats.
 */
package p.haeg.adapter

import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.adformat.AdFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

data class PlayerMuterParams(
    val adSdk: AdSdk,
    val adFormat: AdFormat,
    val adDataType: MarkupType = MarkupType.UNKNOWN,
    val coroutineScope: CoroutineScope,
    var reflectionId: AdObjectType,
    val playerExtractorDispatcher: CoroutineDispatcher = Dispatchers.Default,
    val callbackDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val sharedPrefKeyForStats: String?,
)
