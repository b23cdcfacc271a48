/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat; part of the working replacement in this package.
 */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** Applies the manifest's design width to these resources (for code that bypasses the activity). */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.convert(resources.getDisplayMetrics(), AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
    }
}
