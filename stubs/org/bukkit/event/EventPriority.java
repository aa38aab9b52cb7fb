// Stand-in for Bukkit.
package org.bukkit.event;

/**
 * Bukkit also has LOWEST through MONITOR.
 */
public enum EventPriority {
	HIGHEST
}
