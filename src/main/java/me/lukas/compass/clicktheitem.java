/*
 * Turns clicks in the teleport menu into teleports, reading Item.yml on every inventory click
 * before it checks which inventory was clicked. A click in the menu's top row is cancelled so the
 * item cannot be taken. Menu index i then selects key i plus 1 under "Items.item", and that key's
 * stored coordinates and world replace those of the player's current location. A missing world
 * name or a Y of exactly zero ends the handler without a teleport and leaves the menu open;
 * otherwise the player is moved and the menu is closed.
 */
package me.lukas.compass;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class clicktheitem implements Listener{
	
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onInventoryClick(InventoryClickEvent e) throws FileNotFoundException, IOException, IllegalArgumentException, InvalidConfigurationException {	
		
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load("plugins//compass//Item.yml");
				final Player player = (Player) e.getWhoClicked();
		// equalsIgnoreCase matches the "§3Teleport menu" title used when the menu is built,
		// despite the different capital M.
		if(e.getInventory().getName().equalsIgnoreCase("§3Teleport Menu")){
			// A raw slot at or past the top inventory's size means the click landed in the
			// player's own inventory, which is left alone; clicks where getCurrentItem is null are
			// ignored too.
			if (e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()) {
				return;
			}
			// Cancelling before the slot checks means a menu click cannot move items even when it
			// ends without a teleport.
			e.setCancelled(true);
			// Menu index 0 reads key 1, and each block below follows the same steps with the index
			// plus one; for example, index 4 reads "Items.item.5".
			if (e.getSlot() == 0) {
				// Starting from the player's own location keeps their facing direction; only X, Y,
				// Z and the world are replaced.
				Location loc = player.getLocation();
				loc.setX(cfg.getDouble("Items.item.1.Zielx"));
				loc.setY(cfg.getDouble("Items.item.1.Ziely"));
				loc.setZ(cfg.getDouble("Items.item.1.Zielz"));
				// With no stored world name there is no target, so the click does nothing beyond
				// the cancel above.
				if (cfg.getString("Items.item.1.Welt") == null){
					return;
				}
				World world = player.getServer().getWorld(cfg.getString("Items.item.1.Welt"));
				loc.setWorld(world);
				// getDouble gives 0 for a missing Ziely, so a Y of exactly 0 is treated as an
				// unset slot, and a warp actually saved at Y 0 cannot be used.
				if (loc.getY() == 0 ){
					return;
				}
				player.teleport(loc);
				player.closeInventory();
		
			}
			if (e.getSlot() == 1) {
			
				Location loc = player.getLocation();
				loc.setX(cfg.getDouble("Items.item.2.Zielx"));
				loc.setY(cfg.getDouble("Items.item.2.Ziely"));
				loc.setZ(cfg.getDouble("Items.item.2.Zielz"));
				if (cfg.getString("Items.item.2.Welt") == null){
					return;
				}
				World world = player.getServer().getWorld(cfg.getString("Items.item.2.Welt"));
				loc.setWorld(world);
				if (loc.getY() == 0 ){
					return;
				}
				player.teleport(loc);
				player.closeInventory();
		
						
				
			}
			if (e.getSlot() == 2) {	
				Location loc = player.getLocation();
				loc.setX(cfg.getDouble("Items.item.3.Zielx"));
				loc.setY(cfg.getDouble("Items.item.3.Ziely"));
				loc.setZ(cfg.getDouble("Items.item.3.Zielz"));
				if (cfg.getString("Items.item.3.Welt") == null){
					return;
				}
				World world = player.getServer().getWorld(cfg.getString("Items.item.3.Welt"));
				loc.setWorld(world);
				if (loc.getY() == 0 ){
					return;
				}
				player.teleport(loc);
				player.closeInventory();
		
	
				
				
			
			}
			if (e.getSlot() == 3) {
				Location loc = player.getLocation();
				loc.setX(cfg.getDouble("Items.item.4.Zielx"));
				loc.setY(cfg.getDouble("Items.item.4.Ziely"));
				loc.setZ(cfg.getDouble("Items.item.4.Zielz"));
				if (cfg.getString("Items.item.4.Welt") == null){
					return;
				}
				World world = player.getServer().getWorld(cfg.getString("Items.item.4.Welt"));
				loc.setWorld(world);
				if (loc.getY() == 0 ){
					return;
				}
				player.teleport(loc);
				player.closeInventory();
		
	
				
				

			}
			if (e.getSlot() == 4) {
				Location loc = player.getLocation();
				loc.setX(cfg.getDouble("Items.item.5.Zielx"));
				loc.setY(cfg.getDouble("Items.item.5.Ziely"));
				loc.setZ(cfg.getDouble("Items.item.5.Zielz"));
				if (cfg.getString("Items.item.5.Welt") == null){
					return;
				}
				World world = player.getServer().getWorld(cfg.getString("Items.item.5.Welt"));
				loc.setWorld(world);
				if (loc.getY() == 0 ){
					return;
				}
				player.teleport(loc);
				player.closeInventory();
		
	
				
				
			}
			if (e.getSlot() == 5) {
				Location loc = player.getLocation();
				loc.setX(cfg.getDouble("Items.item.6.Zielx"));
				loc.setY(cfg.getDouble("Items.item.6.Ziely"));
				loc.setZ(cfg.getDouble("Items.item.6.Zielz"));
				if (cfg.getString("Items.item.6.Welt") == null){
					return;
				}
				World world = player.getServer().getWorld(cfg.getString("Items.item.6.Welt"));
				loc.setWorld(world);
				if (loc.getY() == 0 ){
					return;
				}
				player.teleport(loc);
				player.closeInventory();
		
	
				
				
			}
			if (e.getSlot() == 6) {
				Location loc = player.getLocation();
				loc.setX(cfg.getDouble("Items.item.7.Zielx"));
				loc.setY(cfg.getDouble("Items.item.7.Ziely"));
				loc.setZ(cfg.getDouble("Items.item.7.Zielz"));
				if (cfg.getString("Items.item.7.Welt") == null){
					return;
				}
				World world = player.getServer().getWorld(cfg.getString("Items.item.7.Welt"));
				loc.setWorld(world);
				if (loc.getY() == 0 ){
					return;
				}
				player.teleport(loc);
				player.closeInventory();
		
	
				
				
			}
			if (e.getSlot() == 7) {
				Location loc = player.getLocation();
				loc.setX(cfg.getDouble("Items.item.8.Zielx"));
				loc.setY(cfg.getDouble("Items.item.8.Ziely"));
				loc.setZ(cfg.getDouble("Items.item.8.Zielz"));
				if (cfg.getString("Items.item.8.Welt") == null){
					return;
				}
				World world = player.getServer().getWorld(cfg.getString("Items.item.8.Welt"));
				loc.setWorld(world);
				if (loc.getY() == 0 ){
					return;
				}
				player.teleport(loc);
				player.closeInventory();
		
	
				
				
			}
			// Index 8 is the last menu slot and reads key 9, the highest key the menu shows.
			if (e.getSlot() == 8) {
				Location loc = player.getLocation();
				loc.setX(cfg.getDouble("Items.item.9.Zielx"));
				loc.setY(cfg.getDouble("Items.item.9.Ziely"));
				loc.setZ(cfg.getDouble("Items.item.9.Zielz"));
				if (cfg.getString("Items.item.9.Welt") == null){
					return;
				}
				World world = player.getServer().getWorld(cfg.getString("Items.item.9.Welt"));
				loc.setWorld(world);
				if (loc.getY() == 0 ){
					return;
				}
				player.teleport(loc);
				player.closeInventory();
		
	
				
				
			}
		}
	
	}

	}
