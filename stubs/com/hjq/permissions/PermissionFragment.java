// Stand-in for XXPermissions' request fragment (com.hjq.permissions): a headless fragment that runs
// one request, the system dialog first, then each settings page, and reports to the callback.
package com.hjq.permissions;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {
    private List<String> permissions;
    private OnPermissionCallback callback;
    private final LinkedList<String> settingsPages = new LinkedList<>();
    private final List<String> refusedForGood = new ArrayList<>();

    private final ActivityResultLauncher<String[]> runtimeLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onRuntimeResult);
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> nextSettingsPage());

    static void launch(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated by the system after the request's owner was gone.
            finish();
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (String p : permissions) {
            if (XXPermissions.isGranted(requireContext(), p)) continue;
            if (XXPermissions.isSpecial(p)) settingsPages.add(p);
            else runtime.addAll(XXPermissions.runtimeNames(p));
        }
        if (runtime.isEmpty()) nextSettingsPage();
        else runtimeLauncher.launch(runtime.toArray(new String[0]));
    }

    private void onRuntimeResult(Map<String, Boolean> result) {
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue() && !shouldShowRequestPermissionRationale(entry.getKey())) {
                refusedForGood.add(entry.getKey());
            }
        }
        nextSettingsPage();
    }

    private void nextSettingsPage() {
        if (settingsPages.isEmpty()) {
            report();
            return;
        }
        List<String> one = new ArrayList<>();
        one.add(settingsPages.removeFirst());
        settingsLauncher.launch(XXPermissions.settingsIntent(requireContext(), one));
    }

    private void report() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (XXPermissions.isGranted(requireContext(), p)) {
                granted.add(p);
            } else {
                denied.add(p);
                for (String name : XXPermissions.runtimeNames(p)) never |= refusedForGood.contains(name);
            }
        }
        OnPermissionCallback cb = callback;
        finish();
        if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) cb.onDenied(denied, never);
    }

    private void finish() {
        callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
