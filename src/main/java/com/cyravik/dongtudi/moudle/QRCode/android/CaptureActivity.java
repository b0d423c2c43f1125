/*
 * onCreate reads the config, using a default one when the extra is missing, and sets UTF-8 and
 * try-harder hints once on a single MultiFormatReader. onResume and onPause keep the static
 * resumed field pointing at this screen only while it is in the foreground. onCameraFrame forwards
 * to handleFrame, which shows the frame, decodes it and, when text is found, sets the result and
 * finishes. The reader is reset after every decode, so nothing carries over into the next frame.
 */
package com.cyravik.dongtudi.moudle.QRCode.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.QRCode.bean.ZxingConfig;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫. Reads the extra "zxingConfig" (ZxingConfig) and decodes camera frames with zxing's
 * MultiFormatReader on the frame's luminance; the first frame that decodes ends the screen with
 * RESULT_OK and the text in the extra "codedContent". Back ends it with RESULT_CANCELED.
 * <p>
 * The camera is a device, so its frames are handed in: {@link #onCameraFrame(Bitmap)} gives one
 * frame to the scanner that is in the foreground (resumed), on the main thread. The start runner's
 * "camera &lt;png&gt;" step loads the PNG into a Bitmap and calls it. The frame is shown as the
 * preview; a frame without a readable code leaves the screen scanning.
 */
public class CaptureActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so the frame source needs no reference to the screen. onPause clears it only when it
     * still points here, so pausing one scanner cannot clear another that has taken its place.
     */
    private static CaptureActivity resumed;

    private ZxingConfig config;
    private ImageView previewView;
    /**
     * One reader per screen, reused for every frame; its hints are set only once, in onCreate.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    /**
     * Hands one camera frame to the scanner in the foreground.
     *
     * @return true when the frame held a code and the scanner has returned it; false when no
     * scanner is in the foreground or nothing was found in the frame.
     */
    public static boolean onCameraFrame(Bitmap frame) {
        // Returns false at once when no scanner is resumed, and the frame is dropped.
        return resumed != null && resumed.handleFrame(frame);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            // A missing extra means full-frame scanning, the ZxingConfig default.
            config = new ZxingConfig();
        }
        previewView = (ImageView) findViewById(R.id.capture_preview);
        findViewById(R.id.capture_back).setOnClickListener(this);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = this;
    }

    @Override
    protected void onPause() {
        if (resumed == this) {
            resumed = null;
        }
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    private boolean handleFrame(Bitmap frame) {
        // The frame is shown before decoding, so it becomes the preview even when no code is
        // found.
        previewView.setImageBitmap(frame);
        String text = decode(frame);
        if (text == null) {
            return false;
        }
        setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
        finish();
        return true;
    }

    private String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        // getPixels fills the array row by row with a stride of width, the layout
        // RGBLuminanceSource expects.
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        if (!config.isFullScreenScan()) {
            // The scan box: the largest square in the middle of the frame.
            int side = Math.min(width, height);
            // Example: a 640x480 frame gives side 480 and a crop starting at (80, 0).
            source = source.crop((width - side) / 2, (height - side) / 2, side, side);
        }
        try {
            // HybridBinarizer turns luminance into black and white. Any failure to find or read a
            // code is a ReaderException and ends as null.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // The reset runs whether or not the decode succeeds.
            reader.reset();
        }
    }
}
