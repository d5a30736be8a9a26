/*
 * Runs permission-gated commands that message a named online player and, for some labels, set that
 * player on fire or apply potion effects. The server calls onEnable and onDisable, which log the
 * plugin's name, and calls onCommand for each command. onCommand rejects senders that are not
 * players, then checks the sa.all.commands permission. It then compares the label, ignoring case,
 * against five names, and each matching block looks up its target from the first argument.
 */
package me.sellelix.SA;

import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SA extends JavaPlugin {
	/**
	 * Writes to the logger named "Minecraft", so the enable and disable lines appear in the
	 * server's main log.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static SA plugin;

	public void onDisable() {
		PluginDescriptionFile pdfFile =  this.getDescription();
		this.logger.info( pdfFile.getName() + " Has Been Disabled");
	}

	public void onEnable() {
		PluginDescriptionFile pdfFile =  this.getDescription();
		this.logger.info( pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Enabled" );
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and other non-player senders get a reply and a true return, so Bukkit prints no
		// usage text for them.
		if(!(sender instanceof Player)) {
			sender.sendMessage("Only players can do this.");
			return true;
		}
		Player player = (Player) sender;
		if(player.hasPermission("sa.all.commands")) {
			// Each label block has the same shape: no argument asks for a name, exactly one looks
			// up the target, and two or more reply "PLAYER NOT FOUND" and return true.
			if(commandLabel.equalsIgnoreCase("sawm")) {
				if(args.length == 0) {
					player.sendMessage("Please put a player name after.");
				}
				else if(args.length == 1) {
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					// getPlayer returns null when no online player matches the name, and the
					// command then does nothing more and sends no reply.
					if(player.getServer().getPlayer(args[0]) != null) {
						targetPlayer.sendMessage(ChatColor.BOLD + "Watch out dude. Just, watch out.");
					}
				}
				else {
					player.sendMessage(ChatColor.RED + "PLAYER NOT FOUND");
					return true;
				}
			}
			if(commandLabel.equalsIgnoreCase("sahm")) {
				if(args.length == 0) {
					player.sendMessage("Please put a player name after.");
				}
				else if(args.length == 1) {
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					if(player.getServer().getPlayer(args[0]) != null) {
						targetPlayer.sendMessage(ChatColor.BOLD + "Something bad is not about to happen. Don't get any ideas....");
					}
				}
				else {
					player.sendMessage(ChatColor.RED + "PLAYER NOT FOUND");
					return true;
				}
			}
			if(commandLabel.equalsIgnoreCase("safire")) {
				if(args.length == 0) {
					player.sendMessage("Please put a player name after.");
				}
				else if(args.length == 1) {
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					if(player.getServer().getPlayer(args[0]) != null) {
						// Fire ticks are game ticks at 20 per second, so 200 burns the target for
						// about 10 seconds.
						targetPlayer.setFireTicks(200);
						targetPlayer.sendMessage(ChatColor.BOLD + "Haha, prepare for the worst.");
					}
				}
				else {
					player.sendMessage(ChatColor.RED + "PLAYER NOT FOUND");
					return true;
				}
			}
			if(commandLabel.equalsIgnoreCase("sadamage")) {
				if(args.length == 0) {
					player.sendMessage("Please put a player name after.");
				}
				else if(args.length == 1) {
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					if(player.getServer().getPlayer(args[0]) != null) {
						// HARM is instant damage, so a one-tick duration is enough, and the
						// zero-based amplifier 1 gives level II.
						targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 1));
						targetPlayer.sendMessage(ChatColor.BOLD + "Haha, something big is coming your way. Hint hint, ME!!!! -x");
					}
				}
				else {
					player.sendMessage(ChatColor.RED + "PLAYER NOT FOUND");
					return true;
				}
			}
			if(commandLabel.equalsIgnoreCase("sare")) {
				if(args.length == 0) {
					player.sendMessage("Please put a player name after.");
				}
				else if(args.length == 1) {
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					if(player.getServer().getPlayer(args[0]) != null) {
						// Apply one of six negative effects at random
						Random myRandom = new Random();
						// nextInt(6) gives 0 to 5, so effectNumber runs 1 to 6 and every case label is
						// reachable without a default.
						int effectNumber = myRandom.nextInt(6) + 1;
						// Durations are in ticks and amplifiers are zero-based, so case 1 gives
						// Nausea III for 300 ticks, about 15 seconds.
						switch(effectNumber) {
						case 1: 
							targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 2));
							break;
						case 2:
							targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 1));
							break;
						case 3:
							targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 400, 1));
							break;
						case 4:
							targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 200, 5));
							break;
						case 5:
							targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 300, 1));
							break;
						case 6:
							targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 300, 2));
							break;
						}
						
						targetPlayer.sendMessage(ChatColor.BOLD + "You may want to store your valuables. Quickly.....");
					}
				}
				else {
					player.sendMessage(ChatColor.RED + "PLAYER NOT FOUND");
					return true;
				}
			}
			// Reached for any label not matched above, and after a matched command with zero or
			// one argument; a false return makes Bukkit send the command's usage text.
			return false;
		}
		else {
			// Players without the sa.all.commands permission get this reply and a true return, so
			// no usage text follows.
			player.sendMessage("You don't have the power.");
			return true;
		}
	}

}
