package me.bralalia.lavendercraft.utils.helpers;

public class ColorUtil {
    public interface Colors {
        String c = "§";

        String reset = "§r";
        String red = "§c";
        String green = "§a";
        String blue = "§9";
        String yellow = "§e";
        String italic = "§o";
        String dark_purple = "§5";
        String bold = "§l";
    }
    /**
     * With mode equal to 1, str is wrapped in clr and a reset. With mode above 1, the format is
     * left open. With mode of 0 or less, str is returned unchanged. clr is a code from Colors.
     */
    public static String ColorTransform(String str, String clr, int mode) {
        if (mode > 0)
            if (mode == 1)
                return clr + str + Colors.reset;
            else
                return clr + str;
        else
            return str;
    }
}
