/*
 * Holds two mutable static boolean flags shared by the whole process, without synchronization.
 */
package oaid.ipc;

public class OaidFlags {
    public static boolean enabled;
    public static boolean ready;
}
