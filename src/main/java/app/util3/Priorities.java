/*
 * Declares two short constants: PRIORITY_LOW as 1 and PRIORITY_HIGH as 2.
 */
package app.util3;

public interface Priorities {
    short PRIORITY_LOW = 1;
    short PRIORITY_HIGH = 2;
}
