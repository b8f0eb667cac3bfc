// Stand-in for the older bus app's TsxBusInfoMaskNet (com.torvivo.busapp.framework.cordova.thirdparty.tsx,
// not in the tree): the bus reminder request of its other bus server, which is not here either.
package com.torvivo.busapp.framework.cordova.thirdparty.tsx;

import com.torvivo.busapp.framework.cordova.thirdparty.bus.BusInfoMaskNet;

public class TsxBusInfoMaskNet extends BusInfoMaskNet {
}
