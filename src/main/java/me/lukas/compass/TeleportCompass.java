/*
 * Opens a nine-slot warp menu when a player right-clicks air or a block while holding a compass.
 * openInventory reads Item.yml again on every open and builds one item for each key 1 to 9 under
 * "Items.item". Each item takes its type from the stored item id, its display name from the stored
 * name and its single lore line from the desc. Key n goes to menu index n minus 1, the mapping the
 * click listener relies on when it reads coordinates back, and that listener also matches on the
 * menu title set here.
 */
package me.lukas.compass;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeleportCompass implements Listener {

	/**
	 * HIGHEST priority runs this after lower-priority handlers, and the event is left uncancelled.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void teleport(PlayerInteractEvent e) throws FileNotFoundException, IOException, InvalidConfigurationException {
		// Either right-click action counts; left clicks and physical actions do nothing.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK | e.getAction() == Action.RIGHT_CLICK_AIR) {
			// Only the held item's type is checked, so a compass with any name or meta opens the
			// menu.
			if (e.getPlayer().getItemInHand().getType().equals(Material.COMPASS)) {

				openInventory(e.getPlayer());

			}
		}

	}

	/**
	 * Config exceptions are declared, so a missing or broken Item.yml is passed to the caller and
	 * no menu is opened.
	 */
	public void openInventory(Player p) throws FileNotFoundException, IOException, InvalidConfigurationException {
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load("plugins//compass//Item.yml");

		// These keys hold the item type and display name for each of the nine slots; the desc key
		// is written inline below.
		String ite1 = "Items.item.1.itemid";
		String ite2 = "Items.item.2.itemid";
		String ite3 = "Items.item.3.itemid";
		String ite4 = "Items.item.4.itemid";
		String ite5 = "Items.item.5.itemid";
		String ite6 = "Items.item.6.itemid";
		String ite7 = "Items.item.7.itemid";
		String ite8 = "Items.item.8.itemid";
		String ite9 = "Items.item.9.itemid";
		String itemname1 = "Items.item.1.WarpItemname";
		String itemname2 = "Items.item.2.WarpItemname";
		String itemname3 = "Items.item.3.WarpItemname";
		String itemname4 = "Items.item.4.WarpItemname";
		String itemname5 = "Items.item.5.WarpItemname";
		String itemname6 = "Items.item.6.WarpItemname";
		String itemname7 = "Items.item.7.WarpItemname";
		String itemname8 = "Items.item.8.WarpItemname";
		String itemname9 = "Items.item.9.WarpItemname";
		
		// getInt returns 0 for a missing itemid, so an unset slot builds its item from that
		// default id. The nine blocks below repeat this pattern for keys 1 to 9.
		ItemStack item1 = new ItemStack(cfg.getInt(ite1));
		ItemMeta meta1 = item1.getItemMeta();
		ArrayList<String> liste1 = new ArrayList<String>();
		// The lore always has exactly one entry: the desc string as stored, or whatever getString
		// returns for a missing key.
		liste1.add(cfg.getString("Items.item.1.desc"));
		// Name and lore are applied only to items that are not air; an air stack is placed with no
		// metadata.
		if(!item1.getType().equals(Material.AIR)){
		meta1.setLore(liste1);			
		// The name is prefixed with a fixed formatting code, and a missing name is joined in as
		// the text "null".
		meta1.setDisplayName("§4" + cfg.getString(itemname1));
		item1.setItemMeta(meta1);
		}
		ItemStack item2 = new ItemStack(cfg.getInt(ite2));
		ItemMeta meta2 = item2.getItemMeta();
		ArrayList<String> liste2 = new ArrayList<String>();
		liste2.add(cfg.getString("Items.item.2.desc"));
		if(!item2.getType().equals(Material.AIR)){
		meta2.setLore(liste2);			
		meta2.setDisplayName("§4" + cfg.getString(itemname2));
		item2.setItemMeta(meta2);
		}
		ItemStack item3 = new ItemStack(cfg.getInt(ite3));
		ItemMeta meta3 = item3.getItemMeta();
		ArrayList<String> liste3 = new ArrayList<String>();
		liste3.add(cfg.getString("Items.item.3.desc"));
		if(!item3.getType().equals(Material.AIR)){
		meta3.setLore(liste3);			
		meta3.setDisplayName("§4" + cfg.getString(itemname3));
		item3.setItemMeta(meta3);
		}
		ItemStack item4 = new ItemStack(cfg.getInt(ite4));
		ItemMeta meta4 = item4.getItemMeta();
		ArrayList<String> liste4 = new ArrayList<String>();
		liste4.add(cfg.getString("Items.item.4.desc"));
		if(!item4.getType().equals(Material.AIR)){
		meta4.setLore(liste4);			
		meta4.setDisplayName("§4" + cfg.getString(itemname4));
		item4.setItemMeta(meta4);
		}
		ItemStack item5 = new ItemStack(cfg.getInt(ite5));
		ItemMeta meta5 = item5.getItemMeta();
		ArrayList<String> liste5 = new ArrayList<String>();
		liste5.add(cfg.getString("Items.item.5.desc"));
		if(!item5.getType().equals(Material.AIR)){
		meta5.setLore(liste5);			
		meta5.setDisplayName("§4" + cfg.getString(itemname5));
		item5.setItemMeta(meta5);
		}
		ItemStack item6 = new ItemStack(cfg.getInt(ite6));
		ItemMeta meta6 = item6.getItemMeta();
		ArrayList<String> liste6 = new ArrayList<String>();
		liste6.add(cfg.getString("Items.item.6.desc"));
		if(!item6.getType().equals(Material.AIR)){
		meta6.setLore(liste6);			
		meta6.setDisplayName("§4" + cfg.getString(itemname6));
		item6.setItemMeta(meta6);
		}
		ItemStack item7 = new ItemStack(cfg.getInt(ite7));
		ItemMeta meta7 = item7.getItemMeta();
		ArrayList<String> liste7 = new ArrayList<String>();
		liste7.add(cfg.getString("Items.item.7.desc"));
		if(!item7.getType().equals(Material.AIR)){
		meta7.setLore(liste7);			
		meta7.setDisplayName("§4" + cfg.getString(itemname7));
		item7.setItemMeta(meta7);
		}
		ItemStack item8 = new ItemStack(cfg.getInt(ite8));
		ItemMeta meta8 = item8.getItemMeta();
		ArrayList<String> liste8 = new ArrayList<String>();
		liste8.add(cfg.getString("Items.item.8.desc"));
		if(!item8.getType().equals(Material.AIR)){
		meta8.setLore(liste8);			
		meta8.setDisplayName("§4" + cfg.getString(itemname8));
		item8.setItemMeta(meta8);
		}
		ItemStack item9 = new ItemStack(cfg.getInt(ite9));
		ItemMeta meta9 = item9.getItemMeta();
		ArrayList<String> liste9 = new ArrayList<String>();
		liste9.add(cfg.getString("Items.item.9.desc"));
		if(!item9.getType().equals(Material.AIR)){
		meta9.setLore(liste9);			
		meta9.setDisplayName("§4" + cfg.getString(itemname9));
		item9.setItemMeta(meta9);
		}

		// A null holder with size 9 gives one row. The title must match what clicktheitem compares
		// against, which it does while ignoring case.
		Inventory inv = Bukkit.createInventory(null, 9, "§3Teleport menu");

		// Index 0 holds key 1 and index 8 holds key 9; changing this order would send clicks to
		// the wrong coordinates.
		inv.setItem(0, item1);

		inv.setItem(1, item2);

		inv.setItem(2, item3);

		inv.setItem(3, item4);

		inv.setItem(4, item5);

		inv.setItem(5, item6);

		inv.setItem(6, item7);

		inv.setItem(7, item8);

		inv.setItem(8, item9);

		p.openInventory(inv);
	}

}
