/*
 * Gives ViewPager2 three pages and builds a new fragment each time the pager asks for a position.
 */
package gog.talkinkto.harykka.modui.mainview.mainAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import gog.talkinkto.harykka.modui.detailedview.DetailedViewFragment
import gog.talkinkto.harykka.modui.favoritesview.FavoritesViewFragment
import gog.talkinkto.harykka.modui.modsview.ModsViewFragment

/**
 * Flow's pages: 0 the mods list, 1 the favourites, 2 the details.
 */
class ModPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 3

    /**
     * Any position other than 0 or 1 gets the details page. The count of 3 keeps requests to 0, 1
     * and 2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ModsViewFragment()
        1 -> FavoritesViewFragment()
        else -> DetailedViewFragment()
    }
}
