// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): the outcome of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some were granted; all tells whether every one asked for was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some were refused; never tells whether one was refused for good (the system will not ask again). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
