package app.web

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * TLS sockets for a connection whose URL holds an address resolved by HTTPDNS: the handshake names
 * the original host (its "Host" request property), so the server picks that host's certificate.
 */
class TlsSocketFactory(private val conn: HttpsURLConnection) : SSLSocketFactory() {

    private val factory: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    private fun hostOf(address: String): String = conn.getRequestProperty("Host") ?: address

    override fun getDefaultCipherSuites(): Array<String> = factory.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = factory.supportedCipherSuites

    override fun createSocket(plain: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        factory.createSocket(plain, hostOf(host), port, autoClose)

    override fun createSocket(host: String, port: Int): Socket =
        createSocket(Socket(host, port), host, port, true)

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        createSocket(Socket(host, port, localHost, localPort), host, port, true)

    override fun createSocket(host: InetAddress, port: Int): Socket =
        createSocket(Socket(host, port), host.hostAddress ?: "", port, true)

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        createSocket(Socket(address, port, localAddress, localPort), address.hostAddress ?: "", port, true)
}
