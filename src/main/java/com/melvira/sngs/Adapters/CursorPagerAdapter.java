/*
 * Supplies a pager with one fragment per cursor row. getItem builds a new instance of the given
 * fragment class and hands it that row's DataPart as a Parcelable argument. getCount follows the
 * cursor's row count, so a null cursor gives an empty pager, and swapCursor replaces the cursor
 * and asks the pager to rebuild its pages.
 */
package com.melvira.sngs.Adapters;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melvira.sngs.Models.DataPart;

public class CursorPagerAdapter<F extends Fragment> extends FragmentStatePagerAdapter {

    private final Class<F> fragmentClass;

    private Cursor cursor;

    public CursorPagerAdapter(FragmentManager fm, Class<F> fragmentClass, Cursor cursor) {
        super(fm);
        this.fragmentClass = fragmentClass;
        this.cursor = cursor;
    }

    @Override
    public F getItem(int position) {
        if (cursor == null) {
            return null;
        }

        F fragment;
        try {
            // Reflection needs F to have a public no-argument constructor; any failure is rethrown
            // unchecked.
            fragment = fragmentClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Assign data
        DataPart thisdatapart = DataPart.fromCursor(cursor, position);

        thisdatapart.isBookmarked();

        Bundle args = new Bundle();

        args.putParcelable("Selected_Datapart", thisdatapart);
        fragment.setArguments(args);



        return fragment;
    }

    @Override
    public int getCount() {
        if (cursor == null) {
            return 0;
        }

        return cursor.getCount();
    }

    public void swapCursor(Cursor cursor) {
        // Passing the same cursor again does nothing; any other cursor, including null, replaces
        // it without closing the old one and refreshes the pages.
        if (this.cursor == cursor) {
            return;
        }

        this.cursor = cursor;
        notifyDataSetChanged();
    }

    public Cursor getCursor() {
        return cursor;
    }

}
