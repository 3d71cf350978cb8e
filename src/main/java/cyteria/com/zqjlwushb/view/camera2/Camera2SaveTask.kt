/*
 * Writes the captured bytes to a new file under the app's image path on a background thread. If
 * the sensor orientation is 270, it decodes that file, flips it horizontally, saves the result as
 * a new bitmap and deletes the first file. Otherwise it scans the file into the media store.
 * Success or failure is reported to the listener on the activity's UI thread.
 */
package cyteria.com.zqjlwushb.view.camera2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.Image
import com.doris.media.picker.utils.MediaUtils
import cyteria.com.zqjlwushb.App
import cyteria.com.zqjlwushb.util.FileNameUtils
import cyteria.com.zqjlwushb.util.FileUtils
import java.io.FileOutputStream

internal class Camera2SaveTask(private val listener: Camera2ImageListener, private val bytes: ByteArray, private val image: Image) : Runnable {

    override fun run() {

        val face = listener.face

        try {

            var displayPath = "${App.getContext().getImagePath()}/${FileNameUtils.createFileName()}"
            // use closes the stream even when writing fails.
            FileOutputStream(displayPath).use { output ->

                output.write(bytes)

                output.flush()
            }

            image.close()

            // Only a sensor orientation of exactly 270 takes the flip path.
            val mirror = face.mCameraSensorOrientation == 270
            if(mirror){
                val degree = FileNameUtils.readPictureDegree(displayPath)
                val bitmap = BitmapFactory.decodeFile(displayPath)
                val matrix = Matrix()
                // The mirror is applied before the rotation; with an EXIF degree of 90, the image
                // is then rotated by 270.
                matrix.postScale(-1f,1f)
                if(degree != 0){
                    matrix.postRotate(360f - degree)
                }
                val imagePic = Bitmap.createBitmap(bitmap,0,0,bitmap.width,bitmap.height,matrix,true)
                val path = FileNameUtils.saveBitmap(face.mActivity,imagePic)
                // The unflipped file is removed, and the reported path becomes the flipped copy.
                FileUtils.delete(displayPath)
                displayPath = path
            }else{
                MediaUtils.scanFile(face.mActivity,displayPath)
            }



            face.mActivity.runOnUiThread {

                face.mSavePictureListner?.onSavePictureSuccess(displayPath)

            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Frees the reader's image slot if the failure came before the close above; a second
            // close does nothing.
            image.close()
            face.mActivity.runOnUiThread {
                face.mSavePictureListner?.onSavePictureFail()
            }
        }
    }

}
