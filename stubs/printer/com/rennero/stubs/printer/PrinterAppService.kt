package com.rennero.stubs.printer

import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

/**
 * Stand-in for the bound print service of the printer apps (NGX, EPSON), which are devices' apps
 * and not had here. It keeps every request the app's printer library sends it (the message code
 * and its data: IMAGE_LOCATION, PRINT_TEXT, OPEN_CASH_DRAWER) and answers each with STATUS true, as
 * the library's reply handler reads it. A test binds [binder] in place of the app's service
 * through Robolectric's bind-service shadow.
 */
class PrinterAppService {

    /** Each request, in order: its message code and its data. */
    val requests = mutableListOf<Pair<Int, Bundle>>()

    private val messenger = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            requests += msg.what to Bundle(msg.data)
            msg.replyTo?.send(Message.obtain(null, msg.what).apply { data = Bundle().apply { putBoolean("STATUS", true) } })
        }
    })

    val binder: IBinder get() = messenger.binder
}
