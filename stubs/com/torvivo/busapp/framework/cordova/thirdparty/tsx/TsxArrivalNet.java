// Stand-in for the older bus app's TsxArrivalNet (com.torvivo.busapp.framework.cordova.thirdparty.tsx,
// not in the tree): the station reminder request of its other bus server, which is not here either.
package com.torvivo.busapp.framework.cordova.thirdparty.tsx;

import com.torvivo.busapp.framework.cordova.thirdparty.bus.ArrivalNet;

public class TsxArrivalNet extends ArrivalNet {
}
