/*
 * Holds the fields read from a bank card image; they are stored through the setters and read back
 * through the getters.
 */
package app.model.result;

/**
 * A bank card as the OCR service read it.
 */
public class BankCardResult extends BaseResult {

    /**
     * The service's bank_card_type: 0 not recognised, 1 debit card, 2 credit card.
     */
    public enum BankCardType {
        /**
         * The constants are in the order of those codes, so each constant's ordinal equals its
         * code.
         */
        Unknown, Debit, Credit
    }

    /**
     * All text fields stay null until set, and the setters check nothing.
     */
    private String bankCardNumber;
    private String validDate;
    private String bankName;
    private String holderName;
    /**
     * Stays Unknown until a type is set.
     */
    private BankCardType bankCardType = BankCardType.Unknown;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getHolderHame() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }
}
