/*
 * Shows one row per location, taken from the second element of a variant/location pair, and hands
 * the whole variant list to every row. A tap on any row reports that row's location together with
 * the same variants, so the delegate can pair the chosen location with them.
 */
package com.rennero.stockmanagement.matrix.listAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Variant

class MatrixLocationListAdapter(private val variantLocationPair: Pair<List<Variant>, List<Location>>, private val delegate: MatrixLocationViewHolder.Delegate) : RecyclerView.Adapter<MatrixLocationViewHolder>(){
    override fun getItemCount(): Int {
        // Rows are counted from locations only. The length of the variant list has no effect, so
        // an empty location list shows nothing even when variants exist.
        return variantLocationPair.second.size
    }

    override fun onBindViewHolder(viewHolder: MatrixLocationViewHolder, position: Int) {
        viewHolder.onBind(variantLocationPair.second[position],variantLocationPair.first)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MatrixLocationViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.matrix_location_row, parent, false)

        return MatrixLocationViewHolder(rootView, delegate)
}
}
