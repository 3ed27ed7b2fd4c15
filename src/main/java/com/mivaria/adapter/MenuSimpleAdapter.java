/*
 * Backs the navigation drawer list, pairing each given menu name with the icon at the same index
 * in MENU_IMG.
 */
package com.mivaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaria.R;

public class MenuSimpleAdapter extends BaseAdapter {
    String[] MENU_NAME;
    private LayoutInflater mInflater;
    /**
     * Icons match names by position, so menuNames may hold at most four entries; a fifth row would
     * index past this array.
     */
    int[] MENU_IMG = {R.drawable.ic_dish_tv,  R.drawable.share, R.drawable.ic_rate_us, R.drawable.ic_privacy_policy};
    Context context;

    public MenuSimpleAdapter(Context context, String[] menuNames) {
        MENU_NAME = menuNames;
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return MENU_NAME.length;
    }

    @Override
    public Object getItem(int position) {
        return MENU_NAME[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since items are plain strings with no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {


        // A new row is inflated on each call and convertView is ignored, so the text and icon are
        // always set from scratch.
        View itemView = mInflater.inflate(R.layout.drawer_list_item, viewGroup, false);
        TextView tvMenuItem = itemView.findViewById(R.id.rowText);
        ImageView ivImageIcon = itemView.findViewById(R.id.ivImageIcon);


        tvMenuItem.setText(MENU_NAME[position]);
        ivImageIcon.setImageResource(MENU_IMG[position]);
        return itemView;
    }
}
