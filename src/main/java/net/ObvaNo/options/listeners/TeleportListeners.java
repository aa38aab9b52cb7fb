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
		// First restores mutual visibility with everyone in the world being left.
		for ( Player player: e.getFrom().getWorld().getPlayers()) {
			p.showPlayer(player);
			player.showPlayer(p);
		}
		// Then the destination world's players stop seeing the arriving player, and the arriving
		// player stops seeing them only when enabled. A teleport within one world runs both loops
		// over the same players, so hiding wins.
		for ( Player players: e.getTo().getWorld().getPlayers() ) {
			if (WorldTab.enabled) {
			p.hidePlayer(players);
			}
			players.hidePlayer(p);
		}
	}
}
