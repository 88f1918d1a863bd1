// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * Uses the first empty slot or does nothing; Bukkit also stacks and returns leftovers.
	 */
	public void addItem(ItemStack item) {
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] == null) {
				setItem(slot, item);
				return;
			}
		}
	}

	public void remove(ItemStack item) {
		for (int slot = 0; slot < items.length; slot++) {
			if (item.equals(items[slot])) {
				items[slot] = null;
			}
		}
	}
}
