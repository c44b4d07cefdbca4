// Stand-in for the ShareSDK social platform SDK (cn.sharesdk.framework), which is not on the
// class path. It hands out Platform stand-ins that are never bound.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        // Gives a new Platform for any name on each call, whereas ShareSDK gives null for a name
        // it has no platform for.
        return new Platform(name);
    }
}
