// Compile-only stand-in for XXPermissions (not served by any registry), so io/dcloud/px compiles.
package com.hjq.permissions; public class PermissionFragment extends android.app.Fragment {}
