/*
 * Shows the user's saved pictures and stickers as two swipeable fragment pages under a slide tab
 * bar. Pages and tab titles are matched by position, so fragmentList order, with PicRecordFragment
 * at 0 and PasterRecordFragment at 1, must stay in step with the titles array.
 */
package cyteria.com.zqjlwushb.activity

import kotlinx.android.synthetic.main.activity_my_record.*
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.ad.AdFragment
import cyteria.com.zqjlwushb.adapter.FragmentAdapter3
import cyteria.com.zqjlwushb.fragment.PasterRecordFragment
import cyteria.com.zqjlwushb.fragment.PicRecordFragment

class MyRecordActivity : AdActivity() {

    override fun getLayoutId(): Int = R.layout.activity_my_record

    override fun init() {
        topBar.setTitle("我的收藏")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val fragmentList = ArrayList<AdFragment>()
        fragmentList.add(PicRecordFragment())
        fragmentList.add(PasterRecordFragment())
        val fragmentAdapter = FragmentAdapter3(supportFragmentManager, fragmentList)
        view_pager.adapter = fragmentAdapter

        // The second title belongs to index 1, and adding a page needs a matching title here.
        slide_bar.setViewPager(view_pager, arrayOf("图片", "贴纸"))
    }
}
