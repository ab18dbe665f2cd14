package com.rennero.stockmanagement.filter

import rx.functions.Func1

// Maps a click event to Unit.
object MatrixBottomSheetDialogAddSubCategoryClick : Func1<Void?, Unit> {
	/**
	 * The event itself is dropped; only the fact that a click happened passes on.
	 */
	override fun call(p1: Void?) {
	}
}
