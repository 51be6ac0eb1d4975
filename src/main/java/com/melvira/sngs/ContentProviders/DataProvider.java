/*
 * Exposes the app's SQLite tables through content URIs under one authority. A static UriMatcher
 * turns each path into a code; query picks the table from that code, runs the caller's projection,
 * selection and sort through SQLiteQueryBuilder, and registers the cursor for change notifications
 * on the request URI. update accepts only a single-datapart URI, writes that row by its id and
 * then notifies observers so registered cursors can reload. The DatabaseHelper is created in
 * onCreate, which must run before query or update.
 */
package com.melvira.sngs.ContentProviders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.melvira.sngs.Database.DatabaseHelper;

public class DataProvider extends ContentProvider {

    // used for the UriMatcher
    private static final int CATEGORIES = 1;
    private static final int SUBCATEGORIES = 2;
    private static final int DATA = 3;
    private static final int DATAPART = 4;
    private static final int DATAPARTID = 5;

    private static final String AUTHORITY =
            "com.melvira.sngs.ContentProviders.DataProvider";

    private static final String PATH_CATEGORY = "categories";
    private static final String PATH_SUBCATEGORY = "subcategories";
    private static final String PATH_DATA = "data";
    private static final String PATH_DATAPART = "dataparts";
    /**
     * The categories and subcategories URIs both read the categories table, so which rows come
     * back depends only on the selection the caller passes.
     */
    public static final Uri CONTENT_URI_CATEGORY = Uri.parse("content://"
            + AUTHORITY + "/" + PATH_CATEGORY);
    public static final Uri CONTENT_URI_SUBCATEGORY = Uri.parse("content://"
            + AUTHORITY + "/" + PATH_SUBCATEGORY);
    public static final Uri CONTENT_URI_DATA = Uri.parse("content://"
            + AUTHORITY + "/" + PATH_DATA);
    public static final Uri CONTENT_URI_DATAPART = Uri.parse("content://"
            + AUTHORITY + "/" + PATH_DATAPART);


    private static final UriMatcher sURIMatcher = new UriMatcher(
            UriMatcher.NO_MATCH);

    static {

        sURIMatcher.addURI(AUTHORITY, PATH_CATEGORY, CATEGORIES);
        // An id after categories maps to the same code as the plain path, and query adds no id
        // filter for it, so the caller's selection must restrict the rows.
        sURIMatcher.addURI(AUTHORITY, PATH_CATEGORY + "/#", CATEGORIES);
        sURIMatcher.addURI(AUTHORITY, PATH_SUBCATEGORY, SUBCATEGORIES);
        sURIMatcher.addURI(AUTHORITY, PATH_DATA, DATA);
        sURIMatcher.addURI(AUTHORITY, PATH_DATAPART, DATAPART);
        // The dataparts/# form is matched for update only; query has no case for it and throws
        // IllegalArgumentException.
        sURIMatcher.addURI(AUTHORITY, PATH_DATAPART + "/#", DATAPARTID);


    }

    private DatabaseHelper database;

    @Override
    public boolean onCreate() {
        database = new DatabaseHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        // Using SQLiteQueryBuilder instead of query() method
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Set the table
        queryBuilder.setTables("categories");

        // Any URI not registered above yields NO_MATCH, reaches the default branch and throws.
        int uriType = sURIMatcher.match(uri);
        switch (uriType) {
            case CATEGORIES:
                queryBuilder.setTables("categories");
                break;
            case SUBCATEGORIES:
                queryBuilder.setTables("categories");
                break;
            case DATA:
                queryBuilder.setTables("data");
                break;
            case DATAPART:
                queryBuilder.setTables("dataparts");
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        SQLiteDatabase db = database.getWritableDatabase();

        Cursor cursor = queryBuilder.query(db, projection, selection,
                selectionArgs, null, null, sortOrder);
        // make sure that potential listeners are getting notified
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }




    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {

        int uriType = sURIMatcher.match(uri);
        SQLiteDatabase sqlDB = database.getWritableDatabase();
        int rowsUpdated = 0;
        switch (uriType) {
            case DATAPARTID:
                String id = uri.getLastPathSegment();
                Log.d("UPDATINGDATA", id);
                // Custom selections are not accepted; only the id from the URI is used
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = sqlDB.update("dataparts",
                            values,
                            "_id=?",
                            new String[] { id });
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // The notification is sent even when no row changed. Since cursors register for descendant
        // changes, a cursor on the dataparts URI is also told about a change to dataparts/12 and
        // can requery.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }

}
