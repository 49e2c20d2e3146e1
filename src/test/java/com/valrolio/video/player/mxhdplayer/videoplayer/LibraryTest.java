/*
 * Robolectric tests that put a VideosAdapter into a real RecyclerView and check the rows' text,
 * thumbnail and click tags, then check the progress dialog from DialogUtils.
 */
package com.valrolio.video.player.mxhdplayer.videoplayer;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.valrolio.video.player.mxhdplayer.videoplayer.adapter.VideosAdapter;
import com.valrolio.video.player.mxhdplayer.videoplayer.utils.DialogUtils;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.*;
import javax.imageio.ImageIO;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a freshly set-up
     * Activity.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    RecyclerView show(VideosAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper runs the pending layout pass, so getChildAt returns bound rows
        // before the test reads them.
        idleMainLooper();
        return list;
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowVideosAndHandClicksWithPositionToTheListener() throws Exception {
        File image = new File(activity.getCacheDir(), "a.png");
        // A real 8x8 PNG gives the first row's icon a decodable image; the second path points at
        // no file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        List<VideoData> videos = asList(new VideoData(image.getPath(), "d0", "t0"), new VideoData("/m/b.mp4", "d1", "t1"));
        List<Object> tags = new ArrayList<>();
        RecyclerView list = show(new VideosAdapter(activity, videos).setOnClickListener(v -> tags.add(v.getTag())));
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals(asList("a.png", "d1", "t1"), asList(text(first, R.id.tvVideoName),
                text(second, R.id.tvVideoDate), text(second, R.id.tvVideoDuration)));
        ImageView icon = first.findViewById(R.id.ivVideoIcon);
        // The icon fills in later, so this polls up to 100 times with 50 ms sleeps (about 5
        // seconds), idling the looper each pass to deliver posted results.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++, Thread.sleep(50)) idleMainLooper();
        assertNotNull(icon.getDrawable());
        second.performClick();
        first.findViewById(R.id.ivOptions).performClick();
        // Tags arrive in click order: 1 from the second row itself, then 0 from the first row's
        // options button.
        assertEquals(asList(1, 0), tags);
        // With no listener, a click is not handled.
        assertFalse(show(new VideosAdapter(activity, videos)).getChildAt(0).performClick());
    }

    @Test
    public void progressDialogShowsATitlelessSpinnerUntilDismissed() {
        Dialog dialog = DialogUtils.getProgressDialog(activity);
        assertFalse(dialog.isShowing());
        dialog.show();
        assertTrue(dialog.isShowing() && dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
