/*
 * Names one payment channel and records whether it is selected. Selection starts false with either
 * constructor and changes only through setSelect.
 */
package app.model;

import java.io.Serializable;

public class PayChannel implements Serializable {
    private String payChannel;
    private boolean isSelect;

    public PayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public PayChannel() {

    }

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
