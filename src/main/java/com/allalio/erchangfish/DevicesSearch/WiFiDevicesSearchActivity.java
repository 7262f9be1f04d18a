/*
 * Looks for the Wi-Fi probe over UDP and, when it answers, stores it and opens the sonar screen. A
 * rescan works out the phone's gateway address, opens a UdpManager aimed at it on PROBE_UDP_PORT,
 * listens and arms a three-second timeout. The first non-empty answer, handled on the main thread,
 * stops the search, saves the answer text as the device name and the sender's IP as the device
 * address in connect mode, then finishes. The timeout, a reply, a new rescan and onDestroy all end
 * a search through stopSearch. The demo button instead saves empty device strings and demo mode.
 */
package com.allalio.erchangfish.DevicesSearch;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.MainInterface.MainInterfaceActivity;
import com.allalio.erchangfish.MainInterface.UdpManager;
import com.allalio.erchangfish.R;
import com.allalio.erchangfish.SwitchDeviceActivity;
import com.allalio.erchangfish.databinding.ActivityWifiDevicesSearchBinding;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Finds the Wi-Fi probe: the greeting goes to the phone's Wi-Fi gateway, and the probe's answer
 * gives its name (the text) and its address (the sender).
 */
public class WiFiDevicesSearchActivity extends AppCompatActivity {
    private static final String TAG = "TAG WiFiDevicesSearch";
    /** The probe answers the greeting on this UDP port and serves its frames on this TCP port. */
    public static final int PROBE_UDP_PORT = 48899;
    public static final int PROBE_TCP_PORT = 8899;
    private static final int REQUEST_LOCATION = 1;
    /**
     * How long a rescan waits for an answer before searchTimeout reports that no device was found.
     */
    private static final long SEARCH_TIMEOUT_MS = 3000;

    private ActivityWifiDevicesSearchBinding binding;
    /**
     * The UDP reply callback posts here, so the text and activity changes run on the UI thread;
     * the timeout also runs here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UdpManager udpManager;
    private long exitTime = 0;
    /**
     * Runs only when no answer came in time; a reply or a new rescan removes it first through
     * stopSearch.
     */
    private final Runnable searchTimeout = () -> {
        stopSearch();
        binding.tvWifiDsInfo.setText(R.string.can_not_searched_device);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiDevicesSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));

        binding.dsWifiTvBtnViewConnect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.dsWifiTvBtnViewConnect.setOnClickListener(v ->
                startActivity(new Intent(this, ConnectDocumentActivity.class)));
        binding.wdsTvBtnSwitchDevice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.wdsTvBtnSwitchDevice.setOnClickListener(v -> {
            // Saved before leaving, so the switch screen and a later launch see the current
            // preferences.
            MainApplication.getInstance().SavePreferencesData();
            startActivity(new Intent(this, SwitchDeviceActivity.class));
            finish();
        });
        binding.btnDsWifiRescan.setOnClickListener(this::btnRescanOnClick);
        // PrefSearchIntoDemo 1 lets the demo's return button just finish back to this screen,
        // which stays open for that. The empty device strings leave the sonar screen with no probe
        // to connect to.
        binding.btnDsWifiSimulator.setOnClickListener(v -> {
            MainApplication.getInstance().PrefModeSelect = 1;
            MainApplication.getInstance().PrefSearchIntoDemo = 1;
            MainApplication.getInstance().SaveDevicePrefData("", "");
            startActivity(new Intent(this, MainInterfaceActivity.class));
        });

        // Without location permission Android does not reveal the connected SSID, so the info text
        // asks for it; onRequestPermissionsResult then refreshes the name.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            binding.tvWifiDsInfo.setText(R.string.need_open_wifi_permissions);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every return, since the user may have joined another network in the system
        // settings meanwhile.
        showWifiName();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        showWifiName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopSearch();
    }

    private WifiManager wifiManager() {
        return (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private void showWifiName() {
        WifiInfo info = wifiManager() == null ? null : wifiManager().getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // UNKNOWN_SSID is what Android reports when the name cannot be read; a missing manager or
        // connection info also ends here.
        if (ssid == null || ssid.isEmpty() || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            binding.wifiDsTvWifiName.setText(R.string.please_connect_wifi_to_erchangfish);
        } else {
            // getSSID wraps a readable name in double quotes, which are removed for display.
            binding.wifiDsTvWifiName.setText(getString(R.string.current_wifi, ssid.replace("\"", "")));
        }
    }

    /** The gateway of the phone's Wi-Fi, which is the probe's access point; null without one. */
    private String gatewayAddress() {
        WifiManager wifi = wifiManager();
        // DhcpInfo.gateway is 0 when there is no DHCP gateway, which here means there is no Wi-Fi
        // connection.
        int gateway = wifi == null || wifi.getDhcpInfo() == null ? 0 : wifi.getDhcpInfo().gateway;
        if (gateway == 0) {
            return null;
        }
        // The int holds the lowest octet in its low byte, so 0x0101A8C0 gives 192.168.1.1.
        return String.format(Locale.US, "%d.%d.%d.%d", gateway & 0xFF, (gateway >> 8) & 0xFF,
                (gateway >> 16) & 0xFF, (gateway >> 24) & 0xFF);
    }

    public void btnRescanOnClick(View view) {
        // Any earlier search is ended first, so only one UdpManager listens and only one timeout
        // is pending.
        stopSearch();
        showWifiName();
        String gateway = gatewayAddress();
        if (gateway == null) {
            binding.tvWifiDsInfo.setText(R.string.please_connect_wifi_to_erchangfish);
            return;
        }
        try {
            // If the UDP manager cannot be created, the search ends at once with the not-found
            // text.
            udpManager = new UdpManager(gateway, PROBE_UDP_PORT);
        } catch (IOException e) {
            Log.e(TAG, "btnRescanOnClick: " + e.getMessage());
            binding.tvWifiDsInfo.setText(R.string.can_not_searched_device);
            return;
        }
        binding.tvWifiDsInfo.setText(R.string.searching_devices);
        // On the main thread, udpManager is null once the search has ended by timeout or by an
        // earlier answer, so late replies are dropped. An empty or whitespace-only answer is
        // ignored and the search goes on.
        udpManager.setOnDataReceivedListener((data, fromIp) -> handler.post(() -> {
            String name = new String(data, StandardCharsets.UTF_8).trim();
            if (udpManager == null || name.isEmpty()) {
                return;
            }
            stopSearch();
            MainApplication app = MainApplication.getInstance();
            app.PrefModeSelect = 0;
            app.PrefSearchIntoDemo = 0;
            // The sender's IP goes into the device-address slot; in Wi-Fi mode the sonar screen
            // opens its TCP link to that address on PROBE_TCP_PORT.
            app.SaveDevicePrefData(name, fromIp);
            startActivity(new Intent(this, MainInterfaceActivity.class));
            finish();
        }), status -> Log.d(TAG, "udp status: " + status));
        udpManager.startListening(PROBE_UDP_PORT);
        // Armed last, so when it fires its stopSearch also stops this listener.
        handler.postDelayed(searchTimeout, SEARCH_TIMEOUT_MS);
    }

    /**
     * Can be called with nothing running: removing an absent callback does nothing and the null
     * check skips the listener.
     */
    private void stopSearch() {
        handler.removeCallbacks(searchTimeout);
        if (udpManager != null) {
            udpManager.stopListening();
            udpManager = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first Back press, or any press more than two seconds after the last toast, shows the
        // toast and is consumed; a second press within two seconds reaches super and leaves.
        // Because exitTime starts at 0, the first press always shows the toast.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(getApplicationContext(), getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
