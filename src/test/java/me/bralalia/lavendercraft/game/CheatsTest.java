/*
 * Tests the Cheats command parser against an in-memory world, with the player placed at (10, 64,
 * -5). Replies are read from captured standard output. Each cheat call runs one code through new
 * Cheats(mc, code) and returns only what that code printed. The tests cover drops, time,
 * teleports, kill, and the replies to placeholder, unknown, malformed and null codes.
 */
package me.bralalia.lavendercraft.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.bralalia.lavendercraft.StandardOutput;

import net.minecraft.client.Minecraft;
import net.minecraft.src.EntityItem;
import net.minecraft.src.EntityPlayerSP;
import net.minecraft.src.Item;
import net.minecraft.src.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts behind the unlock gate: a world and a player are handed to the game, as when a world loads.
 */
class CheatsTest {
    /**
     * Opened in loadWorld and closed in restoreOutput for every test, so System.out is restored
     * between tests.
     */
    private StandardOutput output;
    private Minecraft mc;

    @BeforeEach
    void loadWorld() {
        output = new StandardOutput();
        mc = new Minecraft();
        mc.theWorld = new World();
        mc.thePlayer = new EntityPlayerSP(mc.theWorld);
        mc.thePlayer.setPosition(10, 64, -5);
    }

    @AfterEach
    void restoreOutput() {
        output.close();
    }

    private String cheat(String code) {
        // Discards output from setup or earlier calls, so the result holds only this code's
        // messages.
        output.take();
        new Cheats(mc, code);
        return output.take();
    }

    private void assertPlayerAt(double x, double y, double z) {
        assertEquals(x, mc.thePlayer.posX);
        assertEquals(y, mc.thePlayer.posY);
        assertEquals(z, mc.thePlayer.posZ);
    }

    @Test
    void giveDropsTheStackAtThePlayer() {
        assertTrue(cheat("give " + Item.diamond.shiftedIndex + " 3").contains("[CHEAT] Cheat 'give' executed successfully!"));
        assertEquals(1, mc.theWorld.loadedEntityList.size());
        EntityItem drop = (EntityItem) mc.theWorld.loadedEntityList.get(0);
        assertEquals(Item.diamond.shiftedIndex, drop.item.itemID);
        assertEquals(3, drop.item.stackSize);
        assertEquals(10, drop.posX);
        assertEquals(64, drop.posY);
        assertEquals(-5, drop.posZ);
    }

    @Test
    void giveRefusesUnknownItemsBadAmountsAndBadSyntax() {
        int diamond = Item.diamond.shiftedIndex;
        // Expects "Invalid item." for item id 5, for a zero amount and for an amount of 65, so
        // amounts above 64 must be refused.
        for (String code : new String[] {"give 5 1", "give " + diamond + " 0", "give " + diamond + " 65"})
            assertTrue(cheat(code).contains("[CHEAT] Invalid item."), code);
        // A missing amount or a non-numeric id counts as bad syntax rather than a bad item.
        for (String code : new String[] {"give " + diamond, "give x 1"})
            assertTrue(cheat(code).contains("[CHEAT] Invalid syntax."), code);
        assertTrue(mc.theWorld.loadedEntityList.isEmpty());
    }

    @Test
    void giverecordDropsTheBlocksRecord() {
        // The drop is expected to be the blocks record whatever item id is given, with the given
        // amount of 2.
        cheat("giverecord " + Item.appleRed.shiftedIndex + " 2");
        EntityItem drop = (EntityItem) mc.theWorld.loadedEntityList.get(0);
        assertEquals(Item.recordBlocks.shiftedIndex, drop.item.itemID);
        assertEquals(2, drop.item.stackSize);
    }

    @Test
    void timeSetsDayOrNight() {
        cheat("time day");
        assertEquals(10000L, mc.theWorld.getWorldTime());
        cheat("time night");
        long night = mc.theWorld.getWorldTime() % 24000L;
        assertTrue(night > 13000L && night < 23000L, "night starts at 13000 of a 24000-tick day");
        // An unknown time word must leave the time set by "time night", which the next line pins
        // at 14000, inside the 13000 to 23000 range checked above.
        assertTrue(cheat("time noon").contains("Unknown prefix."));
        assertEquals(14000L, mc.theWorld.getWorldTime());
    }

    @Test
    void tpMovesAndTprAlsoTurnsThePlayer() {
        cheat("tp 1 70 2");
        assertPlayerAt(1, 70, 2);
        // A fractional coordinate is rejected as bad syntax, and the player stays at (1, 70, 2).
        assertTrue(cheat("tp 1.5 64 0").contains("Invalid syntax."));
        assertPlayerAt(1, 70, 2);
        // tpr takes yaw and then pitch after the three coordinates.
        cheat("tpr 3 80 4 90 45");
        assertPlayerAt(3, 80, 4);
        assertEquals(90F, mc.thePlayer.rotationYaw);
        assertEquals(45F, mc.thePlayer.rotationPitch);
    }

    @Test
    void killEmptiesTheHealth() {
        cheat("kill");
        assertTrue(mc.thePlayer.health <= 0);
    }

    @Test
    void otherCodesOnlyLog() {
        assertTrue(cheat("fly").contains("[CHEAT] Placeholder for command 'fly' has been executed!"));
        assertTrue(cheat("jump").contains("[CHEAT] Unknown cheat."));
        assertTrue(cheat(null).contains("[CHEAT] Missing cheat code."));
    }
}
