/*
 * Plugin entry point: on enable it writes the default config, makes sure an empty Item.yml exists,
 * then binds the compass command executor and registers three event listeners.
 */
package me.lukas.compass;

import java.io.File;
import java.io.IOException;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	public void onEnable(){
        loadConfig();

		// Create an empty Item.yml if it does not exist yet
		File file = new File("plugins//compass//Item.yml");
		if (!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		PluginManager pm = getServer().getPluginManager();
		getCommand("compass").setExecutor(new commandcn());
		pm.registerEvents(new TeleportCompass(), this);
		pm.registerEvents(new clicktheitem(), this);
		pm.registerEvents(new joincompass(), this);
	}
	public void onDisable(){
		
	}
    private void loadConfig() {
        this.getConfig().addDefault("Info", "Config maybe comming soon");
        // copyDefaults turns the Info default into a real config entry, so saveConfig writes it
        // out on first run.
        this.getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
