/*
 * Wraps another SSLSocketFactory so that every socket it hands out is limited to TLS 1.2. Each
 * createSocket overload forwards its arguments unchanged to the delegate and passes the result
 * through patch, which sets the enabled protocol list when the socket is an SSLSocket; cipher
 * suite queries go straight to the delegate.
 */
package com.rennero.stockmanagement.api

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class Tls12SocketFactory(internal val delegate: SSLSocketFactory) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return patch(delegate.createSocket(s, host, port, autoClose))
    }

    override fun createSocket(host: String, port: Int) = patch(delegate.createSocket(host, port))

    override fun createSocket(
            host: String,
            port: Int,
            localHost: InetAddress,
            localPort: Int
    ): Socket = patch(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int) = patch(delegate.createSocket(host, port))

    override fun createSocket(
            address: InetAddress,
            port: Int,
            localAddress: InetAddress,
            localPort: Int
    ): Socket = patch(
            delegate.createSocket(
                    address,
                    port,
                    localAddress,
                    localPort
            )
    )

    /**
     * Sockets that are not SSLSocket instances are returned untouched. An SSLSocket is restricted
     * before the caller gets it, so the limit is already in place when the handshake starts on
     * first use.
     */
    private fun patch(s: Socket): Socket {
        if (s is SSLSocket) s.enabledProtocols = TLS_V12_ONLY
        return s
    }

    companion object {
        private val TLS_V12_ONLY = arrayOf("TLSv1.2")
    }
}
