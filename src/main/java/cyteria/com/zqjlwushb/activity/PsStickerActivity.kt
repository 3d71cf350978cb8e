/*
 * Lets the user lay stickers over a picture and save the combined image. init sets up the top bar
 * and loads the picture. It sizes the ImageView and the StickerView overlay to the same fitted
 * rectangle, then wires the sticker lists and the undo and redo buttons. Stickers added from the
 * grid, deleted in the view, undone or redone all go through the shared undoStack, and the
 * buttons' selected state follows what it reports. Saving merges the picture with the sticker
 * layer on a worker thread and hands the new file path to returnPicResult.
 */
package cyteria.com.zqjlwushb.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zero.magicshow.stickers.DrawableSticker
import com.zero.magicshow.stickers.Sticker
import com.zero.magicshow.stickers.StickerView
import com.zero.magicshow.stickers.StickerUtils
import cyteria.com.zqjlwushb.App
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.FileNameUtils
import cyteria.com.zqjlwushb.a.UndoStack
import cyteria.com.zqjlwushb.ad.AdConfig
import cyteria.com.zqjlwushb.adapter.StickerAdapter
import cyteria.com.zqjlwushb.adapter.StickerTypeAdapter
import cyteria.com.zqjlwushb.entity.StickerModel
import kotlin.concurrent.thread

class PsStickerActivity : BasePsActivity(), StickerView.OnDeleteStickerListener {

    /**
     * Lazily created map from view id to the view found for it, filled only by findCachedView.
     */
    private var viewCache: HashMap<Int, View>? = null

    private lateinit var stickerAdapter: StickerAdapter
    private lateinit var stickerTypeAdapter: StickerTypeAdapter

    /**
     * Holds the added stickers in order for undo and redo. It is created in init, so every
     * listener that touches it relies on init having run first.
     */
    private lateinit var undoStack: UndoStack<DrawableSticker>

    private fun setupRecyclerViews() {

        stickerTypeAdapter = StickerTypeAdapter()
        // Tapping the tab that is already checked does nothing. A new tab at index 0 to 3 swaps
        // the grid to the matching sticker list, and any other index only moves the check mark.
        stickerTypeAdapter.setOnItemClickListener { _, _, position ->
            if (stickerTypeAdapter.getCheckedPosition() != position) {
                stickerTypeAdapter.setCheckedPosition(position)
                when (position) {
                    0 -> stickerAdapter.setList(StickerModel.stickerModel1)
                    1 -> stickerAdapter.setList(StickerModel.stickerModel2)
                    2 -> stickerAdapter.setList(StickerModel.stickerModel3)
                    3 -> stickerAdapter.setList(StickerModel.stickerModel4)
                }
            }
        }
        (findCachedView(R.id.recycler_sticker_type) as RecyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        ((findCachedView(R.id.recycler_sticker_type) as RecyclerView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        (findCachedView(R.id.recycler_sticker_type) as RecyclerView).adapter =
            stickerTypeAdapter

        stickerAdapter = StickerAdapter()
        // The sticker added by StickerUtils.addSticker is pushed through the callback, so undo can take it back.
        // After a fresh add, undo is shown as available and redo as unavailable.
        stickerAdapter.setOnItemClickListener { _, _, position ->
            val resId = stickerAdapter.getItem(position).checkIcon
            StickerUtils.addSticker(
                findCachedView(R.id.sticker) as StickerView,
                resId
            ) { sticker -> undoStack.push(sticker) }
            (findCachedView(R.id.qib_undo) as QMUIAlphaImageButton).isSelected = true
            (findCachedView(R.id.qib_redo) as QMUIAlphaImageButton).isSelected = false
        }
        (findCachedView(R.id.recycler_sticker) as RecyclerView).layoutManager =
            GridLayoutManager(this, 4)
        (findCachedView(R.id.recycler_sticker) as RecyclerView).adapter =
            stickerAdapter
    }

    /**
     * Locks the sticker view before rendering. A background thread then merges the ImageView's
     * bitmap with the layer from createBitmap and writes the result into the app picture
     * directory. Back on the UI thread it closes the progress dialog and returns the saved path.
     */
    private fun saveSticker() {
        // When isNoneSticker() reports true, the activity closes without returning a result picture.
        if ((findCachedView(R.id.sticker) as StickerView).isNoneSticker()) {
            finish()
            return
        }
        (findCachedView(R.id.sticker) as StickerView).setLocked(true)
        showProgress("")
        thread {
            // The drawable is cast to BitmapDrawable, which matches what fitPictureToFrame set
            // through setImageBitmap.
            val newBitmap = FileNameUtils.combineBitmap(
                ((findCachedView(R.id.image) as ImageView).drawable as BitmapDrawable).bitmap,
                (findCachedView(R.id.sticker) as StickerView).createBitmap()
            )
            val newPath = FileNameUtils.saveBitmap(
                mContext,
                newBitmap,
                App.getContext().pictureDir
            )
            // Hiding progress and returning the result touch the UI, so they are posted back to
            // the main thread.
            runOnUiThread {
                hideProgress()
                returnPicResult(newPath)
            }
        }
    }

    /**
     * Posted so the frame has been laid out and reports its real width and height.
     */
    private fun fitPictureToFrame(bitmap: Bitmap) {
        (findCachedView(R.id.fl_picture) as FrameLayout).post {
            val params =
                (findCachedView(R.id.image) as ImageView).layoutParams
            // Compares aspect ratios. A 2000x1000 bitmap (ratio 2.0) in a 1080x1440 frame (ratio
            // 0.75) is wider, so it takes the full 1080 width and 1080 / 2.0 = 540 height. A
            // 1000x2000 bitmap (ratio 0.5) is narrower, so it gets 0.5 * 1440 = 720 width by the
            // full 1440 height.
            val bitmapRatio = bitmap.width.toFloat() / bitmap.height
            if (bitmapRatio > (findCachedView(R.id.fl_picture) as FrameLayout).width.toFloat() / (findCachedView(
                    R.id.fl_picture
                ) as FrameLayout).height
            ) {
                params.width = (findCachedView(R.id.fl_picture) as FrameLayout).width
                params.height = ((findCachedView(R.id.fl_picture) as FrameLayout).width / bitmapRatio).toInt()
            } else {
                params.width = (bitmapRatio * (findCachedView(R.id.fl_picture) as FrameLayout).height).toInt()
                params.height = (findCachedView(R.id.fl_picture) as FrameLayout).height
            }
            (findCachedView(R.id.image) as ImageView).layoutParams = params
            (findCachedView(R.id.image) as ImageView).setImageBitmap(bitmap)

            // The sticker overlay gets exactly the fitted image size, so the sticker layer covers
            // the same area as the picture it is merged with.
            val p2 =
                (findCachedView(R.id.sticker) as StickerView).layoutParams
            p2.width = params.width
            p2.height = params.height
            (findCachedView(R.id.sticker) as StickerView).layoutParams = p2
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ps_activity_sticker
    }

    /**
     * Saving after the ad is posted to the top bar, so it runs on a later pass of the main thread
     * instead of inside the ad callback.
     */
    override fun onAdFinished() {
        super.onAdFinished()
        (findCachedView(R.id.topBar) as QMUITopBarLayout).post { saveSticker() }
    }

    /**
     * Keeps undoStack in step when a sticker is deleted from the view itself, then refreshes both
     * buttons from what the stack reports.
     */
    override fun onDeleteSticker(sticker: Sticker?) {
        undoStack.remove(sticker as DrawableSticker)
        (findCachedView(R.id.qib_undo) as QMUIAlphaImageButton).isSelected =
            undoStack.canUndo()
        (findCachedView(R.id.qib_redo) as QMUIAlphaImageButton).isSelected =
            undoStack.canRedo(false)
    }

    override fun init() {
        // Returns early when finishIfNoPic reports true, which leaves undoStack and all listeners
        // unset.
        if (finishIfNoPic()) return
        undoStack = UndoStack()

        (findCachedView(R.id.topBar) as QMUITopBarLayout).setTitle("贴纸")
        (findCachedView(R.id.topBar) as QMUITopBarLayout).addLeftBackImageButton()
            .setOnClickListener { finish() }
        // confirm button: show the ad first when ads are enabled, otherwise save directly
        (findCachedView(R.id.topBar) as QMUITopBarLayout).addRightImageButton(
            R.mipmap.ic_save, R.id.sticker_confirm
        ).setOnClickListener { if (AdConfig.adEnabled) invokeAdFlow() else
            saveSticker() }
        // On success the bitmap is fitted to the frame; on failure an error is shown on the top
        // bar.
        loadBitmap({ bitmap -> fitPictureToFrame(bitmap)}, {
            showError(findCachedView(R.id.topBar) as QMUITopBarLayout,"图片错误")
        })
        setupRecyclerViews()

        (findCachedView(R.id.qib_undo) as QMUIAlphaImageButton).setOnClickListener {
            // The sticker view is locked while the popped sticker is handed to remove() and unlocked
            // afterwards. Redo is always shown as available after an undo.
            undoStack.undo()?.let {
                (findCachedView(R.id.sticker) as StickerView).remove(
                    it
                )
            }
            (findCachedView(R.id.sticker) as StickerView).setLocked(true)
            (findCachedView(R.id.qib_undo) as QMUIAlphaImageButton).isSelected =
                undoStack.canUndo()
            (findCachedView(R.id.qib_redo) as QMUIAlphaImageButton).isSelected =
                true
            (findCachedView(R.id.sticker) as StickerView).setLocked(false)
        }
        (findCachedView(R.id.qib_redo) as QMUIAlphaImageButton).setOnClickListener {
            // redo() gives null when there is nothing to restore. In that case the view is left
            // unchanged, but the buttons are still refreshed.
            val stickerItem = undoStack.redo()
            if (stickerItem != null) {
                // reset() is called on the sticker before it is added back to the view.
                stickerItem.reset()
                (findCachedView(R.id.sticker) as StickerView).addSticker(stickerItem)
            }
            (findCachedView(R.id.sticker) as StickerView).setLocked(true)
            (findCachedView(R.id.qib_undo) as QMUIAlphaImageButton).isSelected = true
            (findCachedView(R.id.qib_redo) as QMUIAlphaImageButton).isSelected =
                undoStack.canRedo(false)
            (findCachedView(R.id.sticker) as StickerView).setLocked(false)
        }

        (findCachedView(R.id.sticker) as StickerView).setOnDeleteStickerListener(
            this
        )
    }

    /**
     * Returns the cached view for id and calls findViewById only on the first lookup. A null
     * result is stored too and looked up again on the next call. The final !! throws when the id
     * is not in the layout.
     */
    fun findCachedView(id: Int): View {
        if(viewCache == null) {
            viewCache = HashMap()
        }
        var view : View? = viewCache!![id]
        if(view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view!!
    }

    companion object {
        /**
         * Builds the intent that opens this screen and passes the picture path under the "pic"
         * extra key.
         */
        fun newIntent(
            context: Context?,
            picture: String
        ): Intent {
            val intent =
                Intent(context, PsStickerActivity::class.java)
            intent.putExtra("pic", picture)
            return intent
        }
    }
}
