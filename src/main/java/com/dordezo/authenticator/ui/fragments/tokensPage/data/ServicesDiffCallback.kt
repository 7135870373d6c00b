package com.dordezo.authenticator.ui.fragments.tokensPage.data

import androidx.recyclerview.widget.DiffUtil

import com.dordezo.authenticator.domain.model.Service

/**
 * DiffUtil callback between the shown services and a new list: the same id is the same item, and
 * equal services have the same content.
 */
class ServicesDiffCallback(
    private val oldServicesList: List<Service>,
    private val newServicesList: List<Service>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldServicesList.size

    override fun getNewListSize(): Int = newServicesList.size

    /**
     * Matching by id lets DiffUtil animate a moved or edited account rather than removing and
     * inserting it.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldServicesList[oldItemPosition].id == newServicesList[newItemPosition].id

    /**
     * Content uses Service's equals, so every field it compares counts as a change to rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldServicesList[oldItemPosition] == newServicesList[newItemPosition]
}
