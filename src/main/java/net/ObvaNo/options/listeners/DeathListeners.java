/*
 * Resets visibility between a dying player and every online player. Players in the same world are
 * shown to each other, and players in other worlds are hidden from each other only while
 * WorldTab.enabled is true. Constructing it registers the handler.
 */
package net.ObvaNo.options.listeners;

import net.ObvaNo.WorldTab;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListeners implements Listener {
	
	static WorldTab main;
	
	public DeathListeners(WorldTab main) {
		DeathListeners.main = main;
		main.getServer().getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler(priority = EventPriority.HIGHEST )
	public void onDeath(PlayerDeathEvent e){
		Player p = e.getEntity();
		if ( p == null) { return; }
		for ( Player players : Bukkit.getOnlinePlayers() ) {
			// With one player online, that player is the one dying, so nothing changes.
			switch (Bukkit.getOnlinePlayers().size()){
			case 1:
				break;
			default:
				// Same world: both players become visible to each other. Different worlds: when
				// enabled, both stop seeing each other.
				if (players.getWorld() == p.getWorld()){
					players.showPlayer(p);
					p.showPlayer(players);
				} else {
					if (WorldTab.enabled) {
					players.hidePlayer(p);
					p.hidePlayer(players);
					}
				}
			}
		}
	}
}
