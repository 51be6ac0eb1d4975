/*
 * Writes the fixture rows straight into the app's SQLite database through DatabaseHelper, which
 * creates the tables on first open.
 */
package com.melvira.sngs;

import android.database.sqlite.SQLiteDatabase;

import com.melvira.sngs.Database.DatabaseHelper;

import org.robolectric.RuntimeEnvironment;

/** Puts test rows into the app's own database: two main categories, three subcategories, two entries and their parts. */
class Rows {

    static void put() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Animals (parent 1) and Plants (parent 0) are main categories. Cats and Dogs sit under
        // Animals, and Trees sits under Plants.
        db.execSQL("INSERT INTO categories VALUES (?,?,?), (?,?,?), (?,?,?), (?,?,?), (?,?,?)",
                new Object[] { 2, "Animals", 1, 3, "Plants", 0, 4, "Cats", 2, 5, "Dogs", 2, 6, "Trees", 3 });
        db.execSQL("INSERT INTO data VALUES (?,?), (?,?)", new Object[] { 1, 4, 2, 5 });
        // Entry 1 (Cats) owns parts 1 and 2, and entry 2 (Dogs) owns parts 3 and 4. Parts 2 to 4
        // are bookmarked. Part 2 names an image file the tests treat as unknown, and part 3 has
        // only content.
        db.execSQL("INSERT INTO dataparts VALUES (?,?,?,?,?,?,?), (?,?,?,?,?,?,?), (?,?,?,?,?,?,?), (?,?,?,?,?,?,?)",
                new Object[] { 1, 1, "map", "Lions", "Big", "<b>Roar</b>", 0, 2, 1, "nosuch", null, "Tabby", "Meow", 1,
                        3, 2, null, null, null, "<i>Woof</i>", 1, 4, 2, null, "Pugs", null, null, 1 });
        db.close();
    }
}
