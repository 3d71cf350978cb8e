/*
 * Lets the user draw over a picture whose path arrives in the "pic" extra and hands back the saved
 * drawing. init reads the path, wires the top bar, seek bar and buttons, then loadPicture decodes
 * the file on a background thread and builds the DoodleView on the UI thread. The pen and eraser
 * share one seek bar but keep separate sizes, penSize and eraserSize, each stored as seek bar
 * progress plus 5. The completed button calls save. The onSaved callback writes the bitmap on a
 * worker thread when anything was drawn and finishes with the new path; otherwise it finishes
 * without setting a result.
 */
package cyteria.com.zqjlwushb.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.SeekBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodleOnTouchGestureListener
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.DoodleTouchDetector
import cn.hzw.doodle.DoodleView
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle
import cn.hzw.doodle.core.IDoodleItem

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlin.concurrent.thread

import kotlinx.android.synthetic.main.activity_photo_draw.*

import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.FileNameUtils
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.adapter.BaseCheckPositionAdapter
import cyteria.com.zqjlwushb.entity.ResModel
import cyteria.com.zqjlwushb.view.ColorPickerDialog

class PhotoDrawActivity : AdActivity(),View.OnClickListener {

    private lateinit var picturePath: String
    private lateinit var colorAdapter: BaseCheckPositionAdapter<Int, BaseViewHolder>

    override fun init() {
        // A missing extra becomes an empty string, which closes the activity before any view is
        // wired.
        picturePath = intent.getStringExtra("pic") ?: ""
        if (picturePath.isEmpty()) {
            finish()
            return
        }

        topBar.setTitle("涂鸦")
        topBar.addRightImageButton(R.mipmap.yz_ic_completed, R.id.ic_x).setOnClickListener {
            // doodleView stays null until the picture has decoded, so pressing this earlier does
            // nothing.
            doodleView?.save() //提交后回调。
        }
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        sb_size.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            // Size is applied only when the drag ends, to whichever tool is selected; progress 10
            // gives size 15.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                if (ib_pen.isSelected) {
                    penSize = sb_size.progress + 5
                    doodleView?.setSize(penSize.toFloat())
                } else {
                    eraserSize = sb_size.progress + 5
                    doodleView?.setSize(eraserSize.toFloat())
                }
            }

        })

        // The pen starts selected, so seek bar changes go to penSize until the eraser is
        // chosen.
        ib_pen.isSelected = true;

        // loadPicture returns before the bitmap exists, and its later onReady callback reads
        // colorAdapter's checked colour, so the adapter must be set up by then.
        loadPicture(picturePath)
        initColorAdapter()

        qib_undo.setOnClickListener(this)
        qib_redo.setOnClickListener(this)
        ib_pen.setOnClickListener(this)
        ib_eraser.setOnClickListener(this)
    }

    private var doodleView: DoodleView? = null
    private var doodleController: DoodleOnTouchGestureListener? = null
    /**
     * Any earlier doodle view is removed first, so the frame holds only the current one.
     */
    private fun initDoodleView(bitmap: Bitmap) {
        fl_doodle.removeAllViews()

        doodleView = object : DoodleView(context, bitmap, object : IDoodleListener {
            override fun onSaved(p: IDoodle?, b: Bitmap, runnable: Runnable?) {
                // With no items drawn, saving just closes the screen and writes no file.
                if ((doodleView?.getItemCount() ?: 0) > 0) {
                    showLoading("")
                    // The file is written off the UI thread; the loading indicator stays up until
                    // the saved path is back on the UI thread.
                    thread {
                        val s = FileNameUtils.saveBitmap(context, b)
                        runOnUiThread {
                            hideLoading()
                            finishWithPicture(s)
                        }
                    }
                } else {
                    finish()
                }
            }

            // Sets the starting tool to match the pen button selected in init: brush, freehand
            // shape, the checked swatch colour and penSize.
            override fun onReady(p: IDoodle?) {
                System.out.println("onReady")
                doodleView?.setEditMode(false)
                doodleView?.setPen(DoodlePen.BRUSH)
                doodleView?.setShape(DoodleShape.HAND_WRITE)
                doodleView?.setColor(DoodleColor(colorAdapter.getItem(colorAdapter.baseCheckPosition)))
                doodleView?.setSize(penSize.toFloat())
            }
        }) {
            // Every added stroke gives the undo button its selected look.
            override fun addItem(item: IDoodleItem?) {
                super.addItem(item)
                qib_undo.isSelected = true
            }
        }
        doodleController = DoodleOnTouchGestureListener(doodleView, null)
        doodleView?.setDefaultTouchDetector(DoodleTouchDetector(context, doodleController))
        fl_doodle.addView(doodleView)
    }

    private fun initColorAdapter() {
        rv_color.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        colorAdapter = object : BaseCheckPositionAdapter<Int, BaseViewHolder>(R.layout.item_color, ResModel.colorData) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                // Position 0 is the "more" tile, which shows an icon instead of a swatch and never
                // shows the check mark.
                if (holder.adapterPosition == 0) {
                    holder.setImageResource(R.id.iv_color, R.mipmap.color_ic_more)
                    holder.setVisible(R.id.iv_color, true)
                    holder.setVisible(R.id.v_check, false)
                    holder.setGone(R.id.v_color, true)
                } else {
                    holder.setVisible(R.id.iv_color, false)
                    holder.setVisible(R.id.v_check, colorAdapter.baseCheckPosition == holder.adapterPosition)
                    holder.setGone(R.id.v_color, false)
                    holder.setBackgroundColor(R.id.v_color, item)
                }
            }
        }
        rv_color.adapter = colorAdapter
        // Tapping position 0 moves the check to the "more" tile and opens the picker; other
        // positions change the pen colour only when updateCheckPosition returns true.
        colorAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            if (position == 0) {
                colorAdapter.updateCheckPosition(position)
                showColorPickerDialog()
            } else if (colorAdapter.updateCheckPosition(position)) {
                doodleView?.setColor(DoodleColor(colorAdapter.getItem(position)))
            }
        })
        // Position 1, the first real swatch, starts checked, and onReady uses it as the pen
        // colour.
        colorAdapter.updateCheckPosition(1)
    }

    private fun showColorPickerDialog() {
        // Opaque black is the picker's starting colour.
        ColorPickerDialog(false).setColor(Color.BLACK)
                .setOnColorListener(object : ColorPickerDialog.OnColorListener {
                    override fun onEnsure(color: Int) {
                        // The picked colour goes straight to the doodle view and is not added to
                        // the swatch list.
                        doodleView?.setColor(DoodleColor(color))
                    }

                }).show(supportFragmentManager, "")
    }

    private fun loadPicture(mPath: String) {
        showLoading("")
        thread {
            // decodeFile gives null for an unreadable file; then only an error shows in the top
            // bar and no doodle view is built.
            val bitmap = BitmapFactory.decodeFile(mPath)
            runOnUiThread {
                hideLoading()
                if (bitmap != null) {
                    initDoodleView(bitmap)
                } else {
                    showTopBarError(topBar, "图片有误")
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == qib_undo) {
            doodleView?.undo()
            // Undo stays lit only while items remain, and redo becomes available after any undo.
            qib_undo.isSelected = (doodleView?.getItemCount() ?: 0) > 0
            qib_redo.isSelected = true
        } else if (v == qib_redo) {
            // Redoes a single step; redo stays lit while the redo count is above zero.
            doodleView?.redo(1)
            qib_undo.isSelected = true
            qib_redo.isSelected = (doodleView?.getRedoItemCount() ?: 0) > 0
        } else if (v == ib_pen) {
            //绘画
            if (!ib_pen.isSelected) {
                ib_pen.isSelected = true;
                ib_eraser.isSelected = false;
                doodleView?.setPen(DoodlePen.BRUSH);
                doodleView?.setSize(penSize.toFloat());
                doodleView?.setShape(DoodleShape.HAND_WRITE)
                // The seek bar shows the size minus 5, the inverse of onStopTrackingTouch, so a
                // penSize of 5 sets progress 0.
                sb_size.progress = penSize - 5
                rv_color.visibility = View.VISIBLE
            }
        } else if (v == ib_eraser) {
            //橡皮擦
            if (!ib_eraser.isSelected) {
                ib_eraser.isSelected = true;
                ib_pen.isSelected = false;
                doodleView?.setPen(DoodlePen.ERASER);
                doodleView?.setShape(DoodleShape.HAND_WRITE)
                doodleView?.setSize(eraserSize.toFloat())
                sb_size.progress = eraserSize - 5
                // INVISIBLE hides the colour list while keeping its space, so the layout does not
                // shift when switching tools.
                rv_color.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Both start at 5, matching seek bar progress 0.
     */
    private var penSize = 5
    private var eraserSize = 5

    private fun finishWithPicture(picPath: String) {
        val intent = Intent()
        // The saved path goes back under the same "pic" key the activity reads its input from.
        intent.putExtra("pic", picPath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_draw
    }
}
