// Stand-in for LitePal (org.litepal.LitePal): only the members this app calls. Holds the app's
// SQLite database "litepal.db"; each entity class gets a table (named after the class, one column
// per field) when a row of it is first saved, so no litepal.xml is needed.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }

    /** The database, opened on first use; initialize must have run. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
