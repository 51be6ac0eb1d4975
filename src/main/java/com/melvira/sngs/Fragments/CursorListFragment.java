package com.melvira.sngs.Fragments;

import android.app.Fragment;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvira.sngs.Utils.Utils;

/**
 * A list of cards over a cursor that is queried at every showing, so the list is the database as it
 * is now. The cursor is closed when it is replaced and when the view goes.
 */
abstract class CursorListFragment extends Fragment implements Utils.OnItemClickListener {

    private RecyclerView list;
    Cursor cursor;

    /** Queries the rows to list. */
    abstract Cursor query(ContentResolver resolver);

    /** Makes the adapter over the cursor, reporting taps to this fragment. */
    abstract RecyclerView.Adapter<?> adapter(Cursor cursor);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cursor != null) {
            cursor.close();
        }
        cursor = query(getActivity().getContentResolver());
        list.setAdapter(adapter(cursor));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cursor.close();
    }
}
