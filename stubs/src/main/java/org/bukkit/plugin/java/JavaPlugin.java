// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	public PluginDescriptionFile description;

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Abstract here; Bukkit's JavaPlugin returns false unless overridden.
	 */
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
