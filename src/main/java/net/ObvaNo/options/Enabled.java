/*
 * Reads the plugin's Enabled config flag through main, which must be assigned first.
 */
package net.ObvaNo.options;

import net.ObvaNo.WorldTab;

public class Enabled {
	public static WorldTab main;
	
	public static WorldTab getMain() {
		return main;
	}
	
	public static boolean set() {
		return main.getConfig().getBoolean("Enabled");
	}
}
