/*
 * Plain holder for the ID card fields, each stored and returned as given, plus the count of fields
 * the service found.
 */
package app.model.result;

/**
 * The front side of an ID card as the OCR service read it: one text per field, and how many
 * fields were found.
 */
public class IdCardResult extends BaseResult {
    /**
     * Stays 0, and every text field stays null, until set; the setters check nothing, so any field
     * that is not set remains null.
     */
    private int wordsResultNumber;
    private String name;
    private String gender;
    private String ethnic;
    private String birthday;
    private String address;
    /**
     * Kept as text, so its characters come back exactly as they were set.
     */
    private String idNumber;

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
