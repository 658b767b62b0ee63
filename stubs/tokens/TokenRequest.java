/*
 * Stand-in for a Play services token request: the app id it is made for.
 */
package tokens;

public class TokenRequest {
    public String appId;

    public String getAppId() {
        return this.appId;
    }
}
