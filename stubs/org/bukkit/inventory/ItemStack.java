// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(int typeId) {
		type = Material.getMaterial(typeId);
	}

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	/**
	 * Returns the live meta, so edits stick without setItemMeta; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public String toString() {
		String text = String.valueOf(type);
		if (meta.getDisplayName() != null) {
			text += " \"" + meta.getDisplayName() + "\"";
		}
		if (meta.getLore() != null) {
			text += " " + meta.getLore();
		}
		return text;
	}

	// Two stacks are alike when they print alike: same type, name and lore
	public boolean equals(Object other) {
		return other instanceof ItemStack && toString().equals(other.toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}
}
