/*
 * Opens the package-lock database; SQLiteOpenHelper calls onCreate for a new file and onUpgrade
 * when the stored version is lower.
 */
package com.ixverix.vlock.sqlite.daos;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySqliteHelper extends SQLiteOpenHelper {

    private Context mContext;
    public MySqliteHelper(Context context){
        super(context, SqliteConfig.DATABASE_NAME, null, SqliteConfig.DATABASE_VESION);
        this.mContext = context;
        Log.d("Linh Tran", "contrutor MySqlHelper");
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Log.d("Linh Tran", "onCreate Database");
        // The shared DefineQuery already exists here, because this helper is built in its
        // constructor.
        sqLiteDatabase.execSQL(DefineQuery.getInstance(mContext).DATABASE_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Drops the old table so the create statement can make it again.
        sqLiteDatabase.execSQL("drop table if exists " + SqliteConfig.DATABASE_TABLE);
        // All stored locked packages are lost.
        this.onCreate(sqLiteDatabase);
    }
}
