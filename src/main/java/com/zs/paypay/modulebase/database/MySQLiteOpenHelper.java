/*
 * Opens the greenDAO database through DaoMaster's helper. On a schema version upgrade it calls
 * MigrationHelper.migrate with MessageDao.class and a listener. The listener's callbacks drop and
 * recreate every table through DaoMaster's static methods.
 */
package com.zs.paypay.modulebase.database;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * <p>
 * Describe: 数据库迁移辅助类
 * </p>
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener routes MigrationHelper's drop and create requests to DaoMaster, passing the
        // ifExists and ifNotExists flags through unchanged.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }

        }, MessageDao.class);
    }
}
