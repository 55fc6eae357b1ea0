/*
 * Same page-per-fragment adapter as the one in package adapter, but with the lists kept private:
 * getItem and getCount read fragments, and getPageTitle reads titles at the same position.
 */
package com.example.tomasyb.baselib.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class ViewPagerAdapter(private val fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Throws IndexOutOfBoundsException if titles is shorter than fragments, since positions run up
     * to getCount() - 1.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
