/*
 * Carries one id, a cmdId and a byte payload; the getter and setter pass the array reference
 * itself, so a caller that edits the returned bytes changes this packet's buffer too.
 */
package app.chat6;

public class Packet {
    private long id;
    private int cmdId;
    private byte[] buffer;


    public Packet(long id, int cmdId, byte[] buffer) {
        this.id = id;
        this.cmdId = cmdId;
        this.buffer = buffer;
    }

    public byte[] getBuffer() {
        return this.buffer;
    }

    public int getCmdId() {
        return this.cmdId;
    }

    public long getId() {
        return this.id;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public void setCmdId(int cmdId) {
        this.cmdId = cmdId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Packet() {
    }

}
