/*
 * Carries rows across a schema change. migrate turns each DAO class into its table name and
 * snapshots every existing table into a _TEMP temporary table. It then has the listener drop and
 * recreate all tables, and restoreData copies each snapshot back, matching columns by name. The
 * order matters: dropping before the snapshot loses the rows, and restoring before create leaves
 * no table to fill.
 */
package com.zs.paypay.modulebase.database;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Schema upgrade that keeps the rows: each table of the given DAOs is copied to a temporary table,
 * all tables are dropped and created anew through the listener, and the rows are copied back into
 * the columns both versions have. A new NOT NULL column without a default gets 0.
 */
public class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private static final String TEMP_SUFFIX = "_TEMP";

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig takes the table name from the generated DAO class.
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        List<String> copied = new ArrayList<>();
        for (String table : tables) {
            // A table that is new in this version has nothing to keep, so it gets no snapshot and
            // is created empty.
            if (tableExists(db, table)) {
                // Clears any older snapshot of the same name so that the CREATE below does not
                // fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
                // CREATE TABLE AS copies column names and rows but no constraints; a TEMPORARY
                // table exists only on this connection.
                db.execSQL("CREATE TEMPORARY TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
                copied.add(table);
            }
        }
        // Drops with ifExists true, so missing tables raise no error; create then runs with
        // ifNotExists false, because every table is now gone.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : copied) {
            restoreData(db, table);
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            // COUNT(*) always yields one row; a count above zero means the table exists.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static void restoreData(Database db, String table) {
        String temp = table + TEMP_SUFFIX;
        List<String> oldColumns = new ArrayList<>();
        Cursor oldInfo = db.rawQuery("PRAGMA table_info(\"" + temp + "\")", null);
        try {
            while (oldInfo.moveToNext()) {
                oldColumns.add(oldInfo.getString(oldInfo.getColumnIndex("name")));
            }
        } finally {
            oldInfo.close();
        }
        List<String> into = new ArrayList<>();
        List<String> from = new ArrayList<>();
        Cursor newInfo = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (newInfo.moveToNext()) {
                String name = newInfo.getString(newInfo.getColumnIndex("name"));
                boolean notNull = newInfo.getInt(newInfo.getColumnIndex("notnull")) == 1;
                boolean hasDefault = !newInfo.isNull(newInfo.getColumnIndex("dflt_value"));
                // An old column that the new schema lacks never reaches this loop, so its data is
                // dropped with the snapshot.
                if (oldColumns.contains(name)) {
                    into.add("\"" + name + "\"");
                    from.add("\"" + name + "\"");
                } else if (notNull && !hasDefault) {
                    into.add("\"" + name + "\"");
                    from.add("0");
                }
            }
        } finally {
            newInfo.close();
        }
        // With no columns to copy, the INSERT would not be valid SQL, so the rows are skipped; the
        // snapshot is still dropped below.
        if (!into.isEmpty()) {
            // Example: old T(A,B) and new T(A, C NOT NULL without default, D) give INSERT INTO "T"
            // ("A","C") SELECT "A",0 FROM "T_TEMP".
            db.execSQL("INSERT INTO \"" + table + "\" (" + TextUtils.join(",", into) + ") SELECT "
                    + TextUtils.join(",", from) + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }
}
