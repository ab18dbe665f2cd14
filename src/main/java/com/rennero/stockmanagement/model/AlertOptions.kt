package com.rennero.stockmanagement.model

import android.app.Activity
import android.content.Context

/**
 * What Utils.showAlert shows: an optional title, a message and up to three buttons, each with the
 * action its click runs. Positionally the arguments are activity, message,
 * positive label, negative label, positive action, negative action, neutral label, title and
 * closeOnClick. An action takes Unit, so a lambda or a Function1<Unit, Unit> object fits.
 *
 * The screens name the same option in several ways, so each alias parameter below feeds one of the
 * read properties; where two are given, the first in the list wins. A title or label given as a
 * string resource is read through the context.
 */
class AlertOptions(
        activity: Activity? = null,
        message: String? = null,
        positiveLabel: String? = null,
        negativeLabel: String? = null,
        positiveAction: ((Unit) -> Unit)? = null,
        negativeAction: ((Unit) -> Unit)? = null,
        neutralLabel: String? = null,
        /** A string resource id or the text itself. */
        title: Any? = null,
        /** Whether Back or a tap outside the alert closes it. */
        val closeOnClick: Boolean = false,
        context: Context? = null,
        // Aliases of message.
        content: String? = null, msg: String? = null,
        // Aliases of title.
        titleText: Int? = null, titleId: Int? = null, screenTitle: Int? = null, messageId: Int? = null,
        // Aliases of positiveLabel; buttonText and positiveTextId are string resources.
        positiveButton: String? = null, okText: String? = null, okayButtonName: String? = null,
        positiveButtonLabel: String? = null, positiveBtnText: String? = null, positiveButtonText: String? = null,
        buttonText: Int? = null, positiveTextId: Int? = null,
        // Aliases of negativeLabel.
        negativeButton: String? = null, cancelText: String? = null, cancelButtonName: String? = null,
        negativeButtonTitle: String? = null, negativeBtnText: String? = null, negativeButtonText: String? = null,
        negativeText: String? = null,
        // Aliases of neutralLabel; neutralButton is a string resource.
        neutralBtnText: String? = null, neutralButton: Int? = null,
        // Aliases of positiveAction.
        positiveCallback: ((Unit) -> Unit)? = null, okAction: ((Unit) -> Unit)? = null, yesListener: ((Unit) -> Unit)? = null,
        ok: ((Unit) -> Unit)? = null, positiveButtonAction: ((Unit) -> Unit)? = null, yesActionClosure: ((Unit) -> Unit)? = null,
        onPositiveClicked: ((Unit) -> Unit)? = null, callback: ((Unit) -> Unit)? = null, onOkClick: ((Unit) -> Unit)? = null,
        positiveButtonActionCallback: ((Unit) -> Unit)? = null, function: ((Unit) -> Unit)? = null,
        positiveBtnAction: ((Unit) -> Unit)? = null, onOKClick: ((Unit) -> Unit)? = null,
        isPositiveButtonActive: ((Unit) -> Unit)? = null,
        // Aliases of negativeAction.
        cancle: ((Unit) -> Unit)? = null, negativeButtonAction: ((Unit) -> Unit)? = null,
        negativeBtnClick: ((Unit) -> Unit)? = null,
        /** Runs when the alert closes, by any of its buttons. */
        val onCancel: ((Unit) -> Unit)? = null
) {
    val context: Context? = activity ?: context

    val message: String = message ?: content ?: msg ?: ""

    /** Null shows no title. */
    val title: String? = (title ?: titleText ?: titleId ?: screenTitle ?: messageId)?.let {
        if (it is Int) this.context?.getString(it) else it.toString()
    }

    /** Null shows the default positive label. */
    val positiveLabel: String? = positiveLabel ?: positiveButton ?: okText ?: okayButtonName
            ?: positiveButtonLabel ?: positiveBtnText ?: positiveButtonText ?: (buttonText ?: positiveTextId)?.let { this.context?.getString(it) }

    /** Null or empty shows no negative button. */
    val negativeLabel: String? = negativeLabel ?: negativeButton ?: cancelText ?: cancelButtonName
            ?: negativeButtonTitle ?: negativeBtnText ?: negativeButtonText ?: negativeText

    /** Null or empty shows no neutral button. */
    val neutralLabel: String? = neutralLabel ?: neutralBtnText ?: neutralButton?.let { this.context?.getString(it) }

    val positiveAction: ((Unit) -> Unit)? = positiveAction ?: positiveCallback ?: okAction ?: yesListener ?: ok
            ?: positiveButtonAction ?: yesActionClosure ?: onPositiveClicked ?: callback ?: onOkClick
            ?: positiveButtonActionCallback ?: function ?: positiveBtnAction ?: onOKClick ?: isPositiveButtonActive

    val negativeAction: ((Unit) -> Unit)? = negativeAction ?: cancle ?: negativeButtonAction ?: negativeBtnClick
}
