package com.melvira.sngs.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's content database: categories (a parent id of 1 or less marks a main category), data
 * entries of a category, and the parts of each entry with their bookmark flag.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "sngs.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE categories (_id INTEGER PRIMARY KEY, category_name TEXT, "
                + "parent_category_id INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE dataparts (_id INTEGER PRIMARY KEY, data_id INTEGER NOT NULL, "
                + "image_file TEXT, header TEXT, sub_header TEXT, content TEXT, "
                + "bookmarked INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }
}
