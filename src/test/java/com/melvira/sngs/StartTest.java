/*
 * Runs the app from MainActivity over the rows from Rows. It taps cards, follows the started
 * intents into DataActivity, and reads the views that the pages and lists build. The helpers drain
 * the main looper before reading the current list, because fragment transactions and adapter
 * changes only take effect once pending work runs.
 */
package com.melvira.sngs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melvira.sngs.Activities.DataActivity;
import com.melvira.sngs.Activities.MainActivity;
import com.melvira.sngs.Adapters.CursorPagerAdapter;
import com.melvira.sngs.Adapters.DatapartListAdapter;
import com.melvira.sngs.ContentProviders.DataProvider;
import com.melvira.sngs.Fragments.DatapartFragment;
import com.melvira.sngs.Models.DataPart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.List;

/** The app's screens from its launcher, joined as the app joins them, on rows put into its database. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        Rows.put();
        // setup() takes the activity through create, start and resume, so the categories list has
        // already queried its cursor.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** The cards of the list that the launcher shows now. */
    private ViewGroup list() {
        // Committed fragment transactions and layout run later on the main looper; idling runs
        // them so the current fragment and its cards exist.
        shadowOf(Looper.getMainLooper()).idle();
        // The list fragment's view is its RecyclerView, so its children are the visible cards.
        return (ViewGroup) main.getFragmentManager().findFragmentById(android.R.id.content).getView();
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Opens the pager that a tap started. */
    private ViewPager pager() {
        // A tap only records the started intent; the pager activity is built from that intent
        // below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DataActivity.class, intent).setup().get().findViewById(R.id.pager);
    }

    private static View page(ViewPager pager, int position) {
        // Instantiating the item creates the page's fragment through the adapter, and the page's
        // view is read from that fragment.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    /** The view of the page, or null where it is hidden. */
    private static View shown(View page, int id) {
        View view = page.findViewById(id);
        // A view that is gone or invisible counts as hidden.
        return view.getVisibility() == View.VISIBLE ? view : null;
    }

    private static String text(View page, int id) {
        return ((TextView) shown(page, id)).getText().toString();
    }

    private static CheckBox bookmark(View page) {
        // DatapartFragment adds the checkbox first and the list second.
        return (CheckBox) ((ViewGroup) page).getChildAt(0);
    }

    @Test
    public void startListsMainCategoriesAndATapListsItsSubcategories() {
        assertEquals(List.of("Animals", "Plants"), texts(list(), R.id.TvCategoryName));

        // Tapping Animals pushes its subcategories onto the back stack.
        list().getChildAt(0).performClick();

        assertEquals(List.of("Cats", "Dogs"), texts(list(), R.id.TvCategoryName));
        // Back pops this back stack (Robolectric's Activity.onBackPressed only finishes).
        assertTrue(main.getFragmentManager().popBackStackImmediate());
        assertEquals(List.of("Animals", "Plants"), texts(list(), R.id.TvCategoryName));
    }

    @Test
    public void aSubcategoryOpensThePagesOfItsParts() {
        list().getChildAt(0).performClick();
        // The first tap opens Animals and the second opens Cats, whose entry owns parts 1 and 2.
        list().getChildAt(0).performClick();
        ViewPager pager = pager();
        View first = page(pager, 0);
        View second = page(pager, 1);

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Lions", text(first, R.id.TvHeader));
        // The content is stored as the markup "<b>Roar</b>", and the test expects it rendered
        // without tags.
        assertEquals("Roar", text(first, R.id.TvContent));
        assertNotNull(shown(first, R.id.IvImage));
        // Part 1 names the image "map", which is shown. Part 2 names "nosuch", which is hidden.
        assertNull(shown(second, R.id.IvImage));
        assertNull(shown(second, R.id.TvHeader));
        assertEquals("Tabby", text(second, R.id.TvSubHeader));
        assertFalse(bookmark(first).isChecked());
        assertTrue(bookmark(second).isChecked());

        // A row rebound to a part with no header and an unknown image hides the last part's.
        DatapartListAdapter adapter = new DatapartListAdapter(main,
                main.getContentResolver().query(DataProvider.CONTENT_URI_DATAPART, null, null, null, null));
        DatapartListAdapter.ViewHolderMain row = adapter.onCreateViewHolder(new FrameLayout(main), 1);
        adapter.onBindViewHolder(row, 0);
        // Binding row 1 into the holder that showed row 0 checks that views shown for part 1 get
        // hidden again, not left over.
        adapter.onBindViewHolder(row, 1);
        assertNull(shown(row.itemView, R.id.IvImage));
        assertNull(shown(row.itemView, R.id.TvHeader));
        assertEquals("Tabby", text(row.itemView, R.id.TvSubHeader));
    }

    @Test
    public void bookmarksListThePartsByLabelAndATapOpensThePartWhoseToggleTheListShows() {
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertEquals("Bookmarks", menu.getItem(0).getTitle());
        main.onOptionsItemSelected(menu.getItem(0));
        // The header view falls back to the subheader or the content when a part has no header:
        // Tabby comes from part 2's subheader, Woof from part 3's content, and Pugs from part 4's
        // header.
        assertEquals(List.of("Tabby", "Woof", "Pugs"), texts(list(), R.id.TvHeader));

        // The second card is part 3, so the pager opens at position 1.
        list().getChildAt(1).performClick();
        ViewPager pager = pager();
        View page = page(pager, pager.getCurrentItem());
        assertEquals("Woof", text(page, R.id.TvContent));
        // Unchecking writes 0 to part 3's bookmarked column.
        bookmark(page).performClick();
        // Resuming makes the list query again, so part 3 drops out of the bookmarks.
        controller.pause().resume();

        assertEquals(List.of("Tabby", "Pugs"), texts(list(), R.id.TvHeader));
    }

    @Test
    public void pagerHasAPageARowAndSwapCursorRebuildsThem() {
        CursorPagerAdapter<DatapartFragment> adapter =
                new CursorPagerAdapter<>(main.getSupportFragmentManager(), DatapartFragment.class, null);
        // A null cursor gives a pager with no pages.
        assertEquals(0, adapter.getCount());

        adapter.swapCursor(main.getContentResolver().query(DataProvider.CONTENT_URI_DATAPART, null, null, null, null));

        assertEquals(4, adapter.getCount());
        // The fourth row is part 4, whose header is Pugs.
        DataPart part = adapter.getItem(3).getArguments().getParcelable("Selected_Datapart");
        assertEquals("Pugs", part.getHeader());
        // The adapter here belongs to no activity, so the test closes the cursor it swapped in.
        adapter.getCursor().close();
    }
}
