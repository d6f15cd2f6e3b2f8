package com.midevia.ecdplatform.appandroid.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

/**
 * The app's own SQLite database: the band's per-hour heart rates (tb_historyhrinfo) and its day
 * and sleep records (tb_dictionarydata), kept until they are sent.
 */
public class DataBaseOpenHelper extends SQLiteOpenHelper {
    /** The statements that make the tables. */
    public static final List<String> TB_List = Arrays.asList(
            "create table if not exists tb_historyhrinfo (hrId text primary key, hrTime text, hrDeviceType text,"
                    + " hrContent text, hrUid text, hrSid text, isPush integer default 0, createOn text)",
            "create table if not exists tb_dictionarydata (dataId text, dataTime text, dataType text,"
                    + " dataDeviceType text, dataContent text, dataUid text, dataSid text, isPush integer default 0,"
                    + " createOn text, primary key (dataId, dataType))");

    private static DataBaseOpenHelper instance;
    private final List<String> tables;

    private DataBaseOpenHelper(Context context, String name, int version, List<String> tables) {
        super(context, name, null, version);
        this.tables = tables;
    }

    public static synchronized DataBaseOpenHelper getInstance(Context context, String name, int version, List<String> tables) {
        if (instance == null) {
            instance = new DataBaseOpenHelper(context.getApplicationContext(), name, version, tables);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : tables) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** The number the query (a "select count(*) ...") gives. */
    public long queryNum(String sql) {
        return DatabaseUtils.longForQuery(getReadableDatabase(), sql, null);
    }

    public long insert(String table, ContentValues values) {
        return getWritableDatabase().insert(table, null, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return getWritableDatabase().update(table, values, whereClause, whereArgs);
    }
}
