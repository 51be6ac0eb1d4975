/*
 * Drives the content provider through a ContentResolver over the rows from Rows. It checks which
 * URIs each query reads, that queries of the single-part URI and unknown paths throw, and that
 * updating one part changes it and notifies observers. It also checks that every other write
 * leaves the rows as they were.
 */
package com.melvira.sngs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import com.melvira.sngs.ContentProviders.DataProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The provider as any caller reaches it, through a ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {

    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Each test starts from the rows that Rows puts in the app's database.
        Rows.put();
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private int count(Uri uri, String selection, String... args) {
        try (Cursor cursor = resolver.query(uri, null, selection, args, null)) {
            return cursor.getCount();
        }
    }

    private int bookmarked(String id) {
        return count(DataProvider.CONTENT_URI_DATAPART, "_id=? AND bookmarked=1", id);
    }

    @Test
    public void eachListReadsItsOwnTable() {
        assertEquals(5, count(DataProvider.CONTENT_URI_CATEGORY, null));
        // The test expects an appended id on the category URI to still return all five rows.
        assertEquals(5, count(ContentUris.withAppendedId(DataProvider.CONTENT_URI_CATEGORY, 3), null));
        assertEquals(2, count(DataProvider.CONTENT_URI_SUBCATEGORY, "parent_category_id=?", "2"));
        assertEquals(2, count(DataProvider.CONTENT_URI_DATA, null));
        // Parts 2, 3 and 4 are the bookmarked ones in Rows.
        assertEquals(3, count(DataProvider.CONTENT_URI_DATAPART, "bookmarked=?", "1"));
    }

    @Test
    public void queriesOfOtherUrisAreRefused() {
        // Queries of the single-part URI are refused, although updates to the same URI are
        // accepted below.
        assertThrows(IllegalArgumentException.class,
                () -> count(ContentUris.withAppendedId(DataProvider.CONTENT_URI_DATAPART, 1), null));
        assertThrows(IllegalArgumentException.class,
                () -> count(Uri.parse("content://com.melvira.sngs.ContentProviders.DataProvider/parts"), null));
    }

    @Test
    public void updateOfOnePartChangesItAndNotifiesTheList() {
        boolean[] notified = { false };
        // Passing true for descendants means a change reported on the appended-id URI also reaches
        // this observer.
        resolver.registerContentObserver(DataProvider.CONTENT_URI_DATAPART, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                notified[0] = true;
            }
        });
        ContentValues values = new ContentValues();
        values.put("bookmarked", 1);

        // Part 1 starts unbookmarked, so a count of 1 after the update shows the write took
        // effect.
        assertEquals(1, resolver.update(ContentUris.withAppendedId(DataProvider.CONTENT_URI_DATAPART, 1), values, null, null));
        assertEquals(1, bookmarked("1"));
        assertTrue(notified[0]);
    }

    @Test
    public void otherWritesChangeNothing() {
        ContentValues values = new ContentValues();
        values.put("bookmarked", 0);
        Uri part = ContentUris.withAppendedId(DataProvider.CONTENT_URI_DATAPART, 2);

        // An update that also carries a selection is expected to change no rows, so part 2 stays
        // bookmarked.
        assertEquals(0, resolver.update(part, values, "_id=?", new String[] { "2" }));
        assertEquals(1, bookmarked("2"));
        assertThrows(IllegalArgumentException.class,
                () -> resolver.update(DataProvider.CONTENT_URI_DATAPART, values, null, null));
        assertNull(resolver.insert(DataProvider.CONTENT_URI_DATAPART, values));
        assertEquals(0, resolver.delete(part, null, null));
        // After the refused insert and delete, all four parts remain.
        assertEquals(4, count(DataProvider.CONTENT_URI_DATAPART, null));
        assertNull(resolver.getType(part));
    }
}
