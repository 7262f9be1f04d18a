/*
 * Runs the sonar screen. It keeps the probe link or the demo going, turns each frame into a
 * ProbeDataInfo for BottomView and the depth, temperature, battery and alarm displays, and keeps
 * the controls in step with MainApplication's preferences. SendThread and the GATT callback send
 * link events as messages to linkHandler on the main thread, which drops them in demo mode. A
 * redraw runnable, posted in onResume and removed in onPause, invalidates the views every 40 to
 * 200 ms; in demo mode it first feeds the next demo frame. Each control writes, saves and shows
 * its preference, and range, frequency and lamp changes also send the probe command.
 */
package com.allalio.erchangfish.MainInterface;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.allalio.erchangfish.AboutInterface.AboutInterfaceActivity;
import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.DevicesSearch.WiFiDevicesSearchActivity;
import com.allalio.erchangfish.R;
import com.allalio.erchangfish.databinding.ActivityMainInterfaceBinding;
import com.allalio.erchangfish.databinding.SettingRangeSelectAdapterHolderBinding;
import com.allalio.erchangfish.databinding.SettingSystemSettingLayoutBinding;

import java.util.Locale;
import java.util.UUID;

/**
 * The sonar screen: in demo mode (PrefModeSelect 1) it plays BottomData's demo, in connect mode it
 * shows the frames of the saved probe, over Wi-Fi (SendThread) or Bluetooth LE (GATT).
 */
public class MainInterfaceActivity extends AppCompatActivity {
    private static final String TAG = "TAG MainInterface";

    /** Depth range shown now, in feet; BottomView and the rulers read it. */
    public static int currentDisplayDepthRange = 30;
    /** The range list: index 0 is AUTO (the probe's own range), the others are feet. */
    public static final int[] DEPTH_RANGES = {0, 10, 20, 30, 60, 90, 120};
    /**
     * Range that AUTO uses in demo mode, or in connect mode until the probe has reported a range.
     */
    public static final int DEMO_DEPTH_RANGE = 30;

    /**
     * Service and characteristic that carry the probe's frames as notifications and receive the
     * 10-byte command.
     */
    public static final UUID PROBE_SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID PROBE_CHARACTERISTIC_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    /**
     * Descriptor written with ENABLE_NOTIFICATION_VALUE so the probe starts notifying.
     */
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Message codes handled by linkHandler; MSG_FRAME carries the int frame in obj.
     */
    static final int MSG_FRAME = 16;
    static final int MSG_CONNECTED = 25;
    static final int MSG_LINK_ALIVE = 1;
    static final int MSG_LINK_LOST = 9;

    private ActivityMainInterfaceBinding binding;
    private MainApplication app;
    private final Handler redrawHandler = new Handler(Looper.getMainLooper());
    private SendThread sendThread;
    private BluetoothGatt bluetoothGatt;
    /**
     * Frame being assembled from BLE notifications; bleFrameLength counts the bytes held, and 0
     * means the next chunk must open a frame.
     */
    private final int[] bleFrame = new int[ProbeDataInfo.BTDataTotalLength];
    private int bleFrameLength;
    /**
     * Last non-zero range the probe reported, used for AUTO; 0 until a report arrives.
     */
    private int probeDepthRange;
    private SoundPool alarmSoundPool;
    private int depthAlarmSoundId;
    /**
     * Whether each alarm condition held at the last check, so the sound plays only when a
     * condition starts.
     */
    private boolean shallowAlarmOn;
    private boolean deepAlarmOn;

    /**
     * Bound to the main looper, so the UI calls below run on the UI thread whichever thread sent
     * the message.
     */
    private final Handler linkHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // In demo mode link messages are dropped, so a late frame cannot overwrite the demo
            // picture.
            if (app.PrefModeSelect != 0) {
                return;
            }
            if (msg.what == MSG_FRAME) {
                showProbeData(decodeFrame((int[]) msg.obj));
            } else if (msg.what == MSG_CONNECTED) {
                showConnected(true);
                // Each new connection gets the current range, frequency and lamp at once.
                sendProbeCommand();
            } else if (msg.what == MSG_LINK_ALIVE) {
                showConnected(true);
            } else if (msg.what == MSG_LINK_LOST) {
                showConnected(false);
            }
        }
    };

    /**
     * Reschedules itself on every run; onResume starts the chain and onPause removes it, so one
     * chain runs while the screen is shown.
     */
    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            // The demo advances only in demo mode and while the picture is not stopped; the views
            // are invalidated either way, so setting changes still show.
            if (app.PrefModeSelect == 1 && app.PrefStopScreen == 0) {
                feedDemoStep();
            }
            binding.mainBottomOneView.invalidate();
            binding.mainVerticalView.invalidate();
            binding.mainDiskFlasherView.invalidate();
            // The period is read on every tick, so a refresh-speed change takes effect at the next
            // one.
            redrawHandler.postDelayed(this, redrawPeriodMs());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainInterfaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        app = MainApplication.getInstance();
        // The picture always starts running, whatever stop state was saved when the screen last
        // closed.
        app.PrefStopScreen = 0;
        // BottomData's noise table is static, so it is rebuilt here from the saved level.
        BottomData.setNoiseFilter(app.PrefNoiseFilter);
        alarmSoundPool = new SoundPool.Builder().setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()).build();
        // SoundPool loads asynchronously; a play before loading finishes makes no sound.
        depthAlarmSoundId = alarmSoundPool.load(this, R.raw.depth_alarm, 1);
        // initControls must come before updateAllViews, because it creates the range-list adapter
        // that updateAllViews casts and refreshes. initSettingPanel must also come first, so its
        // listeners are already guarded when updateSettingPanel fills the controls.
        // applyDepthRange runs before updateAllViews so the rulers show the right range.
        initControls();
        initSettingPanel();
        applyDepthRange();
        updateAllViews();
        startLinkOrDemo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        redrawHandler.post(redraw);
    }

    @Override
    protected void onPause() {
        super.onPause();
        redrawHandler.removeCallbacks(redraw);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The TCP thread or GATT link is closed before the sound pool is released.
        stopLink();
        alarmSoundPool.release();
    }

    /* ----------------------------------------------------------------- link */

    private void startLinkOrDemo() {
        // Any earlier link is closed first, so switching between demo and connect mode leaves at
        // most one link open.
        stopLink();
        if (app.PrefModeSelect == 1) {
            // Demo mode has no link, so the disconnected notice is hidden.
            binding.mainViewDisconnectDialog.setVisibility(View.GONE);
            return;
        }
        String address = app.getDeviceMac();
        // An empty address, which the demo saves, shows the disconnected notice and opens no link.
        if (address.isEmpty()) {
            showConnected(false);
            return;
        }
        // Type 2 is the Wi-Fi probe, whose address is the IP saved by the Wi-Fi search; every
        // other type goes to Bluetooth LE.
        if (app.PrefDeviceType == 2) {
            sendThread = new SendThread(address, WiFiDevicesSearchActivity.PROBE_TCP_PORT, linkHandler);
            // SendThread runs on its own thread and reports to linkHandler.
            new Thread(sendThread).start();
        } else {
            connectGatt(address);
        }
    }

    @SuppressLint("MissingPermission")
    private void stopLink() {
        // Fields are nulled, so sendProbeCommand finds no link after this.
        if (sendThread != null) {
            sendThread.closethread(true);
            sendThread = null;
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void connectGatt(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no Bluetooth adapter, or an address not in Bluetooth form such as an IP, the screen
        // shows disconnected without trying to connect.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            showConnected(false);
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        // autoConnect false makes a direct attempt. The callbacks below arrive off the main
        // thread, so they only post messages or fill the synchronized frame buffer.
        bluetoothGatt = device.connectGatt(this, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // Being connected brings no data yet; services must be discovered before
                    // notifications can be turned on.
                    linkHandler.sendEmptyMessage(MSG_LINK_ALIVE);
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    linkHandler.sendEmptyMessage(MSG_LINK_LOST);
                    // connects again by itself once the probe is back in range
                    gatt.connect();
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                BluetoothGattCharacteristic characteristic = probeCharacteristic(gatt);
                // A device without the probe service or characteristic stays connected but never
                // sends MSG_CONNECTED, so no command is sent.
                if (characteristic == null) {
                    return;
                }
                // Enables notifications on the phone side; the descriptor write asks the probe
                // itself to send them.
                gatt.setCharacteristicNotification(characteristic, true);
                BluetoothGattDescriptor config = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
                if (config != null) {
                    config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(config);
                } else {
                    // Without the descriptor there is nothing to wait for, so the link counts as
                    // ready now.
                    linkHandler.sendEmptyMessage(MSG_CONNECTED);
                }
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                // The link counts as ready once the notification descriptor write completes, which
                // triggers the probe command.
                linkHandler.sendEmptyMessage(MSG_CONNECTED);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                onBleBytes(characteristic.getValue());
            }
        });
    }

    private static BluetoothGattCharacteristic probeCharacteristic(BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(PROBE_SERVICE_UUID);
        return service == null ? null : service.getCharacteristic(PROBE_CHARACTERISTIC_UUID);
    }

    /**
     * Joins notifications into 140-byte frames the way SendThread joins its reads: a frame starts
     * with 'S' 'F', a frame is handed on once 140 bytes are held, and the bytes past it start the
     * next frame.
     */
    private synchronized void onBleBytes(byte[] chunk) {
        // synchronized because notifications arrive on a Bluetooth thread; a null chunk is
        // ignored.
        if (chunk == null) {
            return;
        }
        // Between frames, a chunk that does not begin with 'S' 'F' is dropped whole, and the
        // assembler waits for a chunk that does.
        if (bleFrameLength == 0) {
            if (chunk.length < 2 || chunk[0] != 'S' || chunk[1] != 'F') {
                return;
            }
        }
        for (int i = 0; i < chunk.length; i++) {
            // Bytes are stored unsigned, 0 to 255.
            bleFrame[bleFrameLength++] = chunk[i] & 0xFF;
            if (bleFrameLength == ProbeDataInfo.BTDataTotalLength) {
                bleFrameLength = 0;
                // A copy is posted because bleFrame is refilled with the next frame while the
                // message waits in the queue.
                linkHandler.obtainMessage(MSG_FRAME, bleFrame.clone()).sendToTarget();
            }
        }
    }

    /**
     * Sends range, frequency and lamp as one 10-byte command: 'S' 'F', range in feet (0 AUTO),
     * frequency (0 low, 1 high, 2 auto), lamp (0 or 1), the rest 0.
     */
    @SuppressLint("MissingPermission")
    private void sendProbeCommand() {
        if (app.PrefModeSelect != 0) {
            return;
        }
        byte[] command = new byte[10];
        command[0] = 'S';
        command[1] = 'F';
        // Ranges are at most 120 ft, so each fits one byte; index 0 sends 0 for AUTO.
        command[2] = (byte) DEPTH_RANGES[app.PrefDepthRange];
        // Preference order differs from the probe's: auto 0 becomes 2, low 1 becomes 0, high 2
        // becomes 1.
        command[3] = (byte) (app.PrefFrequency == 0 ? 2 : app.PrefFrequency - 1);
        command[4] = (byte) app.PrefFishLamp;
        // The Wi-Fi thread takes precedence; with no link, as before connecting, nothing is sent.
        if (sendThread != null) {
            sendThread.sendbyte(command);
        } else if (bluetoothGatt != null) {
            BluetoothGattCharacteristic characteristic = probeCharacteristic(bluetoothGatt);
            if (characteristic != null) {
                characteristic.setValue(command);
                bluetoothGatt.writeCharacteristic(characteristic);
            }
        }
    }

    /**
     * Decodes one frame (offsets in ProbeDataInfo): depths and temperature high byte first, in
     * tenths; battery bit 7 charging, bit 6 full, low bits the level.
     */
    public static ProbeDataInfo decodeFrame(int[] frame) {
        ProbeDataInfo info = new ProbeDataInfo();
        // Any non-zero byte means out of water.
        info.setProbeIsOutOfWater(frame[ProbeDataInfo.BTDataOutWater] != 0);
        // High byte first: 0x01 then 0x2C give 300, that is 30.0 ft.
        info.setProbeWaterDepth((frame[ProbeDataInfo.BTDataDepthHSB] << 8) | frame[ProbeDataInfo.BTDataDepthLSB]);
        info.setProbeFishDepth((frame[ProbeDataInfo.BTDataFishDepthHSB] << 8) | frame[ProbeDataInfo.BTDataFishDepthLSB]);
        info.setProbeFishSize(frame[ProbeDataInfo.BTDataFishSize]);
        int battery = frame[ProbeDataInfo.BTDataTXBattery];
        info.setProbeIsCharging((battery & 0x80) != 0);
        info.setProbeIsChargeFull((battery & 0x40) != 0);
        // The low six bits give levels 0 to 63; a byte of 0xC5 means charging, full, level 5.
        info.setProbeBattery(battery & 0x3F);
        // The cast to short makes the value signed, so 0xFF then 0xEC give -20, that is -2.0 °C.
        info.setProbeWaterTemperature((short) ((frame[ProbeDataInfo.BTDataTempHSB] << 8) | frame[ProbeDataInfo.BTDataTempLSB]));
        info.setProbeFrequency(frame[ProbeDataInfo.BTDataFrequency]);
        info.setProbeDepthRange(frame[ProbeDataInfo.BTDataDepthRange]);
        int[] sonar = new int[ProbeDataInfo.BTSonarDataLength];
        // The sonar values are copied out, so the ProbeDataInfo does not share the frame array.
        System.arraycopy(frame, ProbeDataInfo.BTDataSonarStart, sonar, 0, sonar.length);
        info.setProbeSonarData(sonar);
        return info;
    }

    private void showProbeData(ProbeDataInfo info) {
        // A reported range of 0 is ignored and the last one is kept.
        if (info.getProbeDepthRange() > 0) {
            probeDepthRange = info.getProbeDepthRange();
            // Only AUTO follows the probe, and the rulers are redone only when the range actually
            // changes.
            if (app.PrefDepthRange == 0 && probeDepthRange != currentDisplayDepthRange) {
                applyDepthRange();
            }
        }
        binding.mainBottomOneView.setBottomViewReceiveProbeData(info);
        showDepthAndTemperature(info.getProbeWaterDepth(), info.getProbeWaterTemperature());
        binding.mainImgBattery.setImageResource(batteryIcon(info.getProbeBattery()));
        // The charging notice shows only while the probe is charging and not yet full.
        boolean charging = info.isProbeIsCharging() && !info.isProbeIsChargeFull();
        binding.mainTvChargingStatus.setText(charging ? getString(R.string.charging_tips) : "");
        binding.mainViewChargingDialog.setVisibility(charging ? View.VISIBLE : View.GONE);
        // Probe frequency 1 shows the narrow icon, any other value the wide one.
        binding.mainImgFrequencyTips.setImageResource(info.getProbeFrequency() == 1
                ? R.drawable.img_frequency_narrow : R.drawable.img_frequency_wide);
        // Depth alarms are checked only while the probe is in the water.
        binding.mainViewOutOfWaterDialog.setVisibility(info.isProbeIsOutOfWater() ? View.VISIBLE : View.GONE);
        if (!info.isProbeIsOutOfWater()) {
            checkDepthAlarms(info.getProbeWaterDepth());
        }
    }

    private static int batteryIcon(int level) {
        int[] icons = {R.drawable.battery_icon0, R.drawable.battery_icon1, R.drawable.battery_icon2,
                R.drawable.battery_icon3, R.drawable.battery_icon4, R.drawable.battery_icon5, R.drawable.battery_icon6};
        // Clamped to the seven icons: levels 0 to 6 map directly, and any higher level shows the
        // last icon.
        return icons[Math.max(0, Math.min(icons.length - 1, level))];
    }

    private void showConnected(boolean connected) {
        binding.mainImgRssi.setImageResource(connected ? R.drawable.img_device_connected : R.drawable.img_device_disconnect);
        binding.mainViewDisconnectDialog.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    /**
     * Plays the depth alarm when the depth (tenths of feet) gets shallower than the shallow limit
     * or deeper than the deep one, unless the sound is off.
     */
    void checkDepthAlarms(int depthTenths) {
        // Limits are whole feet and depth is in tenths: a 5 ft shallow limit is 50, so a depth of
        // 48 sets the shallow condition.
        boolean shallow = app.PrefShallowAlarm == 1 && depthTenths < app.PrefShallowAlarmDepth * 10;
        boolean deep = app.PrefDeepAlarm == 1 && depthTenths > app.PrefDeepAlarmDepth * 10;
        // The sound plays only when a condition turns on, not on every frame while it holds. The
        // flags update even when muted, so unmuting during an alarm plays nothing until the depth
        // leaves and re-enters the alarm zone.
        if (((shallow && !shallowAlarmOn) || (deep && !deepAlarmOn)) && app.PrefMute != 0) {
            alarmSoundPool.play(depthAlarmSoundId, 1f, 1f, 1, 0, 1f);
        }
        shallowAlarmOn = shallow;
        deepAlarmOn = deep;
    }

    /* ----------------------------------------------------------------- demo */

    private void feedDemoStep() {
        // Demo_Image_Point picks the demo frame; this method reads it but does not move it.
        int frame = BottomView.Demo_Image_Point;
        ProbeDataInfo demo = new ProbeDataInfo();
        demo.setProbeWaterDepth(BottomData.SimulatorDepthBuff[frame]);
        demo.setProbeFishSize(BottomData.SimulatorFishSizeBuff[frame]);
        demo.setProbeFishDepth(BottomData.SimulatorFishDepthBuff[frame]);
        // The demo frame carries the current display range, so AUTO keeps the demo range.
        demo.setProbeDepthRange(currentDisplayDepthRange);
        binding.mainBottomOneView.setBottomViewDemoProbeData(demo);
        // demo depths are rows of the 120-row picture; in tenths of feet that is range * row / 12
        int depthTenths = currentDisplayDepthRange * BottomData.SimulatorDepthBuff[frame] / 12;
        // The demo temperature cycles from 18.5 to 20.4 °C with the frame.
        showDepthAndTemperature(depthTenths, 185 + frame % 20);
        checkDepthAlarms(depthTenths);
    }

    /* ----------------------------------------------------------------- display */

    private String depthText(int depthTenths) {
        // 175 tenths shows as 17.5 ft, or as 5.3 m in metres (17.5 / 3.28).
        double feet = depthTenths / 10.0;
        return app.PrefUnits == 0 ? String.format(Locale.US, "%.1f ft", feet)
                : String.format(Locale.US, "%.1f m", feet / 3.28);
    }

    /** Temperature comes in tenths of °C; units 0 show °F. */
    private String temperatureText(int tenthsCelsius) {
        // 200 tenths shows as 20.0°C, or as 68.0°F.
        double celsius = tenthsCelsius / 10.0;
        return app.PrefUnits == 0 ? String.format(Locale.US, "%.1f°F", celsius * 9 / 5 + 32)
                : String.format(Locale.US, "%.1f°C", celsius);
    }

    /**
     * One formatted pair feeds the chart, data and disk flasher labels, so all modes show the same
     * values.
     */
    private void showDepthAndTemperature(int depthTenths, int temperatureTenths) {
        String depth = depthText(depthTenths);
        String temperature = temperatureText(temperatureTenths);
        binding.mainTvDepth.setText(depth);
        binding.mainTvTemp.setText(temperature);
        binding.mainTvDataDepth.setText(depth);
        binding.mainTvDataTemp.setText(temperature);
        binding.mainTvDiskFlasherDepth.setText(depth);
    }

    private int redrawPeriodMs() {
        // Speed 0 redraws every 200 ms, speed 4 every 40 ms.
        return 200 - 40 * app.PrefRefreshSpeed;
    }

    /** Sets currentDisplayDepthRange from the chosen range (AUTO: the probe's, or the demo's). */
    private void applyDepthRange() {
        int range = DEPTH_RANGES[app.PrefDepthRange];
        if (range == 0) {
            // The probe's range counts only in connect mode and after a non-zero report; otherwise
            // DEMO_DEPTH_RANGE is used.
            range = app.PrefModeSelect == 0 && probeDepthRange > 0 ? probeDepthRange : DEMO_DEPTH_RANGE;
        }
        currentDisplayDepthRange = range;
        updateRulers();
    }

    private void updateRulers() {
        int top = 0;
        int bottom = currentDisplayDepthRange;
        if (app.PrefZoomMode == 1) {
            // Zoom shows half the range, starting at row enlarge_Position scaled from sonar rows
            // to feet.
            top = currentDisplayDepthRange * BottomView.enlarge_Position / BottomView.ProbeSonarDataLength;
            bottom = top + currentDisplayDepthRange / 2;
        }
        TextView[] labels = {binding.mainRulerTv0, binding.mainRulerTv1, binding.mainRulerTv2,
                binding.mainRulerTv3, binding.mainRulerTv4, binding.mainRulerTv5};
        for (int k = 0; k < labels.length; k++) {
            // Six evenly spaced labels from top to bottom: range 60 unzoomed reads 0, 12, 24, 36,
            // 48, 60 ft, or 0, 4, 7, 11, 15, 18 in metres.
            double feet = top + (bottom - top) * k / 5.0;
            labels[k].setText(String.valueOf(Math.round(app.PrefUnits == 0 ? feet : feet / 3.28)));
        }
        // The zoom text reuses the first and last label strings, so it is in the same units.
        binding.mainTvZoomTextView.setText(app.PrefZoomMode == 1 ? "x2  " + labels[0].getText() + "-" + labels[5].getText() : "");
        // The disk rulers read currentDisplayDepthRange in their onDraw, so they must be redrawn
        // after a change.
        binding.mainDiskFlasherView.invalidate();
    }

    private void updateAllViews() {
        int mode = app.PrefDisplayMode;
        // Modes 0 (fish) and 1 (sonar) are the chart modes with the depth ruler; mode 2 shows the
        // disk flasher and mode 3 the data view.
        boolean chart = mode == 0 || mode == 1;
        binding.mainRulerView.setVisibility(chart ? View.VISIBLE : View.GONE);
        binding.mainImgScale.setVisibility(chart ? View.VISIBLE : View.GONE);
        binding.mainVerticalView.setVisibility(chart && app.PrefFlasher == 1 ? View.VISIBLE : View.GONE);
        binding.mainDiskFlasherView.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        binding.mainDiskFlasherDepthView.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        binding.mainDataModeView.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        int[] modeIcons = {R.drawable.btn_mode_fish, R.drawable.btn_mode_sonar, R.drawable.btn_mode_flasher, R.drawable.btn_mode_data};
        // PrefDisplayMode indexes this array directly, so it must be 0 to 3.
        binding.mainBtnDisplayMode.setBackgroundResource(modeIcons[mode]);
        View[] modeButtons = {binding.mainSetDisplayModeView.setBtnModeFish, binding.mainSetDisplayModeView.setBtnModeSonar,
                binding.mainSetDisplayModeView.setBtnModeFlasher, binding.mainSetDisplayModeView.setBtnModeData};
        for (int i = 0; i < modeButtons.length; i++) {
            modeButtons[i].setBackgroundResource(i == mode ? R.drawable.btn_bg_shape_press : R.drawable.btn_bg_shape);
        }
        binding.mainBtnStop.setBackgroundResource(app.PrefStopScreen == 1 ? R.drawable.btn_start : R.drawable.btn_stop);
        binding.mainBtnStop.setText(app.PrefStopScreen == 1 ? R.string.continue_button : R.string.time);
        binding.mainBottomOneView.setBottomStopUpdate(app.PrefStopScreen);
        binding.mainBtnEnlarge.setBackgroundResource(app.PrefZoomMode == 1 ? R.drawable.btn_dislarge : R.drawable.btn_enlarge);
        // Set before updateRulers runs at the end, because that method reads this position.
        BottomView.enlarge_Position = app.PrefZoomMode == 1 ? BottomView.EnlargeMidPosition : 0;
        binding.mainTvSensitivity.setText(getString(R.string.sensitivity) + " " + app.PrefSensitivity);
        binding.mainBtnMute.setBackgroundResource(app.PrefMute != 0 ? R.drawable.btn_not_mute : R.drawable.btn_mute);
        binding.mainBtnFishLamp.setBackgroundResource(app.PrefFishLamp == 1 ? R.drawable.btn_fishlamp_on : R.drawable.btn_fishlamp_off);
        int[] frequencyIcons = {R.drawable.btn_frequency_auto, R.drawable.btn_frequency125k, R.drawable.btn_frequency330k};
        // PrefFrequency, PrefScreenBackground and PrefRulerPosition index three-entry arrays here,
        // so each must be 0 to 2.
        binding.mainBtnFrequency.setBackgroundResource(frequencyIcons[app.PrefFrequency]);
        binding.mainBtnFrequency.setText(new int[]{R.string.AUTO, R.string.low, R.string.high}[app.PrefFrequency]);
        int[] backgrounds = {R.drawable.img_bk_black, R.drawable.img_bk_blue, R.drawable.img_bk_white};
        binding.mainFlBackground.setBackgroundResource(backgrounds[app.PrefScreenBackground]);
        int[] rulerGravity = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};
        for (View ruler : new View[]{binding.mainRulerView, binding.mainImgScale}) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ruler.getLayoutParams();
            params.gravity = rulerGravity[app.PrefRulerPosition];
            ruler.setLayoutParams(params);
        }
        // in the middle the scale strip stands at the labels' end, as it does on the right
        binding.mainImgScale.setTranslationX(app.PrefRulerPosition == 1
                ? (binding.mainRulerView.getLayoutParams().width - binding.mainImgScale.getLayoutParams().width) / 2f : 0);
        // A transparency of 20 % gives alpha (100 - 20) * 255 / 100 = 204.
        int alpha = (100 - app.PrefTransparency) * 255 / 100;
        for (View panel : new View[]{binding.mainSetSettingView.setFlBackgroundView,
                binding.mainSetDisplayModeView.displayModeFlBackgroundView,
                binding.mainSetRangeSelectView.rangeFlBackgroundView}) {
            // mutate gives each panel its own drawable state, so the alpha does not carry over to
            // other views that use the same background resource.
            panel.getBackground().mutate().setAlpha(alpha);
        }
        // The return-from-demo button is shown only in demo mode.
        binding.mainBtnReturnDemo.setVisibility(app.PrefModeSelect == 1 ? View.VISIBLE : View.GONE);
        // the range list shows the chosen range in the current units
        ((ArrayAdapter<?>) binding.mainSetRangeSelectView.setLvRangeList.getAdapter()).notifyDataSetChanged();
        // These run last, after the zoom position and units above are set.
        updateRulers();
        updateSettingPanel();
    }

    /* ----------------------------------------------------------------- controls */

    private void initControls() {
        binding.mainBtnReturnDemo.setOnClickListener(v -> {
            // A demo opened from a search screen returns there by finishing; otherwise the button
            // switches to connect mode with the saved probe.
            if (app.PrefSearchIntoDemo == 1) {
                finish();
            } else {
                setDemoMode(0);
            }
        });
        binding.mainBtnDisplayMode.setOnClickListener(v -> binding.mainSetDisplayModeView.getRoot().setVisibility(View.VISIBLE));
        binding.mainSetDisplayModeView.setBtnModeSelReturn.setOnClickListener(v -> binding.mainSetDisplayModeView.getRoot().setVisibility(View.GONE));
        View[] modeButtons = {binding.mainSetDisplayModeView.setBtnModeFish, binding.mainSetDisplayModeView.setBtnModeSonar,
                binding.mainSetDisplayModeView.setBtnModeFlasher, binding.mainSetDisplayModeView.setBtnModeData};
        for (int i = 0; i < modeButtons.length; i++) {
            final int mode = i;
            // Each button writes its own index, 0 to 3, as the display mode.
            modeButtons[i].setOnClickListener(v -> {
                app.PrefDisplayMode = mode;
                saveAndShow();
                binding.mainSetDisplayModeView.getRoot().setVisibility(View.GONE);
            });
        }
        initRangePanel();
        binding.mainBtnStop.setOnClickListener(v -> {
            app.PrefStopScreen = app.PrefStopScreen == 1 ? 0 : 1;
            saveAndShow();
        });
        binding.mainBtnEnlarge.setOnClickListener(v -> {
            app.PrefZoomMode = app.PrefZoomMode == 1 ? 0 : 1;
            saveAndShow();
        });
        // Steps of 5, clamped to 0 to 100 by setSensitivity.
        binding.mainBtnPlus.setOnClickListener(v -> setSensitivity(app.PrefSensitivity + 5));
        binding.mainBtnMinus.setOnClickListener(v -> setSensitivity(app.PrefSensitivity - 5));
        binding.mainBtnMute.setOnClickListener(v -> {
            app.PrefMute = app.PrefMute != 0 ? 0 : 1;
            saveAndShow();
        });
        binding.mainBtnFishLamp.setOnClickListener(v -> setFishLamp(app.PrefFishLamp == 1 ? 0 : 1));
        // Cycles auto, low, high, then back to auto.
        binding.mainBtnFrequency.setOnClickListener(v -> setFrequency((app.PrefFrequency + 1) % 3));
        // The buttons that the left menu arrow hides and the right one shows, all together.
        View[] foldable = {binding.mainBtnDisplayMode, binding.mainBtnRange, binding.mainBtnStop, binding.mainBtnEnlarge,
                binding.mainBtnMinus, binding.mainBtnPlus, binding.mainBtnMute, binding.mainBtnFishLamp,
                binding.mainBtnFrequency, binding.mainBtnSetting};
        binding.mainBtnLeftMenu.setOnClickListener(v -> {
            for (View button : foldable) {
                button.setVisibility(View.GONE);
            }
        });
        binding.mainBtnRightMenu.setOnClickListener(v -> {
            for (View button : foldable) {
                button.setVisibility(View.VISIBLE);
            }
        });
        binding.mainBtnSetting.setOnClickListener(v -> binding.mainSetSettingView.getRoot().setVisibility(View.VISIBLE));
        binding.mainTvDisconnectWaringTips.setOnClickListener(v -> binding.mainConnectWifiTipsView.getRoot().setVisibility(View.VISIBLE));
        binding.mainConnectWifiTipsView.mainBtnConnectedWifiTipsReturn.setOnClickListener(v -> binding.mainConnectWifiTipsView.getRoot().setVisibility(View.GONE));
    }

    private void initRangePanel() {
        String[] names = new String[DEPTH_RANGES.length];
        for (int i = 0; i < names.length; i++) {
            // Index 0 holds the AUTO text and the others the feet values; getView shows the feet
            // rows through rangeName in the current units.
            names[i] = i == 0 ? getString(R.string.AUTO) : String.valueOf(DEPTH_RANGES[i]);
        }
        binding.mainSetRangeSelectView.setLvRangeList.setAdapter(new ArrayAdapter<String>(this, R.layout.setting_range_select_adapter_holder, names) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled row is rebound instead of being inflated again.
                SettingRangeSelectAdapterHolderBinding row = convertView == null
                        ? SettingRangeSelectAdapterHolderBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                        : SettingRangeSelectAdapterHolderBinding.bind(convertView);
                row.tvRangeItem.setText(position == 0 ? names[0] : rangeName(DEPTH_RANGES[position]));
                // The tick marks the saved index; notifyDataSetChanged in updateAllViews moves it
                // after a change.
                row.imgRangeSelect.setVisibility(position == app.PrefDepthRange ? View.VISIBLE : View.INVISIBLE);
                return row.getRoot();
            }
        });
        binding.mainSetRangeSelectView.setLvRangeList.setOnItemClickListener((parent, view, position, id) -> {
            // The list position is the range index itself, matching DEPTH_RANGES.
            setDepthRange(position);
            binding.mainSetRangeSelectView.getRoot().setVisibility(View.GONE);
        });
        binding.mainBtnRange.setOnClickListener(v -> binding.mainSetRangeSelectView.getRoot().setVisibility(View.VISIBLE));
        binding.mainSetRangeSelectView.setBtnRangeSelectReturn.setOnClickListener(v -> binding.mainSetRangeSelectView.getRoot().setVisibility(View.GONE));
    }

    private String rangeName(int feet) {
        // Metres are rounded: 10 ft shows as 3 m, 60 ft as 18 m.
        return app.PrefUnits == 0 ? feet + " ft" : Math.round(feet / 3.28) + " m";
    }

    private void saveAndShow() {
        // Every change is saved at once, then all views are brought in step.
        app.SavePreferencesData();
        updateAllViews();
    }

    private void setSensitivity(int value) {
        app.PrefSensitivity = Math.max(0, Math.min(100, value));
        saveAndShow();
    }

    private void setDepthRange(int index) {
        app.PrefDepthRange = index;
        // The range is applied before saving and showing so the rulers and list show it; only then
        // is the probe told.
        applyDepthRange();
        saveAndShow();
        sendProbeCommand();
    }

    private void setFishLamp(int on) {
        app.PrefFishLamp = on;
        saveAndShow();
        sendProbeCommand();
    }

    private void setDemoMode(int on) {
        app.PrefModeSelect = on;
        // AUTO depends on the mode, so the range is applied again before the link is started or
        // stopped.
        applyDepthRange();
        saveAndShow();
        startLinkOrDemo();
    }

    private void setFrequency(int frequency) {
        app.PrefFrequency = frequency;
        saveAndShow();
        sendProbeCommand();
    }

    /* ----------------------------------------------------------------- settings panel */

    private boolean updatingSettingPanel;

    private void initSettingPanel() {
        // Each listener checks updatingSettingPanel, because updateSettingPanel sets the controls
        // through the same setters that fire them. Without the check, each refill would save and
        // call updateAllViews, which calls updateSettingPanel again.
        SettingSystemSettingLayoutBinding s = binding.mainSetSettingView;
        s.setSwFishAlarmSw.setOnCheckedChangeListener(switchTo(v -> app.PrefFishAlarm = v));
        s.setCbFishIconS.setOnCheckedChangeListener(switchTo(v -> app.PrefFishIconS = v));
        s.setCbFishIconM.setOnCheckedChangeListener(switchTo(v -> app.PrefFishIconM = v));
        s.setCbFishIconL.setOnCheckedChangeListener(switchTo(v -> app.PrefFishIconL = v));
        s.setCbFishIconG.setOnCheckedChangeListener(switchTo(v -> app.PrefFishIconG = v));
        s.setSwMuteSw.setOnCheckedChangeListener(switchTo(v -> app.PrefMute = v));
        s.setSwFlasherSw.setOnCheckedChangeListener(switchTo(v -> app.PrefFlasher = v));
        s.setSwShallowAlarmSw.setOnCheckedChangeListener(switchTo(v -> app.PrefShallowAlarm = v));
        s.setSwDeepAlarmSw.setOnCheckedChangeListener(switchTo(v -> app.PrefDeepAlarm = v));
        // Lamp, demo, frequency and depth range go through their own setters, which also send the
        // command or restart the link.
        s.setSwLampFishSw.setOnCheckedChangeListener((button, checked) -> {
            if (!updatingSettingPanel) {
                setFishLamp(checked ? 1 : 0);
            }
        });
        s.setSwDemoSw.setOnCheckedChangeListener((button, checked) -> {
            if (!updatingSettingPanel) {
                setDemoMode(checked ? 1 : 0);
            }
        });
        // Only the second units button sets metres; any other id sets feet.
        s.setRbGroupUnits.setOnCheckedChangeListener((group, id) -> radioTo(id == R.id.set_rb_units_sel_1 ? 1 : 0, v -> app.PrefUnits = v));
        // updateSettingPanel checks these buttons by child index, so their order in each group
        // must match the values 0, 1, 2.
        s.setRbGroupScreenBk.setOnCheckedChangeListener((group, id) -> radioTo(
                id == R.id.set_rb_screen_bk_1 ? 1 : id == R.id.set_rb_screen_bk_2 ? 2 : 0, v -> app.PrefScreenBackground = v));
        s.setRbGroupRulerPosition.setOnCheckedChangeListener((group, id) -> radioTo(
                id == R.id.set_rb_ruler_position_0 ? 0 : id == R.id.set_rb_ruler_position_1 ? 1 : 2, v -> app.PrefRulerPosition = v));
        s.setRdGroupFrequency.setOnCheckedChangeListener((group, id) -> {
            if (!updatingSettingPanel) {
                setFrequency(id == R.id.set_rb_frequency_1 ? 1 : id == R.id.set_rb_frequency_2 ? 2 : 0);
            }
        });
        s.setTvSensitivitySeekbar.setOnSeekBarChangeListener(seekTo(v -> app.PrefSensitivity = v));
        // The noise table is rebuilt at once, so the picture uses the new level without waiting
        // for a restart.
        s.setTvNoiseFilterSeekbar.setOnSeekBarChangeListener(seekTo(v -> {
            app.PrefNoiseFilter = v;
            BottomData.setNoiseFilter(v);
        }));
        s.setTvRefreshSpeedSeekbar.setOnSeekBarChangeListener(seekTo(v -> app.PrefRefreshSpeed = v));
        s.setTvTransparencySeekbar.setOnSeekBarChangeListener(seekTo(v -> app.PrefTransparency = v));
        // Alarm depths are the seekbar progress in whole feet.
        s.setShallowAlarmSeekbar.setOnSeekBarChangeListener(seekTo(v -> app.PrefShallowAlarmDepth = v));
        s.setDeepAlarmSeekbar.setOnSeekBarChangeListener(seekTo(v -> app.PrefDeepAlarmDepth = v));
        s.setTvDepthRangeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!updatingSettingPanel) {
                    // Progress is used directly as the index into DEPTH_RANGES.
                    setDepthRange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        s.setBtnRecoverySetting.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.reminder)
                .setMessage(R.string.recovery_settings_tips)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // RestoreDefaultSettings resets and saves only the settings-panel values; the
                    // noise table, range, views and probe are then brought in line with them.
                    app.RestoreDefaultSettings();
                    BottomData.setNoiseFilter(app.PrefNoiseFilter);
                    applyDepthRange();
                    updateAllViews();
                    sendProbeCommand();
                })
                .setNegativeButton(R.string.cancel, null)
                .show());
        s.setBtnMoreAbout.setOnClickListener(v -> startActivity(new Intent(this, AboutInterfaceActivity.class)));
        s.setBtnSettingReturn.setOnClickListener(v -> s.getRoot().setVisibility(View.GONE));
    }

    private interface IntSetter {
        void set(int value);
    }

    /**
     * Switches and checkboxes store 1 for checked and 0 otherwise.
     */
    private CompoundButton.OnCheckedChangeListener switchTo(IntSetter setter) {
        return (button, checked) -> {
            if (!updatingSettingPanel) {
                setter.set(checked ? 1 : 0);
                saveAndShow();
            }
        };
    }

    private void radioTo(int value, IntSetter setter) {
        if (!updatingSettingPanel) {
            setter.set(value);
            saveAndShow();
        }
    }

    /**
     * Every progress change, by drag or by setProgress, saves and refreshes unless the panel is
     * being filled.
     */
    private SeekBar.OnSeekBarChangeListener seekTo(IntSetter setter) {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!updatingSettingPanel) {
                    setter.set(progress);
                    saveAndShow();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
    }

    private String onOff(int value) {
        return getString(value != 0 ? R.string.ON : R.string.OFF);
    }

    /** Shows every saved setting on its control and in the text beside it. */
    private void updateSettingPanel() {
        SettingSystemSettingLayoutBinding s = binding.mainSetSettingView;
        // Set for the whole refill so the listeners fired by setChecked and setProgress do
        // nothing; cleared at the end.
        updatingSettingPanel = true;
        s.setSwFishAlarmSw.setChecked(app.PrefFishAlarm == 1);
        s.setTvFishAlarmVal.setText(onOff(app.PrefFishAlarm));
        s.setCbFishIconS.setChecked(app.PrefFishIconS == 1);
        s.setCbFishIconM.setChecked(app.PrefFishIconM == 1);
        s.setCbFishIconL.setChecked(app.PrefFishIconL == 1);
        s.setCbFishIconG.setChecked(app.PrefFishIconG == 1);
        s.setSwMuteSw.setChecked(app.PrefMute != 0);
        s.setTvMuteVal.setText(onOff(app.PrefMute));
        s.setRbUnitsSel0.setChecked(app.PrefUnits == 0);
        s.setRbUnitsSel1.setChecked(app.PrefUnits == 1);
        s.setTvSensitivitySeekbar.setProgress(app.PrefSensitivity);
        s.setTvSensitivityVal.setText(getString(R.string.sensitivity) + ": " + app.PrefSensitivity);
        s.setTvDepthRangeSeekbar.setProgress(app.PrefDepthRange);
        s.setTvDepthRangeVal.setText(getString(R.string.depth_range) + ": "
                + (app.PrefDepthRange == 0 ? getString(R.string.AUTO) : rangeName(DEPTH_RANGES[app.PrefDepthRange])));
        s.setTvNoiseFilterSeekbar.setProgress(app.PrefNoiseFilter);
        s.setTvNoiseFilterVal.setText(getString(R.string.noise_filter) + ": " + app.PrefNoiseFilter);
        s.setTvRefreshSpeedSeekbar.setProgress(app.PrefRefreshSpeed);
        // Speeds 0 to 4 are shown as 1 to 5.
        s.setTvRefreshSpeedVal.setText(getString(R.string.refresh_speed) + ": " + (app.PrefRefreshSpeed + 1));
        s.setTvTransparencySeekbar.setProgress(app.PrefTransparency);
        s.setTvTransparencyVal.setText(getString(R.string.transparency) + ": " + app.PrefTransparency + "%");
        ((RadioButton) s.setRbGroupScreenBk.getChildAt(app.PrefScreenBackground)).setChecked(true);
        ((RadioButton) s.setRbGroupRulerPosition.getChildAt(app.PrefRulerPosition)).setChecked(true);
        ((RadioButton) s.setRdGroupFrequency.getChildAt(app.PrefFrequency)).setChecked(true);
        s.setSwLampFishSw.setChecked(app.PrefFishLamp == 1);
        s.setTvLampFishVal.setText(onOff(app.PrefFishLamp));
        s.setSwFlasherSw.setChecked(app.PrefFlasher == 1);
        s.setTvFlasherVal.setText(onOff(app.PrefFlasher));
        s.setSwDemoSw.setChecked(app.PrefModeSelect == 1);
        s.setTvDemoVal.setText(onOff(app.PrefModeSelect));
        s.setSwShallowAlarmSw.setChecked(app.PrefShallowAlarm == 1);
        s.setShallowAlarmSeekbar.setProgress(app.PrefShallowAlarmDepth);
        // Alarm depths are in feet, so rangeName shows them in the current units.
        s.setTvShallowAlarmVal.setText(onOff(app.PrefShallowAlarm) + "  " + rangeName(app.PrefShallowAlarmDepth));
        s.setSwDeepAlarmSw.setChecked(app.PrefDeepAlarm == 1);
        s.setDeepAlarmSeekbar.setProgress(app.PrefDeepAlarmDepth);
        s.setTvDeepAlarmVal.setText(onOff(app.PrefDeepAlarm) + "  " + rangeName(app.PrefDeepAlarmDepth));
        updatingSettingPanel = false;
    }
}
