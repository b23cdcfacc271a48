/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (JessYanCoding/AndroidAutoSize, served only by JitPack);
 * part of the working replacement in this package. The design size comes from the manifest's
 * <meta-data> design_width_in_dp / design_height_in_dp, read by init (InitProvider calls it).
 */
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    // Used until init has read the manifest (or when it names no design size).
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private Application application;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig init(Application application) {
        this.application = application;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp", designWidthInDp);
                designHeightInDp = meta.getInt("design_height_in_dp", designHeightInDp);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return this;
    }

    /** Width of the screen in pixels, as the current orientation has it. */
    public int getScreenWidth() {
        return initMetrics().widthPixels;
    }

    int getScreenHeight() {
        return initMetrics().heightPixels;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    Application getApplication() {
        return application;
    }

    /** The system's own metrics: AutoSize changes only the app's, so these keep the device's density. */
    static DisplayMetrics initMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
