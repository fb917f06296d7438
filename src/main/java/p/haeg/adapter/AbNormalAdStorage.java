/*
 * Stores abnormal ad records in a local table and keeps a per-aggregate count that limits how many
 * records may be stored. store checks the record, then canStoreCreative maps its impression id to
 * an aggregate key: from the in-memory cache, else from the agg table, else from a newly created
 * row. isWithinLimits then checks that aggregate's count. After a successful insert, onAdStored
 * raises the count in both the table and the cache. loadStoredAds pages through records left by
 * other sessions, deleteAds removes a processed page by display time, and markKilled updates one
 * unfinished record of another session.
 */
package p.haeg.adapter;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.features.abnormalads.AbNormalAd;
import com.mibefen.sdk.engine.features.abnormalads.AggAbNormalAd;
import com.mibefen.sdk.storage.AHStorage;
import com.mibefen.sdk.storage.db.entities.DataConvertorAbNormal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AbNormalAdStorage {

    /**
     * volatile makes the double-checked locking in getInstance work: a thread that sees a non-null
     * value also sees a fully constructed object.
     */
    public static volatile AbNormalAdStorage instance;

    public final int maxAdsPerCreative = 1000;
    /**
     * Cache of aggregates keyed by aggregate uuid. canStoreCreative fills it, onAdStored replaces
     * entries, and resetNumberOfAds zeroes their counts.
     */
    public final Map<String, AggAbNormalAd> aggAdsByUuid;
    /**
     * Maps an impression id to its aggregate uuid, so repeat records for the same impression skip
     * the agg-table lookup.
     */
    public final Map<String, String> uuidByImpId;
    public final DataConvertorAbNormal dataConvertor;
    public final AbNormalAggConverter aggConverter;

    public static AbNormalAdStorage getInstance() {
        if (instance == null) {
            synchronized (AbNormalAdStorage.class) {
                if (instance == null) {
                    instance = new AbNormalAdStorage();
                }
            }
        }
        return instance;
    }

    /**
     * The whole check, insert and count update for one record runs under this instance's lock, so
     * two store calls cannot both pass the limit on the same stale count.
     */
    public synchronized void store(@NonNull AbNormalAd abNormalAd) {
        // A display time of -1 is rejected, as is an empty creative id or impression id. These
        // checks run before any lookup, because the creative id and impression id feed the
        // aggregate key and the cache.
        if (abNormalAd.getDisplay_time() == -1L || TextUtils.isEmpty(abNormalAd.getCreative_id()) || TextUtils.isEmpty(abNormalAd.getImp_id())) {
            SdkLogger.logError("Cannot store AbNormalAd when display time -1, or missing CreativeId, or missing impression uuid", true);
            return;
        }
        
        if (!canStoreCreative(abNormalAd)) {
            SdkLogger.logError("Number of Ads with this creativeId exceeded the limit - do not store", true);
            return;
        }

        // canStoreCreative returned true, so both maps hold entries for this impression;
        // isWithinLimits returns false when the aggregate is missing. These gets therefore do not
        // yield null.
        String guuid = uuidByImpId.get(abNormalAd.getImp_id());
        // The record carries a snapshot of the aggregate's last-seen time and count from before
        // this record is counted.
        abNormalAd.setLast_seen(aggAdsByUuid.get(guuid).getLastSeen());
        abNormalAd.setNumber_of_seen(aggAdsByUuid.get(guuid).getNumberOfAds());

        QueryBuilder queryBuilder = new QueryBuilder(
                "abnormal_table", 
                new String[]{"dt"}, 
                new String[]{String.valueOf(abNormalAd.getDisplay_time())}, 
                dataConvertor.toContentValues(abNormalAd));
        
        SaveResult saveResult = AHStorage.getDatabase().saveRecord(queryBuilder);
        // Only an INSERTED outcome increments the aggregate count; any other SaveResult leaves it
        // unchanged.
        onAdStored(abNormalAd, saveResult);
    }

    /**
     * Check if we had enough Ads of that creativeId 
     */
    public final boolean canStoreCreative(@NonNull AbNormalAd abNormalAd) {
        // Only the first record for an impression id costs a database read, and possibly a write;
        // later records with the same impression id are served from the two maps.
        String imp_id = abNormalAd.getImp_id();
        if (!uuidByImpId.containsKey(imp_id)) {
            // Finds the aggregate by the five-part key of creative id, unit id, ad type, ad format
            // and format class, taking the first row by ascending _id.
            QueryBuilder queryBuilder = new QueryBuilder(
                    "abnormal_agg_table",
                    new String[]{"cid", "uid", "adt", "adf", "adfc"},
                    new String[]{abNormalAd.getCreative_id(), abNormalAd.getUnit_id(), String.valueOf(abNormalAd.getAd_type()), String.valueOf(abNormalAd.getAd_format()), String.valueOf(abNormalAd.getAd_format_class())},
                    QueryBuilder.ComparisonOperator.EQUAL,
                    QueryBuilder.SortDirection.ASCENDING,
                    "_id",
                    1
            );
            AggAbNormalAd entity = AHStorage.getDatabase().readRecord(queryBuilder, aggConverter);
            if (entity == null) {
                // With no aggregate row yet, a new one gets a random uuid, count 0 and last seen
                // now. It is saved by reusing the same query builder with content values attached.
                entity = new AggAbNormalAd();
                entity.setGUuid(UUID.randomUUID().toString());
                entity.setCid(abNormalAd.getCreative_id());
                entity.setUid(abNormalAd.getUnit_id());
                entity.setAdt(abNormalAd.getAd_type());
                entity.setAdf(abNormalAd.getAd_format());
                entity.setAdfc(abNormalAd.getAd_format_class());
                entity.setNumberOfAds(0);
                entity.setLastSeen(System.currentTimeMillis());
                queryBuilder.setContentValues(aggConverter.toContentValues(entity));
                AHStorage.getDatabase().saveRecord(queryBuilder);
            }
            // Both maps are filled whether the row was read or created, so the next call for this
            // impression id stays in memory.
            aggAdsByUuid.put(entity.getGUuid(), entity);
            uuidByImpId.put(imp_id, entity.getGUuid());
        }
        // For example, if the aggregate count is 3 and the configured threshold is 5, the result
        // is true; at a count of 5 the outcome depends on expiry.
        return isWithinLimits(uuidByImpId.get(imp_id));
    }

    /**
     * Get only the saved ads, up to 1000. If more returns a boolean for the caller to call again until all processed
     */
    @NonNull
    public Pair<Boolean, List<AbNormalAd>> loadStoredAds() {
        // Selects records whose puuid differs from the current session uuid, oldest display time
        // first, at most 1000 rows per call.
        QueryBuilder queryBuilder = new QueryBuilder(
                "abnormal_table",
                new String[]{"puuid"},
                new String[]{SdkEnvironment.INSTANCE.getSessionUuid().toString()},
                QueryBuilder.ComparisonOperator.NOT_EQUAL,
                QueryBuilder.SortDirection.ASCENDING,
                "dt",
                1000
        );

        List<AbNormalAd> list = AHStorage.getDatabase().readRecords(queryBuilder, dataConvertor);
        // A full page of exactly 1000 rows sets the flag to true. If the table held exactly 1000,
        // the next call returns an empty page with false.
        return new Pair<>(list.size() == 1000, list);
    }

    /**
     * Deletes the processed ads from the table, by the display times of the first and the last one
     */
    public void deleteAds(@Nullable List<AbNormalAd> processed) {
        // A null or empty list deletes nothing.
        if (processed != null && !processed.isEmpty()) {
            // The list's first and last elements give the display-time bounds, so it must keep the
            // ascending dt order that loadStoredAds returns.
            AbNormalAd firstAd = processed.get(0);
            AbNormalAd lastAd = processed.get(processed.size() - 1);

            long firstAdDtMs = firstAd.getDisplay_time();
            long lastAdDtMs = lastAd.getDisplay_time();

            QueryBuilder queryBuilder = new QueryBuilder(
                    "abnormal_table",
                    new String[]{"dt", "dt"},
                    new String[]{Long.toString(firstAdDtMs), Long.toString(lastAdDtMs)}
            );
            AHStorage.getDatabase().deleteRecord(queryBuilder);
        }
    }

    /**
     * Marks the latest unfinished ad of an earlier session as killed
     */
    public void markKilled(long killTt) {
        StringBuilder selectionBuilder = new StringBuilder();
        // The selection matches rows with et = -1, blocked = 0, rt = -1 and a puuid different from
        // the current session, in the order of the arguments below.
        selectionBuilder.append("et")
                .append(" =? AND ")
                .append("blocked")
                .append(" =? AND ")
                .append("rt")
                .append(" =? AND ")
                .append("puuid")
                .append(" !=?");

        ContentValues contentValues = new ContentValues();
        contentValues.put("rt", killTt);
        contentValues.put("killed", true);

        // A descending dt sort with limit 1 picks the most recent matching record; its rt becomes
        // killTt and killed becomes true.
        QueryBuilder queryBuilder = new QueryBuilder(
                "abnormal_table",
                selectionBuilder,
                new String[]{
                        "-1", 
                        "0", 
                        "-1", 
                        SdkEnvironment.INSTANCE.getSessionUuid().toString()
                },
                contentValues,
                QueryBuilder.SortDirection.DESCENDING,
                "dt",
                1
        );
        AHStorage.getDatabase().updateRecord(queryBuilder);
    }

    /**
     * Resets the ad count of an aggregate, in the table and in the cache
     */
    public final void resetNumberOfAds(String gUuid) {
        ContentValues contValues = new ContentValues();
        contValues.put("ads", 0);

        QueryBuilder queryBuilder = new QueryBuilder(
                "abnormal_agg_table",
                new String[]{"guuid"},
                new String[]{gUuid},
                contValues
        );
        AHStorage.getDatabase().updateRecord(queryBuilder);

        // The cache entry must exist; isWithinLimits calls this only after it has found the entry.
        aggAdsByUuid.get(gUuid).setNumberOfAds(0);
    }

    /**
     * Below the threshold, the result is true. At or above it, the result is true only when last
     * seen is older than the expiry, and then the count is reset to 0. For example, with count 5,
     * threshold 5 and expiry one hour, last seen two hours ago resets and returns true, while last
     * seen 30 minutes ago returns false.
     */
    public final boolean isWithinLimits(String guuid) {
        AggAbNormalAd aggEntity = aggAdsByUuid.get(guuid);
        if (aggEntity == null) {
            return false;
        }
        boolean isLimitNotExceeded = aggEntity.getNumberOfAds() < AdapterConfigManager.getInstance().getConfigCacheDays();
        if (isLimitNotExceeded) {
            return true;
        } else {
            long timeDiff = System.currentTimeMillis() - aggEntity.getLastSeen();
            boolean isExpired = timeDiff > AdapterConfigManager.getInstance().getConfigExpiryMillis();
            if (isExpired) {
                resetNumberOfAds(guuid);
            }
            return isExpired;
        }
    }

    public final void onAdStored(@NonNull AbNormalAd abNormalAd, SaveResult saveResult) {
        if (saveResult != SaveResult.INSERTED) {
            return;
        }
        String guuid = uuidByImpId.get(abNormalAd.getImp_id());
        int currentCount = aggAdsByUuid.get(guuid).getNumberOfAds();

        // Builds a replacement aggregate with the same uuid, the count plus one and last seen now.
        // It is written by the five-part key and then swapped into the cache as a new object.
        AggAbNormalAd newAgg = new AggAbNormalAd();
        newAgg.setGUuid(guuid);
        newAgg.setCid(abNormalAd.getCreative_id());
        newAgg.setUid(abNormalAd.getUnit_id());
        newAgg.setAdt(abNormalAd.getAd_type());
        newAgg.setAdf(abNormalAd.getAd_format());
        newAgg.setAdfc(abNormalAd.getAd_format_class());
        newAgg.setNumberOfAds(currentCount + 1);
        newAgg.setLastSeen(System.currentTimeMillis());

        QueryBuilder queryBuilder = new QueryBuilder(
                "abnormal_agg_table",
                new String[]{"cid", "uid", "adt", "adf", "adfc"},
                new String[]{
                        abNormalAd.getCreative_id(), 
                        abNormalAd.getUnit_id(),
                        String.valueOf(abNormalAd.getAd_type()), 
                        String.valueOf(abNormalAd.getAd_format()), 
                        String.valueOf(abNormalAd.getAd_format_class())
                },
                this.aggConverter.toContentValues(newAgg)
        );
        AHStorage.getDatabase().updateRecord(queryBuilder);

        aggAdsByUuid.put(guuid, newAgg);
    }

    public AbNormalAdStorage() {
        aggAdsByUuid = new HashMap<>();
        uuidByImpId = new HashMap<>();
        dataConvertor = new DataConvertorAbNormal();
        aggConverter = new AbNormalAggConverter();
    }
}
