/*
 * Shows a bottom sheet that suggests one store and passes the user's acceptance on to a delegate.
 * newInstance or onCreate supplies the store and delegate. onCreateDialog then inflates the
 * layout, and bindView sets the text and wires the clicks. onStart opens the sheet fully. Tapping
 * confirm or the suggestion text dismisses the sheet and hands the store to the delegate, while
 * close only dismisses it.
 */
package com.rennero.stockmanagement.onboarding.storeandlocationselection

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding.view.clicks
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class StoreSuggestionDialog: BottomSheetDialogFragment() {

    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<View>
    private lateinit var store: StoreInfo
    private lateinit var delegate: Delegate

    private lateinit var suggestion: TextView
    private lateinit var closeButton: ImageView
    private lateinit var confirmButton: ImageButton

    companion object {
        /**
         * Sets store and delegate directly on the instance. bindView reads both; the store's id is
         * also kept in the arguments, so a dialog the system recreates reads both back in onCreate.
         */
        fun newInstance(store: StoreInfo, delegate: Delegate): StoreSuggestionDialog {
            return StoreSuggestionDialog().apply {
                this.store = store
                this.delegate = delegate
                arguments = Bundle().apply { putString(Constants.STORE_INFO_KEY, store.customerId) }
            }
        }
    }

    interface Delegate {
        fun recentlySelectedStore(store: StoreInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates was not built by newInstance: the store (a Realm model) is
        // read back by its id, and the delegate is the host activity, which newInstance is given.
        if (savedInstanceState != null) {
            val customerId = requireArguments().getString(Constants.STORE_INFO_KEY)
            store = Utils.realmDefaultInstance { realm ->
                realm.copyFromRealm(realm.where(StoreInfo::class.java).equalTo("customerId", customerId).findFirst()!!)
            }
            delegate = requireActivity() as Delegate
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView: View = View.inflate(context, R.layout.store_suggestion_layout, null)
        dialog.setContentView(contentView)
        // bindView must run after setContentView, because it reads the content view's parent to
        // find the sheet container; before that the parent is null and the cast in bindView would
        // fail.
        bindView(contentView)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // onCreateDialog, which sets bottomSheetBehaviour, runs before onStart, so the lateinit
        // field is ready here; the sheet is expanded so the whole layout shows instead of a partly
        // visible sheet.
        changeBottomSheetBehaviour(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * The parameter shadows the field of the same name, so the field is reached through this.
     */
    private fun changeBottomSheetBehaviour(bottomSheetBehaviour: Int) {
        this.bottomSheetBehaviour.state = bottomSheetBehaviour
    }

    private fun bindView(view: View) {
        // The behaviour is attached to the sheet container that holds the inflated view, not to
        // the view itself, so it is looked up from the parent.
        bottomSheetBehaviour = BottomSheetBehavior.from(view.parent as View)
        suggestion = view.findViewById(R.id.suggestion)
        closeButton = view.findViewById(R.id.closeButton)
        confirmButton = view.findViewById(R.id.confirmButton)

        // This reads store, so store must already be set by newInstance or onCreate; an unset
        // lateinit store would throw here.
        suggestion.text = getString(R.string.store_suggestion, store.shopName)

        closeButton.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dismiss() }

        // Taps on the confirm button and on the suggestion text are merged, so both take the same
        // accept path.
        Observable.merge(confirmButton.clicks(), suggestion.clicks())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The sheet is dismissed first, and then the delegate receives the suggested
                // store.
                dismiss()
                delegate.recentlySelectedStore(store)
            }

    }

}
