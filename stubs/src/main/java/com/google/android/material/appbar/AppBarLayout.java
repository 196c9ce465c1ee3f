// Compile-only stand-in for Material Components (served as an AAR only), so io/dcloud/px compiles.
package com.google.android.material.appbar; public class AppBarLayout extends android.widget.LinearLayout { public AppBarLayout(android.content.Context c) { super(c); } }
