/*
 * Builds the xUtils database settings once and passes them to x.getDb, which opens the database;
 * getDB rethrows any DbException as an unchecked exception.
 */
package com.cs.Tools;

import org.xutils.DbManager;
import org.xutils.x;

public class DbUtils {

    /**
     * Created lazily by getDaoConfig and reused by every getDB call.
     */
    static DbManager.DaoConfig daoConfig;

    public static DbManager.DaoConfig getDaoConfig() {
        if (daoConfig == null) {
            daoConfig = new DbManager.DaoConfig()
                    .setDbName("mengchuang.db")
                    .setDbDir(FileUtils.getDir_de1()) // 此项不传会使用默认路径
                    .setDbVersion(3)
                    .setAllowTransaction(true)
                    .setDbOpenListener(new DbManager.DbOpenListener() {
                        @Override
                        public void onDbOpened(DbManager db) {
                            // 开启WAL
                            db.getDatabase().enableWriteAheadLogging();
                        }
                    })
                    .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                        // Empty, so opening a database stored at a version older than 3 runs no
                        // migration code here.
                        @Override
                        public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                        }
                    });
        }
        return daoConfig;
    }

    public static DbManager getDB() {
        try { return x.getDb(getDaoConfig()); } catch (org.xutils.ex.DbException e) { throw new RuntimeException(e); }
    }
}
