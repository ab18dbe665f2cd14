package com.rennero.stockmanagement.sync

import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.rennero.stockmanagement.StockManagementApplication
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executor

/**
 * [W] built as WorkManager builds it, through the app's Hilt worker factory, for a test to run
 * once on its own thread; the foreground notices it posts are added to [foreground].
 */
fun <W : ListenableWorker> workerOf(cls: Class<W>, foreground: MutableList<ForegroundInfo> = mutableListOf()): W {
    val app = RuntimeEnvironment.getApplication() as StockManagementApplication
    val inline = Executor { it.run() }
    val done = { SettableFuture.create<Void>().apply { set(null) } }
    val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf(cls.name), WorkerParameters.RuntimeExtras(), 0, 0,
        inline, WorkManagerTaskExecutor(inline), app.workerFactory, { _, _, _ -> done() }, { _, _, info -> foreground += info; done() })
    return cls.cast(app.workerFactory.createWorker(app, cls.name, params))!!
}
