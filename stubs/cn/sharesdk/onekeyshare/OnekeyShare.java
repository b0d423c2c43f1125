// Stand-in for ShareSDK's OnekeyShare panel (not served): show() offers the custom entries and the
// WeChat targets in a list dialog (from an Activity; from any other context it shares to WeChat
// friends at once). Sharing is recorded in the log (tag "OnekeyShare") and reported with a toast.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class OnekeyShare {
    private static final String[] TARGETS = {"微信好友", "微信朋友圈"};
    private final List<String> logoLabels = new ArrayList<>();
    private final List<View.OnClickListener> logoListeners = new ArrayList<>();
    private String title, text, url, imageUrl, imagePath;

    /**
     * Ignored; in ShareSDK it makes authorization use the web page instead of the client app.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        // The logo is dropped and only the label is listed, whereas the ShareSDK panel shows it as
        // the entry's icon.
        logoLabels.add(label);
        logoListeners.add(listener);
    }

    public void show(final Context context) {
        if (!(context instanceof Activity)) {
            share(context, TARGETS[0]);
            return;
        }
        final List<String> items = new ArrayList<>(logoLabels);
        for (String t : TARGETS) {
            items.add(t);
        }
        new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    if (which < logoListeners.size()) {
                        logoListeners.get(which).onClick(new View(context));
                    } else {
                        share(context, items.get(which));
                    }
                })
                .show();
    }

    private void share(Context context, String target) {
        Log.i("OnekeyShare", target + " title=" + title + " text=" + text + " url=" + url
                + " image=" + (imagePath != null ? imagePath : imageUrl));
        Toast.makeText(context.getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
    }
}
