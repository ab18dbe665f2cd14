/*
 * Wraps the logout_dialog layout, a ConstraintLayout holding a title, body text, an acknowledgment
 * checkbox and positive and negative buttons. inflate turns R.layout.logout_dialog into views and
 * passes the root to bind. bind checks the five children by ID in order and builds the binding
 * only if all are present. The binding wires no listeners and reads no checkbox state. The caller
 * sets the dialog's texts, handles the button clicks and decides how the checkbox relates to them.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * ViewBinding for the logout dialog layout.
 */
public final class LogoutDialogBinding implements ViewBinding {

    /** Root view of the dialog layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * acknowledgmentCheckbox is typed as AppCompatCheckBox, so the XML element must be that class
     * or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatCheckBox acknowledgmentCheckbox;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogTitle;

    /**
     * negativeButton and positiveButton are plain Buttons; their labels and click actions are not
     * set here.
     */
    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    private LogoutDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox acknowledgmentCheckbox,
            @NonNull TextView dialogContent,
            @NonNull TextView dialogTitle,
            @NonNull Button negativeButton,
            @NonNull Button positiveButton) {
        this.rootView = rootView;
        this.acknowledgmentCheckbox = acknowledgmentCheckbox;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated without attaching, so the call returns the dialog root; parent, if given, only
        // informs layout params.
        View view = inflater.inflate(R.layout.logout_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LogoutDialogBinding bind(@NonNull View view) {
        // Map XML view IDs to binding fields and throw descriptive exception if any are missing
        int id = R.id.acknowledgmentCheckbox;
        // Checks run in the order acknowledgmentCheckbox, dialogContent, dialogTitle,
        // negativeButton, positiveButton. If, say, dialogTitle and positiveButton are both absent,
        // the message names dialogTitle.
        AppCompatCheckBox acknowledgmentCheckbox = ViewBindings.findChildViewById(view, id);
        if (acknowledgmentCheckbox == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.dialogContent;
        TextView dialogContent = ViewBindings.findChildViewById(view, id);
        if (dialogContent == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.dialogTitle;
        TextView dialogTitle = ViewBindings.findChildViewById(view, id);
        if (dialogTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.negativeButton;
        Button negativeButton = ViewBindings.findChildViewById(view, id);
        if (negativeButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.positiveButton;
        Button positiveButton = ViewBindings.findChildViewById(view, id);
        if (positiveButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root cast happens after every lookup succeeds, so a root that is not a
        // ConstraintLayout fails here with ClassCastException.
        return new LogoutDialogBinding((ConstraintLayout) view,
                acknowledgmentCheckbox, dialogContent, dialogTitle, negativeButton, positiveButton);
    }
}
