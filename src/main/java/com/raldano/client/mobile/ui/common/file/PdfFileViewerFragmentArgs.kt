/*
 * Holds the single required filePath argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "filePath". Both read paths reject a missing key or a null value
 * with IllegalArgumentException, so every built instance carries a non-null path. The write paths
 * use the same key, so writing an instance and reading it back gives an equal object.
 */
package com.raldano.client.mobile.ui.common.file

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PdfFileViewerFragmentArgs(
    val filePath: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("filePath", this.filePath)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["filePath"] = this.filePath
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfFileViewerFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = PdfFileViewerFragmentArgs::class.java.classLoader
            val __filePath : String?
            if (bundle.containsKey("filePath")) {
                __filePath = bundle.getString("filePath")
                if (__filePath == null) {
                    throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue")
            }
            return PdfFileViewerFragmentArgs(__filePath)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PdfFileViewerFragmentArgs {
            val __filePath : String?
            if (savedStateHandle.contains("filePath")) {
                __filePath = savedStateHandle["filePath"]
                if (__filePath == null) {
                    throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue")
            }
            return PdfFileViewerFragmentArgs(__filePath)
        }
    }
}
