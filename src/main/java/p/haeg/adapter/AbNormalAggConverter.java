/*
 * Maps an AggAbNormalAd to and from a database row for CursorMapper. toContentValues writes eight
 * fields under short column keys, and fromCursor reads the same keys back into a new object. The
 * two key lists must therefore stay in step.
 */
package p.haeg.adapter;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.features.abnormalads.AggAbNormalAd;

public class AbNormalAggConverter implements CursorMapper<AggAbNormalAd> {

    @NonNull
    public ContentValues toContentValues(@NonNull AggAbNormalAd agg) {
        ContentValues values = new ContentValues();
        values.put("guuid", agg.getGUuid());
        values.put("cid", agg.getCid());
        values.put("uid", agg.getUid());
        values.put("adt", agg.getAdt());
        values.put("adf", agg.getAdf());
        values.put("adfc", agg.getAdfc());
        values.put("ads", agg.getNumberOfAds());
        values.put("ls", agg.getLastSeen());
        return values;
    }

    /**
     * The cursor must already be on a row. getColumnIndexOrThrow throws IllegalArgumentException
     * if any of the eight columns is missing from the query's projection.
     */
    @Override
    public AggAbNormalAd fromCursor(@NonNull Cursor cursor) {
        AggAbNormalAd agg = new AggAbNormalAd();
        agg.setGUuid(cursor.getString(cursor.getColumnIndexOrThrow("guuid")));
        agg.setCid(cursor.getString(cursor.getColumnIndexOrThrow("cid")));
        agg.setUid(cursor.getString(cursor.getColumnIndexOrThrow("uid")));
        agg.setAdt(cursor.getInt(cursor.getColumnIndexOrThrow("adt")));
        agg.setAdf(cursor.getInt(cursor.getColumnIndexOrThrow("adf")));
        agg.setAdfc(cursor.getInt(cursor.getColumnIndexOrThrow("adfc")));
        agg.setNumberOfAds(cursor.getInt(cursor.getColumnIndexOrThrow("ads")));
        // The last-seen value is read as a long, while the other numeric columns are read as ints.
        agg.setLastSeen(cursor.getLong(cursor.getColumnIndexOrThrow("ls")));
        return agg;
    }
}
