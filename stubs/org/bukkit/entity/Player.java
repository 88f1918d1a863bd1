// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private final Server server;
	private Location location;
	private final Inventory inventory = new Inventory(36, "Inventory") {
		public void setItem(int slot, ItemStack item) {
			super.setItem(slot, item);
			System.out.println("Steve gets " + item + " in slot " + slot);
		}
	};
	public boolean op;
	public ItemStack hand = new ItemStack(0);
	public Inventory open;
	public final List<String> messages = new ArrayList<String>();

	public Player(Server server, Location location) {
		this.server = server;
		this.location = location;
	}

	public Server getServer() {
		return server;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
	}

	public void teleport(Location location) {
		this.location = location;
		System.out.println("Steve is at " + location);
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println("Steve sees the menu " + inventory.getName() + ":");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			System.out.println("  " + slot + ": " + inventory.getItem(slot));
		}
	}

	public void closeInventory() {
		open = null;
		System.out.println("Steve's inventory closed");
	}

	/**
	 * Ignores the permission name and lets op alone decide, where Bukkit checks the node and its
	 * plugin.yml default.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("Steve reads: " + message);
	}
}
