/*
 * Keeps one static JDBC connection to a MySQL database, shared by every caller in the program.
 * connect replaces the connection and reports success as a boolean. disconnect closes it and
 * clears it. update runs a single statement on it. getConnection returns null before a successful
 * connect, after a failed one and after disconnect.
 */
package de.altavia.perks.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class MySQL {

	private static Connection con = null;

	public static boolean connect(String host, int port, String database, String user, String password) {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
			System.out.println("[PERKS] MySQL Verbindung aufgebaut!");
			return true;
		} catch (SQLException e) {
			System.out.println("[PERKS] MySQL Verbindung fehlgeschlagen: " + e.getMessage());
			// On failure the field is set to null, so any earlier connection reference is dropped
			// as well.
			con = null;
			return false;
		}
	}

	public static void disconnect() {
		if (con != null) {
			try {
				con.close();
				System.out.println("[PERKS] MySQL Verbindung geschlossen!");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// The field is cleared even when close threw, so a later connect always starts fresh.
			con = null;
		}
	}

	public static void update(String qry) {
		// try-with-resources closes the statement after each call. SQL errors are printed, not
		// thrown, so callers cannot tell that the update failed.
		try (Statement st = con.createStatement()) {
			st.executeUpdate(qry);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static Connection getConnection() {
		return con;
	}
}
