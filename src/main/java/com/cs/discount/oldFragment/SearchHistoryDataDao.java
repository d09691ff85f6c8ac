/*
 * Keeps a history of card-group records in the cardgroup table through one shared
 * SearchHistoryDataDBHelper. insert replaces any row with the same key, so saving a record again
 * moves it to the newest position. queryData returns rows newest first and turns the stored
 * numbers text back into a list. Each method opens the database, does its work and closes it
 * before returning.
 */
package com.cs.discount.oldFragment;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 卡组历史的搜索数据
 *   id,raiders,title,url,numbers,level,status
 */
public class SearchHistoryDataDao {

    /**
     * Created once, by the private constructor of the singleton.
     */
    private SearchHistoryDataDBHelper helper = null;

    /***************************************************  列名 ****************************************************************************/
    public static final String TITLE_NAME = "title";
    public static final String RAIDERS_NAME = "raiders";
    /**
     * This names the autoincrement row column. The record key lives in
     * SearchHistoryDataDBHelper.ID_NAME ('ids'), which every key lookup here uses.
     */
    public static final String ID_NAME = "id";
    public static final String URL_NAME = "url";
    public static final String NUMBERS_NAME = "numbers";
    public static final String LEVEL_NAME = "level";
    public static final String STATUS_NAME = "status";

    /**
     * 单例模式   DAO
     */
    private static SearchHistoryDataDao dataDao;

    /**
     * 单例模式   DAO
     */
    private SearchHistoryDataDao(Context context) {
        // 创建帮助类的对象，类型 SQLiteOpenHelper , this--->Context
        helper = new SearchHistoryDataDBHelper(context);
    }


    /**
     * 单例模式
     */
    public static SearchHistoryDataDao getInstance(Context context) {
        if (dataDao == null) {
            // The helper is built from the context of the first call; later contexts are ignored.
            dataDao = new SearchHistoryDataDao(context);
        }
        return dataDao;
    }

    /**
     * 插入一条卡组记录
     *
     * @param id,title,raiders,url,numbers,level,status
     */
    public void insert(String id, String title, String raiders, String url, String numbers, String level, String status) {
        //如果为空值，返回
        if (TextUtils.isEmpty(id)) {
            // A null or empty key is not stored.
            return;
        }
        // Deleting first keeps one row per key. It also gives the new row a higher autoincrement
        // id than any other row, so it lists first.
        if (isKeyExist(id)) {//如果存在该key  ，删除原先的，重新插入
            delete(id);
        }
        SQLiteDatabase db = helper.getWritableDatabase();      //获取可读 写数据库对象
        //插入的数值对象
        ContentValues values = new ContentValues();
        values.put(SearchHistoryDataDBHelper.ID_NAME, id);
        values.put(TITLE_NAME, title);
        values.put(RAIDERS_NAME, raiders);

        values.put(URL_NAME, url);
        values.put(NUMBERS_NAME, numbers);
        values.put(LEVEL_NAME, level);
        values.put(STATUS_NAME, status);

        //插入数据库
        db.insert(SearchHistoryDataDBHelper.TABLE_NAME, null, values);
        db.close();
    }


    /**
     * 删除keyword
     */
    public void delete(String id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Removes every row whose ids column matches. A key with no rows changes nothing.
        db.delete(SearchHistoryDataDBHelper.TABLE_NAME, "ids =?  ", new String[]{id});
        db.close();
    }


    /**
     * 描述：删除数据库整张表的数据
     */
    public void deleteData() {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("DELETE FROM " + SearchHistoryDataDBHelper.TABLE_NAME);
        db.close();
    }


    /**
     * 查询  数据
     */
    public List<CardGroupBox> queryData() {
        SQLiteDatabase db = helper.getReadableDatabase();   //这是可读
        // Sorting by descending autoincrement id puts the most recently inserted row first.
        String sql = "select * from " + SearchHistoryDataDBHelper.TABLE_NAME + " order by id desc";
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor == null) {
            db.close();
            return null;
        }
        List<CardGroupBox> list = new ArrayList<>();
        while (cursor.moveToNext()) {//不断读取数据
            CardGroupBox model = new CardGroupBox();
            model.id = cursor.getString(cursor.getColumnIndex(SearchHistoryDataDBHelper.ID_NAME));
            model.title = cursor.getString(cursor.getColumnIndex(TITLE_NAME));
            model.raiders = cursor.getString(cursor.getColumnIndex(RAIDERS_NAME));
            model.url = cursor.getString(cursor.getColumnIndex(URL_NAME));
            model.level = cursor.getString(cursor.getColumnIndex(LEVEL_NAME));
            model.status = cursor.getString(cursor.getColumnIndex(STATUS_NAME));
            String allNumber = cursor.getString(cursor.getColumnIndex(NUMBERS_NAME));
            // The numbers column must not be null, or split throws. '3|5|7' becomes a fixed-size
            // list of '3', '5' and '7'.
            model.numbers = Arrays.asList(allNumber.split("\\|"));   //分割出数字
            model.isRefull = true;

            list.add(model);
        }
        cursor.close();
        db.close();
        return list;
    }


    /**
     * 判断Key是否存在在History的缓存  true:表示存在
     */
    public boolean isKeyExist(String id) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Scans every row and compares keys in Java rather than filtering in SQL. The first match
        // returns true.
        String sql = "select * from " + SearchHistoryDataDBHelper.TABLE_NAME;
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor == null) {
            db.close();
            return false;
        }
        while (cursor.moveToNext()) {//不断读取数据
            String key = cursor.getString(cursor.getColumnIndex(SearchHistoryDataDBHelper.ID_NAME));
            // TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(key, id)) {
                cursor.close();
                db.close();
                return true;
            }
        }
        cursor.close();
        db.close();
        return false;
    }
}
