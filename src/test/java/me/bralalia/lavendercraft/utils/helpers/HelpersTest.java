/*
 * Tests two helpers: how BuildInfoHelper.gatherInfo handles out-of-range and unknown selectors,
 * and the three modes of ColorUtil.ColorTransform.
 */
package me.bralalia.lavendercraft.utils.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class HelpersTest {
    @Test
    void gatherInfoAnswersOnlyKnownSelectors() {
        assertEquals("", BuildInfoHelper.gatherInfo(1, 0));
        assertEquals("", BuildInfoHelper.gatherInfo(1, 11));
        assertThrows(IllegalStateException.class, () -> BuildInfoHelper.gatherInfo(2, 1));
    }

    @Test
    void colorTransformWrapsLeavesOpenOrKeepsTheText() {
        String red = ColorUtil.Colors.red;
        // Mode 1 wraps the text in the color code and a reset. Mode 2 adds only the color, and
        // mode 0 returns the text unchanged.
        assertEquals("§cHi§r", ColorUtil.ColorTransform("Hi", red, 1));
        assertEquals("§cHi", ColorUtil.ColorTransform("Hi", red, 2));
        assertEquals("Hi", ColorUtil.ColorTransform("Hi", red, 0));
    }
}
