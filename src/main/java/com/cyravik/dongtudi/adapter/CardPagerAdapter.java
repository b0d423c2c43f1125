/*
 * Shows a pager of activity cards built from CardItem entries. addCardItem adds each entry along
 * with an empty slot in mViews. instantiateItem inflates and fills a card, then stores its
 * CardView in that slot, and destroyItem clears the slot again. Through the CardAdapter contract,
 * the elevation of the first card becomes the base, and every card's maximum elevation is that
 * base times MAX_ELEVATION_FACTOR. Tapping a card opens ACDetailsActivity with the entry's id and
 * a built URL.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.CardItem;
import com.cyravik.dongtudi.bean.SupCompany;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<CardItem> mData;
    private List<CardView> mViews;
    private List<SupCompany> supCompanies;
    private float mBaseElevation;
    Context context;
    int type;


    public CardPagerAdapter(Context context) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.context = context;
    }

    /**
     * The null placeholder keeps mViews the same length as mData, so mViews.set(position) in
     * instantiateItem has a slot to fill.
     */
    public void addCardItem(CardItem item) {
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    /**
     * Returns null for any page that has not been instantiated yet or has been destroyed.
     */
    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.ac_card_adapter, container, false);

        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ACDetailsActivity.class);
                intent.putExtra("id", mData.get(position).getAc_id());
                // The URL is the INTERH5 prefix, then the activity id, then "&createDate=" and the
                // entry's creation date.
                intent.putExtra("url", BaseApplication.INTERH5 + mData.get(position).getAc_id() + "&createDate=" + mData.get(position).getCreateDate());
                context.startActivity(intent);
            }
        });

        // Read from the first inflated card. If that card's elevation is 0, it is read again for
        // each later card.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // For example, a base elevation of 2 gives a maximum of 16 (2 × 8).
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot means getCardViewAt only hands out cards that are currently attached.
        mViews.set(position, null);
    }

    private void bind(CardItem item, View view) {
        TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
        TextView address = (TextView) view.findViewById(R.id.ac_address);
        TextView ac_money = (TextView) view.findViewById(R.id.ac_money);
        TextView ac_peoplenum = (TextView) view.findViewById(R.id.ac_peoplenum);
        ImageView ac_image = (ImageView) view.findViewById(R.id.ac_image);
        TextView ac_startner = (TextView) view.findViewById(R.id.ac_starter);
        ImageView ac_startimg = (ImageView) view.findViewById(R.id.ac_starterimg);
        ImageView isCompany = (ImageView) view.findViewById(R.id.is_company);

        titleTextView.setText(item.getAc_title());
        address.setText(item.getAc_address());
        ac_money.setText(item.getAc_money());
        ac_peoplenum.setText(item.getAc_peoplenum());
        ac_startner.setText(item.getAc_startner());
        Glide.with(context).load(item.getAc_startnerimg()).skipMemoryCache(true).into(ac_startimg);
        Glide.with(context).load(item.getAc_image()).skipMemoryCache(true).into(ac_image);

        // Any value other than "0" leaves the badge as the layout defines it. No reset is needed
        // because every card is freshly inflated.
        if (item.getIs_company().equals("0")) {
            isCompany.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
