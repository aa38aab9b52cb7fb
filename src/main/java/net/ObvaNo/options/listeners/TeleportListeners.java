package net.ObvaNo.options.listeners;

import net.ObvaNo.WorldTab;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

public class TeleportListeners implements Listener {
	static WorldTab main;
	
	public TeleportListeners(WorldTab main ) {
		TeleportListeners.main = main;
		main.getServer().getPluginManager().registerEvents(this, main);	
	}
	
	@EventHandler(priority = EventPriority.HIGHEST )
	public void onTp(PlayerTeleportEvent e) {
		Player p = e.getPlayer();
		// First, when enabled, the arriving player and everyone in the world being left stop
		// seeing each other.
		for ( Player player: e.getFrom().getWorld().getPlayers()) {
			if (WorldTab.enabled) {
			p.hidePlayer(player);
			player.hidePlayer(p);
			}
		}
		// Then the arriving player and the destination world's players see each other. A teleport
		// within one world runs both loops over the same players, so showing wins.
		for ( Player players: e.getTo().getWorld().getPlayers() ) {
			p.showPlayer(players);
			players.showPlayer(p);
		}
	}
}
