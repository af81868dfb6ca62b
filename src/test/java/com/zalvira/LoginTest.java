/*
 * Drives log-in from the sign-in/sign-up choice screen: an account signed up earlier reaches
 * HomeActivity with its email stored, an outdated app version gets an update dialog and goes
 * nowhere, an unknown contact gets the server's message, and a promo account lands on
 * FullAddScreenActivity, whose rows open links and whose skip button leads home. logIn is the
 * shared path and returns the login screen right after submit, so each test then waits for what
 * follows.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitDialogMessage;
import static com.zalvira.AppTestSupport.awaitNext;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvira.ui.FullAddScreenActivity;
import com.zalvira.ui.HomeActivity;
import com.zalvira.ui.LoginActivity;
import com.zalvira.ui.SignInSignUpSelectionActivity;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Log-in with an account made before, an unknown account, and the promo screen a login may open. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("login-device");
    }

    private static LoginActivity logIn(String contact) {
        SignInSignUpSelectionActivity choice = Robolectric.buildActivity(SignInSignUpSelectionActivity.class).setup().get();
        click(choice.findViewById(R.id.ib_signin_signup_login));
        LoginActivity login = awaitNext(choice, LoginActivity.class);
        // The contact is typed and submitted only once the isCompulsory preference holds a value,
        // so submit runs after that preference has been filled.
        await(() -> MyApplication.preferences.getisCompulsory().length() > 0);
        ((EditText) login.findViewById(R.id.ed_login_mobile_number_email)).setText(contact);
        click(login.findViewById(R.id.ib_login_submit));
        return login;
    }

    @Test
    public void accountMadeBeforeOpensHome() {
        SignUpTest.signUp("Returning User", "returning@example.com");
        // Clearing the stored email after sign-up makes the check below prove that the login
        // itself wrote it back.
        MyApplication.preferences.setEmail("");
        awaitNext(logIn("returning@example.com"), HomeActivity.class);
        assertEquals("returning@example.com", MyApplication.preferences.getEmail());
        assertEquals("0", MyApplication.preferences.getTotal_transfer());
    }

    @Test
    public void outdatedAppMustUpdateBeforeLoggingIn() {
        SignUpTest.signUp("Outdated User", "outdated@example.com");
        // A static version code of "0" marks the app as older than required; finally sets it back
        // to "1" so a failed assertion cannot leave later tests in the same JVM outdated.
        Constant.version_code = "0";
        try {
            LoginActivity login = logIn("outdated@example.com");
            assertEquals("A new version of the app is available. Please update to continue.", awaitDialogMessage());
            // No activity was started, so the update dialog really blocked the login.
            assertNull(shadowOf(login).getNextStartedActivity());
        } finally {
            Constant.version_code = "1";
        }
    }

    @Test
    public void unknownAccountSeesTheServerMessage() {
        logIn("nobody@example.com");
        assertEquals("No account found. Please sign up first.", awaitDialogMessage());
    }

    @Test
    public void promoScreenListsAdsOpensLinksAndSkipsToHome() {
        // This contact was never signed up in this test, yet its login is expected to open the
        // promo screen rather than home.
        FullAddScreenActivity promo = awaitNext(logIn("promo@example.com"), FullAddScreenActivity.class);
        RecyclerView list = promo.findViewById(R.id.rv_full_screen_app);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView firstName = list.getChildAt(0).findViewById(R.id.txtAppName);
        assertEquals("Puzzle Fun", firstName.getText().toString());

        click(list.getChildAt(0));
        Intent opened = shadowOf(promo).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The email is already saved while the promo screen is still up, before the user reaches
        // home.
        assertEquals("promo@example.com", MyApplication.preferences.getEmail());

        click(promo.findViewById(R.id.txtSkipAds));
        awaitNext(promo, HomeActivity.class);
    }
}
