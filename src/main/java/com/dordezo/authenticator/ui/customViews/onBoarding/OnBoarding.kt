/*
 * Custom view that inflates an onboarding layout, pages through items with a ViewPager2 and
 * mirrors the current page in a tab strip. The adapter reports item clicks to this view as its
 * ItemClickListener, and the view forwards each id to onBoardingListener; content is loaded with
 * setData.
 */
package com.dordezo.authenticator.ui.customViews.onBoarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayoutMediator
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.OnBoardingBinding
import com.dordezo.authenticator.ui.customViews.onBoarding.data.AdapterOnBoarding
import com.dordezo.authenticator.ui.customViews.onBoarding.data.ItemOnBoarding
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingListener

class OnBoarding @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), AdapterOnBoarding.ItemClickListener {

    val adapter: AdapterOnBoarding

    var onBoardingListener: OnBoardingListener? = null

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent and then added, so this FrameLayout holds the layout.
        val binding: OnBoardingBinding = DataBindingUtil.inflate(layoutInflater, R.layout.on_boarding, null, false)
        addView(binding.root)

        val tabLayout = binding.onBoardingTl
        val viewPager2 = binding.onBoardingVp

        adapter = AdapterOnBoarding(this)
        viewPager2.adapter = adapter


        // The empty configuration leaves every tab unlabeled; attach creates one tab per adapter
        // page.
        TabLayoutMediator(tabLayout, viewPager2) { _, _ ->
        }.attach()
    }

    override fun onItemClick(id: Int) {
        onBoardingListener?.onItemOnBoardingClick(id)
    }

    // Replaces the adapter's items in place and rebinds all pages.
    fun setData(data: List<ItemOnBoarding>) {
        adapter.data.apply {
            clear()
            addAll(data)
        }
        adapter.notifyDataSetChanged()
    }
}
