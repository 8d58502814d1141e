/*
 * Abstract base that holds an envelope's version, flags, IV, data and label as mutable fields with
 * getters and setters, and implements the empty PayloadPart interface. Both constructors leave
 * every field at its default, so the byte argument has no effect. Arrays are stored and returned
 * by reference, not copied. attachTag ignores its argument.
 */
package cipher.envelope;

public abstract class EnvelopeBase implements PayloadPart {
    private int version;
    private int flags;
    private byte[] iv;
    private byte[] data;
    private String label;

    public EnvelopeBase() {
    }

    public EnvelopeBase(byte b) {
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public byte[] getIv() {
        return iv;
    }

    public int getVersion() {
        return version;
    }

    public int getFlags() {
        return flags;
    }

    public final void attachTag(byte[] mac) {
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setIv(byte[] iv) {
        this.iv = iv;
    }

    public byte[] getData() {
        return data;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }
}
