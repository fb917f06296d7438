/*
 * Holds the SQLite schema for two tables as fixed strings, with the table names and their CREATE
 * statements in matching order; IF NOT EXISTS makes re-running the statements harmless.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public final class SqlSchema {

    private SqlSchema() {
    }

    @NonNull
    public static List<String> getTableNames() {
        // Index 0 is abnormal_table and index 1 is abnormal_agg_table, as in getCreateStatements;
        // Arrays.asList gives a fixed-size list.
        return Arrays.asList("abnormal_table", "abnormal_agg_table");
    }

    @NonNull
    public static List<String> getCreateStatements() {
        return Arrays.asList(
                "CREATE TABLE IF NOT EXISTS abnormal_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, puuid TEXT, iid TEXT, cid TEXT, uid TEXT, "
                        + "adf INTEGER, adfc INTEGER, adt INTEGER, adn INTEGER, adnv TEXT, dt INTEGER, et INTEGER, closed INTEGER, vd INTEGER, "
                        + "clicks INTEGER, clicked INTEGER, bt INTEGER, blocked INTEGER, btr TEXT, ls INTEGER, ns INTEGER, rt INTEGER, killed INTEGER)",
                "CREATE TABLE IF NOT EXISTS abnormal_agg_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, guuid TEXT, cid TEXT, uid TEXT, "
                        + "adt INTEGER, adf INTEGER, adfc INTEGER, ads INTEGER, ls INTEGER)");
    }
}
