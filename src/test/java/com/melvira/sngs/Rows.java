package com.melvira.sngs;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.melvira.sngs.Database.DatabaseHelper;

import org.robolectric.RuntimeEnvironment;

/** Puts test rows into the app's own database: two main categories, their subcategories, entries and parts. */
class Rows {

    static void put() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        category(db, 2, "Animals", 1);
        category(db, 3, "Plants", 0);
        category(db, 4, "Cats", 2);
        category(db, 5, "Dogs", 2);
        category(db, 6, "Trees", 3);
        db.execSQL("INSERT INTO data (_id, category_id) VALUES (1, 4), (2, 5)");
        part(db, 1, 1, "map", "Lions", "Big", "<b>Roar</b>", 0);
        part(db, 2, 1, "nosuch", null, "Tabby", "Meow", 1);
        part(db, 3, 2, null, null, null, "<i>Woof</i>", 1);
        part(db, 4, 2, null, "Pugs", null, null, 1);
        db.close();
    }

    private static void category(SQLiteDatabase db, long id, String name, long parent) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("category_name", name);
        values.put("parent_category_id", parent);
        db.insertOrThrow("categories", null, values);
    }

    private static void part(SQLiteDatabase db, long id, long dataId, String image, String header, String subHeader,
                             String content, int bookmarked) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("data_id", dataId);
        values.put("image_file", image);
        values.put("header", header);
        values.put("sub_header", subHeader);
        values.put("content", content);
        values.put("bookmarked", bookmarked);
        db.insertOrThrow("dataparts", null, values);
    }
}
