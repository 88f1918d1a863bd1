// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	private Server server;
	private File configFile;
	private Map<String, Command> commands;
	private YamlConfiguration config;

	public void init(Server server, File dataFolder, Map<String, Command> commands) {
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
		this.commands = commands;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Reads only the data folder's config.yml; Bukkit also takes defaults from a config.yml inside
	 * the plugin jar.
	 */
	public YamlConfiguration getConfig() {
		if (config == null) {
			config = new YamlConfiguration();
			if (configFile.exists()) {
				try {
					config.load(configFile.getPath());
				} catch (IOException | InvalidConfigurationException e) {
					e.printStackTrace();
				}
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile.getPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
