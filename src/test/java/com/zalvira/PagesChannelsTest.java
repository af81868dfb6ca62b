/*
 * Runs a signed-up user through the Facebook-page and YouTube-channel screens. Each test opens a
 * screen with open, which waits until the list has rows, taps a row, takes the ACTION_VIEW link it
 * starts, then pauses the screen and moves the main looper's clock to stand for time spent on the
 * opened page. Earnings start at 10 and are checked after a visit paid in full, a visit cut short,
 * a completion report that gets no answer, a repeat visit on the same day and a refresh that
 * returns no pages.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitDialogMessage;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvira.ui.FacebookLikeActivity;
import com.zalvira.ui.YoutubeActivity;
import com.zalvira.utils.MyApplication;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Facebook pages and YouTube channels: a visit opens the link and pays after the 20 s wait, once a day. */
@RunWith(RobolectricTestRunner.class)
public class PagesChannelsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("pages-device");
        SignUpTest.signUp("Page Visitor", "pages-" + System.nanoTime() + "@example.com");
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, int listId) {
        // Both screens get the same "Pages" TITLE extra; the list is laid out inside await so each
        // poll both forces a layout and checks that rows now exist.
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                new Intent().putExtra("TITLE", "Pages")).setup();
        ViewGroup list = controller.get().findViewById(listId);
        await(() -> layout(list) > 0);
        return controller;
    }

    /**
     * measure(0, 0) and a layout in a 1080×1920 frame make the list create its child views; the
     * returned child count stays 0 until the list's data has arrived.
     */
    private static int layout(ViewGroup list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    private static View row(Activity screen, int listId, int position) {
        ViewGroup list = screen.findViewById(listId);
        // Laid out again on each call so rows rebound after a reload are current before the
        // position is taken.
        layout(list);
        return list.getChildAt(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The link the tap opened, after the visit was started on the server. */
    private static String awaitOpenedLink(Activity screen) {
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent, so a later assertNull shows only that no
        // further activity was started.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /** The user stays on the opened page past the wait; the credit arrives, then the user comes back. */
    private static void awayPastTheWait(ActivityController<?> controller) {
        // The screen is paused before the clock moves, as when the user leaves for the opened
        // page; 21 s of looper time is one second past the 20 s wait, and the toast shows the
        // credit answer arrived before the screen resumes.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        controller.resume();
    }

    @Test
    public void youtubeChannelVisitPaysAfterTheWaitAndThenSaysItIsDone() {
        ActivityController<YoutubeActivity> controller = open(YoutubeActivity.class, R.id.rv_video_listview);
        YoutubeActivity screen = controller.get();
        View channel = row(screen, R.id.rv_video_listview, 1);
        assertEquals("Travel Diaries", text(channel, R.id.tv_youtube_item_title));
        assertEquals("4 Coins", text(channel, R.id.tv_youtube_item_point));

        click(channel);
        assertEquals("https://video.example/channel/travel", awaitOpenedLink(screen));
        awayPastTheWait(controller);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        // The row offered 4 coins on top of the starting 10, so the screen's coin label reads 14
        // Coins.
        assertEquals("14 Coins", text(screen.getWindow().getDecorView(), R.id.tv_account_points));

        // the answer reloads the list, which now marks the channel done for today
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        click(row(screen, R.id.rv_video_listview, 1));
        assertEquals("You Already Complete Today Task", awaitDialogMessage());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aDroppedCompletionReportShowsTheConnectionError() {
        ActivityController<YoutubeActivity> controller = open(YoutubeActivity.class, R.id.rv_video_listview);
        click(row(controller.get(), R.id.rv_video_listview, 1));
        awaitOpenedLink(controller.get());
        // Set only after the visit's start was answered, so the null answer hits the completion
        // report alone; earnings then stay at the starting 10.
        AppTestSupport.answerNext("youtube_update_point", null);
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("Please check your internet connection and try again.", awaitDialogMessage());
        assertEquals("10", MyApplication.preferences.getTotal_earn_amount());
    }

    @Test
    public void aPageVisitPaysOnlyAfterTheWholeWaitAndOnceADay() {
        ActivityController<FacebookLikeActivity> controller = open(FacebookLikeActivity.class, R.id.videoListView);
        FacebookLikeActivity screen = controller.get();
        click(row(screen, R.id.videoListView, 0).findViewById(R.id.linearLayout));
        awaitOpenedLink(screen);
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        controller.resume();
        // Dialogs shown so far, counted after the early return at 10 s, so any report sent later
        // would raise this number.
        int dialogs = ShadowDialog.getShownDialogs().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // back before the wait: no report goes out (it would show its progress dialog)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("10", MyApplication.preferences.getTotal_earn_amount());

        click(row(screen, R.id.videoListView, 0).findViewById(R.id.linearLayout));
        awaitOpenedLink(screen);
        awayPastTheWait(controller);
        // The page pays 2 coins: 10 becomes 12.
        assertEquals("12", MyApplication.preferences.getTotal_earn_amount());

        // the list on screen still offers the page: the server refuses a second visit, nothing opens
        click(row(screen, R.id.videoListView, 0).findViewById(R.id.linearLayout));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A newly opened screen loads the list again, which now marks the page done, so the
        // refusal comes before any link opens.
        FacebookLikeActivity again = open(FacebookLikeActivity.class, R.id.videoListView).get();
        click(row(again, R.id.videoListView, 0).findViewById(R.id.linearLayout));
        assertEquals("You Already Complete Today Task", awaitDialogMessage());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals("12", MyApplication.preferences.getTotal_earn_amount());
    }

    @Test
    public void aRefreshThatFindsNoPagesEmptiesTheList() throws Exception {
        FacebookLikeActivity screen = open(FacebookLikeActivity.class, R.id.videoListView).get();
        // The next page-list answer succeeds with an empty content array, and the pull-to-refresh
        // must clear the rows shown before.
        AppTestSupport.answerNext("fb_list", "{\"status\":\"success\",\"message\":\"\",\"content\":[]}");
        TeamTest.pullToRefresh(screen.findViewById(R.id.swipe_refresh_layout));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, layout(screen.findViewById(R.id.videoListView)));
    }
}
