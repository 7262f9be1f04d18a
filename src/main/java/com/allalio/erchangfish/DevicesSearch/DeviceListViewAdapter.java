/*
 * Supplies rows to an AdapterView from a list of name, id and image entries. Recycled row views
 * are reused through a view holder kept in each view's tag. SetListViewDataList swaps the whole
 * list and asks the view to redraw.
 */
package com.allalio.erchangfish.DevicesSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.allalio.erchangfish.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceListViewAdapter extends BaseAdapter {

    static class DevicesViewHolder {
        TextView tvDeviceName;
        TextView tvDeviceID;
        ImageView imgDeviceRssi;
    }

    /**
     * mDeviceRssi is passed straight to setImageResource, so it holds a drawable resource id, not
     * a signal reading.
     */
    static class DevicesInformation {
        String mDeviceName;
        String mDeviceID;
        int mDeviceRssi;
    }

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Package-visible and replaced by SetListViewDataList; getCount treats a null list as empty.
     */
    List<DevicesInformation> mDevicelist = new ArrayList<>();

    public DeviceListViewAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mDevicelist == null ? 0 : mDevicelist.size();
    }

    @Override
    public Object getItem(int i) {
        return mDevicelist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so an item's id changes when entries before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DevicesViewHolder devicesViewHolder;
        if(view == null) {
            view = mLayoutInflater.inflate(R.layout.searchdevices_recyclerview_holder, null);
            devicesViewHolder = new DevicesViewHolder();
            devicesViewHolder.tvDeviceName =  view.findViewById(R.id.tv_ds_devices_name);
            devicesViewHolder.tvDeviceID = view.findViewById(R.id.tv_ds_device_id);
            devicesViewHolder.imgDeviceRssi = view.findViewById(R.id.img_ds_device_rssi);
            // The holder is stored on the row view so that a recycled view skips the findViewById
            // lookups, as the else branch shows.
            view.setTag(devicesViewHolder);
        }
        else {
            devicesViewHolder = (DevicesViewHolder) view.getTag();
        }

        devicesViewHolder.tvDeviceName.setText(mDevicelist.get(i).mDeviceName);
        devicesViewHolder.tvDeviceID.setText(mDevicelist.get(i).mDeviceID);
        devicesViewHolder.imgDeviceRssi.setImageResource(mDevicelist.get(i).mDeviceRssi);

        return view;
    }

    public void SetListViewDataList(List<DevicesInformation> devicesInformations) {
        // Keeps the caller's list itself, not a copy, so the caller's later edits show after the
        // next notifyDataSetChanged.
        this.mDevicelist = devicesInformations;
        notifyDataSetChanged();
    }

}
