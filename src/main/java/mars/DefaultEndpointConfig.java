package mars;

/**
 * 配置的默认实现
 **/
public class DefaultEndpointConfig implements EndpointConfig {

    public static final short PROTOCOL_VERSION = 0x0110;
    public static final short CLIENT_VERSION = 200;
    public static final String HOST = "chat-tcp.example";
    /**
     * Served as the short-link port.
     */
    public static final int PORT = 443;
    /**
     * getLongLinkPorts returns this shared array itself, so callers must not modify it.
     */
    public static final int[] LONG_LINK_PORTS = {50000};
    @Override
    public String getHost() {
        return HOST;
    }

    @Override
    public int[] getLongLinkPorts() {
        return LONG_LINK_PORTS;
    }

    @Override
    public int getShortLinkPort() {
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
