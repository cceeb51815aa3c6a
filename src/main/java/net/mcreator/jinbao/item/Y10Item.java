/*
 * Defines the Y10 note item, built with m_41487_(50) and common rarity.
 */
package net.mcreator.jinbao.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Y10Item extends Item {
	public Y10Item() {
		super(new Item.Properties().m_41487_(50).m_41497_(Rarity.COMMON));
	}
}
