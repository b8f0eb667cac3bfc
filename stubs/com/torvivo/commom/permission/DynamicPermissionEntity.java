// Stand-in for the older bus app's DynamicPermissionEntity (com.torvivo.commom.permission, not in the
// tree): one permission's answer: granted, and whether the system would still explain it.
package com.torvivo.commom.permission;

public class DynamicPermissionEntity {
    private final String name;
    private final boolean granted;
    private final boolean rationale;

    public DynamicPermissionEntity(String name, boolean granted, boolean rationale) {
        this.name = name;
        this.granted = granted;
        this.rationale = rationale;
    }

    public String getName() {
        return name;
    }

    public boolean isGranted() {
        return granted;
    }

    public boolean shouldShowRequestPermissionRational() {
        return rationale;
    }
}
