/*
 * Copies each captured image's first plane into a byte array and passes the bytes and the open
 * image to a new Camera2SaveTask thread.
 */
package cyteria.com.zqjlwushb.view.camera2

import android.media.ImageReader

/**
 * 拍照图像可用回调，交给后台线程保存
 */
internal class Camera2ImageListener(val face: Camera2HelperFace) : ImageReader.OnImageAvailableListener {

    override fun onImageAvailable(reader: ImageReader) {

        val image = reader.acquireNextImage() // 得到下一个图像

        val buffer = image.planes[0].buffer

        val bytes = ByteArray(buffer.remaining())

        buffer.get(bytes) // 由缓冲区存入字节数组

        // The image stays open here, and the save task closes it.
        Thread(Camera2SaveTask(this, bytes, image)).start()

    }
}
