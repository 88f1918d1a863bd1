/*
 * Edits warp entries in the plugin's Item.yml. Each method loads the whole file, changes one
 * subtree under "Items.item.<slot>" and saves it back, so a call throws if the file is missing or
 * is not valid YAML. The slot number is the key that the menu and the click handler read, and
 * nothing here checks its range.
 */
package me.lukas.compass;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class Inventoryadder {
	/**
	 * Replacing a warp keeps any existing desc, because only these six keys are written.
	 */
	public static void setWarp(double x, double y, double z, int itemslot, int itemid , String itemname , String world )  throws FileNotFoundException, IOException, InvalidConfigurationException {
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load("plugins//compass//Item.yml");
		
		// The trailing dot lets each key below be appended directly; slot 3 gives
		// "Items.item.3.Zielx".
		String pfad = "Items.item." + itemslot + ".";
		cfg.set(pfad + "Zielx", x);
		cfg.set(pfad + "Ziely", y);
		cfg.set(pfad + "Zielz", z);
		cfg.set(pfad + "Welt", world);
		cfg.set(pfad + "WarpItemname" , itemname);
		cfg.set(pfad + "itemid" , itemid);
	
		
		cfg.save("plugins//compass//Item.yml");
	}
	
	public static void setDesc(String desc , int id ) throws FileNotFoundException, IOException, InvalidConfigurationException{
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load("plugins//compass//Item.yml");
		
		String pfad = "Items.item." + id + ".";
		cfg.set(pfad + "desc" , desc);
		cfg.save("plugins//compass//Item.yml");
		}
		
	
	public static void setName(String name , int id ) throws FileNotFoundException, IOException, InvalidConfigurationException{
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load("plugins//compass//Item.yml");
		
		String pfad = "Items.item." + id + ".";
		cfg.set(pfad + "WarpItemname" , name);
		cfg.save("plugins//compass//Item.yml");
		}


	public static void delWarp(int id) throws FileNotFoundException, IOException, InvalidConfigurationException {
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load("plugins//compass//Item.yml");
		
		String pfad = "Items.item." + id ;
		// Setting the section path to null removes the whole entry, desc included, so all its keys
		// read as missing afterwards.
		cfg.set(pfad , null);
		cfg.save("plugins//compass//Item.yml");
	}
	

}
