/*
 * Runs text cheat commands against the running client. The constructor hands the code to
 * executeCheat, which picks one handler by substring match. Each handler splits the code on single
 * spaces, parses its integer arguments and acts on the current world or player through
 * Minecraft.INSTANCE. Results, bad input included, go to LogUtil at the CHEAT level; give,
 * giverecord, tp, tpr and kill catch any exception and log it instead of throwing. The two give
 * handlers share checkItem to validate an item id.
 */
package me.bralalia.lavendercraft.game;

import me.bralalia.lavendercraft.exception.ExceptionLevels;
import me.bralalia.lavendercraft.utils.LogUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.src.EntityItem;
import net.minecraft.src.EntityOtherPlayerMP;
import net.minecraft.src.Item;
import net.minecraft.src.ItemStack;

public class Cheats
{	
	private Minecraft mc;
	
	/**
	 * The cheat runs during construction, so building an instance is how a command is executed.
	 */
	public Cheats(Minecraft mc, String code)
	{
		this.executeCheat(code);

		this.mc = mc;
	}
	
	/**
	 * Branches are tested in order with contains, so a keyword may appear anywhere in the code and
	 * the first match wins. giverecord is tested before give, and tpr before tp, because the
	 * longer word contains the shorter: "tpr 0 64 0 90 0" would otherwise reach cheatTp.
	 */
	protected void executeCheat(String code)
	{
		if(code != null)
		{
			if(code.contains("giverecord"))
			{
				cheatGiveRecord(code);
			}
			else if(code.contains("give"))
			{
				cheatGive(code);
			}
			else if(code.contains("fly"))
			{
				LogUtil.log(ExceptionLevels.CHEAT, "Placeholder for command 'fly' has been executed!");
			}
			else if(code.contains("time"))
			{
				cheatTime(code);
			}
			else if(code.contains("tpr"))
			{
				cheatTPRotate(code);
			}
			else if(code.contains("tp"))
			{
				cheatTp(code);
			}
			else if(code.contains("kill"))
			{
				cheatKill(code);
			}
			else
			{
				LogUtil.log(ExceptionLevels.CHEAT, "Unknown cheat.");
			}
		}
		else
		{
			LogUtil.log(ExceptionLevels.CHEAT, "Missing cheat code.");
		}
	}
	
	private void cheatTime(String code)
	{
		LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'time' inputted in.");
		
		// Every occurrence of time is removed, and what is left is searched for day first, then
		// night.
		String inputModified = code.replaceAll("time", "");
		
	    System.out.println(inputModified);
	    
	    if(inputModified.contains("day"))
	    {
	    	Minecraft.INSTANCE.theWorld.setWorldTime(10000L);
	    }
	    else if(inputModified.contains("night"))
	    {
	    	Minecraft.INSTANCE.theWorld.setWorldTime(14000L);
	    }
	    else
	    {
	    	LogUtil.log(ExceptionLevels.CHEAT, "Unknown prefix.");
	    }

		LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'time' executed successfully!");
		
	}
	
	private void cheatGive(String code)
	{
		LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'give' inputted in.");
		
		// Expects "give <id> <amount>": "give 264 5" parses to id 264 and amount 5. A missing
		// token or a non-number, including the empty token made by a double space, throws into the
		// catch below, and extra tokens are ignored.
		String[] splitCheat = code.split(" ");
		
		int itemAmount = 0;
		
		try
		{
			int itemID = Integer.parseInt(splitCheat[1]);
			itemAmount = Integer.parseInt(splitCheat[2]);
			
			Item itemCheck = checkItem(itemID);
			
			// The amount must lie in 1..64, so 0, -3 or 65 give nothing.
			if(itemCheck != null && (itemAmount > 0 && itemAmount <= 64))
			{
				// The item is dropped at the player's position.
				Minecraft.INSTANCE.theWorld.entityJoinedWorld
				(new EntityItem(Minecraft.INSTANCE.theWorld, Minecraft.INSTANCE.thePlayer.posX, Minecraft.INSTANCE.thePlayer.posY, Minecraft.INSTANCE.thePlayer.posZ, new ItemStack(itemID, itemAmount, 0)));
			}
			else
			{
				LogUtil.log(ExceptionLevels.CHEAT, "Invalid item.");
			}
			
			LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'give' executed successfully!");
		}
		catch(Exception e)
		{
			LogUtil.log(ExceptionLevels.CHEAT, "Invalid syntax.");
		}
	}
	
	// The item id is only validated; the dropped item is always the "blocks" record.
	private void cheatGiveRecord(String code)
	{
		LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'giverecord' inputted in.");
		
		String[] splitCheat = code.split(" ");
		
		int itemAmount = 0;
		
		try
		{
			// Parsing and checks match cheatGive: "giverecord 264 3" needs 264 to be a registered
			// id, then drops 3 of Item.recordBlocks.
			int itemID = Integer.parseInt(splitCheat[1]);
			itemAmount = Integer.parseInt(splitCheat[2]);
			
			Item itemCheck = checkItem(itemID);
			
			if(itemCheck != null && (itemAmount > 0 && itemAmount <= 64))
			{
				Minecraft.INSTANCE.theWorld.entityJoinedWorld
				(new EntityItem(Minecraft.INSTANCE.theWorld, Minecraft.INSTANCE.thePlayer.posX, Minecraft.INSTANCE.thePlayer.posY, Minecraft.INSTANCE.thePlayer.posZ, new ItemStack(Item.recordBlocks, itemAmount, 0)));
			}
			else
			{
				LogUtil.log(ExceptionLevels.CHEAT, "Invalid item.");
			}
			
			LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'give' executed successfully!");
		}
		catch(Exception e)
		{
			LogUtil.log(ExceptionLevels.CHEAT, "Invalid syntax.");
		}
	}
	
	private void cheatTp(String code)
	{
		LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'tp' inputted in.");
		
		String[] splitCheat = code.split(" ");
		
		try {

			// Needs three integer tokens after the keyword, as in "tp 10 70 -5"; a decimal such as
			// 10.5 fails parseInt and logs Invalid syntax.
			int destX = Integer.parseInt(splitCheat[1]);
			int destY = Integer.parseInt(splitCheat[2]);
			int destZ = Integer.parseInt(splitCheat[3]);

			Minecraft.INSTANCE.thePlayer.setPosition(destX, destY, destZ);
			
			LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'tp' executed successfully!");
		}
		catch(Exception e)
		{
			LogUtil.log(ExceptionLevels.CHEAT, "Invalid syntax.");
		}
		
	}
	
	private void cheatSpawn(String code)
	{
		LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'spawn' inputted in.");
		
		try {

			this.mc.theWorld.entityJoinedWorld(new EntityOtherPlayerMP(mc.theWorld, ""));

		}
		catch(Exception e)
		{
			LogUtil.log(ExceptionLevels.CHEAT, "Invalid syntax.");
		}
		
	}
	
	private void cheatTPRotate(String code)
	{
		LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'tpr' inputted in.");
		
		String[] splitCheat = code.split(" ");
		
		try {

			// Same layout as tp, with yaw and pitch as tokens 4 and 5, as in "tpr 10 70 -5 90 0".
			int destX = Integer.parseInt(splitCheat[1]);
			int destY = Integer.parseInt(splitCheat[2]);
			int destZ = Integer.parseInt(splitCheat[3]);
			
			int destYaw = Integer.parseInt(splitCheat[4]);
			int destPitch = Integer.parseInt(splitCheat[5]);

			Minecraft.INSTANCE.thePlayer.setPositionAndRotation(destX, destY, destZ, destYaw, destPitch);
			
			LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'tpr' executed successfully!");
		}
		catch(Exception e)
		{
			LogUtil.log(ExceptionLevels.CHEAT, "Invalid syntax.");
		}
		
	}
	
	private void cheatKill(String code)
	{
		LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'kill' inputted in.");
		
		try {

			// Passes -20 to heal; with nothing to parse, the catch only logs failures such as a
			// null player.
			Minecraft.INSTANCE.thePlayer.heal(-20);

			LogUtil.log(ExceptionLevels.CHEAT, "Cheat 'kill' executed successfully!");
		}
		catch(Exception e)
		{
			LogUtil.log(ExceptionLevels.CHEAT, "Invalid syntax.");
		}
		
	}
	
	private Item checkItem(int id)
	{
		// Scans the whole registry, skipping empty slots, and returns the first item whose
		// shiftedIndex equals id, so a match follows shiftedIndex, not the array position. Returns
		// null when nothing matches, which both give handlers treat as an invalid item.
		for(int i = 0; i < Item.itemsList.length; i++)
		{
			if(Item.itemsList[i] != null)
			{
				if(Item.itemsList[i].shiftedIndex == id)
				{
					return Item.itemsList[i];
				}
			}
		}
		
		return null;
	}
}
