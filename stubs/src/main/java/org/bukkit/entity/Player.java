// Stand-in for Bukkit's Player: keeps and prints what happens to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final List<String> permissions;
	public final List<String> messages = new ArrayList<>();
	public final List<PotionEffect> effects = new ArrayList<>();
	public int fireTicks;

	public Player(Server server, String name, String... permissions) {
		this.server = server;
		this.name = name;
		this.permissions = List.of(permissions);
	}

	/**
	 * Only names given at creation count here, whereas Bukkit also grants permissions by their
	 * defaults, such as to operators.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public Server getServer() {
		return server;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
		System.out.println(name + " burns for " + ticks + " ticks");
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		System.out.println(name + " gets " + effect.type + " level " + (effect.amplifier + 1) + " for " + effect.duration + " ticks");
	}
}
