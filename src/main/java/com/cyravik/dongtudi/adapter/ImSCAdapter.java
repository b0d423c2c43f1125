/*
 * Shows either a history list or a two-section list of friends and bl entries, all driven by the
 * first element of datas. getItemCount and getItemViewType read that same element to decide how
 * many rows exist and what each position holds, and onCreateViewHolder turns each view type into a
 * layout and a matching holder subclass. When both lists are present, the friends section comes
 * first, each section under its own title row. datas must hold at least one element, because every
 * method calls datas.get(0) and an empty list throws IndexOutOfBoundsException.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.MyFriendsAndBl;

import java.util.ArrayList;
import java.util.List;

public class ImSCAdapter extends RecyclerView.Adapter<ImSCAdapter.ViewHolder> {
    /**
     * View type codes; getItemViewType returns them and onCreateViewHolder switches on them, so
     * both methods must use the same values.
     */
    private static final int TYPE_BL = 0;
    private static final int TYPE_FRIENDS = 1;
    private static final int TYPE_TITLE1 = 2;
    private static final int TYPE_TITLE2 = 3;
    private Context context;
    /**
     * The caller's list replaces this empty default, and only its element 0 is ever read.
     */
    private List<MyFriendsAndBl> datas = new ArrayList<>();
    private static final int TYPE_HIS=4;
    public ImSCAdapter(Context context, List<MyFriendsAndBl> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // History is checked first because getItemViewType returns TYPE_HIS for every position
        // when tags is -1.
        if (i==TYPE_HIS){
            View view =getView(R.layout.item_his);
            HisView hisView =new HisView(view);
            return hisView;
        }
        if (i == TYPE_BL) {
            View view = getView(R.layout.item_imsc_bl);
            BlView viewBl = new BlView(view);
            return viewBl;
        }

        if (i == TYPE_FRIENDS) {
            View view = getView(R.layout.item_imsc_friends);
            FriendsView viewBl = new FriendsView(view);
            return viewBl;
        }

        // TYPE_TITLE1 is the header placed at position 0, above the friends rows.
        if (i == TYPE_TITLE1) {
            View view = getView(R.layout.item_contact);


            TitleView1 viewBl = new TitleView1(view);
            return viewBl;
        }

        // TYPE_TITLE2 is the header of the bl section, placed after the last friends row or at
        // position 0 when there are no friends.
        if (i == TYPE_TITLE2) {
            View view = getView(R.layout.item_bl);
            TitleView2 viewBl = new TitleView2(view);
            return viewBl;
        }
        return null;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the item's root element are not
     * applied and the RecyclerView's layout manager supplies default layout params.
     */
    private View getView(int layoutid) {

        View view = View.inflate(context, layoutid, null);

        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
    }

    /**
     * With both lists present, each section adds one title row: 3 friends and 2 bls give 3 + 2 + 2
     * = 7 rows. With only one list there is one title row, and with neither the count is 0.
     */
    @Override
    public int getItemCount() {
        // Tags == -1 means the list shows history entries only
        if (datas.get(0).getTags() == -1){
            return datas.get(0).getMyHis().size();
        }else if (datas.get(0).getMyBls()!=null&&datas.get(0).getMyFriends()!=null){
            return datas.get(0).getMyBls().size()+datas.get(0).getMyFriends().size()+2;
        }else if (datas.get(0).getMyBls()==null&&datas.get(0).getMyFriends()!=null){
            return datas.get(0).getMyFriends().size()+1;
        }else if (datas.get(0).getMyFriends()==null&&datas.get(0).getMyBls()!=null){
            return datas.get(0).getMyBls().size()+1;
        }else {
            return 0;
        }

    }

    /**
     * Maps a position to a row type using the same section sizes as getItemCount. With 3 friends
     * and 2 bls: 0 is TYPE_TITLE1, 1 to 3 are TYPE_FRIENDS, 4 is TYPE_TITLE2, and 5 and 6 are
     * TYPE_BL.
     */
    @Override
    public int getItemViewType(int position) {
        if (datas.get(0).getTags() == -1){
            return TYPE_HIS;
        }
       else if (datas.get(0).getMyBls()!=null&&datas.get(0).getMyFriends()!=null){
            if (position == 0){
                return TYPE_TITLE1;

            }else if (position == datas.get(0).getMyFriends().size()+1){

                return TYPE_TITLE2;

            }else if (position < datas.get(0).getMyFriends().size()+1 && position > 0){

                return TYPE_FRIENDS;

            }else if (position < datas.get(0).getMyFriends().size()+1 && position > 0){

                return TYPE_FRIENDS;

            }else if (position > datas.get(0).getMyFriends().size()+1){
                return TYPE_BL;

            }
        }else  if (datas.get(0).getMyBls()==null&&datas.get(0).getMyFriends()!=null){

            if (position==0){
                return TYPE_TITLE1;
            }else {
                return TYPE_FRIENDS;
            }
        }else  if (datas.get(0).getMyFriends()==null&&datas.get(0).getMyBls()!=null){

            if (position==0){
                return TYPE_TITLE2;
            }else {
                return TYPE_BL;
            }
        }
        // Returned when no branch matches, for example when both lists are null; no layout is
        // mapped to -1.
        return -1;

    }


    /**
     * Common base type, so onCreateViewHolder can return any of the row holders below through one
     * declared type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View viewItem) {
            super(viewItem);
        }
    }

    public class BlView extends ViewHolder {
        TextView name;
        public BlView(@NonNull View viewItem) {
            super(viewItem);

        }
    }

    public class TitleView1 extends ViewHolder {

        public TitleView1(@NonNull View viewItem) {
            super(viewItem);
        }
    }

    public class TitleView2 extends ViewHolder {

        public TitleView2(@NonNull View viewItem) {
            super(viewItem);
        }
    }

    public class FriendsView extends ViewHolder {

        public FriendsView(@NonNull View viewItem) {
            super(viewItem);
        }
    }

    public class  HisView extends ViewHolder{
        public HisView(@NonNull View view) {
            super(view);
        }
    }
}
