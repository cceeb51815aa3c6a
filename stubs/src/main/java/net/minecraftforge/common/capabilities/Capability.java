// Stand-in for Forge's Capability: a named kind of thing a provider can hand out.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	Capability(String name) { this.name = name; }
	@Override
	public String toString() { return name; }
}
