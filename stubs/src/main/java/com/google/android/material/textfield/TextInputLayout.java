// Compile-only stand-in for Material Components (served as an AAR only), so io/dcloud/px compiles.
package com.google.android.material.textfield; public class TextInputLayout extends android.widget.LinearLayout { public TextInputLayout(android.content.Context c) { super(c); } }
