/*
 * Lets the user find nearby BLE devices whose advertised name contains "Erchang", pick one or
 * enter demo mode, and then opens the main interface. A scan begins at btnRescanOnClick.
 * grantPermissions requests permissions through RuntimePermissions, and the grant path
 * (mPermissionGrant or onRequestPermissionsResult) asks for Bluetooth to be turned on if it is
 * off, then builds the scanner and starts scanning with SampleScanCallback. Each matching result
 * is merged by MAC into mSearchedDevicesList and shown in the list view. A MAC already stored in
 * the device database jumps straight to connect mode, while the first new one prompts a connect
 * dialog. Scanning stops on an item click, on leaving in connect mode and in onStop.
 */
package com.allalio.erchangfish.DevicesSearch;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.DevicesRecordManage.DevicesDataBaseHelper;
import com.allalio.erchangfish.DevicesRecordManage.MyBluetoothDevice;
import com.allalio.erchangfish.MainInterface.MainInterfaceActivity;
import com.allalio.erchangfish.PermissionUtils.RuntimePermissions;
import com.allalio.erchangfish.R;
import com.allalio.erchangfish.SwitchDeviceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DevicesSearchActivity extends AppCompatActivity {
    private final static String TAG = "TAG DevicesSearch";

    private final static int REQUEST_ENABLE_BT = 2;

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mBluetoothLeScanner;
    private SampleScanCallback mSampleScanCallback;

    private RecyclerView mDeviceRecyclerView;
    private DeviceListViewAdapter mDeviceListViewAdapter;
    private ListView mListView ;

    /**
     * Scan results in arrival order with at most one entry per MAC. The list view shows this list,
     * and the item click indexes into it. Only btnRescanOnClick clears it.
     */
    private List<DeviceListViewAdapter.DevicesInformation> mSearchedDevicesList =
            new ArrayList<DeviceListViewAdapter.DevicesInformation>();

    /**
     * Snapshot of the devices stored in the database, read in initView. Devices saved later by
     * saveDeviceToDataBase are not in it until initView runs again.
     */
    private List<MyBluetoothDevice> mSaveBlueDeviceSList;

    private DevicesDataBaseHelper mDevicesDataBaseHelper;

    /**
     * True until the first new-device dialog has been shown. Nothing sets it back, so that dialog
     * appears at most once for this activity instance.
     */
    private boolean bAutoConnectAlert = true;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always shows it.
     */
    private long exitTime = 0;

    /**
     * Launches the system request to turn Bluetooth on. It is registered in onCreate, where its
     * result handler lives.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    private TextView viewConnectMethod;
    private TextView tvSwitchDevice;

    /**
     * Called through RuntimePermissions with mPermissionGrant as the callback. For the
     * multi-permission code it runs the same enable, init and scan steps as
     * onRequestPermissionsResult.
     */
    private final RuntimePermissions.PermissionGrant mPermissionGrant = new RuntimePermissions.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case RuntimePermissions.CODE_MULTI_PERMISSION:
                    // 判断蓝牙的开启状态
                    if (!mBluetoothAdapter.isEnabled())
                    {
                        //开启蓝牙
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // The scan steps below still run at once. While Bluetooth is off,
                        // getBluetoothLeScanner gives null, so starting is skipped until a
                        // RESULT_OK reply to this request calls grantPermissions again.
                        intentActivityResultLauncher.launch(enableIntent);
                    }
                    initBluetoothScanner();
                    bluetoothStartScanDevices();
                    Log.d(TAG, "onPermissionGranted: RuntimePermissions.CODE_MULTI_PERMISSION");
                    break;
                case RuntimePermissions.CODE_CHECK_PERMISSION_ERROR:
                    Log.d(TAG, "onPermissionGranted: RuntimePermissions.CODE_CHECK_PERMISSION_ERROR");
                    break;
            }
        }
    };

    //权限回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A grant result other than PERMISSION_GRANTED for any permission sends the user to the app
        // settings dialog, and no scan starts. Scanning starts only when every requested
        // permission is granted.
        if (requestCode == RuntimePermissions.CODE_MULTI_PERMISSION) {
            // Stays true only if the loop finds no denied entry. An empty grantResults array also
            // leaves it true, so scanning starts.
            boolean performPermission = true;

            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    openAppDetails();
                    performPermission = false;
                    Log.d(TAG, "onRequestPermissionsResult: 有权限未授予");
                    break;
                }
            }
            // Same steps as the multi-permission case in mPermissionGrant.
            if (performPermission) {
                Log.d(TAG, "onRequestPermissionsResult: 所有的权限都授予了");
                // 判断蓝牙的开启状态
                if (!mBluetoothAdapter.isEnabled())
                {
                    //开启蓝牙
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    intentActivityResultLauncher.launch(enableIntent);
                }

                initBluetoothScanner();
                bluetoothStartScanDevices();
            }
        }
    }

    //引导用户到设置当中打开权限
    private void openAppDetails() {
        // Explains why the permissions are needed and offers to open this app's system settings
        // page. Cancel just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(DevicesSearchActivity.this);
        //设置提示给用户的文本内容
        builder.setMessage(R.string.system_set_permissions_text);
        builder.setPositiveButton(R.string.go_to_set, (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The settings page is chosen by the package name written here, not one read from the
            // context.
            intent.setData(Uri.parse("package:" + "com.allalio.erchangfish"));
            // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS open the settings page in its own
            // task, which is kept out of the history and the recent apps list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });
        // Not cancelable, so the user must pick one of the two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView builds the views and also fetches the Bluetooth adapter and the saved-device
        // snapshot, so everything after it relies on it running first. onConfigurationChanged
        // calls it again.
        super.onCreate(savedInstanceState);

        //加载搜索界面的视图
        initView();

        //TODO   沉浸式问题
        getWindow().setStatusBarColor(getResources().getColor(R.color.black)); //状态栏颜色
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black)); //导航栏颜色

        //TODO 判断横竖屏
        int orientation = getResources().getConfiguration().orientation;
        // Only logs the current orientation. No case changes the layout or any state.
        switch (orientation) {
            case Configuration.ORIENTATION_UNDEFINED:
                Log.d(TAG, "onCreate: ORIENTATION_UNDEFINED");
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                Log.d(TAG, "onCreate: ORIENTATION_PORTRAIT");
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                Log.d(TAG, "onCreate: ORIENTATION_LANDSCAPE");

                break;
            case Configuration.ORIENTATION_SQUARE:
                Log.d(TAG, "onCreate: ORIENTATION_SQUARE");
                break;
        }
        // Registered in onCreate, before the activity starts, as the activity result API requires.
        // Both permission paths use this launcher to ask for Bluetooth.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Log.d(TAG, "getResultCode: " + result.getResultCode() + "  result.getData: " + result.getData());
                // Only a RESULT_OK reply goes on to grantPermissions and so toward scanning. A
                // refusal only shows a toast.
                if (result.getResultCode() == RESULT_OK) {
                    Toast.makeText(DevicesSearchActivity.this, "Bluetooth is on!", Toast.LENGTH_SHORT).show();
                    grantPermissions();
                } else {
                    Toast.makeText(DevicesSearchActivity.this, "Bluetooth is not turned on!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //加载搜索界面的视图
    private void initView()
    {
        //加载搜索界面的视图
        setContentView(R.layout.activity_devices_search);

        //实现沉浸式状态栏
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.devices_search_view), (v, insets) -> {
            // Pads the root view by the system bar insets, so the content stays clear of the
            // status and navigation bars.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Clearing the light-status-bar flag keeps the status bar icons light, which suits the
        // black bar color set in onCreate.
        int visibility = getWindow().getDecorView().getSystemUiVisibility();
        //清除状态栏浅色标志
        visibility &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().getDecorView().setSystemUiVisibility(visibility);

        //连接说明
        viewConnectMethod = findViewById(R.id.ds_tv_btn_view_connect);
        viewConnectMethod.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        viewConnectMethod.getPaint().setAntiAlias(true);
        // Saves the global default device preferences before leaving, then opens the connection
        // help screen. This activity stays in the back stack.
        viewConnectMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: viewConnectMethod");
                //存储全局默认蓝牙设备信息
                MainApplication.getInstance().SavePreferencesData();

                Intent intent = new Intent(DevicesSearchActivity.this, ConnectDocumentActivity.class);
                startActivity(intent);
            }
        });

        //切换设备
        tvSwitchDevice = findViewById(R.id.ds_tv_btn_switch_device);
        tvSwitchDevice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvSwitchDevice.getPaint().setAntiAlias(true);
        // Same as the link above, but it opens the device switch screen and finishes this
        // activity, so back does not return here.
        tvSwitchDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: tvSwitchDevice");
                //存储全局默认蓝牙设备信息
                MainApplication.getInstance().SavePreferencesData();

                Intent intent = new Intent(DevicesSearchActivity.this, SwitchDeviceActivity.class);
                startActivity(intent);
                finish();
            }
        });


        //手机设备初始化蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        /**
         * 判断蓝牙是否可以使用，如果手机设备不支持，则退出
         */
        if (mBluetoothAdapter == null) {
            Log.d(TAG, "onCreate: 设备不支持蓝牙操作");
            Toast.makeText(this, R.string.not_support_bt, Toast.LENGTH_SHORT).show(); //提示当前设备不支持蓝牙
            finish();
        }

        mListView = findViewById(R.id.rv_ds_devices_list) ;
        mListView.setDivider(ContextCompat.getDrawable(this, R.drawable.device_divider_line));

        // A new adapter is built each time initView runs. It receives mSearchedDevicesList only on
        // the next SetListViewDataList call, from insertDataToListView or btnRescanOnClick.
        mDeviceListViewAdapter = new DeviceListViewAdapter(DevicesSearchActivity.this);
        mListView.setAdapter(mDeviceListViewAdapter);

        // position indexes mSearchedDevicesList directly, which holds only while the adapter lists
        // rows in the order of the list it was given. The item is saved to the database before the
        // jump, so a later visit finds it in the snapshot and connects without asking.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //停止搜索蓝牙设备
                bluetoothStopScanDevices();
                //获取列表数据
                DeviceListViewAdapter.DevicesInformation device = mSearchedDevicesList.get(position);
                //存储到数据库
                saveDeviceToDataBase(device);
                //跳转到主页面---连接模式
                jumpToMainInterface(device,false);
            }
        });

        //创建数据库
        mDevicesDataBaseHelper = new DevicesDataBaseHelper(this);
        //数据库查询数据
        mSaveBlueDeviceSList = mDevicesDataBaseHelper.queryAllFromDb();
    }


    /**
     * Stores the mode and the device in MainApplication, then opens MainInterfaceActivity. Demo
     * mode sets both mode flags to 1 and keeps this activity, and any running scan, alive. Connect
     * mode sets them to 0, stops the scan and finishes this activity. Both pass the name and MAC
     * to SaveDevicePrefData; the demo caller passes empty strings.
     */
    private void jumpToMainInterface(DeviceListViewAdapter.DevicesInformation device, boolean bDemoSimulator) {
        if(bDemoSimulator){
            //演示模式---不保存模拟器蓝牙设备信息
            MainApplication.getInstance().PrefModeSelect = 1;   //演示模式
            MainApplication.getInstance().PrefSearchIntoDemo = 1;
            MainApplication.getInstance().SaveDevicePrefData(device.mDeviceName, device.mDeviceID);
            Intent intent = new Intent(DevicesSearchActivity.this, MainInterfaceActivity.class);
            startActivity(intent);
        }
        else{
            //连接模式
            // The scan stops first, so a probe that keeps advertising does not open the main
            // screen again.
            bluetoothStopScanDevices();
            MainApplication.getInstance().PrefModeSelect = 0;   //普通模式
            MainApplication.getInstance().PrefSearchIntoDemo = 0;   //不是模拟器进入的

            MainApplication.getInstance().SaveDevicePrefData(device.mDeviceName, device.mDeviceID);
            Intent intent = new Intent(DevicesSearchActivity.this, MainInterfaceActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Merges one scan result into the list, then decides whether to connect automatically or
     * prompt. Example: the list holds A then B. A new result for B replaces index 1 in place, so
     * the order stays A, B and rows keep their positions. A result for C is appended as index 2.
     */
    private void insertDataToListView(DeviceListViewAdapter.DevicesInformation device)
    {
        //更新数组的数据源
        boolean replaceOrAdd = true;
        // The loop has no break and runs to the end. Since a MAC is added only when absent, at
        // most one entry can match.
        for (int i = 0; i < mSearchedDevicesList.size(); i++) {
            if (mSearchedDevicesList.get(i).mDeviceID.equals(device.mDeviceID)) {
                mSearchedDevicesList.set(i,device) ;
                replaceOrAdd = false;
            }
        }
        if (replaceOrAdd){
            mSearchedDevicesList.add(device);
        }
        // The whole list is handed to the adapter after each result, so the rows follow the merged
        // state.
        mDeviceListViewAdapter.SetListViewDataList(mSearchedDevicesList);



        //判断是否扫描到的设备存在列表中 且是 自动连接弹窗确认
        for(MyBluetoothDevice saveDevice : mSaveBlueDeviceSList){
            //根据MAC字符判断
            if(device.mDeviceID.equals(saveDevice.getDeviceMac())){
                //当前设备存在，可连接状态
                //跳转到主页面---连接模式
                jumpToMainInterface(device,false);
                return; //跳转后直接退出，不走普通流程
            }
        }
        // Only the first result that is not in the snapshot prompts. Later new devices are listed
        // but never prompt, and the dialog connects to the device that triggered it.
        if (bAutoConnectAlert) {
            bAutoConnectAlert = false;
            new AlertDialog.Builder(this)
                    .setTitle(R.string.searched_new_device_title)
                    .setMessage(R.string.searched_new_device_message)
                    .setPositiveButton(R.string.connect, new DialogInterface.OnClickListener() {
                        // Saves first, so the device is in the database before connect mode opens.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            Log.d(TAG, "onClick: 连接");
                            //存储新设备到数据库
                            saveDeviceToDataBase(device);
                            //连接设备
                            //跳转到主页面---连接模式
                            jumpToMainInterface(device,false);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d(TAG, "onClick: 取消");
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Builds a database record from the scan entry, filling fixed defaults for the fields a scan
     * cannot supply. Row ID 0 is passed, and a return value of -1 from insertData is taken as
     * failure, which is only logged.
     */
    private void saveDeviceToDataBase(DeviceListViewAdapter.DevicesInformation device) {
        //保存/获取设备信息  更新数据库
        MyBluetoothDevice myBluetoothDevice = new MyBluetoothDevice();
        myBluetoothDevice.setDeviceRowID(0); //自增ID ----保存0
        myBluetoothDevice.setDeviceName(device.mDeviceName);
        myBluetoothDevice.setDeviceMac(device.mDeviceID);
        myBluetoothDevice.setDeviceType(0);       // 标识设备   0 - 普通设备
        myBluetoothDevice.setDeviceIcon("XF07C"); // 标识类型
        myBluetoothDevice.setDeviceTime("0");     // 常用时间
        myBluetoothDevice.setDeviceBleType(0);    // 设备蓝牙类型   0 - 普通BLE
        myBluetoothDevice.setDeviceOther(0);      // 其他-预留
        long result = mDevicesDataBaseHelper.insertData(myBluetoothDevice);
        if (result != -1) {
            // 插入成功
            Log.d(TAG, "insertData: Save success!");
        } else {
            Log.d(TAG, "insertData: Save fail!");
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged: ");
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is kept on only between onResume and onPause.
        Log.d(TAG, "onResume: ");
        //设置常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
        //清除屏幕常亮标志
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    protected void onStop() {
        // Scanning ends whenever the activity is no longer visible, including when demo mode opens
        // the main interface. Nothing restarts it on return until the user rescans.
        super.onStop();
        Log.d(TAG, "onStop: ");
        //停止蓝牙搜索
        bluetoothStopScanDevices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }


    /**
     * 再按一次返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: exitTime starts at 0, so the first press shows the toast, is consumed and
        // stores its time, say 10000. A second press at 11500 is within 2000 ms, so it falls
        // through to the default back handling. A press at 12500 would show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(getApplicationContext(), getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Receives the results of the scan started in bluetoothStartScanDevices. Only onScanResult
     * feeds the list; batch results and failures are only logged.
     */
    private class SampleScanCallback extends ScanCallback {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            //过滤得到符合匹配的设备名称
            if(result.getDevice().getName() != null && result.getDevice().getName().contains("Erchang")){
                Log.d(TAG, "Scan---" +
                        "Name:" + result.getDevice().getName() +
                        "   MAC:" + result.getDevice().getAddress() +
                        "   RSSI:" + result.getRssi());
                //添加到列表的数据源
                DeviceListViewAdapter.DevicesInformation device = new DeviceListViewAdapter.DevicesInformation();
                device.mDeviceName = result.getDevice().getName();
                device.mDeviceID = result.getDevice().getAddress();

                //设置RSSI图标
                if (result.getRssi() > -50) {
                    device.mDeviceRssi = R.drawable.img_rssi5;
                } else if (result.getRssi() > -60) {
                    device.mDeviceRssi = R.drawable.img_rssi4;
                } else if (result.getRssi() > -70) {
                    device.mDeviceRssi = R.drawable.img_rssi3;
                } else if (result.getRssi() > -80) {
                    device.mDeviceRssi = R.drawable.img_rssi2;
                } else if (result.getRssi() > -90) {
                    device.mDeviceRssi = R.drawable.img_rssi1;
                } else {
                    device.mDeviceRssi = R.drawable.img_rssi0;
                }

                // Every matching advertisement calls this, so a device that is seen again updates
                // its row instead of adding a new one.
                insertDataToListView(device);
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);

            for (ScanResult scanResult : results) {
                Log.d(TAG, "onBatchScanResults" + scanResult.toString());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.d(TAG, "onScanFailed--errorCode:" + errorCode);
        }
    }

    /**
     * 停止蓝牙搜索
     */
    private void bluetoothStopScanDevices() {
        // A null scanner, because it was never initialized or Bluetooth was off when it was
        // fetched, makes stopping a no-op.
        if (mBluetoothLeScanner != null) {
            Log.d(TAG, "bluetoothStopScanDevices: stopScan");
            mBluetoothLeScanner.stopScan(mSampleScanCallback);
        }
    }

    /**
     * 搜索蓝牙设备
     */
    private void bluetoothStartScanDevices() {

        // Same null guard as stopping. startScan with only a callback applies no filters, so every
        // nearby advertiser reaches SampleScanCallback, and filtering happens there.
        if (mBluetoothLeScanner != null) {
            Log.d(TAG, "bluetoothStartScanDevices: startScan");
            mBluetoothLeScanner.startScan(mSampleScanCallback);
        }
    }

    /**
     * 初始化蓝牙扫描器
     */
    private void initBluetoothScanner() {
        if (mBluetoothAdapter != null) {
            // The callback object is made once and kept, so a scan started on an earlier call can
            // still be stopped through mSampleScanCallback.
            mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            if (mSampleScanCallback == null) {
                mSampleScanCallback = new SampleScanCallback();
            }
            //获取已经匹配的设备信息
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            // The bonded set is only logged. It is neither added to the list nor compared with
            // scan results.
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    // 已经配对的设备信息
                    Log.d(TAG, device.getName() + "------" + device.getAddress());
                }
            }
        }
    }

    /**
     * Entry point toward a scan. Without fine location it first shows an explanation dialog and
     * requests only if the user confirms; with it, it requests at once. Either way the request
     * goes through RuntimePermissions with mPermissionGrant as its callback.
     */
    private void grantPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.reminder)
                    .setMessage(R.string.bt_need_position_permi)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        //动态请求权限
                        RuntimePermissions.requestMultiPermissions(DevicesSearchActivity.this, mPermissionGrant);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {

                    })
                    .setCancelable(false)
                    .show();
        } else {
            //动态请求权限
            RuntimePermissions.requestMultiPermissions(DevicesSearchActivity.this, mPermissionGrant);

        }
    }

    /**
     * Resets the list and starts the scan path again. The list is cleared and pushed empty to the
     * adapter first, so old rows vanish at once. The GPS dialog does not block: grantPermissions
     * runs right after, so both dialogs may be shown together.
     */
    public void btnRescanOnClick(View view) {
        //蓝牙未开启时停止搜索
        if (!mBluetoothAdapter.isEnabled()) {
            //停止蓝牙搜索
            bluetoothStopScanDevices();
        }

        //清空数据源
        mSearchedDevicesList.clear();
        mDeviceListViewAdapter.SetListViewDataList(mSearchedDevicesList);
        //重新搜索
        if(!checkGPSIsOpen()){
            // 没有打开则弹出对话框
            openGPSAlertDialog();
        }
        grantPermissions();
    }

    /**
     * Enters demo mode with a placeholder device that has an empty name, an empty ID and the
     * lowest RSSI icon. Nothing is saved to the database.
     */
    public void btnSimulatorOnClick(View view) {
        //跳转到主页面---演示模式
        DeviceListViewAdapter.DevicesInformation device = new DeviceListViewAdapter.DevicesInformation();
        device.mDeviceName = "" ;    //演示模式---填充空字符串
        device.mDeviceID = ""; //演示模式---填充空字符串
        device.mDeviceRssi = R.drawable.img_rssi0;
        jumpToMainInterface(device, true);    //模拟器跳转---不存储该状态
    }

    /**
     * 判断GPS是否开启
     *
     * @return true 表示开启
     */
    private boolean checkGPSIsOpen() {
        // A missing LocationManager counts as GPS off, so the caller shows the location dialog.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Offers to open the system location settings, reusing the location-permission message text.
     * Cancel only closes the dialog.
     */
    private void openGPSAlertDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.reminder)
                .setMessage(R.string.bt_need_position_permi)
                .setPositiveButton(R.string.go_open, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {

                })
                .setCancelable(false)
                .show();
    }

}
