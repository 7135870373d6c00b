/*
 * Supplies a TokensPageFragment for each folder in data to a ViewPager2, using folder ids as
 * stable item ids.
 */
package com.dordezo.authenticator.ui.fragments.tokens.data

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.ui.fragments.tokensPage.TokensPageFragment

class TokensFragmentAdapter(fragment: Fragment, private val adapterListener: AdapterListener?) : FragmentStateAdapter(fragment) {



    /**
     * Setting data triggers no notify call; callers must notify the adapter afterward.
     */
    var data: List<Folder> = arrayListOf()

    /**
     * Returns -1 when no folder matches, including for a null id.
     */
    fun getItemPos(folderId: Int?) = data.indexOfFirst { it.id == folderId }

    override fun containsItem(itemId: Long): Boolean =
        data.any { it.id.toLong() == itemId }

    override fun createFragment(position: Int): Fragment =
        TokensPageFragment(data[position].id, adapterListener)

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long = data[position].id.toLong()

    interface AdapterListener {
        fun onStateScrolled(position: Int)
    }

}
