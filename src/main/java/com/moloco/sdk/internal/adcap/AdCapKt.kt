package com.moloco.sdk.internal.adcap

import com.moloco.sdk.internal.db.AdCapDao
import com.moloco.sdk.internal.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Shared by every AdCapImpl. incrementUsedAdCount runs its DAO write in this scope's context, not
 * the caller's.
 */
internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

/**
 * Creates instance of [AdCap] for given placement ID and limits.
 *
 * @param placementId Placement ID
 * @param dailyLimit Max number of ads to be shown in a day
 * @param hourlyLimit Max number of ads to be shown in an hour
 * @param adCapDao [AdCapDao] instance
 *
 * @return AdCap instance
 */
internal fun createAdCap(
    placementId: String,
    dailyLimit: Int?,
    hourlyLimit: Int?,
    adCapDao: AdCapDao = AppDatabase.getInstance().adCapDao(),
): AdCap = AdCapImpl(
    placementId = placementId,
    dailyLimit = dailyLimit,
    hourlyLimit = hourlyLimit,
    adCapDao = adCapDao
)
