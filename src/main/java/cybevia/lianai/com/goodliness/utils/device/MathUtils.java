package cybevia.lianai.com.goodliness.utils.device;

public class MathUtils {

    /**
     * Points below the top of a band: span points for every step that value sits under max. For
     * example value 2.0, max 2.2, span 5, step 0.3 gives 3.33.
     */
    public static double getScore(double value, double max, int span, double step) {
        return (max - value) / step * span;
    }
}
