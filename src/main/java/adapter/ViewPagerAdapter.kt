/*
 * Backs a pager with a fixed fragment list, one page per fragment, titled from the same index of
 * tab.
 */
package adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class ViewPagerAdapter(fm: FragmentManager, val fragments: List<Fragment>, val tab: List<String>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int) = fragments.get(position)

    override fun getCount() = fragments.size

    /**
     * Page count comes from fragments alone, so tab must hold at least as many entries or this
     * throws.
     */
    override fun getPageTitle(position: Int): CharSequence? = tab.get(position)
}
