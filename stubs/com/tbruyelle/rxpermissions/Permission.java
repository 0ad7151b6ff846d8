// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, not served): one permission's answer.
package com.tbruyelle.rxpermissions;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
