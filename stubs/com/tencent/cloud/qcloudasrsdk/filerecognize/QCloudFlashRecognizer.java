// Stand-in for the flash-recognition SDK's recognizer, as ToTextActivity calls it: the audio is made
// 16 kHz mono WAV by Debian's ffmpeg and recognised by pocketsphinx (en-us) off the main thread.
package com.tencent.cloud.qcloudasrsdk.filerecognize;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK sends the audio to Tencent Cloud, signed with the constructor's credentials; here they
 * are ignored, and each recognize call works locally on its own thread and posts one JSON answer
 * to the main thread.
 */
public class QCloudFlashRecognizer {
    private QCloudFlashRecognizerListener callback;

    public QCloudFlashRecognizer(String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudFlashRecognizerListener callback) {
        this.callback = callback;
    }

    public void recognize(QCloudFlashRecognitionParams params) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String json = recognize(params.path);
            main.post(() -> callback.recognizeResult(this, json, null));
        }).start();
    }

    private static String recognize(String path) {
        Map<String, Object> answer = new LinkedHashMap<>();
        File wav = null;
        try {
            wav = File.createTempFile("asr", ".wav");
            if (run("ffmpeg", "-y", "-loglevel", "error", "-i", path, "-ar", "16000", "-ac", "1", wav.getPath()) == null) {
                answer.put("code", 4001);
                answer.put("message", "音频解码失败");
                return new Gson().toJson(answer);
            }
            String text = run("pocketsphinx_continuous", "-infile", wav.getPath());
            if (text == null || text.trim().isEmpty()) {
                answer.put("code", 4008);
                answer.put("message", "未识别到语音");
            } else {
                answer.put("code", 0);
                answer.put("message", "success");
                answer.put("flash_result", Collections.singletonList(
                        Collections.singletonMap("text", text.trim().replaceAll("\\s+", " "))));
            }
        } catch (Exception e) {
            answer.put("code", 4000);
            answer.put("message", "识别失败：" + e.getMessage());
        } finally {
            if (wav != null) wav.delete();
        }
        return new Gson().toJson(answer);
    }

    /** Runs a command; its standard output, or null when it fails. */
    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.to(new File("/dev/null"))).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return p.waitFor() == 0 ? out : null;
    }
}
