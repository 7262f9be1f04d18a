/*
 * Drives MainInterfaceActivity over its two live links and checks both directions. Probe frames
 * must become depth, temperature, charging and sonar on screen, and settings must become 10-byte
 * commands starting with 'S' 'F'. The WiFi test talks to a ProbeStandIn on the search screen's UDP
 * and TCP ports, and the Bluetooth test feeds a Robolectric shadow GATT. Further tests cover
 * decodeFrame, SendThread over a loopback socket and BottomView's sample store, all using frames
 * built by ProbeDataInfoFrame.
 */
package com.allalio.erchangfish.MainInterface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.DevicesSearch.WiFiDevicesSearchActivity;
import com.allalio.erchangfish.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.ProbeStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveLinkTest {
    private final MainApplication app = MainApplication.getInstance();
    private ProbeStandIn probe;
    private ActivityController<MainInterfaceActivity> controller;
    private MainInterfaceActivity activity;

    @After
    public void close() {
        // Tests that never open the activity or start a probe leave these null. The activity is
        // destroyed before the probe is stopped.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (probe != null) {
            probe.stop();
        }
    }

    private MainInterfaceActivity open(int deviceType, String address) {
        app.PrefDeviceType = deviceType;
        app.PrefModeSelect = 0;
        // The saved address is where the activity connects: the loopback address for WiFi, or the
        // MAC that the shadow GATT reports for Bluetooth.
        app.SaveDevicePrefData("Erchang", address);
        controller = Robolectric.buildActivity(MainInterfaceActivity.class).setup().visible();
        activity = controller.get();
        return activity;
    }

    private void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        // Polls up to seconds * 20 times, 50 ms apart, so 10 seconds gives at most 200 rounds.
        // Each round idles the main looper so that messages posted by network threads get handled,
        // and the final assert fails if the condition never held.
        for (int i = 0; i < seconds * 20 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean drawsSonar(View bottom) {
        Bitmap bitmap = Bitmap.createBitmap(bottom.getWidth(), bottom.getHeight(), Bitmap.Config.ARGB_8888);
        // The picture changes from one draw to the next, as demoMovesThePicture shows, so several
        // draws are made first; any pixel that is not fully transparent black then counts as drawn
        // sonar.
        for (int i = 0; i < 8; i++) {
            bottom.draw(new Canvas(bitmap));
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Arrays.stream(pixels).anyMatch(p -> p != 0);
    }

    @Test
    public void wifiFramesReachTheScreenAndCommandsReachTheProbe() throws Exception {
        probe = new ProbeStandIn("Erchang-W1", WiFiDevicesSearchActivity.PROBE_UDP_PORT, WiFiDevicesSearchActivity.PROBE_TCP_PORT);
        probe.depthTenths = 123;
        probe.temperatureTenths = 200;
        // Bit 0x80 marks charging and the rest, 3 here, is the battery level, as
        // framesDecodeByTheirLayout reads it; the charging dialog must therefore show.
        probe.battery = 0x80 | 3;
        int[] sonar = new int[120];
        Arrays.fill(sonar, 50, 120, 230);
        probe.sonar = sonar;
        app.PrefUnits = 1;
        app.PrefDepthRange = 4;
        app.PrefFrequency = 1;
        app.PrefFishLamp = 1;
        open(2, "127.0.0.1");
        // The first command goes out once the link is up. Byte 2 holds the depth range, 60 here,
        // and byte 4 holds the lamp flag, 1 from PrefFishLamp.
        waitFor(() -> probe.lastCommand != null, 10);
        assertArrayEquals(new byte[]{'S', 'F', 60, 0, 1, 0, 0, 0, 0, 0}, probe.lastCommand);
        // Values arrive in tenths: the 123 sent is expected as 3.8 m with PrefUnits 1, and the
        // temperature of 200 as 20.0°C.
        waitFor(() -> text(R.id.main_tv_depth).equals("3.8 m"), 10);
        assertEquals("20.0°C", text(R.id.main_tv_temp));
        assertEquals(View.GONE, activity.findViewById(R.id.main_view_disconnect_dialog).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_view_charging_dialog).getVisibility());
        assertTrue(drawsSonar(activity.findViewById(R.id.main_bottom_one_view)));

        activity.findViewById(R.id.main_btn_range).performClick();
        android.widget.ListView ranges = activity.findViewById(R.id.set_lv_range_list);
        // Row 5 of the range list is range 90, which the probe reports back once the new command
        // reaches it.
        ranges.performItemClick(null, 5, 5);
        waitFor(() -> probe.depthRange == 90, 5);
        assertArrayEquals(new byte[]{'S', 'F', 90, 0, 1, 0, 0, 0, 0, 0}, probe.lastCommand);

        // Stopping the probe drops its socket, and the activity gets up to 15 seconds to notice
        // and show the disconnect dialog; tapping the warning tips then opens the WiFi help view.
        probe.stop();
        waitFor(() -> activity.findViewById(R.id.main_view_disconnect_dialog).getVisibility() == View.VISIBLE, 15);
        activity.findViewById(R.id.main_tv_disconnect_waring_tips).performClick();
        assertTrue(activity.findViewById(R.id.main_connect_wifi_tips_view).isShown());
    }

    @Test
    public void bluetoothFramesReachTheScreenAndCommandsAreWritten() {
        String mac = "11:22:33:44:55:66";
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app.PrefDepthRange = 3;
        app.PrefFishLamp = 1;
        open(1, mac);
        BluetoothGatt gatt = ReflectionHelpers.getField(activity, "bluetoothGatt");
        // The service, characteristic and client-config descriptor use the UUIDs that the activity
        // declares, with notify and write allowed. This lets the activity find them during
        // discovery, receive notifications and write its commands to the same characteristic.
        BluetoothGattService service = new BluetoothGattService(MainInterfaceActivity.PROBE_SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(MainInterfaceActivity.PROBE_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(MainInterfaceActivity.CLIENT_CONFIG_UUID,
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(characteristic);
        // Reporting the connection runs the activity's GATT callback. After idling, the dialog
        // must be hidden and the settings command written: range 30, lamp 1.
        shadowOf(gatt).notifyConnection(mac);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.main_view_disconnect_dialog).getVisibility());
        assertArrayEquals(new byte[]{'S', 'F', 30, 2, 1, 0, 0, 0, 0, 0}, shadowOf(gatt).getLatestWrittenBytes());

        // A depth of 456 tenths is expected as 45.6 ft. A temperature of 185 tenths is 18.5°C,
        // which is 18.5 × 9/5 + 32 = 65.3°F.
        ProbeDataInfoFrame frame = new ProbeDataInfoFrame(456, 185);
        // The frame is delivered in pieces of at most 20 bytes, each as its own characteristic
        // change, so the activity has to join the pieces before the depth can appear.
        for (int start = 0; start < frame.bytes.length; start += 20) {
            characteristic.setValue(Arrays.copyOfRange(frame.bytes, start, Math.min(frame.bytes.length, start + 20)));
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("45.6 ft", text(R.id.main_tv_depth));
        assertEquals("65.3°F", text(R.id.main_tv_temp));

        // Turning the lamp off changes only byte 4 of the command, from 1 to 0.
        activity.findViewById(R.id.main_btn_fish_lamp).performClick();
        assertArrayEquals(new byte[]{'S', 'F', 30, 2, 0, 0, 0, 0, 0, 0}, shadowOf(gatt).getLatestWrittenBytes());

        shadowOf(gatt).notifyDisconnection(mac);
        View dialog = activity.findViewById(R.id.main_view_disconnect_dialog);
        // The dialog is shown and then hidden again by later tasks, so tasks are run one at a
        // time, at most 10, to catch the visible state that a full idle would skip.
        for (int i = 0; i < 10 && dialog.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(View.VISIBLE, dialog.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dialog.getVisibility());
    }

    @Test
    public void framesDecodeByTheirLayout() {
        // A temperature of -25 is written as 0xFF and 0xE7, so decoding has to sign-extend the
        // 16-bit value to get -25 back.
        ProbeDataInfoFrame frame = new ProbeDataInfoFrame(300, -25);
        frame.bytes[ProbeDataInfo.BTDataOutWater] = 1;
        // 0x80 sets charging, 0x40 sets full charge, and the remaining value, 6, is the battery
        // level.
        frame.bytes[ProbeDataInfo.BTDataTXBattery] = (byte) (0x80 | 0x40 | 6);
        frame.bytes[ProbeDataInfo.BTDataFrequency] = 1;
        frame.bytes[ProbeDataInfo.BTDataSonarStart + 119] = (byte) 250;
        int[] values = new int[140];
        for (int i = 0; i < 140; i++) {
            // Masking with 0xFF maps signed bytes to the range 0 to 255, the same form as the int
            // arrays that SendThread posts; without it, 250 would read as -6.
            values[i] = frame.bytes[i] & 0xFF;
        }
        ProbeDataInfo info = MainInterfaceActivity.decodeFrame(values);
        assertEquals(300, info.getProbeWaterDepth());
        assertEquals(-25, info.getProbeWaterTemperature());
        assertTrue(info.isProbeIsOutOfWater());
        assertTrue(info.isProbeIsCharging());
        assertTrue(info.isProbeIsChargeFull());
        assertEquals(6, info.getProbeBattery());
        assertEquals(1, info.getProbeFrequency());
        assertEquals(250, info.getProbeSonarData()[119]);
        assertFalse(info.getProbeSonarData()[0] != 0);
    }

    @Test
    public void sendThreadSplitsJoinedFramesWritesEachCommandAndStops() throws Exception {
        List<int[]> frames = new ArrayList<>();
        // Keeps only MSG_FRAME messages, each holding one frame as an int array. It runs on the
        // main looper, so waitFor's idling delivers the messages.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MainInterfaceActivity.MSG_FRAME) {
                    frames.add((int[]) msg.obj);
                }
            }
        };
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(5000);
            SendThread link = new SendThread("127.0.0.1", server.getLocalPort(), handler);
            byte[] range30 = {'S', 'F', 30, 0, 0, 0, 0, 0, 0, 0};
            byte[] range60 = {'S', 'F', 60, 1, 1, 0, 0, 0, 0, 0};
            // Two commands and a text are queued before the thread starts, and they must reach the
            // socket in order once it connects: 10 + 10 + 2 = 22 bytes.
            link.sendbyte(range30);
            link.sendbyte(range60);
            link.send("hi");
            new Thread(link).start();
            try (Socket probeSide = server.accept()) {
                probeSide.setSoTimeout(5000);
                byte[] written = new byte[22];
                new DataInputStream(probeSide.getInputStream()).readFully(written);
                assertArrayEquals(range30, Arrays.copyOfRange(written, 0, 10));
                assertArrayEquals(range60, Arrays.copyOfRange(written, 10, 20));
                assertEquals("hi", new String(written, 20, 2));

                byte[] first = new ProbeDataInfoFrame(111, 0).bytes;
                byte[] second = new ProbeDataInfoFrame(222, 0).bytes;
                OutputStream out = probeSide.getOutputStream();
                // The first write holds frame one plus the first 10 bytes of frame two, and the
                // other 130 bytes follow 300 ms later. The reader must therefore cut at byte 140
                // and hold the partial tail until it completes.
                byte[] joined = Arrays.copyOf(first, 150);
                System.arraycopy(second, 0, joined, 140, 10);
                out.write(joined);
                out.flush();
                Thread.sleep(300);
                out.write(second, 10, 130);
                out.flush();
                waitFor(() -> frames.size() == 2, 5);
                assertEquals(111, MainInterfaceActivity.decodeFrame(frames.get(0)).getProbeWaterDepth());
                assertEquals(222, MainInterfaceActivity.decodeFrame(frames.get(1)).getProbeWaterDepth());

                // closethread(true) must end ReadThread; the join waits up to 2 seconds before
                // checking that the thread is no longer alive.
                link.closethread(true);
                link.ReadThread.join(2000);
                assertFalse(link.ReadThread.isAlive());
            }
        }
    }

    @Test
    public void fullSampleStoreKeepsTheNewestSample() {
        BottomView bottom = new BottomView(app, null);
        // Depths 1 to 105 are fed in order with range 30, with no drawing in between, so the
        // newest sample is 105.
        for (int depth = 1; depth <= 105; depth++) {
            ProbeDataInfo info = new ProbeDataInfo();
            info.setProbeWaterDepth(depth);
            info.setProbeDepthRange(30);
            bottom.setBottomViewReceiveProbeData(info);
        }
        // getReceiveDataIndex is read as the slot after the newest sample, so the two slots before
        // it must hold the last two depths fed in.
        int newest = ReflectionHelpers.<Integer>getField(bottom, "getReceiveDataIndex") - 1;
        int[] depths = ReflectionHelpers.getField(bottom, "saveReceiveSonarDepth");
        assertEquals(105, depths[newest]);
        assertEquals(104, depths[newest - 1]);
    }

    /** A frame as the probe sends it, with a depth and temperature in tenths. */
    private static class ProbeDataInfoFrame {
        final byte[] bytes = new byte[ProbeDataInfo.BTDataTotalLength];

        ProbeDataInfoFrame(int depthTenths, int temperatureTenths) {
            bytes[0] = 'S';
            bytes[1] = 'F';
            // Values are stored high byte first, and each (byte) cast keeps only the low 8 bits,
            // so 300 becomes 0x01 followed by 0x2C.
            bytes[ProbeDataInfo.BTDataDepthHSB] = (byte) (depthTenths >> 8);
            bytes[ProbeDataInfo.BTDataDepthLSB] = (byte) depthTenths;
            bytes[ProbeDataInfo.BTDataTempHSB] = (byte) (temperatureTenths >> 8);
            bytes[ProbeDataInfo.BTDataTempLSB] = (byte) temperatureTenths;
            bytes[ProbeDataInfo.BTDataDepthRange] = 60;
        }
    }
}
