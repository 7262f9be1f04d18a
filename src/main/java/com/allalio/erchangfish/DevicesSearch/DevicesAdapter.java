/*
 * Feeds a RecyclerView exactly ten rows that all show the same fixed name, id text and image,
 * whatever the position.
 */
package com.allalio.erchangfish.DevicesSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allalio.erchangfish.R;

public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.LinearViewHolder> {

    /**
     * Caches the three child views of one row so binding does not search the layout again.
     */
    static class LinearViewHolder extends RecyclerView.ViewHolder{

        TextView tvDeviceName;
        TextView tvDeviceID;
        ImageView imgDeviceRssi;

        public LinearViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDeviceName = itemView.findViewById(R.id.tv_ds_devices_name);
            tvDeviceID = itemView.findViewById(R.id.tv_ds_device_id);
            imgDeviceRssi = itemView.findViewById(R.id.img_ds_device_rssi);
        }
    }

    private Context mContext;

    public DevicesAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public LinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching the view to RecyclerView.
        return new LinearViewHolder(LayoutInflater.from(mContext).inflate(R.layout.searchdevices_recyclerview_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LinearViewHolder holder, int position) {
        // position is not read, so every bound row gets identical content.
        holder.tvDeviceName.setText("ErchageFish");
        holder.tvDeviceID.setText("123456789");
        holder.imgDeviceRssi.setImageResource(R.drawable.img_rssi2);
    }

    @Override
    public int getItemCount() {
        return 10;
    }


}
