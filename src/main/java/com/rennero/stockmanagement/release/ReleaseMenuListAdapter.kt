/*
 * Backs the outer list with one row per menu name, giving every holder the same delegate so
 * actions from nested feature rows reach the fragment.
 */
package com.rennero.stockmanagement.release

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.databinding.MenuWiseReleasesBinding

class ReleaseMenuListAdapter(private val menuList: List<String>, val delegate: FeatureListViewHolder.Delegate):RecyclerView.Adapter<ReleaseMenuListViewHolder>() {

    /**
     * Reassigned on each onCreateViewHolder call, so it refers only to the most recently inflated
     * row; each holder keeps its own binding.
     */
    lateinit var binding: MenuWiseReleasesBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReleaseMenuListViewHolder {
        binding = MenuWiseReleasesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReleaseMenuListViewHolder(
            binding,
            delegate
        )
    }

    override fun onBindViewHolder(holder: ReleaseMenuListViewHolder, position: Int) {
        holder.onBind(menuList[position])
    }

    override fun getItemCount(): Int {
        return menuList.size
    }
}
