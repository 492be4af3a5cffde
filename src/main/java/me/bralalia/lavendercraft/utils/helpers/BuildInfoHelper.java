/*
 * Builds display strings about the build from the InfoList constants, chosen by two numbers passed
 * to gatherInfo. The first number must be 1. The second picks one of ten strings, and any other
 * value gives an empty string. The build date and debug flag are static fields that only the
 * constructor fills. gatherInfo therefore reports them only after an instance has been created.
 */
package me.bralalia.lavendercraft.utils.helpers;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.client.Minecraft;

public class BuildInfoHelper {
    /**
     * Holds the last-modified time of the code source file, formatted as day-month-year and time.
     * It is null until a constructor runs, and it is left unchanged if the location is not a valid
     * URI.
     */
    private static String BuildDate;
    private static boolean debugEnabled;

    public BuildInfoHelper() {
        try {
            File jarFile = new File(this.getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
            BuildDate = new SimpleDateFormat("dd-MM-yyyy_HH:mm:ss").format(new Date(jarFile.lastModified()));
        } catch (URISyntaxException ignored) {
        }
        // This only ever sets the flag to true; a later construction never clears it.
        if(Minecraft.debugEnabled)
            debugEnabled = true;
    }
    protected interface InfoList {
        String Version = "1.2";
        String Build = "5";
        String Revision = "5";
        /**
         * The dots are removed from Version, then Build and Revision are appended: lavender- + 12
         * + 5 + 5 gives lavender-1255.
         */
        String Vendor = "lavender-"+ Version.replaceAll("\\.", "") + Build + Revision;
        String MCVersion = "b1.7.3";
        String Branch = "Alpha";
        String SubBranch = "priv-nest-nf-lcl";
        String Desc = "yippee";
        String Stage = "yellow";
    }

    public static String gatherInfo(int sel1, int sel2) {
        String info = "";
        // Yields v1.2.5-5, or v1.2.5-5-dbg once a constructor has seen debug enabled.
        String FullVersion = "v" + InfoList.Version +"."+ InfoList.Build +"-"+ InfoList.Revision + (debugEnabled ? "-dbg" : "");

        // Any first selector other than 1 throws IllegalStateException.
        switch(sel1) {
            case 1:
                switch(sel2) {
                    case 1:
                        // The three listed branches get no colour code, which gives Lavendercraft
                        // Alpha/priv-nest-nf-lcl v1.2.5-5 here. Other branches take a colour from
                        // Stage, and an unknown Stage leaves the string empty.
                        if (InfoList.Branch.equals("Alpha") || InfoList.Branch.equals("Beta") || InfoList.Branch.equals("Omega"))
                            info = "Lavendercraft "+ InfoList.Branch +"/"+ InfoList.SubBranch +" "+ FullVersion;
                        else
                            switch(InfoList.Stage) {
                                case "red":
                                    info = "Lavendercraft "+ ColorUtil.Colors.red + InfoList.Branch +"/"+ InfoList.SubBranch +" "+ FullVersion;
                                    break;
                                case "yellow":
                                    info = "Lavendercraft "+ ColorUtil.Colors.yellow + InfoList.Branch +"/"+ InfoList.SubBranch +" "+ FullVersion;
                                    break;
                                case "green":
                                    info = "Lavendercraft "+ ColorUtil.Colors.green + InfoList.Branch +"/"+ InfoList.SubBranch +" "+ FullVersion;
                                    break;
                            }
                        break;
                    case 2:
                        info = FullVersion;
                        break;
                    case 3:
                        info = InfoList.Branch;
                        break;
                    case 4:
                        info = "_SampleDev";
                        break;
                    case 5:
                        info = InfoList.Desc;
                        break;
                    case 6:
                        info = InfoList.SubBranch;
                        break;
                    case 7:
                        info = InfoList.Stage;
                        break;
                    case 8:
                        info = InfoList.MCVersion;
                        break;
                    case 9:
                        // This is null if no instance has been constructed yet.
                        info = BuildDate;
                        break;
                    case 10:
                        info = InfoList.Vendor;
                        break;
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + sel1);
        }

        return info;
    }
}
