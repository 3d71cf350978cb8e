package cyteria.com.zqjlwushb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static cyteria.com.zqjlwushb.Screens.icon;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.TextureView;
import android.widget.ImageButton;
import androidx.test.core.app.ApplicationProvider;
import cyteria.com.zqjlwushb.activity.PhotographActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    @Test
    public void flashButtonIconFollowsFlashState() throws Exception {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf((CameraManager) app.getSystemService(CameraManager.class)).addCamera("0", back);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        PhotographActivity camera = Robolectric.buildActivity(PhotographActivity.class).setup().get();
        ImageButton flash = camera.findViewById(R.id.topBar).findViewById(R.id.right);
        assertEquals(R.drawable.ic_flash_off, icon(flash));
        // the preview's surface becomes available: the camera opens and its preview session starts
        TextureView preview = camera.findViewById(R.id.auto_fit_texture_view);
        SurfaceTexture texture = new SurfaceTexture(0);
        preview.setSurfaceTexture(texture);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 640, 480);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        flash.performClick();
        assertEquals(R.drawable.ic_flash_on, icon(flash));
        flash.performClick();
        assertEquals(R.drawable.ic_flash_off, icon(flash));
        camera.findViewById(R.id.qib_photograph1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a still capture was sent", ShadowToast.getTextOfLatestToast());
    }
}
