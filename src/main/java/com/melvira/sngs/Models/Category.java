package com.melvira.sngs.Models;

import android.database.Cursor;

/**
 * A row of the categories table. Main categories have a parent id of 1 or less; subcategories
 * name their main category's id.
 */
public class Category {

    private long id;
    private String categoryName;
    private long parentCategoryID;

    /**
     * Reads the row at the cursor's current position.
     */
    public static Category fromCursor(Cursor cursor) {
        Category category = new Category();
        category.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        category.categoryName = cursor.getString(cursor.getColumnIndexOrThrow("category_name"));
        category.parentCategoryID = cursor.getLong(cursor.getColumnIndexOrThrow("parent_category_id"));
        return category;
    }

    public long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getParentCategoryID() {
        return parentCategoryID;
    }
}
