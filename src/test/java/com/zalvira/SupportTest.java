/*
 * Tests the support request flow, starting from a fresh user's Home screen. setUp signs up, taps
 * the support button and keeps the SupportActivity that opens in a field shared by the tests. The
 * main test picks a title from the dialog's list, sends a description, then follows the history
 * screen to one ticket's details. The other tests check the form's refusals and the error shown
 * for a bad title list.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitDialogMessage;
import static com.zalvira.AppTestSupport.awaitNext;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvira.ui.HistoryActivity;
import com.zalvira.ui.HistoryDetailsActivity;
import com.zalvira.ui.HomeActivity;
import com.zalvira.ui.SupportActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A support request from Home, the support history it opens, a ticket's details, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    private SupportActivity support;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("support-device");
        HomeActivity home = SignUpTest.signUp("Asker", "asker-" + System.nanoTime() + "@example.com");
        click(home.findViewById(R.id.ib_home_support));
        support = awaitNext(home, SupportActivity.class);
    }

    private static void layOut(RecyclerView list) {
        // The same measure-and-layout step the other tests use, so the RecyclerView creates its
        // visible children before they are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void requestOpensTheHistoryWithTheTicketAndItsDetails() {
        click(support.findViewById(R.id.ed_support_title));
        // Tapping the title field opens a dialog whose list holds the titles.
        RecyclerView titles = ShadowDialog.getLatestDialog().findViewById(R.id.rv_support_title);
        // The list must have items before the first row can be read.
        await(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() > 0);
        layOut(titles);
        String title = ((TextView) titles.getChildAt(0).findViewById(R.id.tv_support_title)).getText().toString();
        // Picking the first title fills the title field; the description is typed after it.
        click(titles.getChildAt(0));
        ((EditText) support.findViewById(R.id.ed_support_title_description)).setText("My coins did not arrive.");
        click(support.findViewById(R.id.ib_support_request_submit));
        await(() -> ShadowToast.getLatestToast() != null);
        // 600 ms of main-looper time lets the delayed move to the history screen run after the
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        HistoryActivity history = awaitNext(support, HistoryActivity.class);
        RecyclerView tickets = history.findViewById(R.id.rv_history);
        await(() -> tickets.getAdapter() != null);
        layOut(tickets);
        // The stored question joins the title and the description with ": "; the history row adds
        // a "Q. " prefix, the details screen does not.
        String question = title + ": My coins did not arrive.";
        assertEquals("Q. " + question, ((TextView) tickets.getChildAt(0).findViewById(R.id.tv_history_item_question)).getText().toString());
        assertEquals("Your Query is open", ((TextView) tickets.getChildAt(0).findViewById(R.id.tv_history_item_status)).getText().toString());

        click(tickets.getChildAt(0));
        HistoryDetailsActivity details = awaitNext(history, HistoryDetailsActivity.class);
        assertEquals(question, ((TextView) details.findViewById(R.id.tv_history_details_question)).getText().toString());
    }

    @Test
    public void missingTitleOrDescriptionIsRefused() {
        click(support.findViewById(R.id.ib_support_request_submit));
        // These toasts are read straight away, with no wait, so the checks must run on the tap
        // itself.
        assertEquals("Please select the Title", ShadowToast.getTextOfLatestToast());
        ((TextView) support.findViewById(R.id.ed_support_title)).setText("Payment");
        click(support.findViewById(R.id.ib_support_request_submit));
        assertEquals("Please Enter the Description", ShadowToast.getTextOfLatestToast());
        // Neither refused submit may open another screen.
        assertNull(shadowOf(support).getNextStartedActivity());
    }

    @Test
    public void malformedTitleListShowsTheInternetError() {
        // The malformed title list reaches the connection-error dialog when the support screen
        // opens.
        AppTestSupport.answerNext("getSupportTitle", "<html>Server error</html>");
        Robolectric.buildActivity(SupportActivity.class).setup();
        assertEquals("Please check your internet connection and try again.", awaitDialogMessage());
    }
}
