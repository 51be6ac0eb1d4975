/*
 * Shows data parts one page each in a ViewPager. intent() packs a selection with exactly one
 * placeholder, its argument and a start position into extras. onCreate queries the parts table
 * with them and gives the cursor to a pager adapter of DatapartFragment pages. onDestroy closes
 * that cursor, so it stays open for the whole life of the pager.
 */
package com.melvira.sngs.Activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.melvira.sngs.Adapters.CursorPagerAdapter;
import com.melvira.sngs.ContentProviders.DataProvider;
import com.melvira.sngs.Fragments.DatapartFragment;
import com.melvira.sngs.R;

/**
 * Pages through the data parts that the intent's selection picks, one page a part, starting at the
 * intent's position.
 */
public class DataActivity extends FragmentActivity {

    private static final String SELECTION = "selection", SELECTION_ARG = "selection_arg", POSITION = "position";

    private Cursor cursor;

    public static Intent intent(Context context, String selection, String selectionArg, int position) {
        return new Intent(context, DataActivity.class).putExtra(SELECTION, selection)
                .putExtra(SELECTION_ARG, selectionArg).putExtra(POSITION, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        // The id lets the pager save and restore its state when the activity is recreated, and the
        // tests look the pager up by it.
        pager.setId(R.id.pager);
        setContentView(pager);
        cursor = getContentResolver().query(DataProvider.CONTENT_URI_DATAPART, null, getIntent().getStringExtra(SELECTION),
                new String[] { getIntent().getStringExtra(SELECTION_ARG) }, null);
        pager.setAdapter(new CursorPagerAdapter<>(getSupportFragmentManager(), DatapartFragment.class, cursor));
        // This runs only on a first start: after recreation the pager restores its own page, and
        // setting the position here would override it.
        if (savedInstanceState == null) {
            pager.setCurrentItem(getIntent().getIntExtra(POSITION, 0));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cursor.close();
    }
}
