/*
 * Identity mapping for editor action events that returns each event unchanged, so the stream's
 * values stay the same.
 */
package com.rennero.stockmanagement.ose.home

import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

@Suppress("LocalVariableName")
internal object OSEHomeFragmentSearchEditorActionMapper : Lambda<TextViewEditorActionEvent>(1),
    Function1<TextViewEditorActionEvent, TextViewEditorActionEvent> {
  public override fun invoke(it: TextViewEditorActionEvent) = it
}
