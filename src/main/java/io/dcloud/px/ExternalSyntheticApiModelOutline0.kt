/*
 * Gathers static forwarders that let Java callers reach newer Android and Material component APIs
 * through one object. Each method makes exactly one call on its first argument, or one constructor
 * call, and returns the result unchanged. Nothing is stored, so the methods may be called in any
 * order. @JvmStatic makes each member callable from Java as a plain static method.
 */
package io.dcloud.px

import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.media.ExifInterface
import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout
import com.hjq.permissions.PermissionFragment
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    public fun requestPermissions(fragment: PermissionFragment, permissions: Array<String>, requestCode: Int) {
        return fragment.requestPermissions(permissions, requestCode)
    }

    @JvmStatic
    @Throws(IOException::class)
    public fun createExifInterface(fileDescriptor: FileDescriptor): ExifInterface {
        return ExifInterface(fileDescriptor)
    }

    @JvmStatic
    @Throws(IOException::class)
    public fun createExifInterface(stream: InputStream): ExifInterface {
        return ExifInterface(stream)
    }

    @JvmStatic
    public fun getRootWindowInsets(snackbarBaseLayout: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? {
        return snackbarBaseLayout.rootWindowInsets
    }

    @JvmStatic
    public fun getAutofillId(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.autofillId
    }

    @JvmStatic
    public fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace?) {
        options.inPreferredColorSpace = colorSpace
    }

    @JvmStatic
    public fun onProvideAutofillStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        return textInputLayout.onProvideAutofillStructure(viewStructure, flags)
    }

    @JvmStatic
    public fun setKeyboardNavigationCluster(appBarLayout: AppBarLayout, isCluster: Boolean) {
        return appBarLayout.setKeyboardNavigationCluster(isCluster)
    }

    @JvmStatic
    public fun onProvideAutofillVirtualStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        return textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
    }
}
