/*
 * Opens the SQLite file cg_cardgroup.db and creates its cardgroup table on first use.
 * SearchHistoryDataDao takes the table name and record-key column from the constants here.
 */
package com.cs.discount.oldFragment;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 *
 * 卡组数据的数据库
 */
public class SearchHistoryDataDBHelper extends SQLiteOpenHelper {
    /***************************************************  版本号 ****************************************************************************/
    private static final int VERSION = 1;


    /***************************************************  表名 ****************************************************************************/
    public static final String TABLE_NAME = "cardgroup";

    /***************************************************  属性名称 ****************************************************************************/
    public static final String ID_NAME = "ids";
    public static final String TITLE_NAME = "title";
    public static final String RAIDERS_NAME = "raiders";
    public static final String URL_NAME = "url";
    public static final String NUMBERS_NAME = "numbers";
    public static final String LEVEL_NAME = "level";
    public static final String STATUS_NAME = "status";

    /***************************************************  数据库名称 ****************************************************************************/
    private static final String DB_NAME = "cg_cardgroup.db";

    /**
     * Lets a caller choose the file name, cursor factory and schema version. The other two
     * constructors fix the name to cg_cardgroup.db.
     */
    public SearchHistoryDataDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

    }

    /**
     * 数据库构造函数
     *
     * @param context 上下文对应。此处用来建立、打开、版本更新等
     * @see #SearchHistoryDataDBHelper(Context, String, SQLiteDatabase.CursorFactory, int)
     */
    public SearchHistoryDataDBHelper(Context context) {
        this(context, DB_NAME, null, VERSION);
    }

    /**
     * A versionCode above the one stored in the file makes SQLiteOpenHelper call onUpgrade when
     * the database is next opened. A lower one makes it call onDowngrade.
     */
    public SearchHistoryDataDBHelper(Context context, int versionCode) {
        this(context, DB_NAME, null, versionCode);
    }


    /**
     * 数据库第一次被创建时执行，建立卡组表
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The integer column id is the autoincrement row key that fixes insertion order. The text
        // column ids holds the caller's record key, and every other field is stored as text.
        db.execSQL("create table cardgroup(id integer primary key autoincrement," + "ids text,title text,raiders text," +
                "url text,numbers text,level text,status text)");
    }

    /**
     * 数据库版本更新方法时调用此方法      版本号比原来大才回调
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("update cardgroup ....");
    }
}
