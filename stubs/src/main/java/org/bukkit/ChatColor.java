// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	BOLD, RED;

	public String toString() {
		return this == BOLD ? "\u00a7l" : "\u00a7c";
	}
}
