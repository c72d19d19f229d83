/*
 * Names the database file, version, table and columns used by the helper and query code.
 */
package com.ixverix.vlock.sqlite.daos;

public class SqliteConfig {
    public static final int DATABASE_VESION = 1;
    public static final String DATABASE_NAME = "applocker.db";
    public static final String DATABASE_TABLE = "packagelock";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_PACKAGE ="_package";
}
