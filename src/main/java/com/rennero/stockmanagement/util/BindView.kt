package com.rennero.stockmanagement.util

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * View properties bound by id: `val title: TextView by bindView(R.id.title)`.
 *
 * Activities, views, dialogs and view holders keep one view for their life, so the view is looked
 * up once. A fragment's view is made again when it comes back from the back stack, so fragments
 * look the view up on every read.
 */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
        CachedViewBinding(id) { it.findViewById(id) }

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> =
        CachedViewBinding(id) { it.findViewById(id) }

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> =
        CachedViewBinding(id) { it.findViewById(id) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
        CachedViewBinding(id) { it.itemView.findViewById(id) }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
        ViewLookup(id) { it.view?.findViewById(id) }

/**
 * A dialog fragment's views are in its own view, or, when it only builds a dialog, in the dialog.
 */
fun <V : View> DialogFragment.bindView(id: Int): ReadOnlyProperty<DialogFragment, V> =
        ViewLookup(id) { it.view?.findViewById<V>(id) ?: it.dialog?.findViewById(id) }

private class ViewLookup<in T, V : View>(private val id: Int, private val find: (T) -> V?) : ReadOnlyProperty<T, V> {
    override fun getValue(thisRef: T, property: KProperty<*>): V = find(thisRef) ?: missingView(id, property)
}

private class CachedViewBinding<in T, V : View>(private val id: Int, private val find: (T) -> V?) : ReadOnlyProperty<T, V> {
    private var view: V? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V =
            view ?: (find(thisRef) ?: missingView(id, property)).also { view = it }
}

private fun missingView(id: Int, property: KProperty<*>): Nothing =
        throw IllegalStateException("View ID $id for '${property.name}' not found.")
