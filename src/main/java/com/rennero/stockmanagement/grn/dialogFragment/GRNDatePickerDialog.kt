/*
 * Shows a date picker dialog for an item's expiry or packed date, or for an invoice date. The
 * selectable days are bounded by shelf-life rules or by a back-date limit, and the choice is
 * returned to a delegate. onCreate reads the ExpiryDateValidation and any earlier date from the
 * arguments, onCreateView reads the base product, and onViewCreated wires the buttons and then
 * computes the range. selectableDateRange picks the mode, and getMinShelf and the layout helpers
 * shift two calendars that become the picker's bounds and its starting date. Done hands the picked
 * date to the delegate, Remove hands null, and Back only dismisses.
 */
package com.rennero.stockmanagement.grn.dialogFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.ExpiryDateValidation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.getDate
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class GRNDatePickerDialog : RxDialogFragment() {
    private val datePicker: DatePicker by bindView(R.id.datePicker)
    private val doneButton: Button by bindView(R.id.doneButton)
    private val dialogTitle: TextView by bindView(R.id.dialogTitle)
    private val infoButton: ImageView by bindView(R.id.infoIcon)
    private val removeButton: Button by bindView(R.id.removeDate)
    private val backButton: ImageView by bindView(R.id.backButton)
    /**
     * Set in onCreate from the arguments. Every range and info method reads it, so none of them
     * may run before onCreate.
     */
    private lateinit var expiryDateValidation: ExpiryDateValidation
    /**
     * Filled from the target fragment in onAttach. It stays null if that cast fails, and then Done
     * and Remove only dismiss.
     */
    var delegate: Delegate? = null
    /**
     * Unit word, days or months, set by the packed or expiry layout and put into the info text. It
     * stays empty in the other modes.
     */
    private var confirmationType: String = ""
    /**
     * Replaced in onCreateView by Utils.baseProduct(). RPOS_6 and any other value take different
     * branches for the range and the info text.
     */
    private var baseProductName: String = Constants.RPOS_6
    /**
     * Epoch milliseconds of a date already chosen, read in onCreate. -1 means none, which keeps
     * Remove hidden and changes the date the picker opens on.
     */
    private var selectedDate: Long = -1

    interface Delegate {
        fun selectedDate(input: Date?)
    }

    companion object {
        /**
         * The bundle must hold an ExpiryDateValidation under EXPIRY_DATE_VALIDATION, or the
         * non-null assertion in onCreate throws. It also carries the SELECTED_DATE long.
         */
        fun newInstance(bundle: Bundle): GRNDatePickerDialog {
            val grnDatePickerDialog = GRNDatePickerDialog()
            grnDatePickerDialog.arguments = bundle
            return grnDatePickerDialog
        }
    }

    /**
     * Each click stream is tied to the fragment lifecycle by bindToLifecycle, so the subscriptions
     * end with the dialog. This runs from onViewCreated, after the views exist.
     */
    fun bind() {
        doneButton.clicks().observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe {
                delegate?.selectedDate(datePicker.getDate())
                dismiss()
            }

        // Sends null so the target can tell a cleared date from a picked one. This button is only
        // made visible when a date was already chosen.
        removeButton.clicks().observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe {
                delegate?.selectedDate(null)
                dismiss()
            }

        // Closes without calling the delegate, so any earlier choice stays as it was.
        backButton.clicks().observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe { dismiss() }

        // Tapping either the info icon or the title shows the allowed date range
        Observable.merge(
            infoButton.clicks(),
            dialogTitle.clicks()
        ).observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe { showInfo() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The target fragment must implement Delegate. A failed cast is only logged, which
            // leaves delegate null.
            delegate = targetFragment as GRNDatePickerDialog.Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED, e.toString(), Constants.ERROR_MODE)
        }
    }

    /**
     * Lower-bound offset for the RPOS_6 item range. With both minimums zero, an expiry date needs
     * only 1 unit, so the range starts today, and a packed date may lie up to the full shelfLife
     * back. With both zero and neither flag set, getMinShelfLife returns 0.
     */
    private fun getMinShelf(): Int {
        return if (expiryDateValidation.minShelfLife == 0 && expiryDateValidation.minShelfLifePercentage == 0 && expiryDateValidation.expiryDateFlag) {
            1
        } else if (expiryDateValidation.minShelfLife == 0 && expiryDateValidation.minShelfLifePercentage == 0 && expiryDateValidation.packedDateFlag) {
            expiryDateValidation.shelfLife
        } else getMinShelfLife()
    }

    /**
     * Packed dates lie in the past, so only the lower bound moves and the maximum stays at now.
     * Expiry dates lie ahead, so both bounds move.
     */
    private fun setUpDateLayout(minDateRange: Calendar, minShelf: Int, maxDateRange: Calendar) {
        if (expiryDateValidation.packedDateFlag) {
            setUpPackedDateLayout(minDateRange, minShelf)
        } else {
            setUpExpiryDateLayout(minDateRange, maxDateRange, minShelf)
        }
    }

    /**
     * Both calendars start at now. There are three modes: an RPOS_6 item gets shelf-life bounds,
     * any other item gets expiry from tomorrow with no upper bound, and an invoice gets dates up
     * to today. minDateRange is later reused as the date the picker opens on.
     */
    private fun selectableDateRange() {
        val minDateRange = Calendar.getInstance()
        val maxDateRange = Calendar.getInstance()
        val minShelf: Int

        // An item code of -1 means the picker is used for the invoice date
        when {
            expiryDateValidation.itemCode != -1L -> {
                when (baseProductName) {
                    Constants.RPOS_6 -> {
                        minShelf = getMinShelf()
                        setUpDateLayout(minDateRange, minShelf, maxDateRange)
                        // The bounds are set here, before handleRemoveButtonVisiblity may
                        // overwrite minDateRange with the saved date.
                        datePicker.minDate = minDateRange.timeInMillis
                        datePicker.maxDate = maxDateRange.timeInMillis
                    }
                    else -> {
                        dialogTitle.text = "${resources.getString(R.string.EXPIRY)} DATE"
                        // The earliest selectable expiry is tomorrow, and this branch sets no
                        // maxDate.
                        minDateRange.add(Calendar.DATE, 1)
                        datePicker.minDate = minDateRange.timeInMillis
                    }
                }
            }
            else -> {
                dialogTitle.text = getString(R.string.invoice_date)
                updateMinDateForRpos6(minDateRange)
                // Invoice dates cannot be later than now.
                datePicker.maxDate = maxDateRange.timeInMillis
            }
        }
        // Must run after the picker bounds are set, because it reuses minDateRange to hold the
        // saved date.
        handleRemoveButtonVisiblity(minDateRange)
        updateDate(maxDateRange, minDateRange)
    }

    /**
     * For example, a configured value of 30 moves the minimum to 30 days before now. Other base
     * products get no lower bound on invoice dates.
     */
    private fun updateMinDateForRpos6(minDateRange: Calendar) {
        if (baseProductName == Constants.RPOS_6) {
            // Back-dating is limited by the configured number of days, 14 when not configured
            if (Utils.sharedPreferences().getString(Constants.GRN_BACK_DATE_CONFIGURATION_VALUE, "0")!!
                    .toInt() != 0
            ) {
                minDateRange.add(
                    Calendar.DATE, -(Utils.sharedPreferences().getString(
                        Constants.GRN_BACK_DATE_CONFIGURATION_VALUE,
                        "0"
                    ))!!.toInt()
                )
            } else {
                minDateRange.add(Calendar.DATE, -14)
            }
            datePicker.minDate = minDateRange.timeInMillis
        }
    }

    /**
     * When a date was saved, the calendar moves to it so that updateDate opens the picker there,
     * and Remove is shown. Otherwise Remove keeps its layout visibility.
     */
    private fun handleRemoveButtonVisiblity(minDateRange: Calendar) {
        if (selectedDate != -1L) {
            minDateRange.timeInMillis = selectedDate
            removeButton.visibility = View.VISIBLE
        }
    }

    /**
     * Opens on minDateRange when a date was saved or this is an item; that is the saved date or
     * the lower bound. An invoice with no saved date opens on now, the upper bound.
     */
    private fun updateDate(maxDateRange: Calendar, minDateRange: Calendar) {
        if (selectedDate != -1L || expiryDateValidation.itemCode != -1L) {
            datePicker.updateDate(
                minDateRange.get(Calendar.YEAR),
                minDateRange.get(Calendar.MONTH),
                minDateRange.get(Calendar.DATE)
            )
        } else {
            datePicker.updateDate(
                maxDateRange.get(Calendar.YEAR),
                maxDateRange.get(Calendar.MONTH),
                maxDateRange.get(Calendar.DATE)
            )
        }
    }

    /**
     * Minimum remaining life in units, where an absolute minShelfLife takes priority over the
     * percentage. For expiry it is the minimum itself. For packed dates it is how far back packing
     * may be, shelfLife minus the minimum, so shelfLife 30 with minimum 5 gives 25.
     */
    private fun getMinShelfLife(): Int {
        return if (expiryDateValidation.minShelfLife > 0) {
            if (expiryDateValidation.packedDateFlag) {
                expiryDateValidation.shelfLife - expiryDateValidation.minShelfLife
            } else {
                expiryDateValidation.minShelfLife
            }
        } else {
            if (expiryDateValidation.packedDateFlag) {
                // The product is rounded to four decimals before ceil so floating-point noise does
                // not add a unit. 30 × 10% gives 3.0000000000000004, which formats as 3.0000 and
                // ceils to 3 rather than 4. A packed date then allows 30 − 3 = 27.
                expiryDateValidation.shelfLife - ceil(
                    String.format(
                        Locale.US,
                        "%.4f",
                        expiryDateValidation.shelfLife * (expiryDateValidation.minShelfLifePercentage / 100.0)
                    ).toDouble()
                ).toInt()
            } else
                ceil(String.format(Locale.US, "%.4f", expiryDateValidation.shelfLife * (expiryDateValidation.minShelfLifePercentage / 100.0)).toDouble()).toInt()
        }
    }

    /**
     * For example, in days with minShelf 25, the picker accepts packed dates from 25 days ago up
     * to now.
     */
    private fun setUpPackedDateLayout(minDateRange: Calendar, minShelf: Int) {
        dialogTitle.text = "${resources.getString(R.string.PACKED)} DATE"
        if (expiryDateValidation.packedDateConfirmation == Constants.DATE_CONFIRMATION_TYPE_DAY) {
            confirmationType = "days"
            minDateRange.add(Calendar.DATE, -minShelf)
        } else {
            confirmationType = "months"
            minDateRange.add(Calendar.MONTH, -minShelf)
        }
    }

    private fun setUpExpiryDateLayout(
        minDateRange: Calendar,
        maxDateRange: Calendar,
        minShelf: Int
    ) {
        dialogTitle.text = "${resources.getString(R.string.EXPIRY)} DATE"
        // The minus one counts today as the first unit. In day mode, minShelf 3 and shelfLife 30
        // give a range from 2 to 29 days ahead.
        if (expiryDateValidation.expiryDateConfirmation == Constants.DATE_CONFIRMATION_TYPE_DAY) {
            confirmationType = "days"
            minDateRange.add(Calendar.DATE, minShelf - 1)
            maxDateRange.add(Calendar.DATE, expiryDateValidation.shelfLife - 1)
        } else {
            confirmationType = "months"
            minDateRange.add(Calendar.MONTH, minShelf - 1)
            maxDateRange.add(Calendar.MONTH, expiryDateValidation.shelfLife - 1)
            // Extend the maximum to the end of the month when only one month is selectable
            if (minShelf == expiryDateValidation.shelfLife) {
                // Both calendars were moved by the same number of months here, so they are equal.
                // The days left in that month are added, so day 10 of a 31-day month gains 21
                // days.
                maxDateRange.add(
                    Calendar.DATE,
                    minDateRange.getActualMaximum(Calendar.DAY_OF_MONTH) - minDateRange.get(Calendar.DAY_OF_MONTH)
                )
            }
        }
    }

    /**
     * Builds the snackbar text from the picker's current bounds, so it shows what
     * selectableDateRange set. Its branches follow the same modes.
     */
    private fun showInfo() {
        if (expiryDateValidation.itemCode == -1L) {
            Utils.simpleSnackbar(
                doneButton, String.format(
                    resources.getString(R.string.invoice_date_info),
                    dialogTitle.text,
                    Utils.dateForDisplay(Date(datePicker.minDate)),
                    Utils.dateForDisplay(Date(datePicker.maxDate))
                )
            )
        } else {
            when (baseProductName) {
                Constants.RPOS_6 -> {
                    // No minimum is configured, so the message gives the range and the whole shelf
                    // life.
                    if (expiryDateValidation.minShelfLife == 0 && expiryDateValidation.minShelfLifePercentage == 0) {
                        Utils.simpleSnackbar(
                            doneButton, String.format(
                                resources.getString(R.string.shelf_info_life),
                                dialogTitle.text,
                                Utils.dateForDisplay(Date(datePicker.minDate)),
                                Utils.dateForDisplay(Date(datePicker.maxDate)),
                                expiryDateValidation.shelfLife,
                                confirmationType,
                            )
                        )
                    } else {
                        if (expiryDateValidation.minShelfLife > 0) {
                            Utils.simpleSnackbar(
                                doneButton, String.format(
                                    resources.getString(R.string.MINIMUM_SHELF_LIFE_INFO),
                                    expiryDateValidation.shelfLife,
                                    confirmationType,
                                    expiryDateValidation.minShelfLife,
                                    confirmationType,
                                    dialogTitle.text,
                                    Utils.dateForDisplay(Date(datePicker.minDate)),
                                    Utils.dateForDisplay(Date(datePicker.maxDate))
                                )
                            )
                        } else {
                            // Percentage minimum: shows the percentage and the rounded unit count
                            // computed as in getMinShelfLife, so 10% of 30 in day mode shows 3
                            // days.
                            Utils.simpleSnackbar(
                                doneButton, String.format(
                                    resources.getString(R.string.MINIMUM_SHELF_LIFE_INFO),
                                    expiryDateValidation.shelfLife,
                                    confirmationType,
                                    "${expiryDateValidation.minShelfLifePercentage}%",
                                    ceil(
                                        String.format(
                                            Locale.US,
                                            "%.4f",
                                            expiryDateValidation.shelfLife * (expiryDateValidation.minShelfLifePercentage / 100.0)
                                        ).toDouble()
                                    ).toInt().toString() + " " + confirmationType,
                                    dialogTitle.text,
                                    Utils.dateForDisplay(Date(datePicker.minDate)),
                                    Utils.dateForDisplay(Date(datePicker.maxDate))
                                )
                            )
                        }
                    }
                }
                else -> {
                    // Other base products only report the earliest allowed date, since no maximum
                    // was set for them.
                    Utils.simpleSnackbar(
                        doneButton,
                        String.format(
                            resources.getString(
                                R.string.expiry_date_info,
                                Utils.dateForDisplay(Date(datePicker.minDate))
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are read before super.onCreate, and a missing ExpiryDateValidation throws
        // here.
        expiryDateValidation =
            requireArguments().getParcelable(Constants.EXPIRY_DATE_VALIDATION)!!
        selectedDate = requireArguments().getLong(Constants.SELECTED_DATE)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read here rather than in onCreate. It must be set before onViewCreated computes the
        // range.
        baseProductName = Utils.baseProduct()
        return inflater.inflate(R.layout.grn_date_picker_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after inflation because the bound views resolve from the inflated layout.
        // selectableDateRange also needs the values set in onCreate and onCreateView.
        bind()
        selectableDateRange()
        val pulse = AnimationUtils.loadAnimation(context, R.anim.pulse_effect)
        infoButton.startAnimation(pulse)
        super.onViewCreated(view, savedInstanceState)
    }
}
