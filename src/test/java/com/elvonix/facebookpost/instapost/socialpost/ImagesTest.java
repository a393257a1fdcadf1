/*
 * Robolectric tests of the image list and detail screens against the local API server. open starts
 * Images_Activity for a category through the prefIdKey extra. savedId reads the id back from
 * preferences with a default of -1, so an unsaved id shows. The ad classes report loaded through
 * main-looper posts and close or reward at once when shown, so idling the looper decides whether
 * the next click finds a loaded ad.
 */
package com.elvonix.facebookpost.instapost.socialpost;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest extends ServerTest {
    /**
     * The server answers thumbvideo/3/<category>/<id>/<thumb>, so "1/11/red.png" means category 1,
     * row 11, file red.png; it is sent only if that row and picture exist.
     */
    static final String THUMBS = "http://localhost:8642/thumbvideo/3/";

    static Images_Activity open(int categoryId) {
        Intent intent = new Intent(getApplication(), Images_Activity.class).putExtra(AppConstants.prefIdKey, categoryId);
        return Robolectric.buildActivity(Images_Activity.class, intent).setup().get();
    }

    static int savedId() {
        return getApplication().getSharedPreferences(AppConstants.categoryKey, Context.MODE_PRIVATE).getInt(AppConstants.prefIdKey, -1);
    }

    @Test
    public void stripHighlightsSavedCategoryAndOpensAnother() throws Exception {
        Images_Activity activity = open(2);
        assertEquals(2, savedId());
        waitFor(() -> activity.categoryAdapter != null);
        assertEquals(4, activity.categoryAdapter.getItemCount());
        CategoryHorizontalAdapter.CategoryHorizontalHolder love = (CategoryHorizontalAdapter.CategoryHorizontalHolder) row(activity.categoryRecycler, 1);
        CategoryHorizontalAdapter.CategoryHorizontalHolder first = (CategoryHorizontalAdapter.CategoryHorizontalHolder) row(activity.categoryRecycler, 0);
        assertEquals("Love", love.titleView.getText().toString());
        // The saved category (Love, id 2) is drawn black, and the others white.
        assertEquals(Color.BLACK, love.titleView.getCurrentTextColor());
        assertEquals(Color.WHITE, first.titleView.getCurrentTextColor());
        // Tapping the category already shown starts nothing, while tapping the first restarts the
        // screen with Prefid=1 and saves 1.
        love.itemView.performClick();
        assertNull(nextStarted(activity));
        first.itemView.performClick();
        assertEquals(".Images_Activity Bundle[{Prefid=1}]", nextStarted(activity));
        assertEquals(1, savedId());
    }

    @Test
    public void bannerLoadsAndBackOpensHome() {
        Images_Activity activity = open(1);
        // Idling runs the banner's posted onAdLoaded, after which the loading text is hidden and
        // the banner is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.loading_text.getVisibility());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        activity.onBackPressed();
        assertEquals(".HomeActivity null", nextStarted(activity));
        activity.backImage.performClick();
        assertEquals(".HomeActivity null", nextStarted(activity));
    }

    @Test
    public void listShowsCategoryThumbnailsWithPremiumBadge() throws Exception {
        Images_Activity activity = open(1);
        waitFor(() -> activity.imagesAdapter.getItemCount() == 3);
        // The loading dialog must be dismissed once the list has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ImageAdapter.ImageViewHolder free = (ImageAdapter.ImageViewHolder) row(activity.imagesRecycler, 0);
        ImageAdapter.ImageViewHolder premium = (ImageAdapter.ImageViewHolder) row(activity.imagesRecycler, 1);
        assertEquals(View.GONE, free.premiumBadge.getVisibility());
        assertEquals(View.VISIBLE, premium.premiumBadge.getVisibility());
        waitFor(() -> free.thumbnail.getDrawable() != null);
    }

    @Test
    public void failedRequestsShowToastAndCloseDialog() throws Exception {
        stop();
        open(1);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        // The dialog is dismissed on failure too; the two toasts come from the two failed
        // requests.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoLackingAKeyKeepsEntriesBefore() throws Exception {
        serve("src/test/data");
        Images_Activity activity = open(1);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, activity.imagesAdapter.getItemCount());
        assertEquals(1, activity.categoryList.size());
        // One category is read before the bad entry, yet the strip gets no adapter, while the
        // image list keeps its one item.
        assertNull(activity.categoryAdapter);
    }

    @Test
    public void freeItemOpensDetailAfterInterstitialOrAtOnce() throws Exception {
        Images_Activity activity = open(1);
        waitFor(() -> activity.imagesAdapter.getItemCount() == 3);
        assertTrue(activity.imagesAdapter.interstitialAd.isLoaded());
        View free = row(activity.imagesRecycler, 0).itemView;
        // The interstitial is loaded, so it is shown; show clears loaded and calls onAdClosed at
        // once, and that opens the detail.
        free.performClick();
        assertEquals(".Image_Detail Bundle[{IMAGES=" + THUMBS + "1/11/red.png}]", nextStarted(activity));
        assertFalse(activity.imagesAdapter.interstitialAd.isLoaded());
        // With no ad loaded, the detail opens directly; idling then runs a posted loadAd, so an ad
        // is ready again.
        free.performClick();
        assertEquals(".Image_Detail Bundle[{IMAGES=" + THUMBS + "1/11/red.png}]", nextStarted(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.imagesAdapter.interstitialAd.isLoaded());
    }

    @Test
    public void premiumItemOpensDetailFromEachLoadedReward() throws Exception {
        Images_Activity activity = open(1);
        waitFor(() -> activity.imagesAdapter.getItemCount() == 3);
        View premium = row(activity.imagesRecycler, 1).itemView;
        premium.performClick();
        assertEquals(".Image_Detail Bundle[{IMAGES=" + THUMBS + "1/12/blue.png}]", nextStarted(activity));
        // The first click used up the rewarded ad and its reload is still queued, so this click
        // shows "Please! wait" and starts nothing.
        premium.performClick();
        assertNull(nextStarted(activity));
        assertEquals("Please! wait", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        premium.performClick();
        assertEquals(".Image_Detail Bundle[{IMAGES=" + THUMBS + "1/12/blue.png}]", nextStarted(activity));
    }

    @Test
    public void detailShowsPicture() throws Exception {
        // The server sends pink.png only if a videos row has category 2 and id 21; the test then
        // waits for Glide to set it.
        Intent intent = new Intent(getApplication(), Image_Detail.class).putExtra("IMAGES", THUMBS + "2/21/pink.png");
        ImageView picture = Robolectric.buildActivity(Image_Detail.class, intent).setup().get().findViewById(R.id.detail_image);
        waitFor(() -> picture.getDrawable() != null);
    }
}
