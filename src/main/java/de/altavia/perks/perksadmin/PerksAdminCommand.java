/*
 * Opens the perks admin menu for players with the PERKSADMIN permission, sends a no-rights message
 * to other players and refuses console senders.
 */
package de.altavia.perks.perksadmin;

import de.altavia.perks.api.Permissions;
import de.altavia.perks.config.ConfigValues;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PerksAdminCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission(Permissions.PERKSADMIN)) {
				player.openInventory(PerksAdminInventory.menu());
			} else {
				player.sendMessage(ConfigValues.PerksAdmin_KeineRechte);
			}
		} else {
			sender.sendMessage("Dieser Befehl ist nur für Spieler!");
		}
		// Returning true on every path means Bukkit never shows the command's usage text.
		return true;
	}
}
