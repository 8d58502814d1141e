/*
 * Collects envelope parameters and turns them into bytes in encode. encode copies each value onto
 * an AdLoader body, finishes the body and returns its data.
 */
package cipher.envelope;

import com.vivo.secboxsdk.SecBoxCipherException;

public final class EnvelopeBuilder {
    private String label;
    private int version;
    private int flags;
    private byte[] key;
    private byte[] iv;
    private byte[] payload;
    private byte[] nonce;
    private byte[] mac;
    private byte[] aad;

    public EnvelopeBuilder() {
    }

    /**
     * Sets every field except nonce, mac and aad, which stay null here, so encode leaves those
     * parts unset on the body.
     */
    public EnvelopeBuilder(String label, int version, int flags, byte[] key, byte[] iv, byte[] payload) {
        this.version = version;
        this.flags = flags;
        this.key = key;
        this.label = label;
        this.iv = iv;
        this.payload = payload;
    }

    public final byte[] encode() throws SecBoxCipherException {
        var body = new AdLoader((byte) 0);
        body.setVersion(this.version);
        body.setFlags(this.flags);
        body.setKey(this.key);
        body.setLabel(this.label);
        body.setLabel(this.label);
        body.setIv(this.iv);
        body.setPayload(this.payload);
        // Each optional part is passed on only when it is non-null, so the body never receives a
        // null aad, mac or nonce.
        if (this.aad != null) {
            body.setAad(this.aad);
        }
        if (this.mac != null) {
            body.setMac(this.mac);
        }
        if (this.nonce != null) {
            body.setNonce(this.nonce);
        }
        // finish is called after every setter above, and getData is read only after finish.
        body.finish();
        return body.getData();
    }
}
