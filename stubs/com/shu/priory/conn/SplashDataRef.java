// Stand-in for the iFLYTEK ad SDK's SplashDataRef (com.shu.priory.conn, not served): one loaded splash
// ad.
package com.shu.priory.conn;

public interface SplashDataRef {
}
