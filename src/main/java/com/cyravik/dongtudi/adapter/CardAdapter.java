/*
 * Contract for pagers that expose card views and a shared base elevation.
 */
package com.cyravik.dongtudi.adapter;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    int getCount();

    float getBaseElevation();

    CardView getCardViewAt(int position);
}
