/*
 * Runs the text-recognition flows against a local service, started before each test and stopped
 * after it. One flow takes an album photo through PhotographActivity and TakePhotoResultActivity.
 * Another sends a large audio file that must be uploaded first, and a third uses a video whose
 * sound is converted first. run executes an external tool and fails on a non-zero exit. speech
 * makes a spoken WAV with espeak-ng, from which ffmpeg builds the audio and video inputs.
 */
package cyteria.com.zqjlwushb;

import static org.junit.Assert.*;
import static cyteria.com.zqjlwushb.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.sun.net.httpserver.HttpServer;
import cyteria.com.zqjlwushb.activity.PhotographActivity;
import cyteria.com.zqjlwushb.activity.TakePhotoResultActivity;
import cyteria.com.zqjlwushb.activity.ToTextActivity;
import cyteria.com.zqjlwushb.entity.MediaModel;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import server.ServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class ToTextTest {
    /**
     * Replaced before each test, so each test gets a fresh server.
     */
    HttpServer service;

    @Before
    public void startService() throws Exception {
        service = Screens.service();
    }

    @After
    public void stopService() {
        service.stop(0);
    }

    static File run(File out, String... cmd) throws Exception {
        // inheritIO shows the tool's output on the test console; out is returned as given, so its
        // file exists only because the exit code was 0.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return out;
    }

    static EditText recognise(Intent intent) throws Exception {
        EditText et = Robolectric.buildActivity(ToTextActivity.class, intent).setup().get().findViewById(R.id.et_text);
        // Idles the main looper until text appears. An empty result never ends the wait, and the
        // test times out after 90 seconds.
        waitFor(() -> et.getText().length() > 0);
        return et;
    }

    static EditText recognise(File video) throws Exception {
        // Flag 2 is passed for video input, next to 1 for the picked audio and 0 for the photo.
        MediaModel m = new MediaModel(video.getPath(), video.getName(), 2, video.length());
        return recognise(new Intent(ApplicationProvider.getApplicationContext(), ToTextActivity.class).putExtra("model", m));
    }

    static File speech(File dir) throws Exception {
        return run(new File(dir, "s.wav"), "espeak-ng", "-w", dir + "/s.wav", "hello world this is a test of speech");
    }

    @Test
    public void albumPhotoTextComesBackThroughService() throws Exception {
        File png = new File(ApplicationProvider.<Context>getApplicationContext().getCacheDir(), "hello.png");
        // Copies the fixture into the cache folder so it can be picked as a plain file URI.
        try (InputStream in = getClass().getResourceAsStream("/ocr_hello.png")) {
            Files.copy(in, png.toPath());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_photograph).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotographActivity.class.getName(), next.getComponent().getClassName());
        PhotographActivity camera = Robolectric.buildActivity(PhotographActivity.class, next).setup().get();
        camera.findViewById(R.id.qib_ablum).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        // Answers the album pick with the copied file, and the camera screen then starts the
        // result screen with that path as pic.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        next = shadowOf(camera).getNextStartedActivity();
        assertEquals(png.getPath(), next.getStringExtra("pic"));

        TakePhotoResultActivity result = Robolectric.buildActivity(TakePhotoResultActivity.class, next).setup().get();
        result.findViewById(R.id.img_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The result screen starts ToTextActivity for result.
        next = shadowOf(result).getNextStartedActivityForResult().intent;
        assertEquals(ToTextActivity.class.getName(), next.getComponent().getClassName());
        MediaModel model = next.getParcelableExtra("model");
        assertEquals(0, model.getFlag());

        EditText et = recognise(next);
        // trim drops whitespace the recogniser adds around the fixture's text.
        assertEquals("HELLO 123", et.getText().toString().trim());
        Activity toText = (Activity) et.getContext();
        toText.findViewById(R.id.iv_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) toText.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HELLO 123", cm.getPrimaryClip().getItemAt(0).getText().toString().trim());
        et.setText("");
        // With the box emptied, copying shows the no-content toast instead.
        toText.findViewById(R.id.iv_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioOverFiveMiBIsUploadedThenRecognised() throws Exception {
        File dir = Files.createTempDirectory("audio").toFile();
        // Loops the speech for 8 s at 96000 Hz, 2 channels, 4-byte samples: 8 × 96000 × 2 × 4 =
        // 6,144,000 bytes, above 5 MiB (5,242,880).
        File big = run(new File(dir, "big.wav"), "ffmpeg", "-y", "-loglevel", "error", "-stream_loop", "-1",
                "-i", speech(dir).getPath(), "-t", "8", "-ar", "96000", "-ac", "2", "-c:a", "pcm_s32le", dir + "/big.wav");
        assertTrue(big.length() > 5 * 1024 * 1024);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_audio).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The main screen builds a flag-1 model from the picked file's path, name and size.
        assertEquals(new MediaModel(big.getPath(), "big.wav", 1, big.length()), next.getParcelableExtra("model"));
        EditText et = Robolectric.buildActivity(ToTextActivity.class, next).setup().get().findViewById(R.id.et_text);
        // Recognition reads the uploaded copy: the picked file is gone once the service holds it.
        long size = big.length();
        File[] stored;
        for (long end = System.currentTimeMillis() + 90000;
             (stored = ServiceStandIn.uploads.listFiles()).length == 0 || stored[0].length() < size; Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
        assertTrue(big.delete());
        waitFor(() -> et.getText().length() > 0);
        // Exactly one stored upload: the file was sent once.
        assertEquals(1, ServiceStandIn.uploads.listFiles().length);
    }

    @Test
    public void videoIsConvertedThenRecognised() throws Exception {
        File dir = Files.createTempDirectory("video").toFile();
        // An endless test pattern muxed with the speech; -shortest cuts the clip at the end of the
        // speech.
        File video = run(new File(dir, "clip.mp4"), "ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "testsrc=size=160x120:rate=10", "-i", speech(dir).getPath(), "-shortest",
                "-c:v", "mpeg4", "-c:a", "aac", dir + "/clip.mp4");
        assertFalse(recognise(video).getText().toString().trim().isEmpty());
        // The conversion leaves one mp3 in the storage path; File.list gives null if that folder
        // does not exist.
        String[] mp3 = new File(App.getContext().getStoragePath()).list((d, n) -> n.endsWith(".mp3"));
        assertEquals(1, mp3.length);
    }
}
