/*
 * Room storage for a crash log snapshot split over six tables: screen and app state, last ad
 * actions, banner state, native state, action times and creative ids. Each table's id starts at 1
 * and nothing here changes it, so every row written with the default id lands on the same key.
 * CrashLogsInfoEntity reads the snapshot back by joining every table on that shared id.
 */
package mobi.garlavel.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Relation

/**
 * Query result, not a table: Room fills data from the CrashLogsInfoEntityData row and each other
 * field from the row of its table whose id equals data's id.
 */
data class CrashLogsInfoEntity(
    @Embedded
    val data: CrashLogsInfoEntityData,
    @Relation(parentColumn = "id", entityColumn = "id")
    val lastAdActions: LastAdActions,
    @Relation(parentColumn = "id", entityColumn = "id")
    val bannerState: BannerState,
    @Relation(parentColumn = "id", entityColumn = "id")
    val nativeState: NativeState,
    @Relation(parentColumn = "id", entityColumn = "id")
    val lastAdActionsTime: LastAdActionsTime,
    @Relation(parentColumn = "id", entityColumn = "id")
    val lastAdActionsCreatives: LastAdActionsCreatives
)

/**
 * screenActionsInfo is a list, so Room needs a type converter to store it in a single column.
 */
@Entity
data class CrashLogsInfoEntityData(
    val appAtFront: Boolean,
    val uiIsCreated: Boolean,
    val lastForegroundScreen: String?,
    val currentScreen: String?,
    val lastScreenActions: String?,
    val screenActionsInfo: List<String>,
    val contentInfo: String?
) {
    /**
     * Declared in the body, so id is left out of the data class equals, hashCode, toString and
     * copy; two snapshots that differ only in id compare equal.
     */
    @PrimaryKey
    var id: Int = 1
}

@Entity
data class LastAdActions(
    val lastAdAction: String?,
    val lastNonHBAdAction: String?,
    val lastSuccessAdAction: String?,
    val bannerLastAction: String?,
    val bannerHBLastAction: String?,
    val nativeLastAction: String?,
    val nativeHBLastAction: String?
) {
    @PrimaryKey
    var id: Int = 1
}

@Entity
data class BannerState(
    val bannerLastShown: String?,
    val bannerLastSuccess: String?,
    val bannerLastLoading: String?,
    val bannerLastFailed: String?,
    val bannerHBLastSuccess: String?,
    val bannerHBLastLoading: String?,
    val bannerHBLastFailed: String?
) {
    @PrimaryKey
    var id: Int = 1
}

@Entity
data class NativeState(
    val nativeLastShown: String?,
    val nativeLastSuccess: String?,
    val nativeLastLoading: String?,
    val nativeLastFailed: String?,
    val nativeHBLastSuccess: String?,
    val nativeHBLastLoading: String?,
    val nativeHBLastFailed: String?
) {
    @PrimaryKey
    var id: Int = 1
}

@Entity
data class LastAdActionsTime(
    val lastAdActionTimeSeconds: Long,
    val lastNonHBAdActionTimeSeconds: Long,
    val lastSuccessAdActionTimeSeconds: Long,
    val bannerLastActionTimeSeconds: Long,
    val bannerHBLastActionTimeSeconds: Long,
    val nativeLastActionTimeSeconds: Long,
    val nativeHBLastActionTimeSeconds: Long
) {
    @PrimaryKey
    var id: Int = 1
}

@Entity
data class LastAdActionsCreatives(
    val lastAdActionCreativeId: String?,
    val lastNonHBAdActionCreativeId: String?,
    val lastSuccessAdActionCreativeId: String?,
    val lastBannerAdActionCreativeId: String?,
    val lastNativeAdActionCreativeId: String?,
    val lastShownBannerCreativeId: String?,
    val lastShownNativeCreativeId: String?,
    val lastSuccessBannerCreativeId: String?,
    val lastSuccessNativeCreativeId: String?
) {
    @PrimaryKey
    var id: Int = 1
}
