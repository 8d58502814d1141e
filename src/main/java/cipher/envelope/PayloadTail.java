/*
 * Final empty class whose only trait is that it is a PayloadSection.
 */
package cipher.envelope;

public final class PayloadTail implements PayloadSection {
}
