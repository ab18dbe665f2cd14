package com.rennero.stockmanagement.scanning.globalscanning

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.instockmain.StockTakeSetup
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J27: a barcode-counted item scanned location-wide with the external scanner, each scan counting one. */
@RunWith(RobolectricTestRunner::class)
class GlobalScanningTest {

    @get:Rule
    val env = AppTestEnvironment(StockTakeSetup.seed())

    @Test
    fun eachScanCountsOneAndUndoTakesItBack() {
        val host = StockTakeSetup.host(env)
        host.scanModeToggle.isChecked = true
        host.sessionExecutor.startGlobalScanningProduct(StockTakeSetup.product(1001), 0L)
        env.idleUntil { host.supportFragmentManager.fragments.any { it is GlobalScanningFragment } }
        val screen = host.supportFragmentManager.fragments.filterIsInstance<GlobalScanningFragment>().single()
        env.idleUntil { screen.itemName.text.isNotEmpty() }

        fun scan(code: String) {
            screen.barCode.setText(code)
            screen.barCode.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        scan("8901001")
        env.idleUntil { StockTakeSetup.counted(1001).sumOf { it.normalQuantity } == 1.0 }
        scan("8901001")
        env.idleUntil { StockTakeSetup.counted(1001).sumOf { it.normalQuantity } == 2.0 }
        screen.undoScanButton.performClick()
        env.idleUntil { StockTakeSetup.counted(1001).sumOf { it.normalQuantity } == 1.0 }
        assertEquals("Tea 250g", screen.itemName.text.toString())
    }
}
