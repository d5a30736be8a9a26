// Stand-in for Bukkit's PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType {
	HARM, CONFUSION, POISON, HUNGER, BLINDNESS, WEAKNESS, SLOW
}
