/*
 * Feeds a ViewPager2 with one SearchPageFragment per folder, passing that folder's services under
 * the "keyServices" argument. Item ids are folder ids, so containsItem and getItemId agree on
 * which pages exist.
 */
package com.dordezo.authenticator.ui.fragments.search.data

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.ui.fragments.search.SearchFragment
import com.dordezo.authenticator.ui.fragments.searchPage.SearchPageFragment

class SearchFragmentAdapter(
    fragment: SearchFragment,
    private val data: Map<Folder, List<Service>>
) : FragmentStateAdapter(fragment) {

    override fun containsItem(itemId: Long) = data.keys.any { it.id.toLong() == itemId }

    override fun createFragment(position: Int): Fragment = SearchPageFragment().apply {
        // Pages are matched to folders by the map's iteration order, the same order getItemId
        // uses, so position n always shows the services of key n.
        arguments = bundleOf("keyServices" to data.values.toList()[position])
    }

    override fun getItemCount() = data.size

    override fun getItemId(position: Int): Long {
        return data.keys.toList()[position].id.toLong()
    }
}
