/*
 * Tests the task hub that Home opens, checking that each task row is visible and opens its own
 * screen. setUp signs a fresh user up and keeps the Home activity. assertOpens checks that a view
 * is visible, taps it and matches the next started activity's class, returning that intent so
 * extras can be checked. The rows are tapped one after another on the same hub, and each tap's
 * started intent is taken from the shadow in order.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.awaitNext;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvira.ui.AppInstallationTaskActivity;
import com.zalvira.ui.DailyTaskActivity;
import com.zalvira.ui.EasyTaskActivity;
import com.zalvira.ui.FacebookLikeActivity;
import com.zalvira.ui.FaqActivity;
import com.zalvira.ui.HomeActivity;
import com.zalvira.ui.MoreMoneyActivity;
import com.zalvira.ui.NewsActivity;
import com.zalvira.ui.ReviewActivity;
import com.zalvira.ui.TaskActivity;
import com.zalvira.ui.VideoActivity;
import com.zalvira.ui.YoutubeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task hub Home opens: the rows the login menu and flags allow, each opening its task. */
@RunWith(RobolectricTestRunner.class)
public class TaskHubTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("task-hub-device");
        home = SignUpTest.signUp("Worker", "worker-" + System.nanoTime() + "@example.com");
    }

    private static Intent assertOpens(TaskActivity hub, int viewId, Class<?> expected) {
        // Visibility is checked first, because a hidden row could still start its screen when
        // clicked in code.
        assertEquals(View.VISIBLE, hub.findViewById(viewId).getVisibility());
        click(hub.findViewById(viewId));
        // Reads the intent started by this tap, so each call checks only its own row.
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void eachRowOpensItsTask() {
        click(home.findViewById(R.id.ib_home_task));
        TaskActivity hub = awaitNext(home, TaskActivity.class);
        // The Facebook like row shows this title on the hub.
        assertEquals("Like Pages", ((TextView) hub.findViewById(R.id.tv_task_fb_like_title)).getText().toString());

        assertOpens(hub, R.id.ll_task_review_task, ReviewActivity.class);
        assertOpens(hub, R.id.ll_task_facebook_like, FacebookLikeActivity.class);
        assertOpens(hub, R.id.ll_task_extra_income, MoreMoneyActivity.class);
        assertOpens(hub, R.id.ll_task_youtube, YoutubeActivity.class);
        assertOpens(hub, R.id.ll_task_easy_task, EasyTaskActivity.class);
        // The app-install screen gets the title shown on its hub row as its TITLE extra.
        assertEquals(((TextView) hub.findViewById(R.id.tv_app_install_task_title)).getText().toString(),
                assertOpens(hub, R.id.ll_task_app_install_task, AppInstallationTaskActivity.class).getStringExtra("TITLE"));
        assertOpens(hub, R.id.ll_task_daily_task, DailyTaskActivity.class);
        assertOpens(hub, R.id.iv_task_watch_video, VideoActivity.class);
        assertOpens(hub, R.id.iv_task_watch_news, NewsActivity.class);
        assertOpens(hub, R.id.ib_toolbar_faq, FaqActivity.class);
    }
}
