// Compile-only stand-in for androidx.appcompat (served as an AAR only), so io/dcloud/px compiles.
package androidx.appcompat.app; public class AppCompatActivity extends android.app.Activity {}
