/*
 * Checks the easy task hub and the task details screen as a new user, asserting only which
 * activity each tap would start. opens taps a view, lets the looper run, and reads the intent the
 * screen recorded. The hub is first held behind a progress dialog until the backend's task answer
 * arrives. After that, every game tile and its button, plus the news and video buttons, are tapped
 * in turn. The details screen is built once per NO extra to show its single panel and the matching
 * game.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.zalvira.ui.EasyTaskActivity;
import com.zalvira.ui.EmojiActivity;
import com.zalvira.ui.LogoActivity;
import com.zalvira.ui.NewsActivity;
import com.zalvira.ui.QuizActivity;
import com.zalvira.ui.SpinActivity;
import com.zalvira.ui.TaskDetailsActivity;
import com.zalvira.ui.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The easy task hub with its game tiles, news and videos, and the details screen of one game. */
@RunWith(RobolectricTestRunner.class)
public class EasyTaskTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("easy-task-device");
        SignUpTest.signUp("Easy Player", "easy-" + System.nanoTime() + "@example.com");
    }

    /** Taps the view and checks the screen it starts. */
    private static void opens(Activity from, int viewId, Class<?> expected) {
        click(from.findViewById(viewId));
        // getNextStartedActivity removes the intent it returns, so each call sees only the tap
        // just made.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hubShowsTheAllowedTilesAndEachOpensItsGame() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyTaskActivity.class).putExtra("TITLE", "Easy Task");
        EasyTaskActivity easy = Robolectric.buildActivity(EasyTaskActivity.class, intent).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The dialog hides once the task answer is handled, so tile visibility is read only after
        // that.
        await(() -> !progress.isShowing());
        int[] tiles = {R.id.ll_easy_task_color_quiz, R.id.ll_easy_task_match_emoji,
                R.id.ll_easy_task_question_game, R.id.ll_easy_task_spin_wheel_game};
        int[] buttons = {R.id.ib_easy_task_match_color, R.id.ib_easy_task_match_emoji,
                R.id.ib_easy_task_question_game, R.id.ib_easy_task_spin_wheel_game};
        // tiles, buttons and games are matched by index.
        Class<?>[] games = {QuizActivity.class, EmojiActivity.class, LogoActivity.class, SpinActivity.class};
        for (int i = 0; i < games.length; i++) {
            // The stand-in's task answer has every game "Active".
            assertEquals(View.VISIBLE, easy.findViewById(tiles[i]).getVisibility());
            opens(easy, tiles[i], games[i]);
            // Each game's tile and its button must start the same screen.
            opens(easy, buttons[i], games[i]);
        }
        opens(easy, R.id.btn_easy_task_news, NewsActivity.class);
        opens(easy, R.id.btn_easy_task_video, VideoActivity.class);
    }

    @Test
    public void detailsShowTheGamesPanelAndPlayOpensIt() {
        int[] panels = {R.id.ll_task_logo, R.id.ll_task_spin, R.id.ll_task_quiz, R.id.ll_task_emoji};
        Class<?>[] games = {LogoActivity.class, SpinActivity.class, QuizActivity.class, EmojiActivity.class};
        for (int no = 0; no < games.length; no++) {
            // NO selects the game: 0 logo, 1 spin, 2 quiz, 3 emoji, as the two arrays above pair
            // them.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivity.class).putExtra("NO", no);
            TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class, intent).setup().get();
            for (int i = 0; i < panels.length; i++) {
                // Only the panel at index no shows; the rest are GONE, not just invisible.
                assertEquals(i == no ? View.VISIBLE : View.GONE, details.findViewById(panels[i]).getVisibility());
            }
            opens(details, R.id.ib_task_details_play, games[no]);
        }
    }
}
