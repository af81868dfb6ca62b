/*
 * Tests where SplashActivity sends the user on start-up, depending on what the backend knows about
 * the device and account. Each test prepares its own device id, and some sign a user up first so
 * the backend has a record. The splash screen writes the app's version into the static
 * Constant.version_code, so tearDown resets it after every test.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitDialogMessage;
import static com.zalvira.AppTestSupport.awaitNext;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvira.receiver.UpdateWallet;
import com.zalvira.ui.HomeActivity;
import com.zalvira.ui.SignInSignUpSelectionActivity;
import com.zalvira.ui.SplashActivity;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's outcomes: sign-in choice, automatic login, deactivated account, forced update. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    /** The splash screen keeps the app's version for later requests: back to the next app's own. */
    @After
    public void tearDown() {
        Constant.version_code = "1";
    }

    @Test
    public void unknownDeviceGoesToSignInSignUp() {
        // A device id with no account, so the splash screen must offer sign-in or sign-up.
        AppTestSupport.prepareDevice("start-unknown-device");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitNext(splash, SignInSignUpSelectionActivity.class);
    }

    @Test
    public void registeredDeviceLogsInByItself() {
        AppTestSupport.prepareDevice("start-known-device");
        SignUpTest.signUp("Known Device", "start-known@example.com");
        // Clearing the stored email means the test can see the splash screen restore it from the
        // backend login.
        MyApplication.preferences.setEmail("");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitNext(splash, HomeActivity.class);
        assertEquals("start-known@example.com", MyApplication.preferences.getEmail());

        // The wallet refresh it starts stores the balance and stops.
        Intent refresh = shadowOf(splash).getNextStartedService();
        assertEquals(UpdateWallet.class.getName(), refresh.getComponent().getClassName());
        // Clearing the balance first shows that the "10" read afterwards was stored by this run of
        // the service.
        MyApplication.preferences.setBalance("");
        // startCommand is given flags 0 and start id 1.
        UpdateWallet service = Robolectric.buildService(UpdateWallet.class, refresh).create().startCommand(0, 1).get();
        await(() -> shadowOf(service).isStoppedBySelf());
        assertEquals("10", MyApplication.preferences.getBalance());
    }

    @Test
    public void deactivatedAccountSeesTheServerMessage() {
        AppTestSupport.prepareDevice("start-closed-device");
        // Only the email is stored for this device; the backend answers this account with the
        // deactivated message.
        MyApplication.preferences.setEmail("blocked@example.com");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("This account has been deactivated. Please contact support.", awaitDialogMessage());
    }

    @Test
    public void outdatedAppStopsAtTheUpdateDialog() {
        AppTestSupport.prepareDevice("start-old-device");
        SignUpTest.signUp("Old App", "start-old@example.com");
        // Lowering the installed versionCode of the app's own package makes the version the splash
        // screen reads out of date.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.zalvira").versionCode = 0;

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("A new version of the app is available. Please update to continue.", awaitDialogMessage());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Confirming the update dialog opens the app's store page and finishes the splash screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertEquals("https://play.example/store/apps/details?id=com.zalvira",
                shadowOf(splash).getNextStartedActivity().getDataString());
        assertTrue(splash.isFinishing());
    }
}
