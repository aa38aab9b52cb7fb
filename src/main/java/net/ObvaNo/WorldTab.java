/*
 * Bukkit plugin entry point that keeps shared state in static fields read by the listeners. On
 * enable it makes sure the config holds an Enabled key and saves it, gives itself to Enabled,
 * copies the flag into enabled, and builds both listeners, which register themselves. setSplit and
 * split pass one string from one call to the next.
 */
package net.ObvaNo;

import java.io.IOException;
import java.util.ArrayList;

import net.ObvaNo.options.Enabled;
import net.ObvaNo.options.listeners.DeathListeners;
import net.ObvaNo.options.listeners.TeleportListeners;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldTab extends JavaPlugin{
	public static boolean enabled = true;
	
	public static String[] listeners = new String[] {"net.ObvaNo.options.listeners.TeleportListeners", "net.ObvaNo.options.listeners.DeathListeners"};
	public static String[] permissions = new String[] {"PerWorldTablist.use.setenable"};
	public static String prefix = "§8[§3PerWorldTablist§8] §r";
	public static String lang_de = prefix + "§7Language: §aGerman";
	public static String lang_en = prefix + "§7Language: §aEnglish";
	public static Class<?> listener1;
	public static Class<?> listener2;
	public static String string;
	public static ArrayList<World> allworlds = new ArrayList<>();
	
	
	public static String[] getPermissions() {
		return permissions;
	}

	public static void setSplit(String string) {
		WorldTab.string = string;
	}
	
	/**
	 * Consumes the stored string, clearing it before the check: after setSplit("a:b") the first
	 * call returns {"a", "b"} and a second call throws.
	 */
	public static String[] split() throws IOException {
		String split = string;
		string = null;
		if (split == null) {
			throw new IOException("err");
		} else
			return split.split(":");
	}

	public static void createError(String err) throws IOException {
		throw new IOException("err: " + err);
	}

	@Override
	public void onEnable() {
		super.onEnable();
		System.out.println();
		// Writes true only when the key is missing, so a saved false is kept.
		if ( !getConfig().contains("Enabled")) { getConfig().set("Enabled", true); }
		getConfig().options().copyDefaults(true);
		saveConfig();
		// Must come before Enabled.set(), which reads the config through main.
		Enabled.main = this;
		enabled=Enabled.set();
		new TeleportListeners(this);
		new DeathListeners(this);
	}

	@Override
	public void onDisable() {
		super.onDisable();
		System.out.println();
	}
	
	public static String getPrefix() {
		return prefix;
	}
	public static String getLang_de() {
		return lang_de;
	}
	public static String getLang_en() {
		return lang_en;
	}
}
