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
     * With m equal to 1, str is wrapped in clr and a reset. With m above 1, the format is left
     * open. With m of 0 or less, str is returned unchanged. clr is a code from Colors.
     */
    public static String ColorTransform(String str, String clr, int m) {
        if (m > 0)
            if (m == 1)
                return clr + str + "§r";
            else
                return clr + str;
        else
            return str;
    }
}
