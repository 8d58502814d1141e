/*
 * Final class with no members, so it carries no state or behavior.
 */
package cipher.envelope;

public final class PayloadMeta {
}
