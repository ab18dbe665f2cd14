/*
 * Binding adapters that format dates and numbers into TextViews from layout attributes; @JvmStatic
 * lets data binding call each one as a static method.
 */
package com.rennero.stockmanagement.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.rennero.stockmanagement.R
import org.joda.time.format.DateTimeFormat
import java.util.Date

object DataBindingAdapter {

    @BindingAdapter("android:formatDate")
    @JvmStatic
    fun formatDate(view: TextView, date: String) {
        // Shows the day and abbreviated month, for example 05-Mar, through timeFormat.
        view.text = timeFormat(date, "dd-MMM")
    }

    @BindingAdapter("android:formatDecimal")
    @JvmStatic
    fun formatDecimal(view: TextView, value: Double) {
        val formattedValue = toDecimalPlaces(value)
        // A value that parses back to zero is shown as a bare 0 instead of the formatted zero
        // string.
        view.text = if (Utils.toDouble(formattedValue) == 0.0) "0" else formattedValue
    }

    @BindingAdapter("android:expiryDateFormat")
    @JvmStatic
    fun expiryDateFormat(view: TextView, value: Date?) {
        // A null date yields an empty string; otherwise the date is printed with the day-first
        // hyphen pattern inside the exp_date string resource.
        view.text = value?.let { date ->
            view.resources.getString(
                R.string.exp_date,
                DateTimeFormat.forPattern(Constants.DATE_FORMAT_DAY_FIRST_HYPHEN).print(date.time)
            )
        } ?: ""
    }

    @BindingAdapter("android:packedDateFormat")
    @JvmStatic
    fun packedDateFormat(view: TextView, value: Date?) {
        // Works like expiryDateFormat but uses the packed_date resource.
        view.text = value?.let { date ->
            view.resources.getString(
                R.string.packed_date,
                DateTimeFormat.forPattern(Constants.DATE_FORMAT_DAY_FIRST_HYPHEN).print(date.time)
            )
        } ?: ""
    }
}
