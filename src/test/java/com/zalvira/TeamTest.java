/*
 * Robolectric tests of the team screens. Each test signs up a leader, then signs up one or two
 * members with the leader's referral code. It then logs the leader back in and checks what
 * MyTeamActivity or ActiveRatioActivity shows. A referral code is read from the stored preferences
 * right after its owner signs up, before the next sign-up stores its own values. Robolectric lays
 * nothing out by itself, so every list check is preceded by a manual measure and layout, which
 * creates the rows that getChildAt reads.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitDialogMessage;
import static com.zalvira.AppTestSupport.awaitNext;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvira.ui.ActiveRatioActivity;
import com.zalvira.ui.HomeActivity;
import com.zalvira.ui.LoginActivity;
import com.zalvira.ui.MyTeamActivity;
import com.zalvira.ui.RegistrationActivity;
import com.zalvira.ui.SignInSignUpSelectionActivity;
import com.zalvira.ui.TaskActivity;
import com.zalvira.utils.MyApplication;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My team: the members who signed up with the user's referral code, pull to refresh, and the team's active ratio. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("team-device");
    }

    /**
     * Logs in as an existing account from the sign-in choice screen with only its email typed, and
     * returns the HomeActivity the login opens. Api.login finds a user by email alone, so no
     * password is entered.
     */
    private static HomeActivity logIn(String email) {
        SignInSignUpSelectionActivity choice = Robolectric.buildActivity(SignInSignUpSelectionActivity.class).setup().get();
        click(choice.findViewById(R.id.ib_signin_signup_login));
        LoginActivity login = awaitNext(choice, LoginActivity.class);
        // Waits until the general settings' isCompulsory value is stored, so the submit happens
        // only after that first answer has been handled.
        await(() -> MyApplication.preferences.getisCompulsory().length() > 0);
        ((EditText) login.findViewById(R.id.ed_login_mobile_number_email)).setText(email);
        click(login.findViewById(R.id.ib_login_submit));
        return awaitNext(login, HomeActivity.class);
    }

    /**
     * Pull to refresh: the layout calls its listener once the spinner's animation ends on a drawn
     * frame. Robolectric draws no frames, so the listener is called here as that frame would.
     */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The listener is private and read by reflection. If the activity never set one, get
        // returns null and the call below throws a NullPointerException instead of reloading.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void listsWhoJoinedWithTheReferralCodeAndPullReloads() throws Exception {
        // The nanoTime suffix gives each run a new address, since registration refuses a login
        // that is already registered.
        String leader = "leader-" + System.nanoTime() + "@example.com";
        SignUpTest.signUp("Team Leader", leader);
        // Read before the member signs up, because that sign-up stores the member's own values in
        // the preferences.
        String code = MyApplication.preferences.getReferral_code();
        RegistrationActivity form = SignUpTest.openForm();
        SignUpTest.submit(form, "Team Member", "member-" + System.nanoTime() + "@example.com", code);
        awaitNext(form, HomeActivity.class);
        // Logs the leader back in, so the team screen asks for the leader's members and not the
        // member's.
        HomeActivity home = logIn(leader);

        click(home.findViewById(R.id.ib_home_my_team));
        MyTeamActivity team = awaitNext(home, MyTeamActivity.class);
        RecyclerView list = team.findViewById(R.id.networkListView);
        await(() -> list.getAdapter() != null);
        // Measuring and laying out at 1080×1920 creates the rows; without it getChildAt(0) returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Only the one member who used the leader's code is listed, as Api.network lists st.team
        // of the requesting user.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Team Member", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        assertEquals("This User is Active", ((TextView) row.findViewById(R.id.txtStatus)).getText().toString());
        // ImageView draws nothing for a picture of no size: the member-count badge must have one.
        assertTrue(((ImageView) row.findViewById(R.id.imgTotal)).getDrawable().getIntrinsicWidth() > 0);

        // Kept to detect the reload: the refresh counts as done once the list holds a different
        // adapter object.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        pullToRefresh(team.findViewById(R.id.swipe_refresh_layout));
        await(() -> list.getAdapter() != shown);
        assertNotSame(shown, list.getAdapter());
    }

    @Test
    public void tappingAMemberWithATeamListsThatMembersTeam() {
        String leader = "top-" + System.nanoTime() + "@example.com";
        SignUpTest.signUp("Top Leader", leader);
        // Top Leader's code, which Middle Member joins with.
        String code = MyApplication.preferences.getReferral_code();
        RegistrationActivity form = SignUpTest.openForm();
        SignUpTest.submit(form, "Middle Member", "middle-" + System.nanoTime() + "@example.com", code);
        awaitNext(form, HomeActivity.class);
        // Read again after Middle Member's sign-up, so Bottom Member joins with Middle's code and
        // not Top's. That makes Top's team Middle, and Middle's team Bottom.
        code = MyApplication.preferences.getReferral_code();
        form = SignUpTest.openForm();
        SignUpTest.submit(form, "Bottom Member", "bottom-" + System.nanoTime() + "@example.com", code);
        awaitNext(form, HomeActivity.class);
        HomeActivity home = logIn(leader);

        click(home.findViewById(R.id.ib_home_my_team));
        RecyclerView list = awaitNext(home, MyTeamActivity.class).findViewById(R.id.networkListView);
        await(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Taps the only row, Middle Member, whose own team is one member.
        click(list.getChildAt(0));
        // Re-measures and re-lays out on every poll, because the new list's rows appear only after
        // a layout. The loop ends once the first row names Bottom Member.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString().equals("Bottom Member");
        });
        assertEquals("Bottom Member", ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void noMembersShowsTheServerMessageAndTheEmptyText() {
        // A new account, so nobody has joined with its code.
        HomeActivity home = SignUpTest.signUp("Alone", "alone-" + System.nanoTime() + "@example.com");
        click(home.findViewById(R.id.ib_home_my_team));
        MyTeamActivity team = awaitNext(home, MyTeamActivity.class);
        // The same text that Api.network puts in "message" when the member list is empty.
        assertEquals("No one has joined with your referral code yet.", awaitDialogMessage());
        assertEquals(View.VISIBLE, team.findViewById(R.id.txtNoResult).getVisibility());
    }

    @Test
    public void closingTheScreenWhileTheListLoadsClosesItsProgress() throws Exception {
        SignUpTest.signUp("Leaver", "leaver-" + System.nanoTime() + "@example.com");
        // Only create() runs and nothing is awaited, so the progress dialog is read while its
        // request is still open. destroy then comes before any answer.
        ActivityController<MyTeamActivity> controller = Robolectric.buildActivity(MyTeamActivity.class).create();
        // pd is private and read by reflection; a null pd would end the test with a
        // NullPointerException at isShowing rather than a failed assertion.
        Field pd = MyTeamActivity.class.getDeclaredField("pd");
        pd.setAccessible(true);
        Dialog progress = (Dialog) pd.get(controller.get());
        controller.destroy();
        assertFalse(progress.isShowing());
    }

    @Test
    public void activeRatioShowsTheTeamAndItsTaskButtonOpensTheTasks() {
        String leader = "ratio-" + System.nanoTime() + "@example.com";
        SignUpTest.signUp("Ratio Leader", leader);
        String code = MyApplication.preferences.getReferral_code();
        RegistrationActivity form = SignUpTest.openForm();
        // Idle Member only signs up and earns from no task, so nobody in the leader's team is
        // active today.
        SignUpTest.submit(form, "Idle Member", "idle-" + System.nanoTime() + "@example.com", code);
        awaitNext(form, HomeActivity.class);
        HomeActivity home = logIn(leader);

        click(home.findViewById(R.id.ib_home_active_ratio));
        ActiveRatioActivity ratio = awaitNext(home, ActiveRatioActivity.class);
        TextView percentage = ratio.findViewById(R.id.tv_active_ratio_percentage);
        await(() -> percentage.length() > 0);
        // Api.teamStatus counts a member as active only when its last task credit was today, and
        // registration credits no task. Active 0 of total 1 gives 0 * 100 / 1 = 0.
        assertEquals("0%", percentage.getText().toString());
        assertEquals("0 of 1 team members active today", ((TextView) ratio.findViewById(R.id.tv_active_ratio_total_user)).getText().toString());
        assertEquals(View.VISIBLE, ratio.findViewById(R.id.iv_deactive).getVisibility());

        click(ratio.findViewById(R.id.ib_active_ratio_task));
        awaitNext(ratio, TaskActivity.class);
    }
}
