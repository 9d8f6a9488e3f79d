/*
 * Declares the host, ports and version numbers that the network connection is set up with.
 */
package mars;

public interface EndpointConfig {
    public String getHost();


    public int[] getLongLinkPorts();


    public int getShortLinkPort();

    public short getClientVersion();

    public short getProtocolVersion();


}
