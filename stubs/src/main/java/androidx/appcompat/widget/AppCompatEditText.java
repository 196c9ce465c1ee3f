// Compile-only stand-in for androidx.appcompat (served as an AAR only), so io/dcloud/px compiles.
package androidx.appcompat.widget; public class AppCompatEditText extends android.widget.EditText { public AppCompatEditText(android.content.Context c) { super(c); } }
