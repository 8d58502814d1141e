/*
 * Single-method test of whether a string value matches; each implementation decides what matching
 * means.
 */
package ui.permission;

public interface Validator {
    boolean matches(String value);
}
