/*
 * Keeps a local SQLite table of Bluetooth device records and maps its rows to and from
 * MyBluetoothDevice objects. The helper creates the single table the first time the database is
 * opened. Every insert, update, delete and query opens the database through getWritableDatabase.
 * Rows are addressed either by the mac column, matched with LIKE, or by the rowid column that the
 * table itself declares. Each query builds a new list of device objects, empty when nothing
 * matches, and closes its cursor before returning.
 */
package com.allalio.erchangfish.DevicesRecordManage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DevicesDataBaseHelper extends SQLiteOpenHelper {

    // 数据库名称
    private static final String DB_NAME = "mySQLite.db";
    // Table of devices name
    private static final String TABLE_NAME_DEVICES = "TableDevices";
    // row id
    public static final String TABLE_ROWID = "rowid";
    // device name
    public static final String DEVICE_NAME = "name";
    // mac address
    public static final String DEVICE_MAC = "mac";
    // device type
    public static final String DEVICE_TYPE = "type";
    // device icon index
    public static final String DEVICE_ICON = "icon";
    // device find time
    public static final String DEVICE_TIME = "time";
    // device bluetooth type
    public static final String DEVICE_BLETYPE = "bletype";
    // Other things
    public static final String DEVICE_OTHERS = "others";

    public DevicesDataBaseHelper(@Nullable Context context) {
        // Passes schema version 1 and no cursor factory. onCreate runs only when the database file
        // does not exist yet, so later edits to createTable do not reach a file already on the
        // device.
        super(context, DB_NAME ,null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTable(sqLiteDatabase,TABLE_NAME_DEVICES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    /**
     * Builds and runs the CREATE TABLE statement. The four INTEGER NOT NULL DEFAULT 0 columns
     * (rowid, type, bletype and others) read back as 0 when an insert leaves them out. mac is
     * UNIQUE, which in SQLite still allows several rows whose mac is NULL.
     */
    public void createTable(SQLiteDatabase sdb, String tableName) {
        Log.v("CreateTable_tableName",tableName);
        // Wraps the name in double quotes so SQLite treats it as an identifier even if it holds
        // spaces or matches a keyword.
        tableName = "\"" + tableName + "\"";
        String sql = "CREATE TABLE " + tableName + " (" + TABLE_ROWID + " INTEGER NOT NULL DEFAULT 0,"
                + DEVICE_NAME + " TEXT," + DEVICE_MAC + " TEXT unique," + DEVICE_TYPE + " INTEGER NOT NULL DEFAULT 0," + DEVICE_ICON + " TEXT,"
                + DEVICE_TIME + " TEXT," + DEVICE_BLETYPE + " INTEGER NOT NULL DEFAULT 0," + DEVICE_OTHERS + " INTEGER NOT NULL DEFAULT 0)";

        sdb.execSQL(sql);
    }

    // insert
    public long insertData(MyBluetoothDevice myBluetoothDevice) {
        // Opens the database, creating the file and running onCreate on first use.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TABLE_ROWID,myBluetoothDevice.getDeviceRowID());
        values.put(DEVICE_NAME, myBluetoothDevice.getDeviceName());
        values.put(DEVICE_MAC, myBluetoothDevice.getDeviceMac());
        values.put(DEVICE_TYPE, myBluetoothDevice.getDeviceType());
        values.put(DEVICE_ICON, myBluetoothDevice.getDeviceIcon());
        values.put(DEVICE_TIME, myBluetoothDevice.getDeviceTime());
        values.put(DEVICE_BLETYPE, myBluetoothDevice.getDeviceBleType());
        values.put(DEVICE_OTHERS, myBluetoothDevice.getDeviceOther());
        // insert returns the new row's internal id, or -1 when the insert fails, for example when
        // another row already holds the same mac under the UNIQUE constraint.
        return db.insert(TABLE_NAME_DEVICES, null, values);
    }

    public int deleteFromDbByMac(String mac)
    {
        SQLiteDatabase db = getWritableDatabase();
        // LIKE makes the match case-insensitive for ASCII letters, so aa:bb matches AA:BB, and %
        // or _ in the argument act as wildcards. Returns the number of rows removed, 0 when none
        // match.
        return db.delete(TABLE_NAME_DEVICES, "mac like ?", new String[] {mac});
    }

    public int deleteFromDbByRowID(int rowID)
    {
        SQLiteDatabase db = getWritableDatabase();
        // The id is appended to the WHERE text as a number, so no bound arguments are needed; it
        // matches the declared rowid column.
        return db.delete(TABLE_NAME_DEVICES, "rowid=" + rowID, null);
    }

    // 更新
    public int updateDataByMac(MyBluetoothDevice myBluetoothDevice) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TABLE_ROWID,myBluetoothDevice.getDeviceRowID());
        values.put(DEVICE_NAME, myBluetoothDevice.getDeviceName());
        values.put(DEVICE_MAC, myBluetoothDevice.getDeviceMac());
        values.put(DEVICE_TYPE, myBluetoothDevice.getDeviceType());
        values.put(DEVICE_ICON, myBluetoothDevice.getDeviceIcon());
        values.put(DEVICE_TIME, myBluetoothDevice.getDeviceTime());
        values.put(DEVICE_BLETYPE, myBluetoothDevice.getDeviceBleType());
        values.put(DEVICE_OTHERS, myBluetoothDevice.getDeviceOther());
        // Writes every column, mac included, over each row whose mac matches the device's own mac
        // under LIKE, and returns how many rows changed.
        return db.update(TABLE_NAME_DEVICES, values, "mac like ?", new String[] {myBluetoothDevice.getDeviceMac()});
    }

    public int updateDataByRowID(MyBluetoothDevice myBluetoothDevice) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TABLE_ROWID,myBluetoothDevice.getDeviceRowID());
        values.put(DEVICE_NAME, myBluetoothDevice.getDeviceName());
        values.put(DEVICE_MAC, myBluetoothDevice.getDeviceMac());
        values.put(DEVICE_TYPE, myBluetoothDevice.getDeviceType());
        values.put(DEVICE_ICON, myBluetoothDevice.getDeviceIcon());
        values.put(DEVICE_TIME, myBluetoothDevice.getDeviceTime());
        values.put(DEVICE_BLETYPE, myBluetoothDevice.getDeviceBleType());
        values.put(DEVICE_OTHERS, myBluetoothDevice.getDeviceOther());
        // Rewrites rowid with the same value it filters on, so matched rows keep their id. Returns
        // how many rows were changed, 0 when none carry that rowid.
        return db.update(TABLE_NAME_DEVICES, values, "rowid=" + myBluetoothDevice.getDeviceRowID(), null);
    }

    // 查询
    public List<MyBluetoothDevice> queryFromDbByMac(String mac) {
        SQLiteDatabase db = getWritableDatabase();
        List<MyBluetoothDevice> list = new ArrayList<>();
        // A null column list selects all columns, so every getColumnIndex below finds its column.
        // The LIKE match on mac can return more than one row, hence the list.
        Cursor cursor = db.query(TABLE_NAME_DEVICES, null, "mac like ?", new String[] {mac}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MyBluetoothDevice myBluetoothDevice = new MyBluetoothDevice();
                // Each row is copied field by field into a new MyBluetoothDevice, reading the
                // integer columns with getInt and the text columns with getString.
                myBluetoothDevice.setDeviceRowID(cursor.getInt(cursor.getColumnIndex(TABLE_ROWID)));
                myBluetoothDevice.setDeviceName(cursor.getString(cursor.getColumnIndex(DEVICE_NAME)));
                myBluetoothDevice.setDeviceMac(cursor.getString(cursor.getColumnIndex(DEVICE_MAC)));
                myBluetoothDevice.setDeviceType(cursor.getInt(cursor.getColumnIndex(DEVICE_TYPE)));
                myBluetoothDevice.setDeviceIcon(cursor.getString(cursor.getColumnIndex(DEVICE_ICON)));
                myBluetoothDevice.setDeviceTime(cursor.getString(cursor.getColumnIndex(DEVICE_TIME)));
                myBluetoothDevice.setDeviceBleType(cursor.getInt(cursor.getColumnIndex(DEVICE_BLETYPE)));
                myBluetoothDevice.setDeviceOther(cursor.getInt(cursor.getColumnIndex(DEVICE_OTHERS)));

                list.add(myBluetoothDevice);
            }
            // The cursor is closed once the loop has read every row; the database handle is left
            // open for the helper's later calls.
            cursor.close();
        }
        return list;
    }

    public List<MyBluetoothDevice> queryFromDbByRowId(int rowId) {
        SQLiteDatabase db = getWritableDatabase();
        List<MyBluetoothDevice> list = new ArrayList<>();
        // Matches the declared rowid column, which has no UNIQUE constraint, so the list may hold
        // zero, one or several devices.
        Cursor cursor = db.query(TABLE_NAME_DEVICES, null, "rowid=" + rowId, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MyBluetoothDevice myBluetoothDevice = new MyBluetoothDevice();
                myBluetoothDevice.setDeviceRowID(cursor.getInt(cursor.getColumnIndex(TABLE_ROWID)));
                myBluetoothDevice.setDeviceName(cursor.getString(cursor.getColumnIndex(DEVICE_NAME)));
                myBluetoothDevice.setDeviceMac(cursor.getString(cursor.getColumnIndex(DEVICE_MAC)));
                myBluetoothDevice.setDeviceType(cursor.getInt(cursor.getColumnIndex(DEVICE_TYPE)));
                myBluetoothDevice.setDeviceIcon(cursor.getString(cursor.getColumnIndex(DEVICE_ICON)));
                myBluetoothDevice.setDeviceTime(cursor.getString(cursor.getColumnIndex(DEVICE_TIME)));
                myBluetoothDevice.setDeviceBleType(cursor.getInt(cursor.getColumnIndex(DEVICE_BLETYPE)));
                myBluetoothDevice.setDeviceOther(cursor.getInt(cursor.getColumnIndex(DEVICE_OTHERS)));

                list.add(myBluetoothDevice);
            }
            cursor.close();
        }
        return list;
    }


    public List<MyBluetoothDevice> queryAllFromDb() {
        SQLiteDatabase db = getWritableDatabase();
        List<MyBluetoothDevice> list = new ArrayList<>();
        // With no selection, grouping or ordering, this returns every stored device in whatever
        // order SQLite scans the table.
        Cursor cursor = db.query(TABLE_NAME_DEVICES, null, null, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MyBluetoothDevice myBluetoothDevice = new MyBluetoothDevice();
                myBluetoothDevice.setDeviceRowID(cursor.getInt(cursor.getColumnIndex(TABLE_ROWID)));
                myBluetoothDevice.setDeviceName(cursor.getString(cursor.getColumnIndex(DEVICE_NAME)));
                myBluetoothDevice.setDeviceMac(cursor.getString(cursor.getColumnIndex(DEVICE_MAC)));
                myBluetoothDevice.setDeviceType(cursor.getInt(cursor.getColumnIndex(DEVICE_TYPE)));
                myBluetoothDevice.setDeviceIcon(cursor.getString(cursor.getColumnIndex(DEVICE_ICON)));
                myBluetoothDevice.setDeviceTime(cursor.getString(cursor.getColumnIndex(DEVICE_TIME)));
                myBluetoothDevice.setDeviceBleType(cursor.getInt(cursor.getColumnIndex(DEVICE_BLETYPE)));
                myBluetoothDevice.setDeviceOther(cursor.getInt(cursor.getColumnIndex(DEVICE_OTHERS)));

                list.add(myBluetoothDevice);
            }
            cursor.close();
        }
        return list;
    }

}
