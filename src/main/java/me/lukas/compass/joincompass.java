package me.lukas.compass;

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
        ItemStack com =new ItemStack(345);
        ItemMeta comm = com.getItemMeta();
        comm.setDisplayName("§3Teleporter");
        com.setItemMeta(comm);
        e.getPlayer().getInventory().remove(com);
        p.getInventory().setItem(4, com);
    }

}
