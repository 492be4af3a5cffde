/*
 * Starts the mod when the client starts up. It logs the start and adds a debug notice when
 * Minecraft.debugEnabled is set, then builds three helper objects in turn.
 */
package me.bralalia.lavendercraft;

import java.util.logging.Level;

import me.bralalia.lavendercraft.game.vars.Booleans;
import me.bralalia.lavendercraft.utils.LogUtil;
import me.bralalia.lavendercraft.utils.helpers.BuildInfoHelper;
import me.bralalia.lavendercraft.utils.init.PrintInfo;

import net.minecraft.client.Minecraft;

public class Lavender
{
    public Lavender()
    {
        LogUtil.log(Level.INFO, "Initializing Lavendercraft...");
        
        if (Minecraft.debugEnabled)
        {
            LogUtil.log(Level.INFO, "Debug mode enabled");
        }
        
        // Initializing
        new BuildInfoHelper();
        // The helper objects are not kept, so only what their constructors do has any effect.
        new PrintInfo();
        new Booleans();
    }
}
