package cybevia.lianai.com.goodliness.utils.device;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;

/**
 * Reads CPU facts from sysfs.
 */
public class DeviceCpuUtils {

    /**
     * Each core's highest frequency in kHz. A core whose file can't be read is left out, so the list
     * is empty where sysfs is closed.
     */
    public static ArrayList<Long> getCPUFrequencies() {
        ArrayList<Long> result = new ArrayList<>();
        int cores = Runtime.getRuntime().availableProcessors();
        for (int i = 0; i < cores; i++) {
            String path = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
            try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
                result.add(Long.parseLong(reader.readLine().trim()));
            } catch (Exception e) {
                // skipped
            }
        }
        return result;
    }
}
