/*
 * Constructing it logs the build info at INFO level, one "Label: value" line per entry of LABELS,
 * in array order.
 */
package me.bralalia.lavendercraft.utils.init;

import java.util.logging.Level;

import me.bralalia.lavendercraft.utils.LogUtil;
import me.bralalia.lavendercraft.utils.helpers.BuildInfoHelper;

public class PrintInfo {
    // One label for each second selector of BuildInfoHelper.gatherInfo(1, n), from 1 to 10.
    private static final String[] LABELS = {"Title", "Version", "Branch", "Developer", "Description",
            "Sub-branch", "Stage", "Game version", "Build date", "Vendor"};

    public PrintInfo() {
        for (int i = 0; i < LABELS.length; i++) {
            // Selectors are 1-based, so index 0 ("Title") asks gatherInfo(1, 1).
            LogUtil.log(Level.INFO, LABELS[i] + ": " + BuildInfoHelper.gatherInfo(1, i + 1));
        }
    }
}
