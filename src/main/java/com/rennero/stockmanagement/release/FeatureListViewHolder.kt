/*
 * Shows one feature as a numbered name and a help link, and sends taps on each to the Delegate. A
 * tap on the name routes to the feature's menu, and a tap on the link opens its help document.
 */
package com.rennero.stockmanagement.release

import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.databinding.FeaturesListBinding
import com.rennero.stockmanagement.model.ToolTipFeatures
import com.jakewharton.rxbinding.view.RxView
import rx.android.schedulers.AndroidSchedulers

class FeatureListViewHolder(val binding: FeaturesListBinding,val delegate: Delegate) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(features: ToolTipFeatures, pos: Int) {
        // Position is zero-based, so the row at position 0 reads "1)" followed directly by the
        // feature name.
        binding.featureName.text = "${pos+1})${features.feature_name}"
        binding.helpDocUrl.text = features.help_url

        RxView.clicks(binding.featureName)
                .map { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    delegate.routeToFeatureMenu(features.menu,features.feature_name)
                }

        RxView.clicks(binding.helpDocUrl)
                .map{}
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    delegate.openHelpDocument(features.help_url)
                }
    }

    /**
     * Both callbacks run on the main thread, because each click stream is observed there before
     * subscribe.
     */
    interface Delegate{
        fun routeToFeatureMenu(menu: String, featureName: String)
        fun openHelpDocument(url: String)
    }
}
