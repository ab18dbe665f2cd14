/*
 * Binds one menu row: it sets the menu name and fills a nested RecyclerView with the features
 * whose menu equals that name. onBind configures the nested list and then replaces its adapter
 * with a FeatureListAdapter over the filtered features. The delegate is passed unchanged, so
 * feature actions reach the fragment.
 */
package com.rennero.stockmanagement.release

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.MenuWiseReleasesBinding

class ReleaseMenuListViewHolder(
    val binding: MenuWiseReleasesBinding,
    val delegate: FeatureListViewHolder.Delegate
) : RecyclerView.ViewHolder(binding.root) {


    fun onBind(menu: String) {
        binding.moduleName.text = menu
        setUpFeatureListInitViews()
        updateFeaturesBasedOnMenu(menu)
    }

    private fun setUpFeatureListInitViews() {
        binding.featureList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.featureList.itemAnimator = DefaultItemAnimator()
        // Holders are recycled and onBind runs again on the same RecyclerView, so this check keeps
        // a single divider instead of adding another on each bind.
        if (binding.featureList.itemDecorationCount == 0) binding.featureList.addItemDecoration(
            DividerItemDecoration(
                binding.root.context, DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun updateFeaturesBasedOnMenu(menu: String) {
        // Matches by exact string equality with the name produced by distinct in the fragment, so
        // each row built from the same featureList has at least one feature.
        val list = StockManagementApplication.featureList.filter { it.menu == menu }
        val adapter = FeatureListAdapter(list, delegate)
        // A fresh adapter is set on every bind, which replaces any features left over from the
        // menu this recycled holder showed before.
        binding.featureList.adapter = adapter

    }

}
