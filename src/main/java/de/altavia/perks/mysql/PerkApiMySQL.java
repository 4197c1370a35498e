/*
 * Reads and writes per-player perk flags in a Players table keyed by the player's UUID string,
 * using the connection from MySQL.getConnection(). The perk name is placed directly into the SQL
 * as a column name, while the UUID is bound as a parameter. activate first calls playerExist to
 * choose between updating one column and inserting a full new row, and getInt supplies the insert
 * parameter position for that perk. Every method catches SQLException, prints the stack trace and
 * returns a default instead of throwing.
 */
package de.altavia.perks.mysql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.entity.Player;

public class PerkApiMySQL
{
	/**
	 * Any row with the player's UUID counts, and false is returned both when none exists and when
	 * the query fails.
	 */
	public static boolean playerExist(Player p)
	{
		try (PreparedStatement ps = MySQL.getConnection().prepareStatement("SELECT * FROM Players WHERE UUID = ?"))
		{
			ps.setString(1, p.getUniqueId().toString());
			ResultSet rs = ps.executeQuery();
			return rs.next();
		} catch (SQLException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns the perk column as an int, or 0 when the player has no row or the query fails, so a
	 * missing player reads the same as an unset perk.
	 */
	public static int getLevel(String perk, Player p)
	{
		try (PreparedStatement ps = MySQL.getConnection().prepareStatement("SELECT " + perk + " FROM Players WHERE UUID = ?"))
		{
			ps.setString(1, p.getUniqueId().toString());
			ResultSet rs = ps.executeQuery();
			if (rs.next())
			{
				return rs.getInt(perk);
			} else
			{
				return 0;
			}
		} catch (SQLException e)
		{
			e.printStackTrace();
			return 0;
		}

	}

	/**
	 * Sets the given perk column to 1, creating the player's row when none exists yet.
	 */
	public static void activate(String perk, Player p)
	{
		if (playerExist(p))
		{
			try
			{
				PreparedStatement ps = MySQL.getConnection().prepareStatement(
						"UPDATE Players SET " + perk + " = 1 WHERE UUID = ?");
				ps.setString(1, p.getUniqueId().toString());
				ps.executeUpdate();
				ps.close();
			} catch (SQLException e)
			{
				e.printStackTrace();
			}
		} else
		{
			try
			{
				// The column order here must match getInt, with UUID as parameter 1 and the 21
				// perk columns as parameters 2 through 22.
				PreparedStatement ps = MySQL
						.getConnection()
						.prepareStatement(
								"INSERT INTO Players (UUID,KEINFALLSCHADEN,NACHTSICHT,DOPPELTEXP,SCHNELLERABBAUEN,SCHNELLERABBAUEN2,KEINFEUERSCHADEN,FASTRUN,FASTRUN2,KEINERTRINKEN,XPNACHTODBEHALTEN,KEINHUNGER,FLIEGEN,FLIEGEN2,TELEKINESE,INSTANTSMELT,JUMPBOOST,STARKE,STARKE2,DOPPELTERDROP,LEUCHTEN,KEEPINVENTORY) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				ps.setString(1, p.getUniqueId().toString());
				int perkI = getInt(perk);
				// parameters 2..22 are the perk flags; only the given perk is set to 1
				for (int i = 2; i != 23; i++)
				{
					if (i != perkI)
					{
						ps.setInt(i, 0);
					} else
					{
						ps.setInt(i, 1);
					}
				}
				ps.executeUpdate();
				ps.close();

			} catch (SQLException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only changes an existing row, so when the player has none, no row matches and nothing is
	 * written.
	 */
	public static void deactivate(String perk, Player p)
	{
		try (PreparedStatement ps = MySQL.getConnection().prepareStatement("UPDATE Players SET " + perk + " = 0 WHERE UUID = ?"))
		{
			ps.setString(1, p.getUniqueId().toString());
			ps.executeUpdate();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Maps a perk name, ignoring case, to its parameter index in the INSERT statement of activate.
	 */
	public static int getInt(String perk)
	{
		if (perk.equalsIgnoreCase("KEINFALLSCHADEN"))
		{
			return 2;
		} else if (perk.equalsIgnoreCase("NACHTSICHT"))
		{
			return 3;
		} else if (perk.equalsIgnoreCase("DOPPELTEXP"))
		{
			return 4;
		} else if (perk.equalsIgnoreCase("SCHNELLERABBAUEN"))
		{
			return 5;
		} else if (perk.equalsIgnoreCase("SCHNELLERABBAUEN2"))
		{
			return 6;
		} else if (perk.equalsIgnoreCase("KEINFEUERSCHADEN"))
		{
			return 7;
		} else if (perk.equalsIgnoreCase("FASTRUN"))
		{
			return 8;
		} else if (perk.equalsIgnoreCase("FASTRUN2"))
		{
			return 9;
		} else if (perk.equalsIgnoreCase("KEINERTRINKEN"))
		{
			return 10;
		} else if (perk.equalsIgnoreCase("XPNACHTODBEHALTEN"))
		{
			return 11;
		} else if (perk.equalsIgnoreCase("KEINHUNGER"))
		{
			return 12;
		} else if (perk.equalsIgnoreCase("FLIEGEN"))
		{
			return 13;
		} else if (perk.equalsIgnoreCase("FLIEGEN2"))
		{
			return 14;
		} else if (perk.equalsIgnoreCase("TELEKINESE"))
		{
			return 15;
		} else if (perk.equalsIgnoreCase("INSTANTSMELT"))
		{
			return 16;
		} else if (perk.equalsIgnoreCase("JUMPBOOST"))
		{
			return 17;
		} else if (perk.equalsIgnoreCase("STARKE"))
		{
			return 18;
		} else if (perk.equalsIgnoreCase("STARKE2"))
		{
			return 19;
		} else if (perk.equalsIgnoreCase("DOPPELTERDROP"))
		{
			return 20;
		} else if (perk.equalsIgnoreCase("LEUCHTEN"))
		{
			return 21;
		} else if (perk.equalsIgnoreCase("KEEPINVENTORY"))
		{
			return 22;
		}
		// Names that match no perk fall through to 2, the same index as KEINFALLSCHADEN.
		return 2;
	}
}
