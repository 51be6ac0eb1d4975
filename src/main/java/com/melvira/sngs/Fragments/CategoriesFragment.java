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
import com.melvira.sngs.Activities.MainActivity;
import com.melvira.sngs.Adapters.CategoriesListAdapter;
import com.melvira.sngs.ContentProviders.DataProvider;
import com.melvira.sngs.Models.Category;
import com.melvira.sngs.Utils.Utils;

/**
 * Lists the main categories or, given a parent id, that category's subcategories. A tap on a main
 * category lists its subcategories; a tap on a subcategory opens the parts of its entries.
 */
public class CategoriesFragment extends Fragment implements Utils.OnItemClickListener {

    private static final String PARENT_ID = "parent_id";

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
        // Queried at every showing, so the list is the database as it is now.
        if (cursor != null) {
            cursor.close();
        }
        if (getArguments() == null) {
            cursor = getActivity().getContentResolver().query(DataProvider.CONTENT_URI_CATEGORY, null,
                    "parent_category_id<=?", new String[] { "1" }, null);
        } else {
            cursor = getActivity().getContentResolver().query(DataProvider.CONTENT_URI_SUBCATEGORY, null,
                    "parent_category_id=?", new String[] { String.valueOf(getArguments().getLong(PARENT_ID)) }, null);
        }
        CategoriesListAdapter adapter = new CategoriesListAdapter(getActivity(), cursor, this);
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        cursor.moveToPosition(position);
        long id = Category.fromCursor(cursor).getId();
        if (getArguments() == null) {
            CategoriesFragment subcategories = new CategoriesFragment();
            Bundle args = new Bundle();
            args.putLong(PARENT_ID, id);
            subcategories.setArguments(args);
            ((MainActivity) getActivity()).show(subcategories);
        } else {
            startActivity(DataActivity.intent(getActivity(), "data_id IN (SELECT _id FROM data WHERE category_id=?)",
                    String.valueOf(id), 0));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cursor.close();
    }
}
