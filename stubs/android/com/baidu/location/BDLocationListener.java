// Stand-in for the Baidu location SDK (com.baidu.location), which is not on the class path.
// Only the members the app calls are here.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
