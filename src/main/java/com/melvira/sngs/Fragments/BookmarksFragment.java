/*
 * Lists the parts whose bookmarked value is 1 and opens the pager on a tap. The list and the pager
 * query with the same selection and argument, so a tapped position names the same row in both
 * cursors, as long as the rows do not change in between.
 */
package com.melvira.sngs.Fragments;

import android.content.ContentResolver;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvira.sngs.Activities.DataActivity;
import com.melvira.sngs.Adapters.BookmarksListAdapter;
import com.melvira.sngs.ContentProviders.DataProvider;

/**
 * Lists the bookmarked data parts; a tap opens the pages of the bookmarked parts at the tapped one.
 */
public class BookmarksFragment extends CursorListFragment {

    /**
     * The intent below reuses this selection, so changing one without the other would open the
     * pager on a different row.
     */
    private static final String BOOKMARKED = "bookmarked=?";

    @Override
    Cursor query(ContentResolver resolver) {
        return resolver.query(DataProvider.CONTENT_URI_DATAPART, null, BOOKMARKED, new String[] { "1" }, null);
    }

    @Override
    RecyclerView.Adapter<?> adapter(Cursor cursor) {
        BookmarksListAdapter adapter = new BookmarksListAdapter(getActivity(), cursor, this);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        startActivity(DataActivity.intent(getActivity(), BOOKMARKED, "1", position));
    }
}
