/*
 * Robolectric tests for the Bluetooth device search screen. open can grant location and Bluetooth
 * permissions, enables the adapter and the GPS provider, and builds the activity. advertise feeds
 * a scan result to every registered LE scan callback. The tests cover a new device confirmed in a
 * dialog, a device already in the database that connects without a dialog, a permission denial
 * that leads to a settings prompt, the simulator and help links, and the database keeping one row
 * per MAC.
 */
package com.allalio.erchangfish.DevicesSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.DevicesRecordManage.DevicesDataBaseHelper;
import com.allalio.erchangfish.DevicesRecordManage.MyBluetoothDevice;
import com.allalio.erchangfish.MainInterface.MainInterfaceActivity;
import com.allalio.erchangfish.PermissionUtils.RuntimePermissions;
import com.allalio.erchangfish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DevicesSearchActivityTest {
    /**
     * Every advertised result uses this one address, so repeated results count as the same device.
     */
    private static final String MAC = "11:22:33:44:55:66";
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};

    private DevicesSearchActivity open(boolean granted) {
        if (granted) {
            // When this is skipped the activity sees the permissions as missing, and the
            // permission test relies on that.
            shadowOf(MainApplication.getInstance()).grantPermissions(PERMISSIONS);
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DevicesSearchActivity activity = Robolectric.buildActivity(DevicesSearchActivity.class).setup().get();
        // Location is turned on only after setup, before any test clicks rescan.
        shadowOf((LocationManager) activity.getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return activity;
    }

    private void advertise(String name, int rssi) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName(name);
        // Results go to every callback registered on the shadow scanner, so nothing arrives if no
        // scan is running.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(1, new ScanResult(device, null, rssi, 0));
        }
    }

    /**
     * Clicks the positive button of the latest dialog, then runs the main looper so that work
     * posted by the click finishes before the assertions.
     */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rescanFindsANewProbeAndConnectsAfterTheDialog() {
        DevicesSearchActivity activity = open(true);
        activity.findViewById(R.id.btn_ds_rescan).performClick();
        // Two clicks must leave exactly one scan callback, so a rescan replaces a running scan
        // instead of adding a second one.
        activity.findViewById(R.id.btn_ds_rescan).performClick();
        assertEquals(1, shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().size());
        // The non-matching name is left out, so only the second result adds a row.
        advertise("Speaker", -40);
        advertise("Erchang-01", -65);
        ListView list = activity.findViewById(R.id.rv_ds_devices_list);
        assertEquals(1, list.getAdapter().getCount());
        ImageView rssi = list.getAdapter().getView(0, null, list).findViewById(R.id.img_ds_device_rssi);
        // A result at -65 dBm must show img_rssi3.
        assertEquals(R.drawable.img_rssi3, shadowOf(rssi.getDrawable()).getCreatedFromResId());
        advertise("Erchang-01", -45);
        // A stronger result from the same MAC updates the existing row instead of adding one.
        assertEquals(1, list.getAdapter().getCount());

        confirm();
        // After confirming, the main screen starts with this device saved as current, mode 0 and
        // one database row, and the search screen finishes.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainInterfaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MAC, MainApplication.getInstance().getDeviceMac());
        assertEquals("Erchang-01", MainApplication.getInstance().getDeviceName());
        assertEquals(0, MainApplication.getInstance().PrefModeSelect);
        assertEquals(1, new DevicesDataBaseHelper(activity).queryFromDbByMac(MAC).size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aKnownProbeOpensTheMainScreenAtOnce() {
        MyBluetoothDevice known = new MyBluetoothDevice();
        known.setDeviceMac(MAC);
        known.setDeviceName("Erchang-01");
        new DevicesDataBaseHelper(MainApplication.getInstance()).insertData(known);
        DevicesSearchActivity activity = open(true);
        activity.findViewById(R.id.btn_ds_rescan).performClick();
        // For a MAC already in the database, even a weak -95 dBm result connects at once, with no
        // confirm dialog.
        advertise("Erchang-01", -95);
        assertEquals(MainInterfaceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A second result for the same device must not start the main screen again.
        advertise("Erchang-01", -95);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingPermissionIsAskedForAndADenialOffersTheSettings() {
        DevicesSearchActivity activity = open(false);
        activity.findViewById(R.id.btn_ds_rescan).performClick();
        // Rescanning without permissions first shows a dialog. Confirming it requests the
        // permissions with CODE_MULTI_PERMISSION.
        confirm();
        assertEquals(RuntimePermissions.CODE_MULTI_PERMISSION, shadowOf(activity).getLastRequestedPermission().requestCode);
        // All four results are -1, which is PERMISSION_DENIED. The activity must answer with a
        // dialog that shows the system-settings text.
        activity.onRequestPermissionsResult(RuntimePermissions.CODE_MULTI_PERMISSION, PERMISSIONS, new int[]{-1, -1, -1, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.system_set_permissions_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void simulatorOpensTheDemoAndLinksOpenTheirScreens() {
        DevicesSearchActivity activity = open(true);
        activity.findViewById(R.id.btn_ds_simulator).performClick();
        assertEquals(MainInterfaceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The simulator selects mode 1, where a real connection selects 0.
        assertEquals(1, MainApplication.getInstance().PrefModeSelect);
        activity.findViewById(R.id.ds_tv_btn_view_connect).performClick();
        assertEquals(ConnectDocumentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void databaseKeepsOneRowAMac() {
        DevicesDataBaseHelper db = new DevicesDataBaseHelper(MainApplication.getInstance());
        MyBluetoothDevice device = new MyBluetoothDevice();
        device.setDeviceMac(MAC);
        device.setDeviceName("Erchang-01");
        // insertData returns -1 on failure. Inserting the same MAC a second time must fail, so the
        // MAC is unique.
        assertTrue(db.insertData(device) != -1);
        assertEquals(-1, db.insertData(device));
        device.setDeviceName("Erchang-02");
        // Updating by MAC changes exactly one row, and the row count stays at one.
        assertEquals(1, db.updateDataByMac(device));
        assertEquals("Erchang-02", db.queryFromDbByMac(MAC).get(0).getDeviceName());
        assertEquals(1, db.queryAllFromDb().size());
        assertEquals(1, db.deleteFromDbByMac(MAC));
        assertEquals(0, db.queryAllFromDb().size());
    }
}
