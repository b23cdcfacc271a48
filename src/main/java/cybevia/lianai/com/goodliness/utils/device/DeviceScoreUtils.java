package cybevia.lianai.com.goodliness.utils.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of the last scoring, for display.
 */
public class DeviceScoreUtils {

    /** Each core's highest frequency, fastest first, e.g. "2.841GHz". */
    public static final List<String> CPUFrequencies = new ArrayList<>();
}
