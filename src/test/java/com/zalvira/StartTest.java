package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitDialogMessage;
import static com.zalvira.AppTestSupport.awaitNext;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvira.receiver.UpdateWallet;
import com.zalvira.ui.HomeActivity;
import com.zalvira.ui.SignInSignUpSelectionActivity;
import com.zalvira.ui.SplashActivity;
import com.zalvira.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's three outcomes: sign-in choice, automatic login, deactivated account. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    @Test
    public void unknownDeviceGoesToSignInSignUp() {
        AppTestSupport.prepareDevice("start-unknown-device");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitNext(splash, SignInSignUpSelectionActivity.class);
    }

    @Test
    public void registeredDeviceLogsInByItself() {
        AppTestSupport.prepareDevice("start-known-device");
        SignUpTest.signUp("Known Device", "start-known@example.com");
        MyApplication.preferences.setEmail("");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitNext(splash, HomeActivity.class);
        assertEquals("start-known@example.com", MyApplication.preferences.getEmail());

        // The wallet refresh it starts stores the balance and stops.
        Intent refresh = shadowOf(splash).getNextStartedService();
        assertEquals(UpdateWallet.class.getName(), refresh.getComponent().getClassName());
        MyApplication.preferences.setBalance("");
        UpdateWallet service = Robolectric.buildService(UpdateWallet.class, refresh).create().startCommand(0, 1).get();
        await(() -> shadowOf(service).isStoppedBySelf());
        assertEquals("10", MyApplication.preferences.getBalance());
    }

    @Test
    public void deactivatedAccountSeesTheServerMessage() {
        AppTestSupport.prepareDevice("start-closed-device");
        MyApplication.preferences.setEmail("blocked@example.com");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("This account has been deactivated. Please contact support.", awaitDialogMessage());
    }
}
