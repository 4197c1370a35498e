/*
 * Reads and writes perk levels in the Players table, which holds one row per player UUID and one
 * column per perk. Reading is handed to PerkApiMySQL. setLevel first makes sure the player's row
 * exists and then updates the perk's column. All SQL errors are printed and swallowed.
 */
package de.altavia.perks.mysql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.bukkit.entity.Player;

public class MySQLAPI {

	public static int getLevel(String perk, Player player) {
		return PerkApiMySQL.getLevel(perk, player);
	}

	public static void setLevel(String perk, Player player, int level) {
		try {
			// The row must be inserted first, because the UPDATE below changes nothing for a UUID
			// that has no row.
			if (!PerkApiMySQL.playerExist(player)) {
				try (PreparedStatement ps = MySQL.getConnection().prepareStatement("INSERT INTO Players (UUID) VALUES (?)")) {
					ps.setString(1, player.getUniqueId().toString());
					ps.executeUpdate();
				}
			}
			// The perk name is used directly as the column name. Only the level and the UUID are
			// bound as parameters.
			try (PreparedStatement ps = MySQL.getConnection().prepareStatement("UPDATE Players SET " + perk + " = ? WHERE UUID = ?")) {
				ps.setInt(1, level);
				ps.setString(2, player.getUniqueId().toString());
				ps.executeUpdate();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
