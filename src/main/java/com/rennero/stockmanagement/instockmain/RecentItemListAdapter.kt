/*
 * Turns a list of RecentItems into list rows built from recent_items_list_row. getView fills in a
 * one-based index, the item name and a location line that adds the rack when one is set. It also
 * fills an optional combination line from batchParams and the end time relative to now. Tapping a
 * row passes that row's RecentItems to the Delegate's startCountingFragment. getItem and getItemId
 * both return the position, not the item.
 */
package com.rennero.stockmanagement.instockmain

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.RecentItems
import com.jakewharton.rxbinding.view.RxView

class RecentItemListAdapter(
    private val activity: InstockMainActivity, recentItemsList: List<RecentItems>,
   val delegate: Delegate
):BaseAdapter(), MatrixCategoryViewHolder.Delegate {
    private var recentItemsList: List<RecentItems> = recentItemsList

    init {
        // The list passed in must be an ArrayList at runtime; any other List implementation throws
        // ClassCastException when the adapter is built.
        this.recentItemsList = recentItemsList as ArrayList<RecentItems>
    }

    override fun getCount():Int {
        return recentItemsList.size
    }
    override fun getItem(position: Int):Any {
        // Returns the boxed position rather than the RecentItems, so callers must index
        // recentItemsList themselves.
        return position
    }
    override fun getItemId(position: Int):Long {
        return position.toLong()
    }

    override fun onCategoryClicked() {

    }

    @SuppressLint("StringFormatMatches")
    override fun getView(
        position: Int, convertView: View?, viewGroup: ViewGroup
    ):View {
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new row is inflated on each call instead of reusing convertView, so the click
        // subscription below is attached to that fresh view.
        val view: View =
            inflater.inflate(R.layout.recent_items_list_row, null)
        val itemName = view.findViewById<View>(R.id.itemName) as TextView
        val locationName =
            view.findViewById<View>(R.id.locationName) as TextView
        val endTime = view.findViewById<View>(R.id.endTime) as TextView
        val index = view.findViewById<View>(R.id.index) as TextView
        val categoryName = view.findViewById<View>(R.id.categoryName) as TextView
        val recentItems: RecentItems = recentItemsList[position]
        val resources = view.resources
        // An empty batchParams hides the category line with GONE so it takes no space; otherwise
        // combination_name formats the batch text.
        if (recentItems.batchParams != "") {
            categoryName.text = resources.getString(
                R.string.combination_name,
                recentItems.batchParams
            )
            categoryName.visibility = View.VISIBLE
        }else{
            categoryName.visibility = View.GONE
        }
        // The displayed index is one-based: position 0 shows "1".
        index.text = "" + (position + 1)
        itemName.text = recentItems.itemName
        // With an empty rackName only the location is formatted; otherwise location_rack_name
        // receives both the location and the rack.
        if (recentItems.rackName == "") {
            locationName.text = resources.getString(
                R.string.location_name,
                recentItems.locationName
            )

        } else {
            locationName.text = resources.getString(
                R.string.location_rack_name, recentItems.locationName,
                recentItemsList.get(position).rackName
            )
        }

        val now = System.currentTimeMillis()
        // endTime must be non-null or the !! throws; minute resolution means an end five minutes
        // before now reads like "5 minutes ago".
        endTime.text =
            DateUtils.getRelativeTimeSpanString(
                recentItems.endTime!!.time,
                now,
                DateUtils.MINUTE_IN_MILLIS
            )
        // The lambda captures this row's recentItems, so a tap always reports the item drawn in
        // that row.
        RxView.clicks(view).map { Unit }.subscribe {
                delegate.startCountingFragment(recentItems)
            }
        return view
    }

    interface Delegate {
        fun startCountingFragment(recentItems: RecentItems)
    }
}
