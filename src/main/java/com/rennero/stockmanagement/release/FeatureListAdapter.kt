/*
 * Turns a fixed list of ToolTipFeatures into RecyclerView rows. Each created holder gets its own
 * inflated FeaturesListBinding and the shared delegate, so taps in any row reach the same
 * receiver.
 */
package com.rennero.stockmanagement.release

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.databinding.FeaturesListBinding
import com.rennero.stockmanagement.model.ToolTipFeatures

class FeatureListAdapter(private val featureList: List<ToolTipFeatures>,private val delegate:FeatureListViewHolder.Delegate) :
    RecyclerView.Adapter<FeatureListViewHolder>() {

    /**
     * This field keeps only the most recently inflated binding. Each holder keeps its own
     * reference, so rows never read this field.
     */
    lateinit var binding: FeaturesListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureListViewHolder {
        binding = FeaturesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeatureListViewHolder(binding,delegate)
    }

    override fun onBindViewHolder(holder: FeatureListViewHolder, position: Int) {
        // The position is passed on so the holder can number rows starting from one.
        holder.onBind(featureList[position],position)
    }

    override fun getItemCount(): Int = featureList.size


}
