// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

// The raw slot counts through the open inventory first and then on through the player's own
public class InventoryClickEvent {
	private final Player whoClicked;
	private final Inventory inventory;
	private final int rawSlot;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, int rawSlot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		// Raw slots outside both inventories throw here; Bukkit returns null for clicks outside
		// the window.
		return (rawSlot < inventory.getSize() ? inventory : whoClicked.getInventory()).getItem(getSlot());
	}

	public int getSlot() {
		return rawSlot < inventory.getSize() ? rawSlot : rawSlot - inventory.getSize();
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
