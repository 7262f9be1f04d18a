/*
 * Inflates each listed view binding class by reflection under the app theme. It checks that the
 * root and every public instance field, meaning the bound views, are non-null. A listed class that
 * doesn't exist, or a layout that lost a bound view, fails the test.
 */
package com.allalio.erchangfish;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;


import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private static final String[] BINDINGS = {"ActivityAboutInterface", "ActivityAboutMyDevices",
            "ActivityAboutQuickGuide", "ActivityAboutUserManual", "ActivityConnectDocument", "ActivityDevicesSearch",
            "ActivityLaunch", "ActivityLicenseDocument", "ActivityMainInterface", "ActivitySwitchDevice",
            "ActivityUserAgreement", "ActivityUserLicenses", "ActivityWifiDevicesSearch", "PdfPageItem",
            "PdfPageItemLayout", "PdfViewLayout", "SearchdevicesRecyclerviewHolder", "SettingDisplayModeLayout",
            "SettingRangeSelectAdapterHolder", "SettingRangeSelectLayout", "SettingSystemSettingLayout",
            "StillUnableConnectTipsLayout", "ViewAddPositionLayout"};

    @Test
    public void everyBindingInflatesAndBindsEachOfItsViews() throws Exception {
        // Inflating under the app's theme lets theme attributes in the layouts resolve as they do
        // in the app.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_ErchangFish));
        for (String name : BINDINGS) {
            // A name maps to a class in the databinding package by appending Binding: PdfPageItem
            // becomes PdfPageItemBinding.
            Class<?> type = Class.forName("com.allalio.erchangfish.databinding." + name + "Binding");
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            assertNotNull(name, binding.getRoot());
            for (Field field : type.getFields()) {
                // Static fields are skipped, so only instance fields, the bound views, are
                // checked.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
