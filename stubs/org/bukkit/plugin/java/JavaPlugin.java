// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public Server server;
	public FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Set by Server, whereas Bukkit loads config.yml itself.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}
}
