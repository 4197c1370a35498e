// Stand-in server for running Perks without Minecraft.
package stubs.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class StubSender implements CommandSender {
	private final String name;
	private final List<String> messages = new ArrayList<>();
	private final Set<String> permissions = new HashSet<>();
	private boolean op;

	public StubSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String name) {
		// Ops pass every check here, whereas Bukkit denies ops the permissions whose default is
		// false.
		return op || permissions.contains(name.toLowerCase());
	}

	public void addPermission(String name) {
		permissions.add(name.toLowerCase());
	}
}
