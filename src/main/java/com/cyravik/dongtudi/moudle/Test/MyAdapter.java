/*
 * Backs a ListView of DataBean names, inflating list_itemcard rows and reusing recycled rows
 * through a holder stored in the view tag. A row shows its index-letter header only when it is the
 * first entry carrying that letter. This relies on the list being sorted so that equal letters are
 * adjacent. updateListView swaps in a new list and redraws.
 */
package com.cyravik.dongtudi.moudle.Test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyravik.dongtudi.R;

import java.util.List;

public class MyAdapter extends BaseAdapter {

    /**
     * Caches a row's two TextViews so that recycled rows skip findViewById.
     */
    class ViewHodler{
        TextView index;
        TextView name;
    }

    private List<DataBean> list;
    private LayoutInflater inflater;

    public MyAdapter(Context context, List<DataBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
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
    public View getView(int position, View tmpView, ViewGroup parent) {
        ViewHodler hodler = null;
        View convertView = null;
        if (tmpView == null) {
            hodler = new ViewHodler();
            convertView = inflater.inflate(R.layout.list_itemcard, null);
            hodler.index = (TextView) convertView.findViewById(R.id.item_index);
            hodler.name = (TextView) convertView.findViewById(R.id.item_name);
            convertView.setTag(hodler);
        } else {
            convertView = tmpView;
            hodler = (ViewHodler) convertView.getTag();
        }
        hodler.name.setText(list.get(position).getName());
        // With sorted letters A, A, B, position 0 shows header "A", position 1 hides its header,
        // and position 2 shows "B".
        if (position == getPositionForSection(list.get(position).getFirstPinYin())) {
            hodler.index.setVisibility(View.VISIBLE);
            hodler.index.setText(list.get(position).getFirstPinYin().toUpperCase());
        }else{
            // GONE must be set explicitly because a recycled row may still show a header from the
            // position it displayed before.
            hodler.index.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 返回该首字母在列表中第一次出现的位置，没有则返回 -1
     */
    private int getPositionForSection(String firstpinyin) {
        // Scans linearly from index 0, comparing letters without regard to case. It runs once for
        // every row that is bound.
        for (int i = 0; i < getCount(); i++) {
            if (firstpinyin.equalsIgnoreCase(list.get(i).getFirstPinYin())) {
                return i;
            }
        }
        return -1;
    }

    public void updateListView(List<DataBean> sortList) {
        // Stores the given list reference itself, so the adapter reads whatever that list holds on
        // each redraw.
        list = sortList;
        this.notifyDataSetChanged();
    }
}
