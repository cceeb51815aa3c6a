// Stand-in for the game's SoundType: there is no sound here.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56743_ = new SoundType();
}
