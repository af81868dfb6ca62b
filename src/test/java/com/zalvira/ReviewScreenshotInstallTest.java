/*
 * Runs the review, screenshot and app-install task screens end to end under Robolectric, against
 * the backend that setUp starts, with each test signing up a fresh user first. The helpers open
 * screens with a "TITLE" extra and lay out a RecyclerView so its rows can be read. They fake a
 * gallery pick by answering the pick request with an image Uri whose bytes come from a registered
 * input stream. They fake an install by adding a package to the shadow PackageManager, with an
 * optional ACTION_PACKAGE_ADDED broadcast. Credit checks compare the stored earned total before
 * and after an install.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitDialogMessage;
import static com.zalvira.AppTestSupport.awaitNext;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvira.model.ReviewItem;
import com.zalvira.receiver.MyJobService;
import com.zalvira.ui.AppInstallationTaskActivity;
import com.zalvira.ui.MoreMoneyActivity;
import com.zalvira.ui.ReviewActivity;
import com.zalvira.ui.ScreenshotActivity;
import com.zalvira.ui.SendReviewActivity;
import com.zalvira.ui.UploadScreenshotHistoryActivity;
import com.zalvira.utils.MyApplication;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Review, screenshot and app-install tasks: the lists, the uploads, their histories and the install credit. */
@RunWith(RobolectricTestRunner.class)
public class ReviewScreenshotInstallTest {

    /**
     * Pre-incremented in pick, so images are named shot1.png, shot2.png and so on; JUnit makes a
     * new instance for each test, so the count starts at zero in every test.
     */
    private int picks;

    @Before
    public void setUp() throws Exception {
        // Backend and device come first because the sign-up goes through the app's screens and
        // needs both; the nanoTime email keeps each sign-up from hitting the "already registered"
        // answer.
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("task-device");
        SignUpTest.signUp("Task User", "task-" + System.nanoTime() + "@example.com");
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        // setup() takes the activity through create, start, resume and visible, so the screen's
        // lists have already started loading when it returns.
        return Robolectric.buildActivity(screen, new Intent().putExtra("TITLE", "Task")).setup();
    }

    private static View row(RecyclerView list, int position) {
        // Reading children before an adapter is attached would find no rows, so the layout waits
        // for it.
        await(() -> list.getAdapter() != null);
        // A zero MeasureSpec is UNSPECIFIED; the fixed 1080x1920 layout then makes the
        // RecyclerView create its visible children, and getChildAt indexes those on-screen
        // children, which matches adapter positions only while the list is unscrolled.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // The assert repeats the check so that a wait that ends without the text fails with both
        // the expected and the actual toast text.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static int points() {
        // Throws NumberFormatException if the stored total is not a plain integer string, such as
        // an empty value.
        return Integer.parseInt(MyApplication.preferences.getTotal_earn_amount());
    }

    private static void install(String packageName, boolean broadcast) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Only the shadow PackageManager learns of the package, so lookups by package name see it
        // as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // Without the broadcast, the install is one that no receiver saw; the job-service tests
        // rely on that case.
        if (broadcast) {
            RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        }
    }

    /** Taps the view that opens the gallery and picks a small real image there, as the user does. */
    private void pick(Activity activity, int chooser) throws IOException {
        click(activity.findViewById(chooser));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser must ask for ACTION_PICK with a result; the intent's data Uri is then used
        // as the gallery table to insert into.
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        ContentValues values = new ContentValues();
        // The counter gives each pick a distinct display name, for example shot3.png for the third
        // pick in a test.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "shot" + ++picks + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri image = activity.getContentResolver().insert(request.intent.getData(), values);
        File file;
        // The DATA column holds the file path the resolver assigned to the new row, which is where
        // the image bytes are written.
        try (Cursor row = activity.getContentResolver().query(image, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        // The folder behind that path may not exist yet, and ImageIO.write would fail without it.
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        // The gallery's file as a stream (Robolectric's own file descriptors need a module opening).
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(image, () -> {
            try {
                // A new stream is opened on each call, so the app may read the image more than
                // once.
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                // Wrapped because the supplier cannot throw a checked exception.
                throw new UncheckedIOException(e);
            }
        });
        // Delivers RESULT_OK with the image Uri to the activity's onActivityResult, as a real
        // gallery would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    /** Picks an image from a gallery whose rows have no file path column; true once its row is closed. */
    private static boolean pickWithoutPath(Activity activity, int chooser) throws IOException {
        click(activity.findViewById(chooser));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Each chooser id gets its own Uri, so several path-less picks in one screen do not share
        // a cursor or stream.
        Uri image = Uri.parse("content://gallery.example/images/" + chooser);
        RoboCursor row = new RoboCursor();
        // Only DISPLAY_NAME is offered, so any file-path lookup finds no such column and the app
        // has to read the image through the content stream.
        row.setColumnNames(List.of(MediaStore.Images.Media.DISPLAY_NAME));
        row.setResults(new Object[][]{{"shot.png"}});
        shadowOf(activity.getContentResolver()).setCursor(image, row);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The PNG is kept in memory; each supplier call returns a fresh stream over the same
        // bytes.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(image));
        // Reports whether the app closed the cursor it was given; the review test asserts this,
        // while the screenshot test ignores it.
        return row.getCloseWasCalled();
    }

    private SendReviewActivity openFirstReview(ReviewActivity review) {
        View app = row(review.findViewById(R.id.rv_review_app), 0);
        // The title is checked before the tap so that an unexpected list fails here rather than in
        // a later screen.
        assertEquals("Notes Pro", text(app, R.id.tv_list_app_title));
        click(app);
        return awaitNext(review, SendReviewActivity.class);
    }

    private ScreenshotActivity openFirstScreenshotTask(MoreMoneyActivity more) {
        View app = row(more.findViewById(R.id.rv_more_money_app), 0);
        assertEquals("Fit Tracker", text(app, R.id.tv_more_money_app_title));
        click(app);
        ScreenshotActivity screenshot = awaitNext(more, ScreenshotActivity.class);
        // The task app is marked installed without a broadcast after its screen opens and before
        // any images are picked.
        install("com.example.fit", false);
        return screenshot;
    }

    private static AppInstallationTaskActivity tapInstallOffer(int position) {
        AppInstallationTaskActivity apps = open(AppInstallationTaskActivity.class).get();
        // A fresh offers screen is opened for each call; the tapped button is looked up inside the
        // row at the given position.
        click(row(apps.findViewById(R.id.rv_app_installation), position).findViewById(R.id.ib_more_money_install));
        return apps;
    }

    @Test
    public void reviewScreenshotIsSentAndShowsAsPendingInTheHistoryTab() throws IOException {
        // The controller is kept so the review screen can be paused and resumed once the send
        // screen is done.
        ActivityController<ReviewActivity> controller = open(ReviewActivity.class);
        ReviewActivity review = controller.get();
        SendReviewActivity send = openFirstReview(review);
        // The review's app must be installed before the image chooser is used; the test without a
        // link shows the toast given otherwise.
        install("com.example.notes", false);
        pick(send, R.id.ib_send_review_image);
        click(send.findViewById(R.id.ib_send_review_image_send));
        awaitToast("Review uploaded. It will be checked soon.");
        // The dialog shown while sending must be dismissed by the time the success toast appears.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Advancing the main looper by one second runs work posted with a delay, after which the
        // send screen is expected to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(send.isFinishing());

        // The history tab is read only after a pause and resume, the point at which the test
        // expects the new entry to be listed.
        controller.pause().resume();
        ((TabLayout) review.findViewById(R.id.tl_review)).getTabAt(1).select();
        View done = row(review.findViewById(R.id.rv_review_history), 0);
        assertEquals("Notes Pro", text(done, R.id.tv_review_history_item_title));
        assertEquals("Pending", text(done, R.id.tv_review_history_item_status));
    }

    @Test
    public void fourScreenshotsUploadAndShowInTheUploadHistory() throws IOException {
        MoreMoneyActivity more = open(MoreMoneyActivity.class).get();
        ScreenshotActivity screenshot = openFirstScreenshotTask(more);
        // All four slots get an image, so the upload passes every missing-image check.
        for (int slot : new int[]{R.id.iv_upload_screenshot_1, R.id.iv_upload_screenshot_2,
                R.id.iv_upload_screenshot_3, R.id.iv_upload_screenshot_4}) {
            pick(screenshot, slot);
        }
        click(screenshot.findViewById(R.id.ib_screenshot_upload));
        awaitToast("Screenshots uploaded. It will be checked soon.");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(more.findViewById(R.id.ib_more_money_screenshot_history));
        UploadScreenshotHistoryActivity history = awaitNext(more, UploadScreenshotHistoryActivity.class);
        View done = row(history.findViewById(R.id.rv_upload_screenshot_history), 0);
        assertEquals("Fit Tracker", text(done, R.id.tv_screenshot_history_item_title));
        assertEquals("Pending", text(done, R.id.tv_screenshot_history_item_status));
        // The amount the history row shows for this task.
        assertEquals("20", text(done, R.id.tv_screenshot_history_item_amount));
    }

    @Test
    public void screenshotHistoryRowShowsOnlyItsOwnAmountAndAMalformedAnswerShowsTheError() {
        // Overrides the next list_user_screenshot answer with two entries, the second with an
        // empty amount.
        AppTestSupport.answerNext("list_user_screenshot", "{\"status\":\"success\",\"content\":["
                + "{\"app_name\":\"Fit Tracker\",\"amount\":\"20\"},{\"app_name\":\"Photo Editor\",\"amount\":\"\"}]}");
        RecyclerView list = open(UploadScreenshotHistoryActivity.class).get().findViewById(R.id.rv_upload_screenshot_history);
        View first = row(list, 0);
        // the row that showed the first entry, bound to the second as a scroll recycles it
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(first), 1);
        assertEquals("Photo Editor", text(first, R.id.tv_screenshot_history_item_title));
        assertEquals(View.GONE, first.findViewById(R.id.ll_screenshot_history_item_amount).getVisibility());

        // A body that is not JSON must end in the connection-error dialog rather than a crash.
        AppTestSupport.answerNext("list_user_screenshot", "<html>Server error</html>");
        open(UploadScreenshotHistoryActivity.class);
        assertEquals("Please check your internet connection and try again.", awaitDialogMessage());
    }

    @Test
    public void uploadsWithAMissingImageAreRefusedAndNameIt() throws IOException {
        SendReviewActivity send = openFirstReview(open(ReviewActivity.class).get());
        // Sending with no image picked is refused with a toast.
        click(send.findViewById(R.id.ib_send_review_image_send));
        awaitToast("Please Select Image");

        ScreenshotActivity screenshot = openFirstScreenshotTask(open(MoreMoneyActivity.class).get());
        pick(screenshot, R.id.iv_upload_screenshot_1);
        pick(screenshot, R.id.iv_upload_screenshot_2);
        // Slot 3 is skipped so the refusal must name that slot.
        pick(screenshot, R.id.iv_upload_screenshot_4);
        click(screenshot.findViewById(R.id.ib_screenshot_upload));
        awaitToast("Please select the screenshot3!");
    }

    @Test
    public void picturesFromAGalleryWithoutFilePathsAreSent() throws IOException {
        SendReviewActivity send = openFirstReview(open(ReviewActivity.class).get());
        install("com.example.notes", false);
        // The review upload must both succeed and close the cursor it queried.
        assertTrue(pickWithoutPath(send, R.id.ib_send_review_image));
        click(send.findViewById(R.id.ib_send_review_image_send));
        awaitToast("Review uploaded. It will be checked soon.");

        ScreenshotActivity screenshot = openFirstScreenshotTask(open(MoreMoneyActivity.class).get());
        // Only the first slot uses a path-less pick; the other three use files, so both kinds go
        // into one upload.
        pickWithoutPath(screenshot, R.id.iv_upload_screenshot_1);
        pick(screenshot, R.id.iv_upload_screenshot_2);
        pick(screenshot, R.id.iv_upload_screenshot_3);
        pick(screenshot, R.id.iv_upload_screenshot_4);
        click(screenshot.findViewById(R.id.ib_screenshot_upload));
        awaitToast("Screenshots uploaded. It will be checked soon.");
    }

    @Test
    public void aReviewItemWithoutALinkAsksForTheInstall() {
        ReviewItem.Content item = new ReviewItem.Content();
        // With no review link, tapping the image chooser is refused with a toast instead of
        // starting a pick.
        item.app_review_link = null;
        // The item is passed directly as the CONTENT extra, so the screen opens without the review
        // list.
        SendReviewActivity send = Robolectric.buildActivity(SendReviewActivity.class,
                new Intent().putExtra("CONTENT", item)).setup().get();
        click(send.findViewById(R.id.ib_send_review_image));
        assertEquals("Please First install app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingAnOfferAndInstallingTheAppRaisesThePoints() {
        int before = points();
        AppInstallationTaskActivity apps = tapInstallOffer(0);
        Intent store = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The offer opens the store page for its package with ACTION_VIEW.
        assertEquals("https://play.example/store/apps/details?id=com.example.one", store.getDataString());

        install("com.example.one", true);
        awaitToast("You earned 15 Coins.");
        // Offer 0 is worth 15 points; the total is read back from preferences.
        assertEquals(before + 15, points());
    }

    @Test
    public void anInstallIsCreditedOnlyOnce() {
        int before = points();
        tapInstallOffer(1);
        // Offer 1 is worth 12 points; the first broadcast credits it.
        install("com.example.two", true);
        await(() -> points() == before + 12);
        // A second broadcast for the same package and a job run must not add anything.
        install("com.example.two", true);
        Robolectric.setupService(MyJobService.class).onStartJob(null);
        // Idling the main looper runs whatever the broadcast and job posted before the total is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 12, points());
    }

    @Test
    public void anInstallTheReceiverMissedIsReportedWhenTheJobRuns() {
        int before = points();
        tapInstallOffer(0);
        install("com.example.one", false);
        // The package was installed with no broadcast, so only the job run can report it; a null
        // job parameter is enough for it.
        Robolectric.setupService(MyJobService.class).onStartJob(null);
        await(() -> points() == before + 15);
        assertEquals(before + 15, points());
    }

    @Test
    public void offersListenForInstallsOnceAndStopWithTheScreen() {
        ActivityController<AppInstallationTaskActivity> controller = open(AppInstallationTaskActivity.class);
        RecyclerView offers = controller.get().findViewById(R.id.rv_app_installation);
        click(row(offers, 0).findViewById(R.id.ib_more_money_install));
        click(row(offers, 1).findViewById(R.id.ib_more_money_install));
        // Tapping two offers on one screen leaves a single install receiver registered.
        assertEquals(1, AppTestSupport.appReceivers());
        controller.pause().stop().destroy();
        // Destroying the screen must unregister that receiver.
        assertEquals(0, AppTestSupport.appReceivers());
    }

    @Test
    public void anOfferLinkWithMoreParametersIsMatchedByItsPackage() {
        // The link carries extra query parameters after id=, and the install must still match by
        // the package name.
        String offers = "{\"status\":\"success\",\"message\":\"\",\"content\":[{\"id\":\"1\",\"name\":\"Weather Now\","
                + "\"amount\":\"15\",\"link\":\"https://play.example/store/apps/details?id=com.example.one&hl=en&gl=US\"}]}";
        int before = points();
        AppTestSupport.answerNext("application", offers);
        assertEquals(Intent.ACTION_VIEW, shadowOf(tapInstallOffer(0)).getNextStartedActivity().getAction());
        install("com.example.one", true);
        awaitToast("You earned 15 Coins.");
        assertEquals(before + 15, points());

        // The same offer list is served again, and the package is already installed from the first
        // part.
        AppTestSupport.answerNext("application", offers);
        AppInstallationTaskActivity again = tapInstallOffer(0);
        awaitToast("You have already installed this app");
        // An offer for an installed app is refused with a toast and no store page is opened.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
