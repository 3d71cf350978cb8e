package cyteria.com.zqjlwushb

import cyteria.com.zqjlwushb.activity.MyRecordActivity
import cyteria.com.zqjlwushb.activity.PhotographActivity
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.fragment.HomeFragment
import cyteria.com.zqjlwushb.fragment.MainFragment2
import cyteria.com.zqjlwushb.fragment.PasterFragment
import cyteria.com.zqjlwushb.fragment.ToolsFragment
import kotlinx.android.synthetic.main.activity_main.*
import org.jetbrains.anko.startActivity

/**
 * Start screen: the four pages behind a bottom tab bar, and the entries to the collection and the
 * camera.
 */
class MainActivity : AdActivity() {
    private val pages = listOf(HomeFragment(), MainFragment2(), PasterFragment(), ToolsFragment())

    override fun getLayoutId() = R.layout.activity_main

    override fun init() {
        val tabs = listOf(tab_home, tab_copy, tab_paster, tab_tools)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                tabs.forEach { it.isSelected = it == tab }
                supportFragmentManager.beginTransaction().replace(R.id.fl_page, pages[index]).commitNow()
            }
        }
        btn_record.setOnClickListener { startActivity<MyRecordActivity>() }
        btn_photograph.setOnClickListener { startActivity<PhotographActivity>() }
        tab_home.performClick()
    }
}
