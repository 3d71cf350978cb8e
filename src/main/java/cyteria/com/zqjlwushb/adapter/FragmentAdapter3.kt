/*
 * Page n is fragments[n], the same instance each time. With this behaviour, only the visible page
 * is resumed; the others stay started.
 */
package cyteria.com.zqjlwushb.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cyteria.com.zqjlwushb.ad.AdFragment

/** One ViewPager page per fragment. */
class FragmentAdapter3(fm: FragmentManager, private val fragments: ArrayList<AdFragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
