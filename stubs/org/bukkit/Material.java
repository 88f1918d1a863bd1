// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit;

public enum Material {
	/**
	 * Only five materials here; Bukkit has hundreds.
	 */
	AIR(0), STONE(1), GRASS(2), DIAMOND(264), COMPASS(345);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
