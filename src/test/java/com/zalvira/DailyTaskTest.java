/*
 * Drives DailyTaskActivity against the backend server as a new user. open starts the screen with a
 * TITLE extra, and clickAd taps the banner and then waits until the stored today_click count
 * equals the expected running total, which shows the credit's answer was handled. The tests check
 * the click counter and balance text, the day's limit dialog that finishes the screen both now and
 * on the next visit, the receivers the screen registers and removes, and that a refused click
 * leaves the user unblocked.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitDialogMessage;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvira.ui.DailyTaskActivity;
import com.zalvira.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The daily ad task: a banner click is credited and counted, up to the day's limit. */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("daily-device");
        // The nanoTime suffix gives each test a fresh email, so every test starts at zero clicks
        // and 10 Coins.
        SignUpTest.signUp("Ad Clicker", "daily-" + System.nanoTime() + "@example.com");
    }

    private static DailyTaskActivity open() {
        return Robolectric.buildActivity(DailyTaskActivity.class, new Intent().putExtra("TITLE", "Daily Task"))
                .setup().get();
    }

    private static String text(DailyTaskActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the banner and waits for the credit's answer. */
    private static void clickAd(DailyTaskActivity screen, int clicks) {
        // The banner is the first child of the ad layout.
        click(((LinearLayout) screen.findViewById(R.id.ll_install_task_ad_view1)).getChildAt(0));
        // clicks is the running total, not the clicks of this call, so tests pass 1, 2, 3 in turn.
        await(() -> MyApplication.preferences.gettoday_click().equals("" + clicks));
    }

    @Test
    public void anAdClickIsCreditedAndCounted() {
        DailyTaskActivity screen = open();
        assertEquals("Today's Click and Install App 5 and complete task: 0 Times.",
                text(screen, R.id.tv_total_click_count));
        clickAd(screen, 1);
        assertEquals("Today's Click and Install App 5 and complete task: 1 Times.",
                text(screen, R.id.tv_total_click_count));
        // 10 starting Coins plus 3 for the one click.
        assertEquals("13 Coins", text(screen, R.id.tv_account_points));
    }

    @Test
    public void theDaysLimitClosesTheScreenWithItsDialog() {
        DailyTaskActivity screen = open();
        for (int i = 1; i <= 5; i++) {
            clickAd(screen, i);
        }
        assertEquals("Your today task has been finish.", awaitDialogMessage());
        // Five clicks at 3 each: 10 + 5 × 3 = 25.
        assertEquals("25 Coins", text(screen, R.id.tv_account_points));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertTrue(screen.isFinishing());

        // coming back the same day, the screen says so at once
        DailyTaskActivity again = open();
        assertEquals("Your today task has been finish.", awaitDialogMessage());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertTrue(again.isFinishing());
    }

    @Test
    public void closingTheScreenStopsItsReceivers() {
        ActivityController<DailyTaskActivity> controller = Robolectric.buildActivity(DailyTaskActivity.class,
                new Intent().putExtra("TITLE", "Daily Task")).setup();
        clickAd(controller.get(), 1);
        clickAd(controller.get(), 2);
        // the screen, home and install receivers, one each
        assertEquals(3, AppTestSupport.appReceivers());
        // Destroying the screen must unregister all three receivers.
        controller.pause().stop().destroy();
        assertEquals(0, AppTestSupport.appReceivers());
    }

    @Test
    public void aRefusedClickThatIsNoBlockDoesNotBlockTheUser() {
        DailyTaskActivity screen = open();
        // A refusal whose content says is_block false; the next ads_app_install request answers
        // with it.
        AppTestSupport.answerNext("ads_app_install", "{\"status\":\"fail\",\"message\":\"Too many clicks.\",\"balance\":\"10\","
                + "\"total_click\":\"5\",\"today_click\":\"1\",\"content\":{\"out_click\":\"1\",\"is_block\":false}}");
        clickAd(screen, 1);
        assertNotEquals("block", MyApplication.preferences.getBlock_status());
        // The refusal leaves the dialog shown last closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
