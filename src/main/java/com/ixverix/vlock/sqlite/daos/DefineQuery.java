/*
 * Stores locked package names in one SQLite table and reads them back. The first getInstance call
 * creates the one shared instance and keeps that first context. Each insert, read or delete opens
 * the writable database, runs its statement and then closes the helper, so callers of those three
 * never manage the connection.
 */
package com.ixverix.vlock.sqlite.daos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class DefineQuery {
    private MySqliteHelper myDBHelper;
    private SQLiteDatabase database;

    private static DefineQuery mDefineQuery;

    /**
     * An autoincrement id plus a package text column with no unique constraint, so inserting a
     * name twice stores two rows.
     */
    public final String DATABASE_CREATE_TABLE = "create table "
            + SqliteConfig.DATABASE_TABLE
            + "(" + SqliteConfig.COLUMN_ID
            + " integer primary key autoincrement, "
            + SqliteConfig.COLUMN_PACKAGE
            + " text not null);";

    private DefineQuery(Context mContext) {
        Log.d("Linh Tran", "contructor create definequery");
        myDBHelper = new MySqliteHelper(mContext);
    }

    public void open() {
        database = myDBHelper.getWritableDatabase();
    }

    public void close() {
        myDBHelper.close();
    }

    public long insertPackage(String mPackage){
        Log.d("Linh Tran", "insert DATA");
        open();
        ContentValues value = new ContentValues();
        value.put(SqliteConfig.COLUMN_PACKAGE, mPackage);
        // SQLiteDatabase.insert returns the new row id, or -1 on failure.
        long result = database.insert(SqliteConfig.DATABASE_TABLE, null, value);
        close();
        return result;
    }

    public ArrayList<String> getAllTask() {
        ArrayList<String> packageArr = new ArrayList<>();
        try {
            open();
            int count = 0;
            String[] column = {SqliteConfig.COLUMN_ID, SqliteConfig.COLUMN_PACKAGE};
            Cursor c = database.query(SqliteConfig.DATABASE_TABLE, column, null, null, null, null, null);
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    count++;
                    packageArr.add(c.getString(1));

                    c.moveToNext();
                }
            }

            c.close();
            close();
        } catch (Exception e) {
            Log.e("exception at getAllTask", "" + e);
        }
        return packageArr;
    }

    public void delPackage(String mPackage){
        open();
        // Removes every row holding that name, duplicates included.
        database.delete(SqliteConfig.DATABASE_TABLE,
                SqliteConfig.COLUMN_PACKAGE + " = ? ",
                new String[]{mPackage});
        close();
    }

    public static DefineQuery getInstance(Context context){
        if (mDefineQuery == null){
            mDefineQuery = new DefineQuery(context);
        }
        return mDefineQuery;
    }

    public Cursor getCursor(){
        // Uses the database from the latest open(); the caller owns and closes the returned
        // cursor.
        String[] column = {SqliteConfig.COLUMN_ID, SqliteConfig.COLUMN_PACKAGE};
        return database.query(SqliteConfig.DATABASE_TABLE, column, null, null, null, null, null);
    }

}
