/*
 * Start screen: each tab swaps its fragment into fl_page and marks itself selected. The record and
 * camera buttons open their screens. The audio and video buttons launch one shared media picker,
 * whose result opens ToTextActivity.
 */
package cyteria.com.zqjlwushb

import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import cyteria.com.zqjlwushb.activity.MyRecordActivity
import cyteria.com.zqjlwushb.activity.PhotographActivity
import cyteria.com.zqjlwushb.activity.ToTextActivity
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.entity.MediaModel
import cyteria.com.zqjlwushb.fragment.HomeFragment
import cyteria.com.zqjlwushb.fragment.MainFragment2
import cyteria.com.zqjlwushb.fragment.PasterFragment
import cyteria.com.zqjlwushb.fragment.ToolsFragment
import cyteria.com.zqjlwushb.util.FileUtils
import kotlinx.android.synthetic.main.activity_main.*
import org.jetbrains.anko.startActivity
import java.io.File

/**
 * Start screen: the four pages behind a bottom tab bar, and the entries to the collection, the
 * camera and audio/video to text.
 */
class MainActivity : AdActivity() {
    /**
     * Built once and reused, so a page keeps its instance across tab switches.
     */
    private val pages = listOf(HomeFragment(), MainFragment2(), PasterFragment(), ToolsFragment())

    override fun getLayoutId() = R.layout.activity_main

    override fun init() {
        val tabs = listOf(tab_home, tab_copy, tab_paster, tab_tools)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                // Only the clicked tab stays selected.
                tabs.forEach { it.isSelected = it == tab }
                // commitNow applies the swap at once, before the click returns.
                supportFragmentManager.beginTransaction().replace(R.id.fl_page, pages[index]).commitNow()
            }
        }
        btn_record.setOnClickListener { startActivity<MyRecordActivity>() }
        btn_photograph.setOnClickListener { startActivity<PhotographActivity>() }
        // The request code is ToTextActivity's flag: 1 audio, 2 video. Only a completed pick opens it.
        val pickMedia = registerForActivityResult(MediaPickerContract()) { r ->
            if (r.isPicker) {
                val file = File(r.firstPath)
                // The size is the file's length in bytes.
                startActivity<ToTextActivity>("model" to MediaModel(file.path, file.name, r.requestCode, FileUtils.getFileSize(file)))
            }
        }
        btn_audio.setOnClickListener { pickMedia.launch(MediaPickerParameter().requestCode(1)) }
        btn_video.setOnClickListener { pickMedia.launch(MediaPickerParameter().requestCode(2)) }
        // Runs after every listener is set, so the home tab is selected and its page shown at
        // start.
        tab_home.performClick()
    }
}
