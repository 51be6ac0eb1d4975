package com.melvira.sngs.Fragments;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvira.sngs.Activities.DataActivity;
import com.melvira.sngs.Adapters.BookmarksListAdapter;
import com.melvira.sngs.ContentProviders.DataProvider;
import com.melvira.sngs.Utils.Utils;

/**
 * Lists the bookmarked data parts; a tap opens the pages of the bookmarked parts at the tapped one.
 */
public class BookmarksFragment extends Fragment implements Utils.OnItemClickListener {

    private static final String BOOKMARKED = "bookmarked=?";

    private RecyclerView list;
    private Cursor cursor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queried at every showing, so a bookmark toggled meanwhile shows.
        if (cursor != null) {
            cursor.close();
        }
        cursor = getActivity().getContentResolver().query(DataProvider.CONTENT_URI_DATAPART, null, BOOKMARKED,
                new String[] { "1" }, null);
        BookmarksListAdapter adapter = new BookmarksListAdapter(getActivity(), cursor, this);
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        startActivity(DataActivity.intent(getActivity(), BOOKMARKED, "1", position));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cursor.close();
    }
}
