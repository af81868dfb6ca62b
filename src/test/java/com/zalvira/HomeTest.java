/*
 * Checks the home screen after a fresh sign-up: the toolbar's account, pin and coin texts, the pin
 * tap that copies the referral code, and the FAQ screen it opens, where a row expands to its
 * answer, the banner ad unit is one of two expected, and a non-JSON FAQ answer ends in the
 * connection-error dialog. setUp calls startBackend and prepareDevice and signs up a new user
 * before every test, so each test starts on its own HomeActivity.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitDialogMessage;
import static com.zalvira.AppTestSupport.awaitNext;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zalvira.ui.FaqActivity;
import com.zalvira.ui.HomeActivity;
import com.zalvira.utils.MyApplication;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen's toolbar and pin, and the FAQ it opens with its banner ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private HomeActivity home;
    /**
     * The nanoTime suffix gives every test instance its own address, since JUnit builds a new
     * instance per test method, so a sign-up never collides with an account an earlier test made.
     */
    private final String email = "home-" + System.nanoTime() + "@example.com";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("home-device");
        home = SignUpTest.signUp("Home User", email);
    }

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void toolbarShowsTheAccountAndPinCopiesTheReferralCode() {
        assertEquals("ID : " + email, text(home, R.id.tv_toolbar_email));
        assertEquals("PIN : " + MyApplication.preferences.getMy_pin(), text(home, R.id.tv_toolbar_pin));
        assertEquals("10 Coins", text(home, R.id.tv_account_points));

        click(home.findViewById(R.id.tv_toolbar_pin));
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The pin tap copies the referral code, not the pin shown on the label, so the clipboard
        // is compared with getReferral_code.
        assertEquals(MyApplication.preferences.getReferral_code(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void faqButtonOpensQuestionsAndATapShowsTheAnswer() {
        click(home.findViewById(R.id.ib_home_faq));
        FaqActivity faq = awaitNext(home, FaqActivity.class);
        RecyclerView list = faq.findViewById(R.id.rv_faq);
        await(() -> list.getAdapter() != null);
        // The forced measure and a layout into a 1080×1920 frame make the list create its row
        // views; without it getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.ll_faq_answer).getVisibility());

        click(row.findViewById(R.id.ib_faq_expand_collapse));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The row is fetched again after the second layout, since the tap changes the item and the
        // list may rebind or swap the view at position 0.
        row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_faq_answer).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.tv_faq_answer)).getText().length() > 0);

        LinearLayout adView = faq.findViewById(R.id.ll_Adview);
        // the banner units the login answer gave
        assertTrue(Arrays.asList("test-banner-1", "test-banner-2").contains(((AdView) adView.getChildAt(0)).getAdUnitId()));
    }

    @Test
    public void malformedFaqAnswerShowsTheInternetError() {
        // The next FAQ answer is an HTML page instead of JSON; the test expects the app to report
        // it with the same message as a lost connection.
        AppTestSupport.answerNext("faq", "<html>Server error</html>");
        click(home.findViewById(R.id.ib_home_faq));
        awaitNext(home, FaqActivity.class);
        assertEquals("Please check your internet connection and try again.", awaitDialogMessage());
    }
}
