/*
 * Defines the credit card item: m_41487_ gets 1 rather than the notes' 50, with common rarity.
 */
package net.mcreator.jinbao.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CreditcardItem extends Item {
	public CreditcardItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
