package user.info;

/**
 * Mutable holder for one session name, which is null until it is set.
 */
public class AuthSession {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
