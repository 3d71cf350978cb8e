/*
 * Shows a feed ad and three tool buttons, and turns a button tap into an image pick followed by
 * opening PsActivity. A tap stores the tool number (1, 2 or 3) in selectedTool and calls showAd.
 * Each lazyLoad then posts a task on the feed container that launches the picker with that number
 * as the request code. The picker result carries the code back, and a successful pick starts
 * PsActivity with the first picked path and the same code.
 */
package cyteria.com.zqjlwushb.fragment

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.activity.PsActivity
import cyteria.com.zqjlwushb.ad.AdFragment

class ToolsFragment : AdFragment(), View.OnClickListener
{
    // Registered in onAttach, so it exists before any posted lazyLoad task can launch it.
    private lateinit var pickerMedia: ActivityResultLauncher<MediaPickerParameter>
    private var selectedTool = -1 // 1 2 3

    override fun getLayoutId() = R.layout.fragment_tools

    override fun initView()
    {
        super.initView()
        loadAd(requireView().findViewById(R.id.fl_feed))
        requireView().findViewById<QMUIAlphaImageButton>(R.id.ib_tool2)
                .setOnClickListener(this)
        requireView().findViewById<QMUIAlphaImageButton>(R.id.ib_tool1)
                .setOnClickListener(this)
        requireView().findViewById<QMUIAlphaImageButton>(R.id.ib_tool3)
                .setOnClickListener(this)
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // Runs after the view's queued work; a selectedTool of -1 means no button was tapped yet,
        // so no picker opens.
        requireView().findViewById<FrameLayout>(R.id.fl_feed).post {
            if(selectedTool == -1) return@post
            // Tapping ib_tool2 sets 2 here, and that 2 comes back as r.requestCode for PsActivity.
            pickerMedia.launch(MediaPickerParameter()
                .image()
                .requestCode(selectedTool))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // AndroidX requires registration before the fragment reaches the started state.
        pickerMedia = registerForActivityResult(MediaPickerContract()) { r ->
            if (r.isPicker) {
                PsActivity.Launcher.start(mContext, r.firstPath, r.requestCode)
            }
        }
    }

    override fun onClick(v: View?) {
        // Each branch compares the clicked view by identity against a fresh lookup of one button.
        if (v == requireView().findViewById<QMUIAlphaImageButton>(R.id.ib_tool1))  {
            selectedTool = 1
            showAd()
        } else if (v == requireView().findViewById<QMUIAlphaImageButton>(R.id.ib_tool2)) {
            selectedTool = 2
            showAd()
        } else if (v == requireView().findViewById<QMUIAlphaImageButton>(R.id.ib_tool3)) {
            selectedTool = 3
            showAd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
