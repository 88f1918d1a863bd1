/*
 * On each join, builds a single compass named Teleporter and places it in hotbar slot 4, first
 * removing matching copies so that rejoining players do not collect duplicates.
 */
package me.lukas.compass;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class joincompass implements Listener{


    @EventHandler(priority = EventPriority.HIGHEST)
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        ItemStack compass =new ItemStack(Material.COMPASS);
        ItemMeta meta = compass.getItemMeta();
        meta.setDisplayName("§3Teleporter");
        compass.setItemMeta(meta);
        // The match is exact, amount included, so only stacks of one such named compass are
        // removed.
        e.getPlayer().getInventory().remove(compass);
        p.getInventory().setItem(4, compass);
    }

}
