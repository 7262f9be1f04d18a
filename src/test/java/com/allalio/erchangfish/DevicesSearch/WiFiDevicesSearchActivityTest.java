/*
 * Robolectric tests for the Wi-Fi device search screen. joinProbeWifi shadows the Wi-Fi state so
 * the connected network reports a known SSID and a loopback gateway. A probe object built with a
 * name and the screen's UDP and TCP ports is stopped after each test that started one. The tests
 * cover a probe found and the main screen opened, a UdpManager listener ending on close, and a
 * search with no answer reporting it on screen.
 */
package com.allalio.erchangfish.DevicesSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.MainInterface.MainInterfaceActivity;
import com.allalio.erchangfish.MainInterface.UdpManager;
import com.allalio.erchangfish.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.ProbeStandIn;

@RunWith(RobolectricTestRunner.class)
public class WiFiDevicesSearchActivityTest {
    /**
     * Only tests that need a device to answer set this field.
     */
    private ProbeStandIn probe;

    @After
    public void stopProbe() {
        if (probe != null) {
            probe.stop();
        }
    }

    /** The phone is on the probe's Wi-Fi, whose gateway is this machine's loopback. */
    static void joinProbeWifi() {
        WifiManager wifi = (WifiManager) MainApplication.getInstance().getSystemService(WifiManager.class);
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("ErchangFish-AP");
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1, lowest byte first
        shadowOf(wifi).setDhcpInfo(dhcp);
        shadowOf(MainApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private WiFiDevicesSearchActivity open() {
        joinProbeWifi();
        WiFiDevicesSearchActivity activity = Robolectric.buildActivity(WiFiDevicesSearchActivity.class).setup().get();
        // The label shows that the screen reads the shadowed connection info.
        assertEquals("Current Wi-Fi: ErchangFish-AP", ((TextView) activity.findViewById(R.id.wifi_ds_tv_wifi_name)).getText().toString());
        return activity;
    }

    @Test
    public void rescanFindsTheProbeAndOpensTheMainScreen() throws Exception {
        // The probe is started before the screen opens and searches.
        probe = new ProbeStandIn("Erchang-W1", WiFiDevicesSearchActivity.PROBE_UDP_PORT, WiFiDevicesSearchActivity.PROBE_TCP_PORT);
        WiFiDevicesSearchActivity activity = open();
        activity.findViewById(R.id.btn_ds_wifi_rescan).performClick();
        Intent next = null;
        // The search and the reply run off the main thread. The test therefore polls up to 100
        // times, 20 ms apart (about 2 s), idling the main looper so posted results run, until an
        // activity start is queued.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(MainInterfaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Erchang-W1", MainApplication.getInstance().getDeviceName());
        // For a Wi-Fi device, the answering IP address is saved where a Bluetooth device's MAC
        // goes.
        assertEquals("127.0.0.1", MainApplication.getInstance().getDeviceMac());
        assertEquals(0, MainApplication.getInstance().PrefModeSelect);
    }

    @Test
    public void closingTheUdpSearchEndsItsListener() throws Exception {
        AtomicInteger errors = new AtomicInteger();
        UdpManager udp = new UdpManager("127.0.0.1", WiFiDevicesSearchActivity.PROBE_UDP_PORT);
        // Data is ignored; the second listener counts the status callbacks.
        udp.setOnDataReceivedListener((data, fromIp) -> { }, status -> errors.incrementAndGet());
        udp.startListening(WiFiDevicesSearchActivity.PROBE_UDP_PORT);
        Thread.sleep(200);
        udp.close();
        Thread.sleep(300);
        // Closing may report at most one error. More would mean the listener kept running after
        // close.
        assertTrue(errors.get() <= 1);
    }

    @Test
    public void rescanWithNoAnswerSaysSo() {
        WiFiDevicesSearchActivity activity = open();
        activity.findViewById(R.id.btn_ds_wifi_rescan).performClick();
        // No probe is started, so nothing answers. Idling 4 s of main-looper time lets delayed
        // work within that time run and post the failure text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(activity.getString(R.string.can_not_searched_device),
                ((TextView) activity.findViewById(R.id.tv_wifi_ds_info)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
