/*
 * Tests sign-up from the sign-in/sign-up screen, and its helpers are the route other test classes
 * use to get a signed-in user on the Home screen. openForm opens the registration form and waits
 * for the general settings. submit fills all three fields and taps the button. signUp chains the
 * two and returns the HomeActivity it opens. The validation tests change stored settings after the
 * form is open to switch on mobile-number and referral checks.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitDialogMessage;
import static com.zalvira.AppTestSupport.awaitNext;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zalvira.ui.HomeActivity;
import com.zalvira.ui.RegistrationActivity;
import com.zalvira.ui.SignInSignUpSelectionActivity;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign-up from the sign-in/sign-up screen, and each check the form makes. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("sign-up-device");
    }

    /** Opens the form once general settings have arrived. */
    static RegistrationActivity openForm() {
        SignInSignUpSelectionActivity choice = Robolectric.buildActivity(SignInSignUpSelectionActivity.class).setup().get();
        click(choice.findViewById(R.id.ib_signin_signup_registration));
        RegistrationActivity form = awaitNext(choice, RegistrationActivity.class);
        // A non-empty isCompulsory setting is taken as the sign that the general settings have
        // arrived; the form checks depend on it.
        await(() -> MyApplication.preferences.getisCompulsory().length() > 0);
        return form;
    }

    /**
     * All three fields are set on each call, so a second submit on the same form replaces every
     * earlier value.
     */
    static void submit(RegistrationActivity form, String name, String contact, String referral) {
        ((EditText) form.findViewById(R.id.ed_registration_name)).setText(name);
        ((EditText) form.findViewById(R.id.ed_registration_email_mobile_number)).setText(contact);
        ((EditText) form.findViewById(R.id.ed_registration_referral_code)).setText(referral);
        click(form.findViewById(R.id.ib_registration_submit));
    }

    /** Signs a new user up through the app's screens and returns the home screen it opens. */
    static HomeActivity signUp(String name, String email) {
        RegistrationActivity form = openForm();
        submit(form, name, email, "");
        return awaitNext(form, HomeActivity.class);
    }

    @Test
    public void signUpOpensHomeAndStoresTheAccount() {
        signUp("New User", "new-user@example.com");
        assertEquals("new-user@example.com", MyApplication.preferences.getEmail());
        assertFalse(MyApplication.preferences.getId().isEmpty());
        // The stored spin values are a comma-separated list of twelve entries.
        assertEquals(12, MyApplication.preferences.getSpinValue().split(",").length);
    }

    @Test
    public void takenEmailShowsTheServerMessage() {
        // The first sign-up registers the email, so the second one must get the server's refusal.
        signUp("First", "taken@example.com");
        RegistrationActivity form = openForm();
        submit(form, "Second", "taken@example.com", "");
        assertEquals("This email or mobile number is already registered.", awaitDialogMessage());
    }

    @Test
    public void outdatedAppMustUpdateBeforeSigningUp() {
        RegistrationActivity form = openForm();
        // Constant.version_code is static and is set only after the form is open, so the lowered
        // version is in effect when submit runs.
        Constant.version_code = "0";
        try {
            submit(form, "Outdated", "outdated-new@example.com", "");
            assertEquals("A new version of the app is available. Please update to continue.", awaitDialogMessage());
            assertNull(shadowOf(form).getNextStartedActivity());
        } finally {
            // Restored in finally so that later tests in the same JVM see version "1" even if an
            // assertion fails.
            Constant.version_code = "1";
        }
    }

    @Test
    public void emptyFieldAndBadEmailAreRefused() {
        RegistrationActivity form = openForm();
        submit(form, "", "someone@example.com", "");
        assertEquals(form.getString(R.string.reg_msg1), awaitDialogMessage());
        submit(form, "Someone", "not-an-email", "");
        assertEquals(form.getString(R.string.reg_msg3), awaitDialogMessage());
    }

    @Test
    public void shortMobileAndShortReferralAreRefused() {
        RegistrationActivity form = openForm();
        // Set after the form opened, these settings require a mobile number and a referral code
        // for the submits below.
        MyApplication.preferences.setisCompulsory("mobile");
        MyApplication.preferences.setIsReferralCode(1);
        // A nine-digit number is refused even with a five-character code.
        submit(form, "Someone", "987654321", "ABCDE");
        assertEquals(form.getString(R.string.reg_msg4), awaitDialogMessage());
        // A ten-digit number gets past the length check, so the four-character code is what gets
        // refused.
        submit(form, "Someone", "9876543210", "ABCD");
        assertEquals(form.getString(R.string.enter_your_reffer), awaitDialogMessage());
    }
}
