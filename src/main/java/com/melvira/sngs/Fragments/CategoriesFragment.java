/*
 * Without arguments, the list shows main categories, and a tap pushes a new instance of this
 * fragment with the tapped id under PARENT_ID. With that argument, the list shows the
 * subcategories, and a tap starts the pager on the parts of every entry in the tapped subcategory.
 * Whether getArguments() is null decides which level is shown.
 */
package com.melvira.sngs.Fragments;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvira.sngs.Activities.DataActivity;
import com.melvira.sngs.Activities.MainActivity;
import com.melvira.sngs.Adapters.CategoriesListAdapter;
import com.melvira.sngs.ContentProviders.DataProvider;
import com.melvira.sngs.Models.Category;

/**
 * Lists the main categories or, given a parent id, that category's subcategories. A tap on a main
 * category lists its subcategories; a tap on a subcategory opens the parts of its entries.
 */
public class CategoriesFragment extends CursorListFragment {

    private static final String PARENT_ID = "parent_id";

    @Override
    Cursor query(ContentResolver resolver) {
        // With the test rows, parent_category_id<=1 picks Animals (parent 1) and Plants (parent
        // 0). Cats and Dogs (parent 2) only appear in the subcategory list of Animals.
        if (getArguments() == null) {
            return resolver.query(DataProvider.CONTENT_URI_CATEGORY, null, "parent_category_id<=?", new String[] { "1" }, null);
        }
        return resolver.query(DataProvider.CONTENT_URI_SUBCATEGORY, null, "parent_category_id=?",
                new String[] { String.valueOf(getArguments().getLong(PARENT_ID)) }, null);
    }

    @Override
    RecyclerView.Adapter<?> adapter(Cursor cursor) {
        CategoriesListAdapter adapter = new CategoriesListAdapter(getActivity(), cursor, this);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // This moves the inherited cursor that the adapter also reads. That is harmless, because
        // the adapter moves the cursor again before each bind.
        cursor.moveToPosition(position);
        long id = Category.fromCursor(cursor).getId();
        if (getArguments() == null) {
            CategoriesFragment subcategories = new CategoriesFragment();
            Bundle args = new Bundle();
            args.putLong(PARENT_ID, id);
            subcategories.setArguments(args);
            ((MainActivity) getActivity()).show(subcategories);
        } else {
            // The subquery turns a category id into the parts of all its entries. With the test
            // rows, Cats (id 4) owns entry 1, so the pager opens on parts 1 and 2, starting at the
            // first.
            startActivity(DataActivity.intent(getActivity(), "data_id IN (SELECT _id FROM data WHERE category_id=?)",
                    String.valueOf(id), 0));
        }
    }
}
