/*
 * Backs a drop-down filter list. Each string becomes one inflated text row, and a single checked
 * position decides which row gets the selected text colour and background.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyravik.dongtudi.R;

import java.util.List;

/**
 * 下拉筛选列表: one text row per choice; the row set by setCheckItem is highlighted.
 */
public class ListDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first row shows as checked until setCheckItem is called. A value outside
     * the list range leaves every row unhighlighted.
     */
    private int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        // Rebinds every visible row so that the previously checked row loses its highlight.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so a reused view may carry another position's colours.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, parent, false);
        }
        TextView text = convertView.findViewById(R.id.text);
        text.setText(list.get(position));
        // Both branches set the text colour and the background. Dropping either assignment would
        // let colours from a recycled row show on the wrong item.
        if (checkItemPosition == position) {
            text.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
            text.setBackgroundResource(R.color.drop_down_check_bg);
        } else {
            text.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            text.setBackgroundColor(Color.WHITE);
        }
        return convertView;
    }
}
