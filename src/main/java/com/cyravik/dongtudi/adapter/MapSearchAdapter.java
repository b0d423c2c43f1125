/*
 * Lists Baidu map search suggestions, one text row per suggestion in item_mapsclist.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;

public class MapSearchAdapter extends XRvPureDataAdapter<SuggestionResult.SuggestionInfo> {
    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_mapsclist;
    }

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        TextView tv = (TextView) holder.getView(R.id.im_bigtv);
        SuggestionResult.SuggestionInfo suggestionInfo = mDatas.get(position);
        // City, district and key are joined with no separator, and string concatenation turns a
        // null field into the text "null".
        tv.setText(suggestionInfo.city+suggestionInfo.district+suggestionInfo.key);
    }
}
