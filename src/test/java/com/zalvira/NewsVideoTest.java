/*
 * Signs up a fresh reader, then checks the news and video lists, which each wait for a two-item
 * answer and use its second row. A news row opens ReadNewsActivity, whose copy action puts the
 * title, a blank line and the description on the clipboard and whose share action opens a chooser
 * carrying the same text and a picture file; a video row's play button opens VideoViewActivity on
 * that video's code.
 */
package com.zalvira;

import static com.zalvira.AppTestSupport.await;
import static com.zalvira.AppTestSupport.awaitNext;
import static com.zalvira.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalvira.ui.NewsActivity;
import com.zalvira.ui.ReadNewsActivity;
import com.zalvira.ui.VideoActivity;
import com.zalvira.ui.VideoViewActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news list with reading, copying and sharing an item, and the video list with playing one. */
@RunWith(RobolectricTestRunner.class)
public class NewsVideoTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.prepareDevice("news-video-device");
        SignUpTest.signUp("Reader", "reader-" + System.nanoTime() + "@example.com");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list's second row, once the backend's answer has filled it. */
    private static RecyclerView.ViewHolder secondRow(RecyclerView list) {
        // Waits for exactly two items so a half-filled adapter is not read; the list is then laid
        // out because findViewHolderForAdapterPosition returns null for rows not yet laid out.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(1);
    }

    @Test
    public void newsRowOpensTheItemWhichCopiesAndSharesItsTextAndPicture() throws Exception {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView.ViewHolder row = secondRow(news.findViewById(R.id.rv_news));
        assertEquals("Faster transfers", ((TextView) row.itemView.findViewById(R.id.tv_item_news_title)).getText().toString());

        click(row.itemView);
        ReadNewsActivity read = awaitNext(news, ReadNewsActivity.class);
        assertEquals("Faster transfers", text(read, R.id.tv_read_news_title));
        assertEquals("Transfers are now checked every day.", text(read, R.id.tv_read_news_desc));
        // Title, blank line, description: the text both the copy and the share actions are
        // expected to produce.
        String message = "Faster transfers\n\nTransfers are now checked every day.";

        click(read.findViewById(R.id.tv_read_news_copy));
        ClipboardManager clipboard = (ClipboardManager) read.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(message, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(read.findViewById(R.id.tv_read_news_share));
        System.gc(); // as a device may while the picture loads: Picasso holds its target weakly
        // Picasso hands a loaded picture on after a short delay: let the device's clock run.
        for (int i = 0; i < 400 && shadowOf(read).peekNextStartedActivity() == null; i++) {
            // Each pass moves the main looper 50 ms ahead and sleeps 10 ms of real time for
            // background threads, so 400 passes allow 20 s of device time and about 4 s of wall
            // time before the assertion below fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        Intent chooser = shadowOf(read).getNextStartedActivity();
        assertNotNull("the share sheet did not open", chooser);
        // The started intent is the chooser; the ACTION_SEND intent itself sits inside it under
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Decoding the shared file and checking its 96-pixel width shows the picture was really
        // written to disk, not just referenced.
        assertEquals(96, BitmapFactory.decodeFile(picture.getPath()).getWidth());
    }

    @Test
    public void videoRowPlaysThatVideosCode() {
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class).setup().get();
        RecyclerView.ViewHolder row = secondRow(videos.findViewById(R.id.rv_video));
        assertEquals("Daily tasks explained", ((TextView) row.itemView.findViewById(R.id.tv_video_item_title)).getText().toString());

        click(row.itemView.findViewById(R.id.ib_video_list_play));
        VideoViewActivity player = awaitNext(videos, VideoViewActivity.class);
        // The player's text names the second row's code, so the tap passed that row's video and
        // not the first one's.
        assertEquals("Playing video vid0000002b", text(player, R.id.ypv_video_show));
    }
}
