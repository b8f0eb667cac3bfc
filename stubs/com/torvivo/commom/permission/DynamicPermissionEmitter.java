// Stand-in for the older bus app's DynamicPermissionEmitter (com.torvivo.commom.permission, not in the
// tree): asks Android for runtime permissions through the activity's result registry and answers one
// entry per permission.
package com.torvivo.commom.permission;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DynamicPermissionEmitter {
    public interface ApplyPermissionsCallback {
        void applyPermissionResult(Map<String, DynamicPermissionEntity> permissionMap);
    }

    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private final AppCompatActivity activity;

    public DynamicPermissionEmitter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public void emitterPermission(final ApplyPermissionsCallback callback, final String... permissions) {
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "DynamicPermissionEmitter#" + REQUESTS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    Map<String, DynamicPermissionEntity> map = new HashMap<>();
                    for (String permission : permissions) {
                        boolean granted = ContextCompat.checkSelfPermission(activity, permission)
                                == PackageManager.PERMISSION_GRANTED;
                        map.put(permission, new DynamicPermissionEntity(permission, granted,
                                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
                    }
                    callback.applyPermissionResult(map);
                });
        launcher[0].launch(permissions);
    }
}
