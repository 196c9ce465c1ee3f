// Compile-only stand-in for Material Components (served as an AAR only), so io/dcloud/px compiles.
package com.google.android.material.snackbar; public abstract class BaseTransientBottomBar { public static class SnackbarBaseLayout extends android.widget.FrameLayout { public SnackbarBaseLayout(android.content.Context c) { super(c); } } }
