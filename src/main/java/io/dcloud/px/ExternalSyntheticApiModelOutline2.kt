/*
 * Collects static forwarders for editor, activity, locale and java.nio.file exception APIs, so
 * that Java code can call them as plain static methods. Each non-empty method makes a single call
 * or constructor call and returns its result. Nothing is stored between calls.
 */
package io.dcloud.px

import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.ActionMode
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import java.nio.file.FileSystemException
import java.nio.file.FileSystemLoopException
import java.nio.file.NoSuchFileException
import java.util.Locale

object ExternalSyntheticApiModelOutline2 {
    @JvmStatic
    public fun setEditTextLineHeight(appCompatEditText: AppCompatEditText, lineHeight: Int) {
        return appCompatEditText.setLineHeight(lineHeight)
    }

    @JvmStatic
    public fun setEditTextCursorDrawable(appCompatEditText: AppCompatEditText, drawable: Drawable?) {
        return appCompatEditText.setTextCursorDrawable(drawable)
    }

    @JvmStatic
    public fun setEditTextInsertionCallback(appCompatEditText: AppCompatEditText, callback: ActionMode.Callback?) {
        return appCompatEditText.setCustomInsertionActionModeCallback(callback)
    }

    @JvmStatic
    public fun isInMultiWindowMode(appCompatActivity: AppCompatActivity): Boolean {
        return appCompatActivity.isInMultiWindowMode()
    }

    @JvmStatic
    public fun createLocaleList(locales: Array<Locale>): LocaleList {
        return LocaleList(*locales)
    }

    @JvmStatic
    public fun createFileSystemException(file: String?): FileSystemException {
        return FileSystemException(file)
    }

    @JvmStatic
    public fun createFileSystemException(file: String?, other: String?, reason: String?): FileSystemException {
        return FileSystemException(file, other, reason)
    }

    @JvmStatic
    public fun createFileSystemLoopException(file: String?): FileSystemLoopException {
        return FileSystemLoopException(file)
    }

    @JvmStatic
    public fun createNoSuchFileException(file: String?, other: String?, reason: String?): NoSuchFileException {
        return NoSuchFileException(file, other, reason)
    }

    // Intentionally empty.
    @JvmStatic
    public fun noOp() {
    }

    // Intentionally empty.
    @JvmStatic
    public fun noOpSecond() {
    }

    // Intentionally empty.
    @JvmStatic
    public fun noOpThird() {
    }

    // Intentionally empty.
    @JvmStatic
    public fun noOpFourth() {
    }
}
