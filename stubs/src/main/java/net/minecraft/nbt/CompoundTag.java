// Stand-in for the game's CompoundTag: named values in a map; booleans are stored as bytes.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag {
	/**
	 * Keys keep insertion order here; the game's tag uses a hash map, which gives no such order.
	 */
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public Set<String> m_128431_() { return tags.keySet(); }
	public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
	public boolean m_128471_(String key) { return m_128445_(key) != 0; }
	public void m_128344_(String key, byte value) { tags.put(key, value); }
	public byte m_128445_(String key) { return tags.get(key) instanceof Number n ? n.byteValue() : 0; }
	public void m_128347_(String key, double value) { tags.put(key, value); }
	public double m_128459_(String key) { return tags.get(key) instanceof Number n ? n.doubleValue() : 0; }
	public void m_128359_(String key, String value) { tags.put(key, value); }
	public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag t ? t.m_6426_() : value));
		return copy;
	}

	@Override
	public boolean equals(Object other) { return other instanceof CompoundTag t && t.tags.equals(tags); }
	@Override
	public int hashCode() { return tags.hashCode(); }
	@Override
	public String toString() { return tags.toString(); }
}
