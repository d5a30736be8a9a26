/*
 * Runs the SA plugin in the stub Bukkit server and checks each command by what the stub players
 * record: messages, fire ticks and potion effects. Tests send command lines as the permitted
 * Admin, the unpermitted Bob or a console sender.
 */
package me.sellelix.SA;

import static org.bukkit.ChatColor.BOLD;
import static org.bukkit.ChatColor.RED;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.junit.Before;
import org.junit.Test;

public class SATest {
	/**
	 * JUnit makes a new instance for each test, so every test starts with a fresh server and empty
	 * records; only Admin is given sa.all.commands.
	 */
	private final Server server = new Server();
	private final Player admin = server.addPlayer("Admin", "sa.all.commands");
	private final Player bob = server.addPlayer("Bob");

	@Before
	public void load() throws Exception {
		// Registers the commands named in plugin.yml; before this, dispatchCommand finds none and
		// returns false.
		server.load(getClass().getClassLoader());
	}

	@Test
	public void enableAndDisableAreLogged() throws Exception {
		List<String> logged = new ArrayList<>();
		Logger.getLogger("Minecraft").setFilter(record -> logged.add(record.getMessage()));
		// The filter is set before this second load, so its enable line and the disable line are
		// the only two captured; the filter returns true, so records are still logged.
		server.load(getClass().getClassLoader()).onDisable();
		assertEquals(List.of("SA Version 1.0 Has Been Enabled", "SA Has Been Disabled"), logged);
	}

	@Test
	public void sawmAndSahmWarnTheTarget() {
		server.dispatchCommand(admin, "sawm Bob");
		// Lower-case bob still reaches Bob because the stub server looks players up by lower-cased
		// name.
		server.dispatchCommand(admin, "sahm bob");
		assertEquals(List.of(BOLD + "Watch out dude. Just, watch out.", BOLD + "Something bad is not about to happen. Don't get any ideas...."), bob.messages);
	}

	@Test
	public void safireBurnsTheTarget() {
		server.dispatchCommand(admin, "safire Bob");
		assertEquals(200, bob.fireTicks);
	}

	@Test
	public void sadamageHarmsTheTarget() {
		server.dispatchCommand(admin, "sadamage Bob");
		PotionEffect effect = bob.effects.get(0);
		assertEquals("HARM 1 1", effect.type + " " + effect.duration + " " + effect.amplifier);
	}

	@Test
	public void sareGivesOneOfSixEffects() {
		server.dispatchCommand(admin, "sare Bob");
		assertEquals(1, bob.effects.size());
		PotionEffect effect = bob.effects.get(0);
		assertTrue(List.of("CONFUSION 300 2", "POISON 200 1", "HUNGER 400 1", "BLINDNESS 200 5", "WEAKNESS 300 1", "SLOW 300 2").contains(effect.type + " " + effect.duration + " " + effect.amplifier));
		assertEquals(List.of(BOLD + "You may want to store your valuables. Quickly....."), bob.messages);
	}

	@Test
	public void refusalsAndBadNamesChangeNothing() {
		List<String> console = new ArrayList<>();
		// A method reference serves as a sender that is not a Player.
		server.dispatchCommand(console::add, "safire Bob");
		server.dispatchCommand(bob, "safire Admin");
		server.dispatchCommand(admin, "sahm");
		server.dispatchCommand(admin, "safire Bob Admin");
		server.dispatchCommand(admin, "sadamage Nobody");
		assertEquals(List.of("Only players can do this."), console);
		assertEquals(List.of("You don't have the power."), bob.messages);
		// The stub server adds a command's usage line each time onCommand returns false, so the
		// usage after the missing-name message marks that case as unhandled, while Bob's lone
		// refusal marks a handled one.
		assertEquals(List.of("Please put a player name after.", "/sahm <player>", RED + "PLAYER NOT FOUND", "/sadamage <player>"), admin.messages);
	}
}
