// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
