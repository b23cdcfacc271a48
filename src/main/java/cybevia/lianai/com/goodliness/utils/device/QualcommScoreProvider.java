/*
 * Turns the device's core count, top CPU frequency and an Adreno GPU name into numeric scores,
 * with 65 as the fallback for missing, unparsable or low-end input. getCpuScore also refills the
 * shared DeviceScoreUtils.CPUFrequencies list with every frequency, highest first, as GHz text. It
 * does this before its core-count and frequency cutoffs, so the list is filled even when 65 is
 * returned.
 */
package cybevia.lianai.com.goodliness.utils.device;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Scores Qualcomm devices from the highest CPU frequency and the Adreno GPU model number.
 */
public class QualcommScoreProvider implements DeviceScoreProvider {

    @Override
    public double getCpuScore(String brand) {
        // Clearing first means an empty frequency read leaves the shared list empty rather than
        // holding an earlier call's values.
        DeviceScoreUtils.CPUFrequencies.clear();
        int cpuNo = Runtime.getRuntime().availableProcessors();
        ArrayList<Long> cpuFre = DeviceCpuUtils.getCPUFrequencies();
        if (cpuFre.isEmpty()) {
            return 65;
        }
        Collections.sort(cpuFre);
        Collections.reverse(cpuFre);
        for (int i = 0; i < cpuFre.size(); i++) {
            // The long division by 1000 truncates before the float division, so 2841600 becomes
            // 2841, then 2.841, and is listed as "2.841GHz".
            DeviceScoreUtils.CPUFrequencies.add(cpuFre.get(i) / 1000 / 1000f + "GHz");
        }
        double cpufre = cpuFre.get(0) / 1000 / 1000f;
        if ((cpuNo <= 4)) {
            return 65;
        }

        if (cpufre < 1.9) {
            return 65;
        }
        if (cpufre <= 2.2) {
            return 70 - MathUtils.getScore(cpufre, 2.2, 5, 0.3);
        } else if (cpufre <= 2.7) {
            return 75 - MathUtils.getScore(cpufre, 2.7, 5, 0.5);
        } else if (cpufre <= 2.9) {
            return 80 - MathUtils.getScore(cpufre, 2.9, 5, 0.2);
        } else if (cpufre <= 3.2) {
            return 90 - MathUtils.getScore(cpufre, 3.2, 10, 0.3);
        } else {
            // Above 3.2 the score rises by one per 0.1 GHz from 95 at 3.3, so 3.4 gives about 96
            // and 3.25 gives 94.5.
            return 95 + (cpufre - 3.3) / 0.1;
        }


    }

    @Override
    public double getGpuScore(String brand) {
        if (TextUtils.isEmpty(brand))
            return 65;
        if (!brand.startsWith("Adreno"))
            return 65;
        // Only the text after the last space is kept, so "Adreno 618" yields "618". If that is not
        // a whole number, its first three characters are tried, and a shorter or non-numeric
        // remainder gives 65.
        brand = brand.substring(brand.lastIndexOf(" ") + 1);
        int value = 0;
        try {
            value = Integer.parseInt(brand);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            try {
                value = Integer.parseInt(brand.substring(0, 3));
            } catch (NumberFormatException | IndexOutOfBoundsException ex) {
                return 65;
            }
        }

        if (value < 506) {
            return 65;
        }
        if (value <= 610) {
            return 70 - MathUtils.getScore(value, 610, 5, 104);
        } else if (value <= 630) {
            return 75 - MathUtils.getScore(value, 630, 5, 20);
        } else if (value <= 730) {
            return 85 - MathUtils.getScore(value, 730, 10, 100);
        } else if (value < 740) {
            return 95 - MathUtils.getScore(value, 740, 10, 20);
        } else {
            // Integer division steps the score in blocks of 20, so 750 gives 95 and 780 gives 97.
            return 95 + (value - 740) / 20;
        }

    }
}
