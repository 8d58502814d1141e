/*
 * Empty marker interface that declares no methods; PayloadTail implements it.
 */
package cipher.envelope;

public interface PayloadSection {
}
