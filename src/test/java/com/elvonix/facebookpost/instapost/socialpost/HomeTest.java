/*
 * Robolectric tests of the home, about and feedback screens. Each test inherits a local API server
 * that starts before it and stops after it, answering from data files. Tests that need no network
 * call stop() first. waitFor idles the main looper until the Volley and Glide results land, and
 * nextStarted reduces the next started intent to its class and extras or to its action and data.
 */
package com.elvonix.facebookpost.instapost.socialpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void categoriesListedAndTapOpensImages() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The adapter is set only inside the category response listener, so its presence means the
        // answer has been parsed; 4 is what the default data folder yields.
        waitFor(() -> home.categoryRecycler.getAdapter() != null);
        assertEquals(4, home.categoryRecycler.getAdapter().getItemCount());
        CategoryVerticalAdapter.CategoryVerticalHolder love = (CategoryVerticalAdapter.CategoryVerticalHolder) row(home.categoryRecycler, 1);
        assertEquals("Love", love.nameView.getText().toString());
        love.container.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Images_Activity.class.getName(), next.getComponent().getClassName());
        // The id travels both as an extra and in the categoryKey preferences; reading with a
        // default of 0 makes an unsaved id fail the check.
        assertEquals(2, next.getIntExtra(AppConstants.prefIdKey, 0));
        assertEquals(2, getApplication().getSharedPreferences(AppConstants.categoryKey, Context.MODE_PRIVATE).getInt(AppConstants.prefIdKey, 0));
    }

    @Test
    public void advertsPagedWithPictureAndLink() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // ViewPager creates page views on demand; waiting for two children ensures page 1 exists
        // before it is searched.
        waitFor(() -> home.advertPager.getChildCount() == 2);
        assertEquals(2, home.advertPager.getAdapter().getCount());
        View page = home.advertPager.getChildAt(1);
        ImageView picture = page.findViewById(R.id.pager_imageView);
        // The server sends an advert picture only when an advert row has that id and image, and
        // Glide sets the drawable asynchronously.
        waitFor(() -> picture.getDrawable() != null);
        page.findViewById(R.id.pager_btn).performClick();
        // The expected target is the store prefix plus the second advert's link, and both the
        // button and the picture must lead there.
        assertEquals(Intent.ACTION_VIEW + " " + STORE + "com.example.greetings", nextStarted(home));
        picture.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE + "com.example.greetings", nextStarted(home));
    }

    @Test
    public void failedRequestsShowToasts() throws Exception {
        // With the server stopped before the activity starts, the advert and category requests
        // both fail and each runs showError once, giving exactly two toasts.
        stop();
        Robolectric.setupActivity(HomeActivity.class);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
    }

    @Test
    public void answersLackingAKeyKeepEntriesBefore() throws Exception {
        // In this folder an entry lacks a required key; a count of 1 per list shows that the entry
        // before it was kept and that both adapters were still set.
        serve("src/test/data");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        waitFor(() -> home.advertPager.getAdapter() != null && home.categoryRecycler.getAdapter() != null);
        assertEquals(1, home.advertPager.getAdapter().getCount());
        assertEquals(1, home.categoryRecycler.getAdapter().getItemCount());
    }

    @Test
    public void menuButtonOpensDrawerAndBackClosesIt() {
        stop();
        // Not laid out, so the drawer opens and closes without its animation.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first back press must only close the open drawer; back finishes the activity only
        // once the drawer is closed.
        home.onBackPressed();
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsOpenScreensAndPages() {
        stop();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Entries pair with items by index: "null" means the intent had no extras, and the web
        // items give ACTION_VIEW with a resource URL or this package's store page.
        String[] expected = {".HomeActivity null", ".About_Activity null", ".Feedback_Activity null",
                Intent.ACTION_VIEW + " " + home.getString(R.string.devloper_url),
                Intent.ACTION_VIEW + " " + home.getString(R.string.polcy),
                Intent.ACTION_VIEW + " " + STORE + "com.elvonix.facebookpost.instapost.socialpost"};
        int[] items = {R.id.nav_home, R.id.nav_about, R.id.nav_feedback, R.id.nav_moreapp, R.id.nav_policy, R.id.nav_rate};
        for (int i = 0; i < items.length; i++) {
            home.navigationView.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(expected[i], nextStarted(home));
        }
        // Share goes through a chooser, so the ACTION_SEND intent sits under EXTRA_INTENT of the
        // started intent.
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + "com.elvonix.facebookpost.instapost.socialpost"));
    }

    @Test
    public void aboutShowsAboutText() {
        TextView text = Robolectric.setupActivity(About_Activity.class).findViewById(R.id.about_text);
        assertEquals(getApplication().getString(R.string.about_text), text.getText().toString());
    }

    @Test
    public void feedbackSendsMessageToEmailAppUnlessEmpty() {
        Feedback_Activity feedback = Robolectric.setupActivity(Feedback_Activity.class);
        feedback.findViewById(R.id.feedback_send).performClick();
        // An empty message starts nothing and shows the feedback_empty toast instead.
        assertNull(nextStarted(feedback));
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_message)).setText("Great pictures");
        feedback.findViewById(R.id.feedback_send).performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO + " mailto:" + feedback.getString(R.string.feedback_email), mail.getAction() + " " + mail.getData());
        assertEquals(feedback.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Great pictures", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
