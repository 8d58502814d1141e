// Stand-in for the Aliyun fusion auth SDK: the access token a verification flow is started with.
package app.session;

public class AuthSession {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
