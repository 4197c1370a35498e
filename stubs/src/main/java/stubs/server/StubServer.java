// Stand-in server for running Perks without Minecraft.
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Runs Bukkit plugins in one process with a single world, acting as server, plugin manager and
 * scheduler at once. Time moves only when tick is called, which runs due tasks in the order they
 * were scheduled. Block breaks and commands are driven by direct calls rather than by players.
 */
public class StubServer implements Server, PluginManager, BukkitScheduler {
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final Map<Plugin, List<Listener>> listeners = new LinkedHashMap<>();
	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private final List<StubPlayer> players = new ArrayList<>();
	private final StubWorld world = new StubWorld("world");
	private final StubSender console = new StubSender("CONSOLE", true);
	private long now;
	private int nextTaskId = 1;

	public StubServer() {
		Bukkit.setServer(this);
	}

	public Plugin loadPlugin(File jarOrClassesFolder) {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] { jarOrClassesFolder.toURI().toURL() }, StubServer.class.getClassLoader());
			PluginDescriptionFile description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new PluginDescriptionFile(in);
			}
			Plugin plugin = (Plugin) Class.forName(description.getMain(), true, loader).getConstructor().newInstance();
			hidden(plugin, "init", this, description, loader);
			plugins.put(description.getName(), plugin);
			return plugin;
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot load " + jarOrClassesFolder, e);
		}
	}

	public Plugin addPlugin(String name, String version) {
		PluginDescriptionFile description = new PluginDescriptionFile(name, version, "");
		Plugin plugin = new Plugin() {
			public PluginDescriptionFile getDescription() {
				return description;
			}

			public Logger getLogger() {
				return Logger.getLogger(name);
			}

			public boolean isEnabled() {
				return true;
			}

			public File getDataFolder() {
				return new File("plugins", name);
			}

			public String getName() {
				return name;
			}
		};
		plugins.put(name, plugin);
		return plugin;
	}

	public StubPlayer addPlayer(String name) {
		StubPlayer player = new StubPlayer(name, new Location(world, 0, 64, 0));
		players.add(player);
		return player;
	}

	public StubSender getConsole() {
		return console;
	}

	/**
	 * Scheduled tasks run only inside this method, never on their own clock as on a Bukkit server.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			now++;
			for (Task task : new ArrayList<>(tasks.values())) {
				if (!task.cancelled && task.next <= now) {
					if (task.period > 0) {
						task.next += task.period;
					} else {
						cancelTask(task.id);
					}
					task.runnable.run();
				}
			}
		}
	}

	public BlockBreakEvent breakBlock(Player player, Block block) {
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		callEvent(event);
		if (!event.isCancelled()) {
			if (event.isDropItems()) {
				for (ItemStack drop : block.getDrops(player.getItemInHand())) {
					block.getWorld().dropItemNaturally(block.getLocation(), drop);
				}
			}
			block.setType(Material.AIR);
		}
		return event;
	}

	// Server

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	/**
	 * The owner argument is not passed on, unlike Bukkit, where the created inventory reports it
	 * as its holder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StubInventory(InventoryType.CHEST, size, title);
	}

	public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
		return new StubInventory(type, type.getDefaultSize(), title);
	}

	public Inventory createInventory(InventoryHolder owner, InventoryType type) {
		return createInventory(owner, type, type.name());
	}

	public String getVersion() {
		return "stub (MC: 1.12.2)";
	}

	public String getBukkitVersion() {
		return "1.12.2-R0.1-SNAPSHOT";
	}

	public String getName() {
		return "StubServer";
	}

	public boolean getOnlineMode() {
		return true;
	}

	public StubWorld getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.replaceFirst("^/", "").split(" ");
		for (Plugin plugin : plugins.values()) {
			PluginCommand command = plugin instanceof JavaPlugin && plugin.isEnabled() ? ((JavaPlugin) plugin).getCommand(words[0]) : null;
			if (command != null && command.getExecutor() != null) {
				command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
				return true;
			}
		}
		return false;
	}

	// PluginManager

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.computeIfAbsent(plugin, p -> new ArrayList<>()).add(listener);
	}

	/**
	 * Handlers run in registration order, with no EventPriority sorting and no ignoreCancelled
	 * check, and a handler's exception reaches the caller. Bukkit instead orders handlers by
	 * priority, skips ignoreCancelled handlers for cancelled events, and logs handler exceptions
	 * instead of throwing them.
	 */
	public void callEvent(Event event) {
		for (Map.Entry<Plugin, List<Listener>> entry : new ArrayList<>(listeners.entrySet())) {
			if (entry.getKey().isEnabled()) {
				for (Listener listener : new ArrayList<>(entry.getValue())) {
					Set<Method> methods = new LinkedHashSet<>(Arrays.asList(listener.getClass().getMethods()));
					methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
					for (Method m : methods) {
						if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
							invoke(m, listener, event);
						}
					}
				}
			}
		}
	}

	public void enablePlugin(Plugin plugin) {
		if (plugin instanceof JavaPlugin) {
			hidden(plugin, "setEnabled", true);
		}
	}

	public void disablePlugin(Plugin plugin) {
		if (plugin instanceof JavaPlugin) {
			hidden(plugin, "setEnabled", false);
		}
		cancelTasks(plugin);
		listeners.remove(plugin);
	}

	// BukkitScheduler

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(plugin, task, delay, period).id;
	}

	public void cancelTask(int taskId) {
		Task task = tasks.remove(taskId);
		if (task != null) {
			task.cancelled = true;
		}
	}

	public BukkitTask runTask(Plugin plugin, Runnable task) {
		return schedule(plugin, task, 0, 0);
	}

	public void cancelTasks(Plugin plugin) {
		for (Task task : new ArrayList<>(tasks.values())) {
			if (task.plugin == plugin) {
				cancelTask(task.id);
			}
		}
	}

	private Task schedule(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task(nextTaskId++, plugin, runnable, now + Math.max(delay, 1), period);
		tasks.put(task.id, task);
		return task;
	}

	private static void hidden(Object plugin, String name, Object... args) {
		for (Method m : JavaPlugin.class.getDeclaredMethods()) {
			if (m.getName().equals(name)) {
				invoke(m, plugin, args);
			}
		}
	}

	private static void invoke(Method m, Object target, Object... args) {
		try {
			m.setAccessible(true);
			m.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof Error) {
				throw (Error) t;
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private class Task implements BukkitTask {
		final int id;
		final Plugin plugin;
		final Runnable runnable;
		final long period;
		long next;
		boolean cancelled;

		Task(int id, Plugin plugin, Runnable runnable, long next, long period) {
			this.id = id;
			this.plugin = plugin;
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}

		public int getTaskId() {
			return id;
		}

		public void cancel() {
			cancelTask(id);
		}
	}
}
