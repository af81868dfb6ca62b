/*
 * Checks the app's notifications two ways: a signed-up user's notification list, where tapping a
 * row reveals its full text, and the push service, which stores a new token, posts a system
 * notification for a message and has it removed once SplashActivity starts.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitNext;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalvira.ui.HomeActivity;
import com.zalvira.ui.NotificationActivity;
import com.zalvira.ui.SplashActivity;
import com.zalvira.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's notifications; push tokens kept, push messages shown and then cleared by the app's start. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("notification-device");
    }

    @Test
    public void notificationsListAndATapShowsTheText() {
        HomeActivity home = SignUpTest.signUp("Reader", "reader-" + System.nanoTime() + "@example.com");
        click(home.findViewById(R.id.ib_home_notification));
        NotificationActivity screen = awaitNext(home, NotificationActivity.class);
        ListView list = screen.findViewById(R.id.faqListView);
        // The adapter is set only after the answer arrives, so the test waits for it before laying
        // the list out to create the row views.
        await(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.ll_read_more).getVisibility());

        click(row.findViewById(R.id.linearLayout));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The row is taken again after relayout because the tap may have rebound it.
        row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_read_more).getVisibility());
        // The expanded part repeats the notification text in full.
        assertEquals(((TextView) row.findViewById(R.id.txtNotification)).getText(),
                ((TextView) row.findViewById(R.id.txtReadMore)).getText());
    }

    @Test
    public void pushMessageShowsANotificationThatTheStartClears() {
        Context context = RuntimeEnvironment.getApplication();
        Intent newToken = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1");
        // The app's own service, named in full and not the Firebase class used for the action
        // constants, receives the new-token intent, and the token is expected to be stored as the
        // gcm id.
        Robolectric.buildService(com.zalvira.firebase.FirebaseMessagingService.class, newToken).create().startCommand(0, 1);
        assertEquals("token-1", MyApplication.preferences.getGcm_id());

        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGE)
                .putExtra("title", "Bonus day").putExtra("message", "Double coins today");
        Robolectric.buildService(com.zalvira.firebase.FirebaseMessagingService.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one system notification holds the message text; the title is not checked.
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Double coins today", shadowOf(shown).getContentText().toString());

        // Only starting the splash screen lies between these two counts, so it is what clears the
        // posted notification.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(0, shadowOf(manager).size());
    }
}
