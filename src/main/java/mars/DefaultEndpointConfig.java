/*
 * Supplies fixed endpoint settings, with the long-link host and port taken from
 * HttpClientFactory.server() whenever that is set.
 */
package mars;

import error.HttpClientFactory;

/**
 * 配置的默认实现
 **/
public class DefaultEndpointConfig implements EndpointConfig {

    public static final short PROTOCOL_VERSION = 0x0110;
    public static final short CLIENT_VERSION = 200;
    public static final String HOST = "chat-tcp.example";
    public static final int PORT = 443;
    public static final int[] LONG_LINK_PORTS = {50000};
    /**
     * With the server setting (HttpClientFactory.server(), "host:port") the long link goes to that
     * host and port; without it HOST and LONG_LINK_PORTS stay.
     */
    @Override
    public String getHost() {
        String server = HttpClientFactory.server();
        return server == null ? HOST : server.substring(0, server.lastIndexOf(':'));
    }

    @Override
    public int[] getLongLinkPorts() {
        String server = HttpClientFactory.server();
        // The same string yields a single port, 8443 in that example; a non-numeric port makes
        // parseInt throw.
        return server == null ? LONG_LINK_PORTS : new int[]{Integer.parseInt(server.substring(server.lastIndexOf(':') + 1))};
    }

    @Override
    public int getShortLinkPort() {
        // The short-link port stays fixed regardless of the server setting.
        return PORT;
    }

    @Override
    public short getClientVersion() {
        return CLIENT_VERSION;
    }

    @Override
    public short getProtocolVersion() {
        return PROTOCOL_VERSION;
    }
}
