// Stand-in for Bukkit.
package org.bukkit;

/**
 * Unlike Bukkit's Location, this stub has no coordinates, only a world.
 */
public class Location {
	final World world;

	public Location(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
