/*
 * Stores redeemed perk-key levels in the PerkKeys table, one row per UUID and perk. setLevel keeps
 * that rule by deleting before it inserts. getLevel returns 0 when no row matches or the query
 * fails. A level of 0 or less therefore means "no key" in both directions.
 */
package de.altavia.perks.mysql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.entity.Player;

public class MySQLAPI_Keys {

	public static int getLevel(String perk, Player player) {
		// For example, a player who never redeemed a key for this perk gets no row, rs.next()
		// returns false and the method returns 0.
		try (PreparedStatement ps = MySQL.getConnection().prepareStatement("SELECT LEVEL FROM PerkKeys WHERE UUID = ? AND PERK = ?")) {
			ps.setString(1, player.getUniqueId().toString());
			ps.setString(2, perk);
			ResultSet rs = ps.executeQuery();
			if (rs.next()) {
				return rs.getInt("LEVEL");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static void setLevel(String perk, Player player, int level) {
		try {
			// Deleting first replaces an earlier level instead of adding a second row for the same
			// player and perk.
			try (PreparedStatement ps = MySQL.getConnection().prepareStatement("DELETE FROM PerkKeys WHERE UUID = ? AND PERK = ?")) {
				ps.setString(1, player.getUniqueId().toString());
				ps.setString(2, perk);
				ps.executeUpdate();
			}
			// A level of zero or below stores nothing, so the key stays removed and getLevel
			// reports 0.
			if (level > 0) {
				try (PreparedStatement ps = MySQL.getConnection().prepareStatement("INSERT INTO PerkKeys (UUID, PERK, LEVEL) VALUES (?, ?, ?)")) {
					ps.setString(1, player.getUniqueId().toString());
					ps.setString(2, perk);
					ps.setInt(3, level);
					ps.executeUpdate();
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
