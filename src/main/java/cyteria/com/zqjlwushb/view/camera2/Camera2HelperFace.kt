package cyteria.com.zqjlwushb.view.camera2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.*
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import android.util.Size
import android.view.Surface
import android.view.TextureView

/**
 * Back camera on an AutoFitTextureView: preview, still pictures through an ImageReader (saved by
 * Camera2ImageListener/Camera2SaveTask), torch as flash, face counts from the preview results.
 */
class Camera2HelperFace(@JvmField val mActivity: Activity, private val mTextureView: AutoFitTextureView) {

    interface FaceDetectListener { fun onFaceDetect(detect: Boolean, count: Int) }

    interface SavePictureListner {
        fun onSavePictureSuccess(path: String)
        fun onSavePictureFail()
    }

    @JvmField var mCameraSensorOrientation = 0
    @JvmField var mSavePictureListner: SavePictureListner? = null
    private var mFaceDetectListener: FaceDetectListener? = null
    private val manager = mActivity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val cameraId = manager.cameraIdList.firstOrNull {
        manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
    } ?: manager.cameraIdList.firstOrNull()
    private val thread = HandlerThread("camera2").apply { start() }
    private val handler = Handler(thread.looper)
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var previewBuilder: CaptureRequest.Builder? = null
    private var reader: ImageReader? = null
    private var flashOn = false
    private val cameraPermission = (mActivity as ComponentActivity)
        .registerForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) openCamera() }

    private val previewCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(s: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            val count = result.get(CaptureResult.STATISTICS_FACES)?.size ?: return
            mActivity.runOnUiThread { mFaceDetectListener?.onFaceDetect(count > 0, count) }
        }
    }

    init {
        mTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, w: Int, h: Int) = openCamera()
            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, w: Int, h: Int) {}
            override fun onSurfaceTextureDestroyed(st: SurfaceTexture) = true
            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
        }
        if (mTextureView.isAvailable) openCamera()
    }

    fun setFaceDetectListener(listener: FaceDetectListener) { mFaceDetectListener = listener }

    fun setSavePictureListner(listener: SavePictureListner) { mSavePictureListner = listener }

    private fun openCamera() {
        val id = cameraId ?: return
        if (mActivity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermission.launch(Manifest.permission.CAMERA)
            return
        }
        val chars = manager.getCameraCharacteristics(id)
        mCameraSensorOrientation = chars.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val size = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(ImageFormat.JPEG)
            ?.maxByOrNull { it.width * it.height } ?: Size(1280, 960)
        mTextureView.setAspectRatio(size.height, size.width)
        reader = ImageReader.newInstance(size.width, size.height, ImageFormat.JPEG, 2).apply {
            setOnImageAvailableListener(Camera2ImageListener(this@Camera2HelperFace), handler)
        }
        manager.openCamera(id, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                device = camera
                val texture = mTextureView.surfaceTexture ?: return
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                previewBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                    addTarget(surface)
                    set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, CaptureRequest.STATISTICS_FACE_DETECT_MODE_SIMPLE)
                }
                camera.createCaptureSession(listOf(surface, reader!!.surface), object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(s: CameraCaptureSession) {
                        session = s
                        updatePreview()
                    }

                    override fun onConfigureFailed(s: CameraCaptureSession) {}
                }, handler)
            }

            override fun onDisconnected(camera: CameraDevice) = onError(camera, 0)

            override fun onError(camera: CameraDevice, error: Int) {
                camera.close()
                device = null
                session = null
            }
        }, handler)
    }

    private fun applyFlash(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
        builder.set(CaptureRequest.FLASH_MODE, if (flashOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
    }

    private fun updatePreview() {
        val builder = previewBuilder ?: return
        applyFlash(builder)
        session?.setRepeatingRequest(builder.build(), previewCallback, handler)
    }

    /** Turns the torch on or off; answers the resulting state (always off without a flash unit). */
    fun flash(on: Boolean): Boolean {
        val id = cameraId ?: return false
        flashOn = on && manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        updatePreview()
        return flashOn
    }

    fun takePic() {
        val camera = device
        val s = session
        if (camera == null || s == null) {
            mSavePictureListner?.onSavePictureFail()
            return
        }
        val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
        builder.addTarget(reader!!.surface)
        builder.set(CaptureRequest.JPEG_ORIENTATION, mCameraSensorOrientation)
        applyFlash(builder)
        s.capture(builder.build(), null, handler)
    }

    fun releaseCamera() {
        session?.close()
        device?.close()
        reader?.close()
        session = null
        device = null
        reader = null
    }

    fun releaseThread() {
        thread.quitSafely()
    }
}
