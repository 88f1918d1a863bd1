// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public class Bukkit {
	/**
	 * The owner is ignored, unlike Bukkit, which keeps it as the holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
