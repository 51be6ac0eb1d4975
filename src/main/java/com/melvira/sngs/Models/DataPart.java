/*
 * Holds one row of the dataparts table. It is read from a cursor, or restored from a Parcel so it
 * can travel as a fragment argument. writeToParcel and createFromParcel must read and write the
 * same fields in the same order: id, the four strings, then the bookmark as an int.
 * fromCursor(Cursor) reads the current row. Its overload moves the cursor first.
 */
package com.melvira.sngs.Models;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of the dataparts table: one part of a data entry. Any of image file, header, subheader and
 * content may be null.
 */
public class DataPart implements Parcelable {

    private long id;
    private String imageFile, header, subHeader, content;
    private boolean bookmarked;

    /**
     * Reads the row at the cursor's current position.
     */
    public static DataPart fromCursor(Cursor cursor) {
        DataPart part = new DataPart();
        part.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        part.imageFile = cursor.getString(cursor.getColumnIndexOrThrow("image_file"));
        part.header = cursor.getString(cursor.getColumnIndexOrThrow("header"));
        part.subHeader = cursor.getString(cursor.getColumnIndexOrThrow("sub_header"));
        part.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        // Any non-zero value counts as bookmarked. The column defaults to 0, and the app writes
        // only 1 or 0.
        part.bookmarked = cursor.getInt(cursor.getColumnIndexOrThrow("bookmarked")) != 0;
        return part;
    }

    /**
     * Reads the row at the given position.
     */
    public static DataPart fromCursor(Cursor cursor, int position) {
        // The result of moveToPosition is ignored. For a position out of range, such as 0 on an
        // empty cursor, the column reads that follow fail instead of returning a part.
        cursor.moveToPosition(position);
        return fromCursor(cursor);
    }

    public long getId() {
        return id;
    }

    public String getImageFile() {
        return imageFile;
    }

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getContent() {
        return content;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: reordering here without reordering createFromParcel
        // would put values in the wrong fields.
        dest.writeLong(id);
        dest.writeString(imageFile);
        dest.writeString(header);
        dest.writeString(subHeader);
        dest.writeString(content);
        // The boolean is stored as 1 or 0 and read back as non-zero.
        dest.writeInt(bookmarked ? 1 : 0);
    }

    /**
     * Android finds a Parcelable's creator through this static field named CREATOR.
     */
    public static final Creator<DataPart> CREATOR = new Creator<DataPart>() {
        @Override
        public DataPart createFromParcel(Parcel in) {
            DataPart part = new DataPart();
            part.id = in.readLong();
            part.imageFile = in.readString();
            part.header = in.readString();
            part.subHeader = in.readString();
            part.content = in.readString();
            part.bookmarked = in.readInt() != 0;
            return part;
        }

        @Override
        public DataPart[] newArray(int size) {
            return new DataPart[size];
        }
    };
}
