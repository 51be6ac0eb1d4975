/*
 * Shows one pager page for a part. It re-queries the part's row by the id in the parcelled
 * argument, sets a checkbox from that row, and writes 1 or 0 back through the provider's
 * single-part URI when the box is toggled. Below the checkbox, a list shows the same one-row
 * cursor. The cursor opened in onCreateView is closed in onDestroyView, so each view creation
 * pairs with one close.
 */
package com.melvira.sngs.Fragments;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvira.sngs.Adapters.DatapartListAdapter;
import com.melvira.sngs.ContentProviders.DataProvider;
import com.melvira.sngs.Models.DataPart;
import com.melvira.sngs.R;

/**
 * A page of the pager: the data part given under "Selected_Datapart", with a bookmark control that
 * writes the part's bookmarked value.
 */
public class DatapartFragment extends Fragment {

    private Cursor cursor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataPart part = getArguments().getParcelable("Selected_Datapart");
        // Selecting by _id yields at most one row. fromCursor(cursor, 0) below expects exactly
        // that row to exist.
        cursor = getContext().getContentResolver().query(DataProvider.CONTENT_URI_DATAPART, null, "_id=?",
                new String[] { String.valueOf(part.getId()) }, null);

        CheckBox bookmark = new CheckBox(getContext());
        bookmark.setText(R.string.bookmark);
        // The row, not the argument, tells the bookmark: the argument is stale once toggled.
        bookmark.setChecked(DataPart.fromCursor(cursor, 0).isBookmarked());
        // The listener captures the part from the argument, so the write always targets the same
        // id. In the tests, the provider updates one row and notifies observers of the parts URI.
        bookmark.setOnCheckedChangeListener((button, checked) -> {
            ContentValues values = new ContentValues();
            values.put("bookmarked", checked ? 1 : 0);
            getContext().getContentResolver().update(
                    ContentUris.withAppendedId(DataProvider.CONTENT_URI_DATAPART, part.getId()), values, null, null);
        });

        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads the same cursor, so the cursor must stay open while the view lives.
        list.setAdapter(new DatapartListAdapter(getContext(), cursor));

        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(bookmark);
        page.addView(list);
        return page;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pager can destroy and recreate a page's view, and each recreation opens a new cursor
        // in onCreateView.
        cursor.close();
    }
}
