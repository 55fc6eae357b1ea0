/*
 * Shows points orders in six tabs, each backed by an OrderFragment. The first fragment is built
 * with null and the rest with the strings "0" to "4". initView binds the TabLayout to the
 * ViewPager and gives it a pager adapter over these two lists.
 */
package ui.activity

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity

import kotlinx.android.synthetic.main.activity_integral_order.*

import ui.fragment.OrderFragment

@Route(path = "/integral/IntegralOrderActivity")
class IntegralOrderActivity : ToolbarsBaseActivity() {
    override fun getSubTitle(): String {
        return "积分订单"
    }

    override fun initData() {

    }

    val tab = listOf<String>("全部", "待确认", "待发货", "待评价", "已取消", "已完成")

    /**
     * Positions must line up with tab, since fragment i is shown under title i and the adapter
     * counts pages by tab.size.
     */
    val fragments: MutableList<Fragment> = mutableListOf(OrderFragment.newInstance(null),
            OrderFragment.newInstance("0"),
            OrderFragment.newInstance("1"),
            OrderFragment.newInstance("2"),
            OrderFragment.newInstance("3"),
            OrderFragment.newInstance("4")
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_order
    }

    override fun initView() {
        // setupWithViewPager runs before the adapter is assigned. The TabLayout builds its tabs
        // from getPageTitle once the adapter is set.
        mTabLayout.setupWithViewPager(mViewPager)
        mViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return tab.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tab[position]
            }

        }
    }
}
