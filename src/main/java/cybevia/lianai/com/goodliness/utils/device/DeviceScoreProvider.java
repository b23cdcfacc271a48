package cybevia.lianai.com.goodliness.utils.device;

/**
 * Scores a chip family's CPU and GPU, roughly 65 (weak) to 95 and above (flagship).
 */
public interface DeviceScoreProvider {

    double getCpuScore(String brand);

    double getGpuScore(String brand);
}
