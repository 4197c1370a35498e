/*
 * Handles the perks command. Players with no argument, more than one argument or an unknown
 * argument get page 1 of the perk inventory. A single argument selects version info, a config
 * reload for operators, or a list of all perk permission nodes for holders of the see-perms node.
 * Senders that are not players, such as the console, only receive a status line and the version.
 */
package de.altavia.perks.cmd;

import de.altavia.perks.api.Permissions;
import de.altavia.perks.config.Config;
import de.altavia.perks.core.PerksPlugin;
import de.altavia.perks.inventory.PerkInv;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PerksCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
				player.openInventory(PerkInv.perkinv(player, 1));
			} else if (args.length == 1) {
				// Subcommand names and their aliases are matched ignoring case; anything unmatched
				// reaches the final else and opens the inventory.
				if ((args[0].equalsIgnoreCase("info")) || (args[0].equalsIgnoreCase("help"))) {
					player.sendMessage("§aPerks Plugin v" + PerksPlugin.getPlugin().getDescription().getVersion() + " von ExampleDev");
				} else if ((args[0].equalsIgnoreCase("rl")) || (args[0].equalsIgnoreCase("reload"))) {
					// Reload is gated by operator status rather than by a permission node;
					// non-operators are treated like any unknown argument and see the inventory.
					if (player.isOp()) {
						Config.load(true);
						player.sendMessage("§8§m>§r §aDie Config wurde neugeladen!");
					} else {
						player.openInventory(PerkInv.perkinv(player, 1));
					}
				} else if ((args[0].equalsIgnoreCase("perm")) || (args[0].equalsIgnoreCase("perms")) || (args[0].equalsIgnoreCase("permission")) || (args[0].equalsIgnoreCase("permissions"))) {
					// Checked with plain hasPermission rather than Permissions.hasPerm, so a perk
					// key cannot unlock the list.
					if (player.hasPermission(Permissions.SEEPERMS)) {
						// A color code with no text, sent as an empty spacer line before the list.
						player.sendMessage("§5");
						// Lists every perk constant of Permissions in declaration order, leaving
						// out PERKSADMIN and SEEPERMS; a new perk node needs its own line here to
						// show up.
						player.sendMessage("§8§m>§r §a" + Permissions.KEINFALLSCHADEN);
						player.sendMessage("§8§m>§r §a" + Permissions.NACHTSICHT);
						player.sendMessage("§8§m>§r §a" + Permissions.DOPPELTEXP);
						player.sendMessage("§8§m>§r §a" + Permissions.SCHNELLERABBAUEN);
						player.sendMessage("§8§m>§r §a" + Permissions.SCHNELLERABBAUEN2);
						player.sendMessage("§8§m>§r §a" + Permissions.KEINFEUERSCHADEN);
						player.sendMessage("§8§m>§r §a" + Permissions.FASTRUN);
						player.sendMessage("§8§m>§r §a" + Permissions.FASTRUN2);
						player.sendMessage("§8§m>§r §a" + Permissions.KEINERTRINKEN);
						player.sendMessage("§8§m>§r §a" + Permissions.XPNACHTODBEHALTEN);
						player.sendMessage("§8§m>§r §a" + Permissions.KEINHUNGER);
						player.sendMessage("§8§m>§r §a" + Permissions.FLIEGEN);
						player.sendMessage("§8§m>§r §a" + Permissions.FLIEGEN2);
						player.sendMessage("§8§m>§r §a" + Permissions.TELEKINESE);
						player.sendMessage("§8§m>§r §a" + Permissions.INSTANTSMELT);
						player.sendMessage("§8§m>§r §a" + Permissions.JUMPBOOST);
						player.sendMessage("§8§m>§r §a" + Permissions.JUMPBOOST2);
						player.sendMessage("§8§m>§r §a" + Permissions.STAERKE);
						player.sendMessage("§8§m>§r §a" + Permissions.STAERKE2);
						player.sendMessage("§8§m>§r §a" + Permissions.DOPPELTERDROP);
						player.sendMessage("§8§m>§r §a" + Permissions.LEUCHTEN);
						player.sendMessage("§8§m>§r §a" + Permissions.KEEPINVENTORY);
						player.sendMessage("§8§m>§r §a" + Permissions.SPAWNERABBAUEN);
					} else {
						player.openInventory(PerkInv.perkinv(player, 1));
					}
				} else {
					player.openInventory(PerkInv.perkinv(player, 1));
				}
			} else {
				player.openInventory(PerkInv.perkinv(player, 1));
			}
		} else {
			// The inventory needs a Player, so other senders get text only.
			sender.sendMessage("Plugin ist aktiviert!");
			sender.sendMessage("Perk Plugin v" + PerksPlugin.getPlugin().getDescription().getVersion() + " von ExampleDev");
		}
		return false;
	}
}
