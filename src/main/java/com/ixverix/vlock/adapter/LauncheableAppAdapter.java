/*
 * Shows a list of launchable apps, one row each with the app's icon, its label and a switch image
 * for its lock state. The adapter keeps a reference to the list it was given and reads it on every
 * call. Rows are recycled: getView inflates row_list only when no old row is passed in, stores the
 * looked-up child views in a holder set as the row's tag, and then fills them for the position.
 */
package com.ixverix.vlock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixverix.vlock.R;
import com.ixverix.vlock.model.LaunchableAppInfo;

import java.util.ArrayList;

public class LauncheableAppAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<LaunchableAppInfo> arrApp;

    public LauncheableAppAdapter(Context mContext, ArrayList<LaunchableAppInfo> arrApp) {
        this.mContext = mContext;
        this.arrApp = arrApp;
    }


    @Override
    public int getCount() {
        return arrApp.size();
    }

    @Override
    public Object getItem(int position) {
        return arrApp.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf finds the first element equal to this one, and LaunchableAppInfo does not
        // override equals, so the id is the position unless the same object appears earlier.
        return arrApp.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder mHolder = new ViewHolder();
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_list, parent, false);
            view.setTag(mHolder);
            mHolder.ivIconApp = (ImageView) view.findViewById(R.id.item_image);
            mHolder.tvLabelApp = (TextView) view.findViewById(R.id.item_text);
            mHolder.ivButtonLock = (ImageView) view.findViewById(R.id.lock_image);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        // Runs for new and recycled rows alike, so every child view is overwritten and nothing
        // from an earlier position remains.
        mHolder.setData(position);
        return view;
    }

    private class ViewHolder {
        ImageView ivIconApp;
        TextView tvLabelApp;
        ImageView ivButtonLock;

        public void setData(final int pos){
            ivIconApp.setImageDrawable(arrApp.get(pos).getIcon());
            tvLabelApp.setText(arrApp.get(pos).getLabel());
            if (arrApp.get(pos).isLock()){
                ivButtonLock.setBackgroundResource(R.drawable.switch_on);
            }else{
                ivButtonLock.setBackgroundResource(R.drawable.switch_off);
            }
        }
    }
}
