// Stand-in for a ShareSDK social platform (cn.sharesdk.framework). Without the SDK no account
// can be bound: every platform reports no valid authorization and no usable client, so binding
// is unavailable.
package cn.sharesdk.framework;

public class Platform {
    /** The platform's SDK name, e.g. "SinaWeibo" or "Wechat". */
    final String name;

    Platform(String name) {
        this.name = name;
    }

    /** Whether an account is bound; never, here. */
    public boolean isAuthValid() {
        // Always false here, whereas ShareSDK answers true while a bound account's token is stored
        // and unexpired.
        return false;
    }

    /** Whether the platform's client can run an authorization; never, here. */
    public boolean isClientValid() {
        return false;
    }

    /** Starts binding; unreachable here, since isClientValid() is false. */
    public void authorize() {
    }

    /** Drops the bound account; there is none here. */
    public void removeAccount(boolean removeCookie) {
    }
}
