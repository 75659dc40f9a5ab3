// A stand-in for the Baidu location SDK's listener of location results.
package unnamed;

import com.baidu.location.BDLocation;

public interface LocationListener {
    void onReceiveLocation(BDLocation location);
}
