/*
 * Callback for a permission request: granted, denied or permanently denied.
 */
package com.zalvira.permission;

public interface PermissionResult {

    void permissionGranted();

    void permissionDenied();

    void permissionForeverDenied();
}
