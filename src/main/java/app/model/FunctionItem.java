/*
 * Marks one row in a list of functions. The boolean constructor makes a head row and the string
 * constructor makes a described row. Whichever field a constructor skips stays null or false.
 */
package app.model;

import java.io.Serializable;

public class FunctionItem implements Serializable {
    private String functionDesc;
    private boolean isHead;

    public FunctionItem(boolean isHead) {
        this.isHead = isHead;
    }

    public FunctionItem(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public FunctionItem() {
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public void setHead(boolean head) {
        isHead = head;
    }
}
