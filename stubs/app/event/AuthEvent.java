// Stand-in for the Aliyun fusion auth SDK: one event of a verification flow, with its text and status.
package app.event;

public class AuthEvent {
    private final String text;
    private final String status;

    public AuthEvent(String text, String status) {
        this.text = text;
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public String getStatus() {
        return status;
    }
}
