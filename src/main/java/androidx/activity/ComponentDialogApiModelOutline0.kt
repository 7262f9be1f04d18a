/*
 * Gathers one-line static helpers that build platform objects, cast a value, read a dialog's back
 * dispatcher, set a configuration field or pass styleable attribute data to a layout. No member
 * keeps state, so they can be called in any order.
 */
package androidx.activity

import android.app.Notification
import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

import androidx.coordinatorlayout.widget.CoordinatorLayout

object ComponentDialogApiModelOutline0 {
  @JvmStatic
  fun createProgressStyle(): Notification.ProgressStyle {
    return Notification.ProgressStyle()
  }

  @JvmStatic
  fun createJobWorkItem(intent: Intent): JobWorkItem {
    return JobWorkItem(intent)
  }

  @JvmStatic
  fun createShortcutInfoBuilder(context: Context, id: String): ShortcutInfo.Builder {
    return ShortcutInfo.Builder(context, id)
  }

  @JvmStatic
  fun createUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
    // Only creates the exception; the caller must throw it.
    return InspectionCompanion.UninitializedPropertyMapException()
  }

  @JvmStatic
  fun castToBackInvokedCallback(value: Any?): OnBackInvokedCallback? {
    // Null passes through as null; a non-null value of another type throws ClassCastException.
    return value as OnBackInvokedCallback?
  }

  @JvmStatic
  fun dispatcherOf(componentDialog: ComponentDialog): OnBackInvokedDispatcher {
    return componentDialog.getOnBackInvokedDispatcher()
  }

  // Intentionally empty.
  @JvmStatic
  fun doNothing() {}

  @JvmStatic
  fun setColorMode(configuration: Configuration, colorMode: Int) {
    // Writes the field in place with no range check on colorMode.
    configuration.colorMode = colorMode
  }

  @JvmStatic
  fun saveStyleableAttributeData(coordinatorLayout: CoordinatorLayout, context: Context, styleable: IntArray, attrs: AttributeSet?,
      typedArray: TypedArray, defStyleAttr: Int, defStyleRes: Int) {
    // Arguments are forwarded unchanged and in the same order.
    coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, defStyleRes)
  }
}
