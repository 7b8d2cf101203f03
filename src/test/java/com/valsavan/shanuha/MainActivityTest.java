/*
 * Drives the main screen through Robolectric. Each test starts MainActivity from the app's
 * launcher intent, then clicks views, sets search queries or presses back. It checks list counts,
 * the toolbar title, dialogs and the intents recorded for the next screen. The shared fields are
 * filled again before every test, so no test depends on another's state.
 */
package com.valsavan.shanuha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    Intent launch;
    MainActivity activity;
    ListView listView;
    SearchView searchView;

    @Before
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the launch intent from the package manager also proves that the manifest marks
        // MainActivity as the launcher, which the first test asserts.
        launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        listView = activity.findViewById(R.id.listView);
        searchView = activity.findViewById(R.id.searchView);
    }

    @Test
    public void startsAsTheLauncherWithTheBooks() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("الجزائر", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // The list holds 36 books, and the search tests rely on this full count coming back once a
        // query is cleared.
        assertEquals(36, listView.getCount());
        View first = listView.getChildAt(0);
        assertEquals("مسند أبي بكر الصديق رضي الله عنه", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("عدد الصفحات | 499", ((TextView) first.findViewById(R.id.tv_desc)).getText().toString());
        ImageView cover = first.findViewById(R.id.img_photo);
        // Compares the resource id the drawable was created from, since the image view itself does
        // not expose it.
        assertEquals(R.drawable.book1, shadowOf(cover.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchFiltersTheListByTitle() {
        searchView.setQuery("سنن", false);
        // Three titles contain this query, an empty query restores all 36 rows, and an unmatched
        // one leaves none.
        assertEquals(3, listView.getCount());
        searchView.setQuery("", false);
        assertEquals(36, listView.getCount());
        searchView.setQuery("zzz", false);
        assertEquals(0, listView.getCount());
    }

    @Test
    public void backClosesTheOpenSearchBeforeLeaving() {
        searchView.setIconified(false);
        searchView.setQuery("سنن", false);
        // The first back press only collapses the open search and resets the filter, and the
        // second finishes the activity.
        activity.onBackPressed();
        assertTrue(searchView.isIconified());
        assertEquals(36, listView.getCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backButtonClosesTheScreen() {
        activity.findViewById(R.id.back_main).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutButtonOpensAbout() {
        activity.findViewById(R.id.about_main).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(About.class.getName(), intent.getComponent().getClassName());
        // Building About from the captured intent checks that the about screen starts without
        // crashing.
        Robolectric.buildActivity(About.class, intent).setup();
    }

    @Test
    public void tappingABookOffersBothReadings() {
        readThirdBook(R.id.btn_her, BookPdf.class);
        readThirdBook(R.id.btn_ver, BookPdf2.class);
    }

    private void readThirdBook(int button, Class<?> screen) {
        // Each call clicks the third row again because a button click in the dialog dismisses it,
        // as the last assertion checks. The started intent must carry the asset name, title,
        // description value and image key.
        listView.getChildAt(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals("book3.pdf", intent.getStringExtra("pdfBook"));
        assertEquals("سنن النسائي", intent.getStringExtra("pdftitle"));
        assertEquals("937", intent.getStringExtra("pdfDescr"));
        assertEquals("سنن النسائي", intent.getStringExtra("image"));
        assertFalse(dialog.isShowing());
    }
}
