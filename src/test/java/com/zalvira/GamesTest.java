/*
 * Plays the spin wheel and the colour, emoji and logo quizzes against the backend server as a
 * freshly signed-up user. field reads a screen's private answer state by reflection, so a test can
 * pick the right choice or a wrong one. idle advances the main looper's clock so timers and the
 * wheel animation finish without real waiting. centreColour compares drawn pixels to find the
 * matching emoji. Credits are checked on the toolbar text and in the stored preferences. Refusals
 * are queued with answerNext just before the tap that sends the request.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitDialogMessage;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvira.lucky_wheel_library.LuckyWheelView;
import com.zalvira.lucky_wheel_library.model.LuckyItem;
import com.zalvira.ui.EmojiActivity;
import com.zalvira.ui.LogoActivity;
import com.zalvira.ui.QuizActivity;
import com.zalvira.ui.SpinActivity;
import com.zalvira.utils.MyApplication;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The spin wheel and the colour, emoji and logo quizzes of a new user (10 Coins to start). */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("games-device");
        SignUpTest.signUp("Games User", "games-" + System.nanoTime() + "@example.com");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int id(Activity activity, String name) {
        // Turns a built name into an id; for example, "btn" plus a right answer of "Red" gives
        // R.id.btnRed.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The screen's own state that the user sees as a picture or a colour. */
    private static Object field(Object target, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the screen's own class, not its superclasses.
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        // This is needed to read private fields.
        field.setAccessible(true);
        return field.get(target);
    }

    private static void idle(int seconds) {
        // Moves the looper's clock forward and runs every task that falls due, including delayed
        // posts and animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Spins and lets the wheel stop; returns the value shown. */
    private static int spin(SpinActivity spin) {
        click(spin.findViewById(R.id.ib_spin_click));
        // Ten seconds lets the spin animation end and the won value appear.
        idle(10);
        // The number follows the label's first two characters.
        return Integer.parseInt(text(spin, R.id.tv_spin_win_point).substring(2));
    }

    private static void collect(SpinActivity spin, int expectedBalance) {
        click(spin.findViewById(R.id.ib_spin_collect));
        // The credit arrives asynchronously, so the test waits for the toolbar before also
        // asserting the stored balance.
        await(() -> text(spin, R.id.tv_account_points).equals(expectedBalance + " Coins"));
        assertEquals(expectedBalance + " Coins", text(spin, R.id.tv_account_points));
        assertEquals("" + expectedBalance, MyApplication.preferences.getBalance());
    }

    @Test
    public void spinShowsTheWonValueAndCollectCreditsIt() {
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class).setup().get();
        click(spin.findViewById(R.id.ib_spin_collect));
        // Collecting before a spin is refused with a toast.
        assertEquals("Spin the wheel to collect point", ShadowToast.getTextOfLatestToast());

        // For example, a win of 5 expects "15 Coins" and a stored "15".
        collect(spin, 10 + spin(spin));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void wheelStopsOnTheSliceWhoseValueIsShown() throws Exception {
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class).setup().get();
        // These are the slices the wheel shows.
        List<LuckyItem> slices = (List<LuckyItem>) field(spin, "data");
        int won = spin(spin);
        // The wheel turns clockwise; the slice under the pointer at the top is the one turned back.
        float back = (360 - ((LuckyWheelView) spin.findViewById(R.id.lucky_wheel_view)).getRotation() % 360) % 360;
        // For example, a rotation of 450 gives 450 % 360 = 90, then 360 - 90 = 270; the outer %
        // 360 turns a rotation of 0 into 0 rather than 360. With 8 slices of 45° each, 270 / 45
        // picks slice 6.
        assertEquals(slices.get((int) (back / (360f / slices.size()))).text, "" + won);
    }

    @Test
    public void spinAfterTheDaysLimitShowsTheCompletedDialog() {
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class).setup().get();
        int balance = 10;
        // Five spins, each collected, reach the day's limit; the balance adds every win.
        for (int i = 0; i < 5; i++) {
            balance += spin(spin);
            collect(spin, balance);
        }
        // The sixth spin is refused with the completed dialog.
        click(spin.findViewById(R.id.ib_spin_click));
        assertEquals("Your today task has been completed.", awaitDialogMessage());
    }

    @Test
    public void aRefusedCollectKeepsTheStoredBalance() {
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class).setup().get();
        spin(spin);
        // Queued after the spin and before collect, so the collect request gets the refusal.
        AppTestSupport.answerNext("impression", "{\"status\":\"fail\",\"message\":\"Try again later.\"}");
        click(spin.findViewById(R.id.ib_spin_collect));
        assertEquals("Try again later.", awaitDialogMessage());
        // The refused win is not added, and the new user's 10 stays.
        assertEquals("10", MyApplication.preferences.getBalance());
    }

    @Test
    public void rightColourIsCredited() throws Exception {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // Lets the quiz's delayed steps run before the answer is chosen.
        idle(15);
        // strRightAns names the right colour's button.
        click(quiz.findViewById(id(quiz, "btn" + field(quiz, "strRightAns"))));
        click(quiz.findViewById(R.id.chooseBtn));
        assertEquals("Your Ans is : Right ", text(quiz, R.id.txtRightAns));
        // A right colour credits 2, so 10 becomes 12.
        await(() -> text(quiz, R.id.tv_account_points).equals("12 Coins"));
        assertEquals("12", MyApplication.preferences.getBalance());
    }

    /** The colour at the centre of the picture that the view shows. */
    private static int centreColour(ImageView view) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Drawable picture = view.getDrawable();
        // The view's bounds are saved and restored, so drawing at 48 × 48 leaves its own layout
        // unchanged.
        Rect bounds = picture.copyBounds();
        picture.setBounds(0, 0, 48, 48);
        picture.draw(new Canvas(bitmap));
        picture.setBounds(bounds);
        // The point (24, 24) is the centre of the 48 × 48 drawing.
        return bitmap.getPixel(24, 24);
    }

    /** The tile whose picture is the emoji to find, or null while none matches it. */
    private static ImageView tileShowing(EmojiActivity emoji) {
        // The tiles share the parent of this tile's container, and each child holds its picture as
        // its first child.
        ViewGroup tiles = (ViewGroup) emoji.findViewById(R.id.ll_disappointed_but_relieved_face_1).getParent();
        // btnSelectEMoogis shows the emoji to find.
        int shown = centreColour(emoji.findViewById(R.id.btnSelectEMoogis));
        for (int i = 0; i < tiles.getChildCount(); i++) {
            ImageView tile = (ImageView) ((ViewGroup) tiles.getChildAt(i)).getChildAt(0);
            // Equal centre colours count as the same picture.
            if (centreColour(tile) == shown) {
                return tile;
            }
        }
        return null;
    }

    /**
     * Native graphics makes drawing produce real pixels, which centreColour compares.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rightEmojiIsCredited() {
        EmojiActivity emoji = Robolectric.buildActivity(EmojiActivity.class).setup().get();
        // Each poll advances the clock one second until the pictures have loaded and one tile
        // matches.
        await(() -> {
            idle(1);
            return tileShowing(emoji) != null;
        });
        idle(15);
        ImageView tile = tileShowing(emoji);
        assertNotNull("the emoji to find shows and one tile has its picture", tile);
        click(tile);
        click(emoji.findViewById(R.id.ib_emoji_quiz_done));
        assertEquals("Your Answer is right", ShadowToast.getTextOfLatestToast());
        // A right emoji also credits 2.
        await(() -> text(emoji, R.id.tv_account_points).equals("12 Coins"));
        assertEquals("12", MyApplication.preferences.getBalance());
    }

    @Test
    public void rightLogoNameIsCredited() throws Exception {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        await(() -> text(logo, R.id.tv_question_ans_a).length() > 0);
        // rightAnswer is a letter such as "a", which names its answer row.
        click(logo.findViewById(id(logo, "ll_emoji_quiz_answer_" + field(logo, "rightAnswer"))));
        click(logo.findViewById(R.id.ib_emoji_quiz_done));
        // Five seconds lets the delayed verdict and its toast appear.
        idle(5);
        assertEquals("Your answer was right.", ShadowToast.getTextOfLatestToast());
        // A right logo credits only 1, so 10 becomes 11.
        await(() -> text(logo, R.id.tv_account_points).equals("11 Coins"));
        assertEquals("11", MyApplication.preferences.getBalance());
    }

    @Test
    public void wrongAnswersAreNotCredited() throws Exception {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        idle(15);
        // Picks blue when red is right and red otherwise, so the choice is always wrong.
        click(quiz.findViewById(field(quiz, "strRightAns").equals("Red") ? R.id.btnBlue : R.id.btnRed));
        click(quiz.findViewById(R.id.chooseBtn));
        assertEquals("Your Ans is Wrong : ", text(quiz, R.id.txtRightAns));

        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        await(() -> text(logo, R.id.tv_question_ans_a).length() > 0);
        String right = (String) field(logo, "rightAnswer");
        String question = text(logo, R.id.tv_question_ans_a);
        // Likewise, this picks b when a is right, and a otherwise.
        click(logo.findViewById(right.equals("a") ? R.id.ll_emoji_quiz_answer_b : R.id.ll_emoji_quiz_answer_a));
        click(logo.findViewById(R.id.ib_emoji_quiz_done));
        idle(5);
        assertEquals("Your answer was wrong. Right answer was: " + right, ShadowToast.getTextOfLatestToast());
        // The logo quiz asks the next question instead.
        await(() -> !text(logo, R.id.tv_question_ans_a).equals(question));
        assertEquals("10 Coins", text(logo, R.id.tv_account_points));
        assertEquals("10", MyApplication.preferences.getBalance());
    }

    /** Waits for the server's message in a dialog and closes it. */
    private static void awaitAndClose(String message) {
        assertEquals(message, awaitDialogMessage());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
    }

    @Test
    public void aRefusalWithoutBalanceOrCountsKeepsTheStoredOnes() throws Exception {
        // A refusal carrying only status and message, with no balance or counts to store.
        String refusal = "{\"status\":\"fail\",\"message\":\"Try again later.\"}";
        // Saved so the impression count can be compared after all three refusals.
        String total = MyApplication.preferences.gettotal_impression();
        EmojiActivity emoji = Robolectric.buildActivity(EmojiActivity.class).setup().get();
        idle(15);
        ViewGroup tiles = (ViewGroup) emoji.findViewById(R.id.ll_disappointed_but_relieved_face_1).getParent();
        // intRightAns is the right tile's index among the tiles.
        click(((ViewGroup) tiles.getChildAt((int) field(emoji, "intRightAns"))).getChildAt(0));
        AppTestSupport.answerNext("impression", refusal);
        click(emoji.findViewById(R.id.ib_emoji_quiz_done));
        awaitAndClose("Try again later.");
        assertEquals("10 Coins", text(emoji, R.id.tv_account_points));

        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        idle(15);
        click(quiz.findViewById(id(quiz, "btn" + field(quiz, "strRightAns"))));
        AppTestSupport.answerNext("impression", refusal);
        click(quiz.findViewById(R.id.chooseBtn));
        awaitAndClose("Try again later.");

        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        await(() -> text(logo, R.id.tv_question_ans_a).length() > 0);
        click(logo.findViewById(id(logo, "ll_emoji_quiz_answer_" + field(logo, "rightAnswer"))));
        AppTestSupport.answerNext("impression", refusal);
        click(logo.findViewById(R.id.ib_emoji_quiz_done));
        idle(5);
        awaitAndClose("Try again later.");
        // Balance, earned total and impression count are all unchanged after three refused right
        // answers.
        assertEquals("10", MyApplication.preferences.getBalance());
        assertEquals("10", MyApplication.preferences.getTotal_earn_amount());
        assertEquals(total, MyApplication.preferences.gettotal_impression());
    }

    @Test
    public void leavingWhileAnAnswerIsHandledRunsNothingOnTheClosedScreen() throws Exception {
        ActivityController<EmojiActivity> emoji = Robolectric.buildActivity(EmojiActivity.class).setup();
        idle(15);
        click(emoji.get().findViewById((int) field(emoji.get(), "intRightAns") == 0
                ? R.id.btnface_blowing_kiss2 : R.id.btndisappointed_but_relieved_face_1));
        click(emoji.get().findViewById(R.id.ib_emoji_quiz_done));
        // The screen closes right after answering, before the delayed next question runs.
        emoji.pause().stop().destroy();
        // the next question would load its picture into the closed screen
        idle(15);

        ActivityController<LogoActivity> logo = Robolectric.buildActivity(LogoActivity.class).setup();
        await(() -> text(logo.get(), R.id.tv_question_ans_a).length() > 0);
        click(logo.get().findViewById(R.id.ll_emoji_quiz_answer_a));
        click(logo.get().findViewById(R.id.ib_emoji_quiz_done));
        // This is the dialog shown while the answer is being verified.
        Dialog verifying = ShadowDialog.getLatestDialog();
        // Records the toasts so far, to show that none comes after the screen closes.
        int toasts = ShadowToast.shownToastCount();
        logo.pause().stop().destroy();
        // Destroying the screen must have closed the dialog.
        assertFalse(verifying.isShowing());
        idle(5);
        // Once the delayed verdict would be due, no further toast has shown.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
