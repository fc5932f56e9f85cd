/*
 * List adapter for installed applications that shows one row per app in the platform's single-line
 * text layout, labelled with the package manager's application label instead of the item's
 * toString.
 */
package com.caldemex.fastcharger.forclient;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class ListAdapterRunning extends ArrayAdapter<ApplicationInfo> {

    public ListAdapterRunning(Context context, List<ApplicationInfo> apps) {
        super(context, android.R.layout.simple_list_item_1, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1 is a bare TextView, and super still reuses
        // convertView when given one.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getContext().getPackageManager().getApplicationLabel(getItem(position)));
        return view;
    }
}
