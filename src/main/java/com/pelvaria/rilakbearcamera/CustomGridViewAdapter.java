/*
 * Binds each Item in the list to one grid cell. getView reuses the recycled view when the grid
 * passes one, and otherwise it inflates layoutResourceId. It then sets the cell's gimage bitmap
 * and gtext title. The layout must contain both of those views, or the casts and setters fail.
 */
package com.pelvaria.rilakbearcamera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills each home grid cell, inflated from the given layout, with an Item's thumbnail and title.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {
    int layoutResourceId;

    public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // attachToRoot is false because the grid adds the returned cell to parent itself.
            row = LayoutInflater.from(getContext()).inflate(this.layoutResourceId, parent, false);
        }
        Item item = getItem(position);
        ((ImageView) row.findViewById(R.id.gimage)).setImageBitmap(item.getImage());
        ((TextView) row.findViewById(R.id.gtext)).setText(item.getTitle());
        return row;
    }
}
