// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.World;

public class Player {
	public World world;
	/**
	 * This is one shared set, not tracked per plugin as Bukkit does.
	 */
	final Set<Player> hidden = new HashSet<>();

	public Player(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	public void hidePlayer(Player player) {
		if (player != this) { hidden.add(player); }
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}
}
