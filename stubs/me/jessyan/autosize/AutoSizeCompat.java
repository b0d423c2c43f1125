// Stand-in for AutoSize (me.jessyan:autosize, not served): applies AutoSizeConfig to the given
// Resources' display metrics. No design width is configured anywhere in the app, so density
// stays the device's; only the font-scale exclusion is applied.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSizeCompat {

    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale() ? 1f : resources.getConfiguration().fontScale;
        // Only scaledDensity is set here; the library also rescales density to the design size.
        metrics.scaledDensity = metrics.density * fontScale;
    }
}
