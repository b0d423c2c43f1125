// Stand-in for youth Banner (com.youth.banner, not served): makes a page view and shows one
// image (an app-given path or URL) in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
