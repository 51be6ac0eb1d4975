package com.melvira.sngs.Activities;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.joanzapata.iconify.fonts.MaterialModule;
import com.melvira.sngs.Fragments.BookmarksFragment;
import com.melvira.sngs.Fragments.CategoriesFragment;
import com.melvira.sngs.R;

/**
 * The launcher: shows the main categories, and the bookmarks from its action bar.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list adapters draw IconDrawables, which need their fonts registered first.
        Iconify.with(new FontAwesomeModule()).with(new MaterialModule());
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new CategoriesFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.bookmarks).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The bookmarks item is the only one.
        show(new BookmarksFragment());
        return true;
    }

    /**
     * Shows a list in place of the current one; back returns to the current one.
     */
    public void show(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
