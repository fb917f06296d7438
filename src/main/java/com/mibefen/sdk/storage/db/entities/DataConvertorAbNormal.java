/*
 * Converts AbNormalAd objects to and from SQLite rows using short column names: toContentValues
 * builds insert or update values, and fromCursor rebuilds an object from the cursor's current row.
 * Booleans are stored as integers and read back as true when nonzero. The blocked_triggers list is
 * kept as one comma-joined string in the btr column. Both methods must keep the same column names,
 * because fromCursor fails on any missing column.
 */
package com.mibefen.sdk.storage.db.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.features.abnormalads.AbNormalAd;

import java.util.ArrayList;
import java.util.List;

import p.haeg.adapter.CursorMapper;

public class DataConvertorAbNormal implements CursorMapper<AbNormalAd> {

    @NonNull
    public ContentValues toContentValues(@NonNull AbNormalAd ad) {
        ContentValues values = new ContentValues();
        values.put("puuid", ad.getPuuid());
        values.put("iid", ad.getImp_id());
        values.put("cid", ad.getCreative_id());
        values.put("uid", ad.getUnit_id());
        values.put("adf", ad.getAd_format());
        values.put("adfc", ad.getAd_format_class());
        values.put("adt", ad.getAd_type());
        values.put("adn", ad.getAd_network());
        values.put("adnv", ad.getAd_network_ver());
        values.put("dt", ad.getDisplay_time());
        values.put("et", ad.getEnd_time());
        // ContentValues stores the Boolean, which SQLite keeps as 1 or 0. fromCursor turns it back
        // with getInt != 0.
        values.put("closed", ad.getClosed());
        values.put("vd", ad.getVideo_duration());
        values.put("clicks", ad.getClicks());
        values.put("clicked", ad.getClicked());
        values.put("bt", ad.getBlock_time());
        values.put("blocked", ad.getBlocked());
        // The trigger list is flattened into one text column. For example, [3, 7, 12] becomes
        // "3,7,12", and an empty list becomes an empty string.
        values.put("btr", TextUtils.join(",", ad.getBlocked_triggers()));
        values.put("ls", ad.getLast_seen());
        values.put("ns", ad.getNumber_of_seen());
        values.put("rt", ad.getKilled_time());
        values.put("killed", ad.getKilled());
        return values;
    }

    @Override
    public AbNormalAd fromCursor(@NonNull Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent. A row
        // lacking any of these columns therefore fails here instead of quietly getting defaults.
        AbNormalAd ad = new AbNormalAd(cursor.getString(cursor.getColumnIndexOrThrow("puuid")));
        ad.setImp_id(cursor.getString(cursor.getColumnIndexOrThrow("iid")));
        // cid and adnv may hold SQL NULL, which getString returns as null, matching the nullable
        // creative_id and ad_network_ver.
        ad.setCreative_id(cursor.getString(cursor.getColumnIndexOrThrow("cid")));
        ad.setUnit_id(cursor.getString(cursor.getColumnIndexOrThrow("uid")));
        ad.setAd_format(cursor.getInt(cursor.getColumnIndexOrThrow("adf")));
        ad.setAd_format_class(cursor.getInt(cursor.getColumnIndexOrThrow("adfc")));
        ad.setAd_type(cursor.getInt(cursor.getColumnIndexOrThrow("adt")));
        ad.setAd_network(cursor.getInt(cursor.getColumnIndexOrThrow("adn")));
        ad.setAd_network_ver(cursor.getString(cursor.getColumnIndexOrThrow("adnv")));
        ad.setDisplay_time(cursor.getLong(cursor.getColumnIndexOrThrow("dt")));
        ad.setEnd_time(cursor.getLong(cursor.getColumnIndexOrThrow("et")));
        ad.setClosed(cursor.getInt(cursor.getColumnIndexOrThrow("closed")) != 0);
        ad.setVideo_duration(cursor.getLong(cursor.getColumnIndexOrThrow("vd")));
        ad.setClicks(cursor.getInt(cursor.getColumnIndexOrThrow("clicks")));
        ad.setClicked(cursor.getInt(cursor.getColumnIndexOrThrow("clicked")) != 0);
        ad.setBlock_time(cursor.getLong(cursor.getColumnIndexOrThrow("bt")));
        ad.setBlocked(cursor.getInt(cursor.getColumnIndexOrThrow("blocked")) != 0);
        List<Integer> triggers = new ArrayList<>();
        String joined = cursor.getString(cursor.getColumnIndexOrThrow("btr"));
        // A null or empty btr gives an empty list; without this guard, splitting "" would yield
        // one empty token that parseInt rejects. Otherwise "3,7,12" parses back to [3, 7, 12], and
        // a non-numeric token throws NumberFormatException.
        if (!TextUtils.isEmpty(joined)) {
            for (String id : joined.split(",")) {
                triggers.add(Integer.parseInt(id));
            }
        }
        ad.setBlocked_triggers(triggers);
        ad.setLast_seen(cursor.getLong(cursor.getColumnIndexOrThrow("ls")));
        ad.setNumber_of_seen(cursor.getInt(cursor.getColumnIndexOrThrow("ns")));
        ad.setKilled_time(cursor.getLong(cursor.getColumnIndexOrThrow("rt")));
        ad.setKilled(cursor.getInt(cursor.getColumnIndexOrThrow("killed")) != 0);
        return ad;
    }
}
