/*
 * Declares three int type codes, 0, 1 and 2, and nothing else.
 */
package app.device.config;

public class DeviceConstants
{
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
}
