/*
 * Holds six task values that are set once in the constructor and read back through getters;
 * nothing in the class changes them afterward.
 */
package app.task;

public class TaskInfo {
    private int flags;
    private int length;
    private String label;
    private int priority;
    private int offset;
    private int retries;

    /**
     * Arguments come in the order label, offset, length, flags, priority, retries, which differs
     * from the field order.
     */
    public TaskInfo(String label, int offset, int length, int flags, int priority, int retries) {
        this.label = label;
        this.offset = offset;
        this.length = length;
        this.flags = flags;
        this.priority = priority;
        this.retries = retries;
    }

    public int getOffset() {
        return offset;
    }

    public int getRetries() {
        return retries;
    }

    public int getFlags() {
        return flags;
    }

    public int getPriority() {
        return priority;
    }

    public String getLabel() {
        return label;
    }

    public int getLength() {
        return length;
    }
}
