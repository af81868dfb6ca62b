/*
 * Robolectric tests of the wallet, the transfer form with its charge and checks, and the transfer
 * history, each run for a new account that setUp signs up and leaves on the home screen.
 * openTransfer waits for the charges note to be filled before any typing. refusal types, submits
 * and reads the latest toast. A valid submit opens TransferHistoryActivity, so finding no next
 * started activity is how a test sees that nothing was sent. AppTestSupport.answerNext gives one
 * endpoint a chosen answer before the screen that calls it opens.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitNext;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.ui.HomeActivity;
import com.zalvira.ui.TransferActivity;
import com.zalvira.ui.TransferHistoryActivity;
import com.zalvira.ui.WalletActivity;
import com.zalvira.utils.MyApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet, a transfer with its charge and its checks, and the transfer history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTransferTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("wallet-device");
        // A nanoTime address gives each test a new account with no transfers, since registration
        // refuses an address already registered.
        home = SignUpTest.signUp("Wallet User", "wallet-" + System.nanoTime() + "@example.com");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the transfer screen from home once the exchange and its charges have arrived. */
    private TransferActivity openTransfer() {
        click(home.findViewById(R.id.ib_home_transfer));
        TransferActivity transfer = awaitNext(home, TransferActivity.class);
        await(() -> text(transfer, R.id.txtChargesNote).length() > 0);
        return transfer;
    }

    private static void type(TransferActivity transfer, String account, String points) {
        ((EditText) transfer.findViewById(R.id.ed_transfer_mobile_number)).setText(account);
        ((EditText) transfer.findViewById(R.id.ed_transfer_point)).setText(points);
    }

    /**
     * The result is the text of the latest toast. A check that showed no toast would therefore
     * return the previous toast's text.
     */
    private static String refusal(TransferActivity transfer, String account, String points) {
        type(transfer, account, points);
        click(transfer.findViewById(R.id.ib_transfer_submit));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void walletButtonShowsTheCreditsFromTheServer() {
        click(home.findViewById(R.id.ib_home_wallet));
        WalletActivity wallet = awaitNext(home, WalletActivity.class);
        // Waits for the wallet answer before any figure is read.
        await(() -> text(wallet, R.id.txtYourPoints).length() > 0);
        assertEquals("ID : " + MyApplication.preferences.getMy_pin(), text(wallet, R.id.tv_wallet_id));
        // A new account with no transfers: 10 is its whole spendable credit, and the other two
        // figures are 0.
        assertEquals("10", text(wallet, R.id.txtYourPoints));
        assertEquals("0", text(wallet, R.id.txtRefPoints));
        assertEquals("0", text(wallet, R.id.txtPendingPoints));
    }

    @Test
    public void validTransferLowersTheBalanceAndOpensTheHistoryListingIt() {
        TransferActivity transfer = openTransfer();
        type(transfer, "9876543210", "10");
        // 10 coins at 10 INR per 100 coins make 1.00 INR. The 2% charge is 0.02 INR, which leaves
        // 0.98.
        assertEquals("Final amount are 0.98 INR", text(transfer, R.id.txtFinalAmount));
        click(transfer.findViewById(R.id.ib_transfer_submit));

        TransferHistoryActivity history = awaitNext(transfer, TransferHistoryActivity.class);
        // The transfer spent the whole balance: 10 − 10 = 0.
        assertEquals("0 Coins", text(history, R.id.tv_account_points));
        RecyclerView list = history.findViewById(R.id.rv_transfer_history);
        await(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Row 0 is this request, the only one; Api.transferHistory puts the newest request first.
        View row = list.getChildAt(0);
        assertEquals("Your Transaction is Pending", ((TextView) row.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals("Request for transfer 10 Coins\nPaytm Account Number 9876543210",
                ((TextView) row.findViewById(R.id.txtHeader)).getText().toString());
    }

    @Test
    public void historyWithNoRequestsShowsTheNotFoundPanel() {
        TransferActivity transfer = openTransfer();
        click(transfer.findViewById(R.id.ib_transfer_history));
        TransferHistoryActivity history = awaitNext(transfer, TransferHistoryActivity.class);
        // With no requests the history's content is empty, so only the not-found panel shows.
        await(() -> history.findViewById(R.id.ll_transfer_history_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.rv_transfer_history).getVisibility());
    }

    /** Percentage: the catalogue's Paytm exchange (2%); flat: its Bank exchange (5 INR) handed to the screen. */
    @Test
    public void chargeIsAShareOfTheAmountOrAFlatSum() throws Exception {
        TransferActivity transfer = openTransfer();
        click(transfer.findViewById(R.id.ll_transfer_charge_details));
        type(transfer, "9876543210", "500");
        // Only the display is checked here; 500 is above the balance and nothing is submitted. 500
        // coins at 10 INR per 100 coins give 50.0 INR, 2% of that is 1.0 INR, and 50.0 − 1.0 =
        // 49.0.
        assertEquals("500.0 Coins = 50.0 INR", text(transfer, R.id.txtNote));
        assertEquals("Transaction Charges are 2%", text(transfer, R.id.txtChargesNote));
        assertEquals("Final charges are 1.0 INR", text(transfer, R.id.txtFinalCharge));
        assertEquals("Final amount are 49.0 INR", text(transfer, R.id.txtFinalAmount));

        // Fetches the catalogue's exchanges directly. It then hands the screen a one-entry list
        // holding only the first exchange, which the next assertion expects to charge a flat 5
        // INR.
        JSONArray exchanges = new JSONObject(RetrofitClient.getApiService().doDomesticExchanges(
                MyApplication.preferences.getId(), "", "", "0").execute().body()).getJSONArray("content");
        transfer.showDomesticExchangeResponse(new JSONObject().put("status", "success")
                .put("content", new JSONArray().put(exchanges.getJSONObject(0))).toString());
        await(() -> text(transfer, R.id.txtChargesNote).equals("Transaction Charges are 5 INR"));
        // Typed again so the totals are recomputed under the new exchange: the flat 5 INR taken
        // from 50.0 INR leaves 45.0.
        type(transfer, "9876543210", "500");
        assertEquals("Final charges are 5.0 INR", text(transfer, R.id.txtFinalCharge));
        assertEquals("Final amount are 45.0 INR", text(transfer, R.id.txtFinalAmount));
    }

    @Test
    public void eachCheckRefusesBeforeSending() {
        TransferActivity transfer = openTransfer();
        // Each call types new values into both fields and reads one refusal. An empty account is
        // refused first, then empty coins.
        assertEquals("Please Enter the Paytm ID", refusal(transfer, "", "10"));
        assertEquals("Please Enter the Coins", refusal(transfer, "9876543210", ""));
        // 11 is one above the balance of 10, and 9 below is one under the minimum of 10.
        assertEquals("You Don't Have a enough credit in your wallet.", refusal(transfer, "9876543210", "11"));
        assertEquals("Minimum Transfer Coins is: 10", refusal(transfer, "9876543210", "9"));
        // A stored balance above the exchange's maximum (1000), which a new user cannot earn here.
        MyApplication.preferences.setTotal_earn_amount("5000");
        // With the stored balance at 5000, 1001 passes the balance check and reaches the maximum
        // check.
        assertEquals("Maximum Transfer Coins is: 1000", refusal(transfer, "9876543210", "1001"));
        // No refusal started an activity, whereas a valid submit would have opened the history.
        assertNull(shadowOf(transfer).getNextStartedActivity());
    }

    /** An exchange list without entries: typing and an empty submit do nothing. */
    @Test
    public void withoutAnExchangeTheFormDoesNothing() {
        AppTestSupport.answerNext("domestic_exchanges", "{\"status\":\"success\",\"content\":[]}");
        click(home.findViewById(R.id.ib_home_transfer));
        TransferActivity transfer = awaitNext(home, TransferActivity.class);
        // Waits for the latest dialog to close, instead of the charges-note wait that openTransfer
        // uses.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(transfer, "", "10");
        click(transfer.findViewById(R.id.ib_transfer_submit));
        // Submitting an amount with no account and no exchange opens nothing.
        assertNull(shadowOf(transfer).getNextStartedActivity());
    }

    /** mobile_status "1" locks the account field, but only once it holds the number first sent. */
    @Test
    public void aLockedAccountFieldWaitsForTheFirstNumber() {
        String locked = "{\"status\":\"success\",\"name\":\"Paytm\",\"rate\":\"10\",\"point\":\"100\","
                + "\"charge\":\"2\",\"charge_type\":\"percentage\",\"currency\":\"INR\",\"mobile_status\":\"1\"}";
        // The first canned charges answer is for opening the screen. No transfer has been sent
        // yet, so the field stays enabled despite mobile_status "1".
        AppTestSupport.answerNext("getCharges", locked);
        TransferActivity transfer = openTransfer();
        EditText account = transfer.findViewById(R.id.ed_transfer_mobile_number);
        assertTrue(account.isEnabled());

        // A second canned answer is queued for the charges request that follows the transfer. The
        // test expects this later answer, arriving after the number is stored, to lock the field.
        AppTestSupport.answerNext("getCharges", locked);
        type(transfer, "9876543210", "10");
        click(transfer.findViewById(R.id.ib_transfer_submit));
        awaitNext(transfer, TransferHistoryActivity.class);
        // The lock comes from an answer that arrives after the history opens, so it is awaited
        // rather than checked at once.
        await(() -> !account.isEnabled());
        assertFalse(account.isEnabled());
        // The number sent with the first transfer is the one stored.
        assertEquals("9876543210", MyApplication.preferences.getContentMobileNo());
    }
}
