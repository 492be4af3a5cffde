/*
 * Registers the mod's music files into five public sound pools: overworld, nether, disc, menu and
 * event. Every path hangs off one music folder under the game directory, which is resolved once
 * when the class loads. Each loader appends its own subfolder and adds files under their bare file
 * names. load() is the entry point: it sets a flag on the disc pool, then runs five loaders in a
 * fixed order. Callers then read the pool fields directly.
 */
package me.bralalia.lavendercraft.game.music;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.src.SoundPool;

public class MusicLoader
{
	/**
	 * Static, so the game directory is looked up once at class initialization; musicDirectory
	 * becomes <game dir>/lcresources/music.
	 */
	public static final File mcDirectory = Minecraft.getMinecraftDir();
    /**
     * new File only builds a path, so a missing music file is not detected anywhere in this class.
     */
    public static final File musicDirectory = new File(mcDirectory.getAbsolutePath() + "/lcresources/music");
	
	/**
	 * Each pool starts empty and is filled only by the load methods below; the name passed to
	 * addSound is the bare file name, and the File carries the full path.
	 */
	public SoundPool overworldMusic = new SoundPool();
	public SoundPool netherMusic = new SoundPool();
	public SoundPool discMusic = new SoundPool();
	public SoundPool menuMusic = new SoundPool();
	public SoundPool eventMusic = new SoundPool();
	
	public void load()
	{
		// field_1657_b is set to false on the disc pool alone, before any file is added; the other
		// four pools keep whatever value SoundPool gives them.
		discMusic.field_1657_b = false;
		// Alpha runs before beta, so in the overworld and nether pools the alpha tracks are added
		// first.
		loadVolumeAlpha();
		loadVolumeBeta();
		loadMusicDisc();
		loadMenu();
		loadEvent();
	}
	
	public void loadVolumeAlpha()
	{	
		// Each prefix ends in a slash so file names can be appended directly. Nether tracks sit in
		// a nether subfolder but are registered under the bare name: excuse.ogg points to
		// <music>/volume_alpha/nether/excuse.ogg.
		String alphaPrefix = musicDirectory.getAbsolutePath() + "/volume_alpha/";
		
		netherMusic.addSound("excuse.ogg", new File(alphaPrefix + "nether/excuse.ogg"));
		
		overworldMusic.addSound("beginning.ogg", new File(alphaPrefix + "beginning.ogg"));
		overworldMusic.addSound("chris.ogg", new File(alphaPrefix + "chris.ogg"));
		overworldMusic.addSound("clark.ogg", new File(alphaPrefix + "clark.ogg"));
		overworldMusic.addSound("danny.ogg", new File(alphaPrefix + "danny.ogg"));
		overworldMusic.addSound("droopy_likes_ricochet.ogg", new File(alphaPrefix + "droopy_likes_ricochet.ogg"));
		overworldMusic.addSound("droopy_likes_your_face.ogg", new File(alphaPrefix + "droopy_likes_your_face.ogg"));
		overworldMusic.addSound("dry_hands.ogg", new File(alphaPrefix + "dry_hands.ogg"));
		overworldMusic.addSound("equinoxe.ogg", new File(alphaPrefix + "equinoxe.ogg"));
		overworldMusic.addSound("haggstorm.ogg", new File(alphaPrefix + "haggstorm.ogg"));
		overworldMusic.addSound("key.ogg", new File(alphaPrefix + "key.ogg"));
		overworldMusic.addSound("living_mice.ogg", new File(alphaPrefix + "living_mice.ogg"));
		overworldMusic.addSound("mice_on_venus.ogg", new File(alphaPrefix + "mice_on_venus.ogg"));
		overworldMusic.addSound("minecraft.ogg", new File(alphaPrefix + "minecraft.ogg"));
		overworldMusic.addSound("moog_city.ogg", new File(alphaPrefix + "moog_city.ogg"));
		overworldMusic.addSound("oxygene.ogg", new File(alphaPrefix + "oxygene.ogg"));
		overworldMusic.addSound("subwoofer_lullaby.ogg", new File(alphaPrefix + "subwoofer_lullaby.ogg"));
		overworldMusic.addSound("sweden.ogg", new File(alphaPrefix + "sweden.ogg"));
		overworldMusic.addSound("wet_hands.ogg", new File(alphaPrefix + "wet_hands.ogg"));
		
	}
	
	public void loadVolumeBeta()
	{
		String betaPrefix = musicDirectory.getAbsolutePath() + "/volume_beta/";
		
		// As in the alpha volume, the nether subfolder appears only in the path, not in the
		// registered name.
		netherMusic.addSound("concrete_halls.ogg", new File(betaPrefix + "nether/concrete_halls.ogg"));
		netherMusic.addSound("dead_voxel.ogg", new File(betaPrefix + "nether/dead_voxel.ogg"));
		netherMusic.addSound("warmth.ogg", new File(betaPrefix + "nether/warmth.ogg"));
		
		netherMusic.addSound("ballad_of_the_cats.ogg", new File(betaPrefix + "ballad_of_the_cats.ogg"));
		
		overworldMusic.addSound("aria_math.ogg", new File(betaPrefix + "aria_math.ogg"));
		overworldMusic.addSound("flake.ogg", new File(betaPrefix + "flake.ogg"));
		overworldMusic.addSound("intro.ogg", new File(betaPrefix + "intro.ogg"));
		overworldMusic.addSound("ki.ogg", new File(betaPrefix + "ki.ogg"));
		overworldMusic.addSound("kyoto.ogg", new File(betaPrefix + "kyoto.ogg"));
		overworldMusic.addSound("moog_city_2.ogg", new File(betaPrefix + "moog_city_2.ogg"));
		overworldMusic.addSound("mutation.ogg", new File(betaPrefix + "mutation.ogg"));
		overworldMusic.addSound("taswell.ogg", new File(betaPrefix + "taswell.ogg"));
		
	}
	
	public void loadMusicDisc()
	{
		// Disc tracks go to discMusic, the pool whose flag load() clears, and each is registered
		// under its own file name, such as blocks.ogg.
		String discPrefix = musicDirectory.getAbsolutePath() + "/discs/";	
		
		discMusic.addSound("11.ogg", new File(discPrefix + "11.ogg"));
		discMusic.addSound("13.ogg", new File(discPrefix + "13.ogg"));
		discMusic.addSound("blocks.ogg", new File(discPrefix + "blocks.ogg"));
		discMusic.addSound("cat.ogg", new File(discPrefix + "cat.ogg"));
		discMusic.addSound("chirp.ogg", new File(discPrefix + "chirp.ogg"));
		discMusic.addSound("far.ogg", new File(discPrefix + "far.ogg"));
		discMusic.addSound("mall.ogg", new File(discPrefix + "mall.ogg"));
		discMusic.addSound("mellohi.ogg", new File(discPrefix + "mellohi.ogg"));
		discMusic.addSound("stal.ogg", new File(discPrefix + "stal.ogg"));
		discMusic.addSound("strad.ogg", new File(discPrefix + "strad.ogg"));
		discMusic.addSound("wait.ogg", new File(discPrefix + "wait.ogg"));
		
	}
	
	public void loadMenu()
	{
		// Menu and event music each get their own pool and subfolder, so these files never mix
		// with the overworld or nether pools.
		String menuPrefix = musicDirectory.getAbsolutePath() + "/menu/";
		
		menuMusic.addSound("menu.ogg", new File(menuPrefix + "menu.ogg"));	
		menuMusic.addSound("security.ogg", new File(menuPrefix + "security.ogg"));
		
	}
	
	public void loadEvent()
	{
		String eventPrefix = musicDirectory.getAbsolutePath() + "/event/";
		
		eventMusic.addSound("unknown.ogg", new File(eventPrefix + "unknown.ogg"));	
		
	}
	
	// Not called from load().
	public void loadNotch()
	{
		// Calling this adds one more file to the same overworldMusic pool that the alpha and beta
		// loaders fill.
		String notchPrefix = musicDirectory.getAbsolutePath() + "/notch/";
		
		overworldMusic.addSound("magnetic.ogg", new File(notchPrefix + "magnetic.ogg"));	
		
	}
}
